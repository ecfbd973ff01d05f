/*
 * Holds one cart line's identifiers and a fixNumber count, and moves them between Android
 * components as a Parcelable. Values enter through the five-argument constructor or the setters
 * and leave through the getters. CREATOR rebuilds an instance with the protected Parcel
 * constructor, which reads the fields in the same order writeToParcel writes them: reqId,
 * purchaseId, fixNumber, goodNo, newCarId.
 */
package com.vellalor.league.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

public class CartGoodSimple implements Parcelable {
    private String reqId,purchaseId,goodNo,newCarId;
    private int fixNumber;

    public CartGoodSimple() {
    }

    /**
     * The argument order differs from the field declaration order: fixNumber is third, so callers
     * must pass the int in that slot.
     */
    public CartGoodSimple(String reqId, String purchaseId, int fixNumber, String goodNo, String newCarId) {
        this.reqId = reqId;
        this.purchaseId = purchaseId;
        this.fixNumber = fixNumber;
        this.goodNo = goodNo;
        this.newCarId = newCarId;
    }

    public static final Creator<CartGoodSimple> CREATOR = new Creator<CartGoodSimple>() {
        @Override
        public CartGoodSimple createFromParcel(Parcel in) {
            return new CartGoodSimple(in);
        }

        @Override
        public CartGoodSimple[] newArray(int size) {
            return new CartGoodSimple[size];
        }
    };

    public int getFixNumber() {
        return fixNumber;
    }

    public String getGoodNo() {
        return goodNo;
    }

    public String getNewCarId() {
        return newCarId;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getReqId() {
        return reqId;
    }

    public void setFixNumber(int fixNumber) {
        this.fixNumber = fixNumber;
    }

    public void setGoodNo(String goodNo) {
        this.goodNo = goodNo;
    }

    public void setNewCarId(String newCarId) {
        this.newCarId = newCarId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    /**
     * Reads the same five values that writeToParcel wrote. The parcel carries no field names, so
     * swapping two String reads would silently put one identifier into another field.
     */
    protected CartGoodSimple(Parcel in) {
        reqId = in.readString();
        purchaseId = in.readString();
        fixNumber = in.readInt();
        goodNo = in.readString();
        newCarId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(reqId);
        parcel.writeString(purchaseId);
        parcel.writeInt(fixNumber);
        parcel.writeString(goodNo);
        parcel.writeString(newCarId);
    }
}
