/*
 * Extends the shared bill fields of BaseBill with a paid amount and a business date, and parcels
 * them after the BaseBill part. writeToParcel calls super first and the Parcel constructor calls
 * super(in) first, so the four base strings are consumed before the double and the date.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;

/**
 * CRM会员单信息
 */
public class CrmInfo extends BaseBill {
    private double actualPayJoinLoanAmount;// 实缴金额
    private String businessDate;// 业务日期

    public CrmInfo() {
    }

    public double getActualPayJoinLoanAmount() {
        return actualPayJoinLoanAmount;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public void setActualPayJoinLoanAmount(double actualPayJoinLoanAmount) {
        this.actualPayJoinLoanAmount = actualPayJoinLoanAmount;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The double comes before the date here and in the constructor; keeping that order is what
        // lets the two sides match.
        dest.writeDouble(actualPayJoinLoanAmount);
        dest.writeString(businessDate);
    }

    protected CrmInfo(Parcel in) {
        super(in);
        actualPayJoinLoanAmount = in.readDouble();
        businessDate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CrmInfo> CREATOR = new Creator<CrmInfo>() {
        @Override
        public CrmInfo createFromParcel(Parcel in) {
            return new CrmInfo(in);
        }

        @Override
        public CrmInfo[] newArray(int size) {
            return new CrmInfo[size];
        }
    };
}
