/*
 * Holds a request made of an int claimType and three strings, and writes them to an Android Parcel
 * as one int followed by three strings, which the Parcel constructor reads back in the same order.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ClaimReqBean implements Parcelable {
    /**
     * Primitive, so it is 0 when built with the no-argument constructor and can never be null.
     */
    private int claimType;
    private String cardNo;
    private String docNum;
    private String longStoreNo;

    public int getClaimType() {
        return claimType;
    }

    public void setClaimType(int claimType) {
        this.claimType = claimType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getDocNum() {
        return docNum;
    }

    public void setDocNum(String docNum) {
        this.docNum = docNum;
    }

    public String getLongStoreNo() {
        return longStoreNo;
    }

    public void setLongStoreNo(String longStoreNo) {
        this.longStoreNo = longStoreNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.claimType);
        dest.writeString(this.cardNo);
        dest.writeString(this.docNum);
        dest.writeString(this.longStoreNo);
    }

    public ClaimReqBean(int claimType, String cardNo, String docNum, String longStoreNo) {
        this.claimType = claimType;
        this.cardNo = cardNo;
        this.docNum = docNum;
        this.longStoreNo = longStoreNo;
    }

    public ClaimReqBean() {
    }

    /**
     * Leaves cardNo, docNum and longStoreNo null; writeString carries those nulls through a
     * Parcel.
     */
    public ClaimReqBean(int claimType) {
        this.claimType = claimType;
    }

    /**
     * Must mirror writeToParcel: readInt first, then cardNo, docNum and longStoreNo.
     */
    protected ClaimReqBean(Parcel in) {
        this.claimType = in.readInt();
        this.cardNo = in.readString();
        this.docNum = in.readString();
        this.longStoreNo = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ClaimReqBean> CREATOR = new Parcelable.Creator<ClaimReqBean>() {
        @Override
        public ClaimReqBean createFromParcel(Parcel source) {
            return new ClaimReqBean(source);
        }

        @Override
        public ClaimReqBean[] newArray(int size) {
            return new ClaimReqBean[size];
        }
    };
}
