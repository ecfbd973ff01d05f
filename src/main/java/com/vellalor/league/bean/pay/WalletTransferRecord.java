/*
 * Describes one wallet transfer record: who performed it, the receiving account holder, bank and
 * card number, the bill number, the creation time, the amount and two status texts. Gson fills it
 * from JSON, reading operator from the userName key. The record crosses Android components as a
 * Parcelable whose fields are written and read in declaration order. Every field is a String
 * except payAmount, so writeString carries any nulls and no presence bytes are needed.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WalletTransferRecord implements Parcelable {


    /**
     * operator : 操作人
     * accountName : 持卡人
     * receiveCardNo : 卡号
     * billNo : 单号
     * payAmount : 传出金额
     */

    @SerializedName(value = "userName")
    private String operator;
    /**
     * The fields below carry no annotation, so under Gson's default naming each is read from a key
     * equal to its own name.
     */
    private String accountName;
    private String receiveBank;
    private String receiveCardNo;
    private String billNo;
    private String createTime;
    /**
     * A primitive double: 0.0 when absent from the JSON, and parcelled with plain writeDouble.
     */
    private double payAmount;
    private String billStatus;
    private String payStatusDesc;

    public String getOperator() {
        return operator;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getReceiveBank() {
        return receiveBank;
    }

    public String getReceiveCardNo() {
        return receiveCardNo;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public String getPayStatusDesc() {
        return payStatusDesc;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setReceiveBank(String receiveBank) {
        this.receiveBank = receiveBank;
    }

    public void setReceiveCardNo(String receiveCardNo) {
        this.receiveCardNo = receiveCardNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public void setPayStatusDesc(String payStatusDesc) {
        this.payStatusDesc = payStatusDesc;
    }

    /**
     * Gson uses this no-argument constructor. The string fields start null and payAmount starts at
     * 0.0.
     */
    public WalletTransferRecord() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here equals the constructor's read order below. Inserting a field means
        // adding it at the same position in both methods.
        dest.writeString(this.operator);
        dest.writeString(this.accountName);
        dest.writeString(this.receiveBank);
        dest.writeString(this.receiveCardNo);
        dest.writeString(this.billNo);
        dest.writeString(this.createTime);
        dest.writeDouble(this.payAmount);
        dest.writeString(this.billStatus);
        dest.writeString(this.payStatusDesc);
    }

    /**
     * Reached through CREATOR, this consumes the nine values in the order writeToParcel produced
     * them.
     */
    protected WalletTransferRecord(Parcel in) {
        this.operator = in.readString();
        this.accountName = in.readString();
        this.receiveBank = in.readString();
        this.receiveCardNo = in.readString();
        this.billNo = in.readString();
        this.createTime = in.readString();
        this.payAmount = in.readDouble();
        this.billStatus = in.readString();
        this.payStatusDesc = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when rebuilding records from a Parcel.
     */
    public static final Parcelable.Creator<WalletTransferRecord> CREATOR = new Parcelable.Creator<WalletTransferRecord>() {
        @Override
        public WalletTransferRecord createFromParcel(Parcel source) {
            return new WalletTransferRecord(source);
        }

        @Override
        public WalletTransferRecord[] newArray(int size) {
            return new WalletTransferRecord[size];
        }
    };
}
