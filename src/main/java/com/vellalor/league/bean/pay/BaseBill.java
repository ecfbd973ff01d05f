/*
 * Abstract base for bills that share a bill number, store number, store name and creation time,
 * and it parcels those four strings. Subclasses call super.writeToParcel and super(in) before
 * their own fields, so these four values always lead the parcel.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 基础单据信息
 */
public abstract class BaseBill implements Parcelable {
    protected String billNo;// 单据编号
    protected String storeNo;// 门店编号
    protected String storeName;// 门店名称
    /**
     * Private, unlike the three protected fields above, so subclasses reach it only through
     * getCreateTime and setCreateTime.
     */
    private String createTime;// 创建时间

    public BaseBill() {
    }

    public String getBillNo() {
        return billNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billNo);
        dest.writeString(storeNo);
        dest.writeString(storeName);
        dest.writeString(createTime);
    }

    /**
     * Reads in the same order writeToParcel writes; subclass Parcel constructors rely on this
     * consuming exactly four strings before their own reads.
     */
    protected BaseBill(Parcel in) {
        billNo = in.readString();
        storeNo = in.readString();
        storeName = in.readString();
        createTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
