/*
 * Holds one repayment row (date, credit days, amount, rate, day count and month days) for
 * InterestBean's list, and flattens it to a Parcel. The six-argument constructor fills every field
 * at once. The Parcel constructor and writeToParcel must agree on the sequence string, int,
 * double, double, double, int.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

public class InterestItem implements Parcelable{
    private String repaymentDate;
    private int creditDays;
    private double amount;
    private double rate;
    /**
     * Stored as a double, unlike creditDays and monthDays, so it is written with writeDouble and
     * read with readDouble; changing its type means changing both the write and the read in the
     * parcel code.
     */
    private double days;
    private int monthDays;

    public double getAmount() {
        return amount;
    }

    public int getCreditDays() {
        return creditDays;
    }

    public double getDays() {
        return days;
    }

    public int getMonthDays() {
        return monthDays;
    }

    public double getRate() {
        return rate;
    }

    public String getRepaymentDate() {
        return repaymentDate;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreditDays(int creditDays) {
        this.creditDays = creditDays;
    }

    public void setDays(double days) {
        this.days = days;
    }

    public void setMonthDays(int monthDays) {
        this.monthDays = monthDays;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setRepaymentDate(String repaymentDate) {
        this.repaymentDate = repaymentDate;
    }

    public InterestItem(String repaymentDate, int creditDays, double amount, double rate, double days, int monthDays) {
        this.repaymentDate = repaymentDate;
        this.creditDays = creditDays;
        this.amount = amount;
        this.rate = rate;
        this.days = days;
        this.monthDays = monthDays;
    }

    public InterestItem() {
    }

    /**
     * 自定义打包代码
     *
     * @param dest  打包后的对象值，
     * @param flags 打包标志,一般指定为0或PARCELABLE_WRITE_RETURN_VALUE
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One string, an int, three doubles and an int follow in this order, and the reader uses
        // the same order; swapping amount and rate here alone would silently read the rate back as
        // the amount.
        dest.writeString(this.repaymentDate);
        dest.writeInt(this.creditDays);
        dest.writeDouble(this.amount);
        dest.writeDouble(this.rate);
        dest.writeDouble(this.days);
        dest.writeInt(this.monthDays);
    }

    protected InterestItem(Parcel in) {
        this.repaymentDate = in.readString();
        this.creditDays = in.readInt();
        this.amount = in.readDouble();
        this.rate = in.readDouble();
        this.days = in.readDouble();
        this.monthDays = in.readInt();
    }

    /**
     * InterestBean passes this to createTypedArrayList to rebuild each element of its list;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<InterestItem> CREATOR = new Parcelable.Creator<InterestItem>() {

        //返回一个可解包的类实例
        @Override
        public InterestItem createFromParcel(Parcel source) {
            return new InterestItem(source);
        }

        //返回一个指定对象类型的数组
        @Override
        public InterestItem[] newArray(int size) {
            return new InterestItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
