/*
 * Pairs a title string with a double total and moves the pair through an Android Parcel, string
 * first and double second.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FinancialReconciliationCombineBean implements Parcelable {

    private String titleName;
    private double totalMoney;

    public String getTitleName() {
        return titleName;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A fresh bean has titleName null and totalMoney 0; both parcel without error.
     */
    public FinancialReconciliationCombineBean() {
    }


    // ========== 以下是序列化处理信息 ==========
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These two writes define the layout that the Parcel constructor reads back. A new field
        // must be added at the same position in both places.
        dest.writeString(this.titleName);
        dest.writeDouble(this.totalMoney);
    }

    protected FinancialReconciliationCombineBean(Parcel in) {
        this.titleName = in.readString();
        this.totalMoney = in.readDouble();
    }

    /**
     * Android finds this field by the exact name CREATOR when it unparcels.
     */
    public static final Creator<FinancialReconciliationCombineBean> CREATOR = new Creator<FinancialReconciliationCombineBean>() {
        @Override
        public FinancialReconciliationCombineBean createFromParcel(Parcel source) {
            return new FinancialReconciliationCombineBean(source);
        }

        @Override
        public FinancialReconciliationCombineBean[] newArray(int size) {
            return new FinancialReconciliationCombineBean[size];
        }
    };
}
