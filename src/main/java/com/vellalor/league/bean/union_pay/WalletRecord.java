/*
 * Moves one wallet record of six strings between Android components as a Parcel. With Gson, fields
 * map by name, except orderNo, which comes from the JSON key voucherNo. Amounts, balance and time
 * are kept as text, so any arithmetic, comparison or date handling must parse them first.
 */
package com.vellalor.league.bean.union_pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WalletRecord implements Parcelable {
    private String abst; //摘要
    private String loanMark; //借贷标志
    /**
     * The JSON key is voucherNo, and only this annotation ties it to orderNo, so changing the
     * annotation value changes what Gson reads into this field.
     */
    @SerializedName("voucherNo")
    private String orderNo; //订单号
    private String postBal; //后置余额
    private String transAmt; //交易金额
    private String transTime; //交易时间

    public String getAbst() {
        return abst;
    }

    public String getLoanMark() {
        return loanMark;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPostBal() {
        return postBal;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setAbst(String abst) {
        this.abst = abst;
    }

    public void setLoanMark(String loanMark) {
        this.loanMark = loanMark;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPostBal(String postBal) {
        this.postBal = postBal;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Six writeString calls in declaration order, with null fields passing through as null.
        // The Parcel constructor must read them back in this same order.
        dest.writeString(this.abst);
        dest.writeString(this.loanMark);
        dest.writeString(this.orderNo);
        dest.writeString(this.postBal);
        dest.writeString(this.transAmt);
        dest.writeString(this.transTime);
    }

    public WalletRecord() {

    }

    protected WalletRecord(Parcel in) {
        this.abst = in.readString();
        this.loanMark = in.readString();
        this.orderNo = in.readString();
        this.postBal = in.readString();
        this.transAmt = in.readString();
        this.transTime = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild records and record arrays from a Parcel.
     */
    public static final Creator<WalletRecord> CREATOR = new Creator<WalletRecord>() {
        @Override
        public WalletRecord createFromParcel(Parcel source) {
            return new WalletRecord(source);
        }

        @Override
        public WalletRecord[] newArray(int size) {
            return new WalletRecord[size];
        }
    };
}
