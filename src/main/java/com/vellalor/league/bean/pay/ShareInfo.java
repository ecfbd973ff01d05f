/*
 * Holds a set of amounts for one period, together with the jmPlan text, on top of the BaseBill
 * fields, and passes them through an Android Parcel. writeToParcel first delegates to BaseBill,
 * then writes five doubles and two strings. The protected constructor calls super(in) and reads
 * them back in the same order. Getters and setters store and return values unchanged, and no total
 * is derived from the others.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareInfo extends BaseBill {

    /**
     * None of these amounts is computed from another here; each holds only what was set or read
     * from a parcel.
     */
    private double companyAmount;
    private double costAmount;
    private double grossAmount;
    private double income;
    private double jmAmount;
    private String jmPlan;
    private String periodName;

    public ShareInfo() {
    }

    public double getCompanyAmount() {
        return companyAmount;
    }

    public double getCostAmount() {
        return costAmount;
    }

    public double getGrossAmount() {
        return grossAmount;
    }

    public double getIncome() {
        return income;
    }

    public double getJmAmount() {
        return jmAmount;
    }

    public String getJmPlan() {
        return jmPlan;
    }

    public String getPeriodName() {
        return periodName;
    }

    public void setCompanyAmount(double companyAmount) {
        this.companyAmount = companyAmount;
    }

    public void setCostAmount(double costAmount) {
        this.costAmount = costAmount;
    }

    public void setGrossAmount(double grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public void setJmAmount(double jmAmount) {
        this.jmAmount = jmAmount;
    }

    public void setJmPlan(String jmPlan) {
        this.jmPlan = jmPlan;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BaseBill part goes first to match the super(in) call that opens the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        // Five doubles, then jmPlan and periodName; the constructor depends on exactly this order.
        dest.writeDouble(this.companyAmount);
        dest.writeDouble(this.costAmount);
        dest.writeDouble(this.grossAmount);
        dest.writeDouble(this.income);
        dest.writeDouble(this.jmAmount);
        dest.writeString(this.jmPlan);
        dest.writeString(this.periodName);
    }

    /**
     * Reached through CREATOR; reads the superclass part, then the same seven fields in write
     * order.
     */
    protected ShareInfo(Parcel in) {
        super(in);
        this.companyAmount = in.readDouble();
        this.costAmount = in.readDouble();
        this.grossAmount = in.readDouble();
        this.income = in.readDouble();
        this.jmAmount = in.readDouble();
        this.jmPlan = in.readString();
        this.periodName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static factory the framework uses to recreate a ShareInfo from a Parcel and to allocate
     * arrays of them.
     */
    public static final Parcelable.Creator<ShareInfo> CREATOR = new Parcelable.Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel source) {
            return new ShareInfo(source);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };
}
