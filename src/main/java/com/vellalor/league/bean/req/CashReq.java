/*
 * Bundles the bank account (branch, holder name, number), the store, the amount and the requesting
 * user for one payout, and makes them Parcelable. Every field is a String except payAmount, a
 * primitive double, so no null markers are needed. writeToParcel and the Parcel constructor walk
 * all seven fields in the same order, and CREATOR depends on that order to rebuild an instance.
 */
package com.vellalor.league.bean.req;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 提现请求
 */
public class CashReq implements Parcelable {

    private String accountBranchBank;
    private String accountName;
    private String accountNo;
    private String storeNo;
    /**
     * This is a primitive double, so an unset amount reads as 0.0 rather than null.
     */
    private double payAmount;
    private String userId;
    private String userName;

    public String getAccountBranchBank() {
        return accountBranchBank;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccountBranchBank(String accountBranchBank) {
        this.accountBranchBank = accountBranchBank;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountBranchBank);
        dest.writeString(this.accountName);
        dest.writeString(this.accountNo);
        dest.writeString(this.storeNo);
        // payAmount sits between storeNo and userId in the stream. The Parcel constructor reads
        // the double at the same position; moving it on only one side would make string and double
        // bytes be read as the wrong type.
        dest.writeDouble(this.payAmount);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
    }

    /**
     * Sets all seven fields at once, with parameters in the same order as the parcel layout.
     */
    public CashReq(String accountBranchBank, String accountName, String accountNo, String storeNo, double payAmount, String userId, String userName) {
        this.accountBranchBank = accountBranchBank;
        this.accountName = accountName;
        this.accountNo = accountNo;
        this.storeNo = storeNo;
        this.payAmount = payAmount;
        this.userId = userId;
        this.userName = userName;
    }

    /**
     * Leaves every string null and payAmount at 0.0 until the setters fill them in.
     */
    public CashReq() {
    }

    protected CashReq(Parcel in) {
        this.accountBranchBank = in.readString();
        this.accountName = in.readString();
        this.accountNo = in.readString();
        this.storeNo = in.readString();
        this.payAmount = in.readDouble();
        this.userId = in.readString();
        this.userName = in.readString();
    }

    public static final Parcelable.Creator<CashReq> CREATOR = new Parcelable.Creator<CashReq>() {
        @Override
        public CashReq createFromParcel(Parcel source) {
            return new CashReq(source);
        }

        @Override
        public CashReq[] newArray(int size) {
            return new CashReq[size];
        }
    };
}
