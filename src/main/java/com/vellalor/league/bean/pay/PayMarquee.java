/*
 * Carries one bill entry (an amount, a type code, a type name, a business date and a store number)
 * and moves it between Android components as a Parcel. It has no superclass state, so
 * writeToParcel and the Parcel constructor alone define the layout. That layout is one double
 * followed by four strings, read back in the same order through CREATOR.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

public class PayMarquee implements Parcelable {

    private double billAmount;

    /**
     * billType and billTypeName are separate strings, and nothing here links them; setting one
     * does not update the other.
     */
    private String billType;

    private String billTypeName;

    private String businessDate;

    private String longStoreNo; // 营业厅

    public double getBillAmount() {
        return billAmount;
    }

    public String getBillType() {
        return billType;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public String getLongStoreNo() {
        return longStoreNo;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setBillTypeName(String billTypeName) {
        this.billTypeName = billTypeName;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public void setLongStoreNo(String longStoreNo) {
        this.longStoreNo = longStoreNo;
    }

    public PayMarquee() {
    }

    /**
     * billAmount is a primitive double, so an unset amount is written as 0.0, not as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.billAmount);
        dest.writeString(this.billType);
        dest.writeString(this.billTypeName);
        dest.writeString(this.businessDate);
        dest.writeString(this.longStoreNo);
    }

    /**
     * Each read must mirror the write order, so adding a field means inserting it at the same
     * position in both methods.
     */
    protected PayMarquee(Parcel in) {
        this.billAmount = in.readDouble();
        this.billType = in.readString();
        this.billTypeName = in.readString();
        this.businessDate = in.readString();
        this.longStoreNo = in.readString();
    }

    public static final Parcelable.Creator<PayMarquee> CREATOR = new Creator<PayMarquee>() {

        //返回一个可解包的类实例
        @Override
        public PayMarquee createFromParcel(Parcel source) {
            return new PayMarquee(source);
        }

        //返回一个指定对象类型的数组
        @Override
        public PayMarquee[] newArray(int size) {
            return new PayMarquee[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
