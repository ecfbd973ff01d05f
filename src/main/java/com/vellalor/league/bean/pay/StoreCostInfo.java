/*
 * Adds a cost amount, an explanation and a store type description to the BaseBill record, and
 * parcels them after the parent's fields.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreCostInfo extends BaseBill {

    private String businessExplanation;
    /**
     * A primitive double, so a key missing from the JSON leaves it at 0.0. It is written with
     * plain writeDouble, with none of the null marker that nullable amounts use elsewhere.
     */
    private double costAmount;
    private String storeTypeDesc;


    public String getBusinessExplanation() {
        return businessExplanation;
    }

    public void setBusinessExplanation(String businessExplanation) {
        this.businessExplanation = businessExplanation;
    }

    public double getCostAmount() {
        return costAmount;
    }

    public void setCostAmount(double costAmount) {
        this.costAmount = costAmount;
    }

    public String getStoreTypeDesc() {
        return storeTypeDesc;
    }

    public void setStoreTypeDesc(String storeTypeDesc) {
        this.storeTypeDesc = storeTypeDesc;
    }

    public StoreCostInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields are written first. The constructor calls super(in) first for the
        // same reason, which keeps both sides aligned before this class's three fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.businessExplanation);
        dest.writeDouble(this.costAmount);
        dest.writeString(this.storeTypeDesc);
    }

    protected StoreCostInfo(Parcel in) {
        super(in);
        this.businessExplanation = in.readString();
        this.costAmount = in.readDouble();
        this.storeTypeDesc = in.readString();
    }

    public static final Parcelable.Creator<StoreCostInfo> CREATOR = new Parcelable.Creator<StoreCostInfo>() {
        @Override
        public StoreCostInfo createFromParcel(Parcel source) {
            return new StoreCostInfo(source);
        }

        @Override
        public StoreCostInfo[] newArray(int size) {
            return new StoreCostInfo[size];
        }
    };
}
