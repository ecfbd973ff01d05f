/*
 * Request data for submitting the cart as an order: a store number and a goods-source type, added
 * to the contact fields held by ContactAddress. When it is parcelled, ContactAddress's data comes
 * first, then storeNo, then type, and the Parcel constructor reads them back in that order.
 */
package com.vellalor.league.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 购物车提交订单请求参数
 */
public class CarSubmitReq extends ContactAddress {
    private String storeNo;

    /**
     * 商品来源
     */
    private String type;

    public CarSubmitReq() {}

    public String getStoreNo() {
        return storeNo;
    }

    public String getType() {
        return type;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.storeNo);
        dest.writeString(this.type);
    }


    /**
     * Leaves the contact fields to ContactAddress's no-argument constructor.
     */
    public CarSubmitReq(String storeNo, String type) {
        this.storeNo = storeNo;
        this.type = type;
    }


    /**
     * Passes the four contact values to ContactAddress and keeps the store number and type here.
     */
    public CarSubmitReq(String storeNo, String type, String contactName, String contactPhone, String address, String postedDate) {
        super(contactName, contactPhone, address, postedDate);
        this.storeNo = storeNo;
        this.type = type;
    }

    protected CarSubmitReq(Parcel in) {
        // Reads the parent's contact data before the two fields of this class, matching
        // writeToParcel.
        super(in);
        this.storeNo = in.readString();
        this.type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CarSubmitReq> CREATOR = new Parcelable.Creator<CarSubmitReq>() {
        @Override
        public CarSubmitReq createFromParcel(Parcel source) {
            return new CarSubmitReq(source);
        }

        @Override
        public CarSubmitReq[] newArray(int size) {
            return new CarSubmitReq[size];
        }
    };
}
