/*
 * Request parameters for a paged query of one store's cash records: a store number, a page number
 * and a page size. They are Parcelable so they can pass between Android components, and the Parcel
 * constructor reads storeNo, pageNo and pageSize in the order writeToParcel writes them.
 */
package com.vellalor.league.bean.req;

import android.os.Parcel;
import android.os.Parcelable;

public class CashRecordReq implements Parcelable {

    private String storeNo;
    private int pageNo;
    private int pageSize;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order must match the Parcel constructor. A null storeNo is allowed because
        // Parcel.writeString records null and readString returns it.
        dest.writeString(this.storeNo);
        dest.writeInt(this.pageNo);
        dest.writeInt(this.pageSize);
    }

    public CashRecordReq(String storeNo, int pageNo, int pageSize) {
        this.storeNo = storeNo;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    protected CashRecordReq(Parcel in) {
        this.storeNo = in.readString();
        this.pageNo = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<CashRecordReq> CREATOR = new Parcelable.Creator<CashRecordReq>() {
        @Override
        public CashRecordReq createFromParcel(Parcel source) {
            return new CashRecordReq(source);
        }

        @Override
        public CashRecordReq[] newArray(int size) {
            return new CashRecordReq[size];
        }
    };

    /**
     * Leaves storeNo null and both pageNo and pageSize at 0 until the setters are called.
     */
    public CashRecordReq() {
    }
}
