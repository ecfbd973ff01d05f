/*
 * Identifies a store bill by its number, optionally with an original store number and a goods
 * name, and makes that Parcelable. Three constructors let callers supply one, two or all three
 * values, and any value not supplied stays null. writeToParcel writes the three strings in the
 * same order the Parcel constructor reads them.
 */
package com.vellalor.league.bean.req;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreBillReq implements Parcelable {

    /**
     * billNo is the only field that every public constructor sets.
     */
    private String billNo;
    private String originalStoreNo;
    private String goodsName;

    public String getBillNo() {
        return billNo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getOriginalStoreNo() {
        return originalStoreNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setOriginalStoreNo(String originalStoreNo) {
        this.originalStoreNo = originalStoreNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written and read back as null, so requests built with the shorter
        // constructors survive a round trip unchanged.
        dest.writeString(this.billNo);
        dest.writeString(this.originalStoreNo);
        dest.writeString(this.goodsName);
    }

    /**
     * Only billNo is set here; originalStoreNo and goodsName stay null and are parcelled as null
     * strings.
     */
    public StoreBillReq(String billNo) {
        this.billNo = billNo;
    }

    public StoreBillReq(String billNo, String originalStoreNo) {
        this.billNo = billNo;
        this.originalStoreNo = originalStoreNo;
    }

    public StoreBillReq(String billNo, String originalStoreNo, String goodsName) {
        this.billNo = billNo;
        this.originalStoreNo = originalStoreNo;
        this.goodsName = goodsName;
    }

    protected StoreBillReq(Parcel in) {
        this.billNo = in.readString();
        this.originalStoreNo = in.readString();
        this.goodsName = in.readString();
    }

    public static final Parcelable.Creator<StoreBillReq> CREATOR = new Parcelable.Creator<StoreBillReq>() {
        @Override
        public StoreBillReq createFromParcel(Parcel source) {
            return new StoreBillReq(source);
        }

        @Override
        public StoreBillReq[] newArray(int size) {
            return new StoreBillReq[size];
        }
    };
}
