/*
 * Holds one cash-out record: the applicant, the receiving account, bank and card, the bill number
 * and status, the record date, the amount paid and an extension string. Gson maps the JSON key
 * "userName" onto operator. writeToParcel and the Parcel constructor share one field order that
 * starts with operator and differs from the declaration order, so any new field must go at the
 * same position in both.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 提现记录
 */
public class CashRecord implements Parcelable {
    private String accountName;// 收款账户名称
    private String billNo;// 单据编号
    private String billStatus;// 单据状态
    private String billStatusDesc;// 单据状态描述
    private String createTime;// 记录日期
    /**
     * An opaque string; this class neither parses nor validates its contents.
     */
    private String extendData;// 扩展字段
    @SerializedName("userName")
    private String operator;// 申请人
    /**
     * A primitive double, so it reads 0.0 until set.
     */
    private double payAmount;// 打款金额
    private String receiveBank;// 收款银行
    private String receiveCardNo;// 收款账户

    public CashRecord() {
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public String getBillStatusDesc() {
        return billStatusDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExtendData() {
        return extendData;
    }

    public String getOperator() {
        return operator;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getReceiveBank() {
        return receiveBank;
    }

    public String getReceiveCardNo() {
        return receiveCardNo;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public void setBillStatusDesc(String billStatusDesc) {
        this.billStatusDesc = billStatusDesc;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExtendData(String extendData) {
        this.extendData = extendData;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setReceiveBank(String receiveBank) {
        this.receiveBank = receiveBank;
    }

    public void setReceiveCardNo(String receiveCardNo) {
        this.receiveCardNo = receiveCardNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Parcel order: operator, accountName, receiveBank, receiveCardNo, billNo, createTime,
        // payAmount, billStatus, billStatusDesc, extendData.
        dest.writeString(operator);
        dest.writeString(accountName);
        dest.writeString(receiveBank);
        dest.writeString(receiveCardNo);
        dest.writeString(billNo);
        dest.writeString(createTime);
        // The only non-string value, written as a double among the strings; the reader must call
        // readDouble at the same step or every later field shifts.
        dest.writeDouble(payAmount);
        dest.writeString(billStatus);
        dest.writeString(billStatusDesc);
        dest.writeString(extendData);
    }

    /**
     * Mirrors writeToParcel step by step; reading in declaration order instead would put strings
     * into the wrong fields.
     */
    protected CashRecord(Parcel in) {
        operator = in.readString();
        accountName = in.readString();
        receiveBank = in.readString();
        receiveCardNo = in.readString();
        billNo = in.readString();
        createTime = in.readString();
        payAmount = in.readDouble();
        billStatus = in.readString();
        billStatusDesc = in.readString();
        extendData = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild CashRecord objects, and arrays of them, from a parcel.
     */
    public static final Creator<CashRecord> CREATOR = new Creator<CashRecord>() {
        @Override
        public CashRecord createFromParcel(Parcel in) {
            return new CashRecord(in);
        }

        @Override
        public CashRecord[] newArray(int size) {
            return new CashRecord[size];
        }
    };
}
