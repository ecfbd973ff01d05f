/*
 * Describes a request to put a good from a store into the cart, with a fixNumber count, a request
 * type, a request id and an isReplace flag, and parcels it for Android components. reqType starts
 * as "2" only when the no-argument constructor is used. The five-argument constructor takes
 * reqType from the caller and leaves reqId null until setReqId is called. writeToParcel and the
 * Parcel constructor agree on the order fixNumber, goodsNo, storeNo, reqType, reqId, isReplace.
 */
package com.vellalor.league.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

public class CartReq implements Parcelable {
    private int fixNumber;
    private String goodsNo;
    private String storeNo;
    private String reqType;
    private String reqId,isReplace;

    /**
     * Sets the default request type for instances that are built empty and then filled through
     * setters; setReqType can still replace it.
     */
    public CartReq() {
        reqType="2";
    }

    public CartReq(int fixNumber, String goodsNo, String storeNo, String reqType, String isReplace) {
        this.fixNumber = fixNumber;
        this.goodsNo = goodsNo;
        this.storeNo = storeNo;
        this.reqType = reqType;
        this.isReplace = isReplace;
    }

    /**
     * The field order here mirrors writeToParcel. reqId sits between reqType and isReplace, so it
     * is carried even though the five-argument constructor does not set it.
     */
    protected CartReq(Parcel in) {
        fixNumber = in.readInt();
        goodsNo = in.readString();
        storeNo = in.readString();
        reqType = in.readString();
        reqId = in.readString();
        isReplace = in.readString();
    }

    public static final Creator<CartReq> CREATOR = new Creator<CartReq>() {
        @Override
        public CartReq createFromParcel(Parcel in) {
            return new CartReq(in);
        }

        @Override
        public CartReq[] newArray(int size) {
            return new CartReq[size];
        }
    };

    public int getFixNumber() {
        return fixNumber;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public String getIsReplace() {
        return isReplace;
    }

    public String getReqId() {
        return reqId;
    }

    public String getReqType() {
        return reqType;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public void setFixNumber(int fixNumber) {
        this.fixNumber = fixNumber;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setIsReplace(String isReplace) {
        this.isReplace = isReplace;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(fixNumber);
        parcel.writeString(goodsNo);
        parcel.writeString(storeNo);
        parcel.writeString(reqType);
        parcel.writeString(reqId);
        parcel.writeString(isReplace);
    }
}
