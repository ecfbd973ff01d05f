/*
 * Holds the result of a withdrawal as four strings: the bank account number, the amount and two
 * order numbers. It passes them between Android components as a Parcel. The amount is text, so any
 * arithmetic must parse it first. Fields are written and read in the same order: bankAcctNo,
 * transOrderNo, withdrawAmt, then mctOrderNo.
 */
package com.vellalor.league.bean.union_pay;

import android.os.Parcel;
import android.os.Parcelable;

public class UnionPayCashResult implements Parcelable {
    private String bankAcctNo; //银行卡号
    private String transOrderNo; //钱包平台返回的唯一订单号
    private String withdrawAmt; //提现金额
    private String mctOrderNo; //传给钱包平台的唯一订单号

    public String getBankAcctNo() {
        return bankAcctNo;
    }

    public String getMctOrderNo() {
        return mctOrderNo;
    }

    public String getTransOrderNo() {
        return transOrderNo;
    }

    public String getWithdrawAmt() {
        return withdrawAmt;
    }

    public void setBankAcctNo(String bankAcctNo) {
        this.bankAcctNo = bankAcctNo;
    }

    public void setMctOrderNo(String mctOrderNo) {
        this.mctOrderNo = mctOrderNo;
    }

    public void setTransOrderNo(String transOrderNo) {
        this.transOrderNo = transOrderNo;
    }

    public void setWithdrawAmt(String withdrawAmt) {
        this.withdrawAmt = withdrawAmt;
    }

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bankAcctNo);
        dest.writeString(this.transOrderNo);
        dest.writeString(this.withdrawAmt);
        dest.writeString(this.mctOrderNo);
    }

    /**
     * Apart from the Parcel constructor this is the only constructor, so code that builds an
     * instance sets the fields afterwards through the setters.
     */
    public UnionPayCashResult() {

    }

    /**
     * Reads in the order writeToParcel wrote. A mismatch would put the amount, for example, into
     * an order number field.
     */
    protected UnionPayCashResult(Parcel in) {
        this.bankAcctNo = in.readString();
        this.transOrderNo = in.readString();
        this.withdrawAmt = in.readString();
        this.mctOrderNo = in.readString();
    }

    public static final Creator<UnionPayCashResult> CREATOR = new Creator<UnionPayCashResult>() {
        @Override
        public UnionPayCashResult createFromParcel(Parcel source) {
            return new UnionPayCashResult(source);
        }

        @Override
        public UnionPayCashResult[] newArray(int size) {
            return new UnionPayCashResult[size];
        }
    };
}
