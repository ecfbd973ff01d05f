/*
 * Carries three strings, fraHylOrderStatus, msg and txnOrderNo, and passes them between Android
 * components as a Parcel. writeToParcel and the Parcel constructor handle the fields in the same
 * order, each with a plain string call.
 */
package com.vellalor.league.bean.union_pay;

import android.os.Parcel;
import android.os.Parcelable;

public class UnionPayOrderStatus implements Parcelable {
    /**
     * Kept as raw text; this class defines no status values, so callers decide what each string
     * means.
     */
    private String fraHylOrderStatus;
    private String msg;
    private String txnOrderNo; //钱包平台返回的唯一订单号

    public String getFraHylOrderStatus() {
        return fraHylOrderStatus;
    }

    public String getMsg() {
        return msg;
    }

    public String getTxnOrderNo() {
        return txnOrderNo;
    }

    public void setFraHylOrderStatus(String fraHylOrderStatus) {
        this.fraHylOrderStatus = fraHylOrderStatus;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTxnOrderNo(String txnOrderNo) {
        this.txnOrderNo = txnOrderNo;
    }

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fraHylOrderStatus);
        dest.writeString(this.msg);
        dest.writeString(this.txnOrderNo);
    }

    public UnionPayOrderStatus() {

    }

    /**
     * Field order must match writeToParcel: fraHylOrderStatus, msg, then txnOrderNo.
     */
    protected UnionPayOrderStatus(Parcel in) {
        this.fraHylOrderStatus = in.readString();
        this.msg = in.readString();
        this.txnOrderNo = in.readString();
    }

    public static final Creator<UnionPayOrderStatus> CREATOR = new Creator<UnionPayOrderStatus>() {
        @Override
        public UnionPayOrderStatus createFromParcel(Parcel source) {
            return new UnionPayOrderStatus(source);
        }

        @Override
        public UnionPayOrderStatus[] newArray(int size) {
            return new UnionPayOrderStatus[size];
        }
    };
}
