/*
 * Holds three identifiers, kept as strings, that come back after a cart submission. CartCommitReq
 * also takes a purchaseId and a posReqSupplyId. It is parcelled as three strings in the fixed
 * order posReqSupplyId, purchaseId, zxPlaceSupplyId. Any of them may be null, and nulls survive
 * the round trip.
 */
package com.vellalor.league.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

public class CarSubmitResp implements Parcelable {
    private String posReqSupplyId;
    private String purchaseId;
    private String zxPlaceSupplyId;

    public CarSubmitResp() {
    }

    public String getPosReqSupplyId() {
        return posReqSupplyId;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getZxPlaceSupplyId() {
        return zxPlaceSupplyId;
    }

    public void setPosReqSupplyId(String posReqSupplyId) {
        this.posReqSupplyId = posReqSupplyId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setZxPlaceSupplyId(String zxPlaceSupplyId) {
        this.zxPlaceSupplyId = zxPlaceSupplyId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor, since all three values are
        // strings and a mismatch would swap them without any error.
        dest.writeString(this.posReqSupplyId);
        dest.writeString(this.purchaseId);
        dest.writeString(this.zxPlaceSupplyId);
    }

    /**
     * Reads the values in the same order they were written.
     */
    protected CarSubmitResp(Parcel in) {
        this.posReqSupplyId = in.readString();
        this.purchaseId = in.readString();
        this.zxPlaceSupplyId = in.readString();
    }

    public static final Creator<CarSubmitResp> CREATOR = new Creator<CarSubmitResp>() {
        @Override
        public CarSubmitResp createFromParcel(Parcel source) {
            return new CarSubmitResp(source);
        }

        @Override
        public CarSubmitResp[] newArray(int size) {
            return new CarSubmitResp[size];
        }
    };
}
