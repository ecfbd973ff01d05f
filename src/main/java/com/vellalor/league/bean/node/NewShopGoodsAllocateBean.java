/*
 * Holds goods allocation details: three strings and an int status, with getters, setters and
 * Parcel support so it can travel nested inside PayItemNode through writeParcelable and
 * readParcelable.
 */
package com.vellalor.league.bean.node;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  商品调拨信息
 *
 *  allocateBillAmount 商品调拨金额
 *  deliverDate 配送时间
 *  settlementDate 结算时间
 *  settlementStatus 结算状态
 */
public class NewShopGoodsAllocateBean implements Parcelable {

    /**
     * The field order here is also the order written to and read from the Parcel.
     */
    private String settlementDate;
    private String allocateBillAmount;
    /**
     * A primitive int, so an unset status reads as 0 rather than null.
     */
    private int settlementStatus;
    private String deliverDate;

    public NewShopGoodsAllocateBean() {

    }

    public String getAllocateBillAmount() {
        return allocateBillAmount;
    }

    public String getDeliverDate() {
        return deliverDate;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public int getSettlementStatus() {
        return settlementStatus;
    }

    public void setAllocateBillAmount(String allocateBillAmount) {
        this.allocateBillAmount = allocateBillAmount;
    }

    public void setDeliverDate(String deliverDate) {
        this.deliverDate = deliverDate;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public void setSettlementStatus(int settlementStatus) {
        this.settlementStatus = settlementStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes settlementDate, allocateBillAmount, settlementStatus and deliverDate in that
        // order; the Parcel constructor must read the same types in the same order, or each later
        // field picks up the wrong bytes.
        dest.writeString(this.settlementDate);
        dest.writeString(this.allocateBillAmount);
        dest.writeInt(this.settlementStatus);
        dest.writeString(this.deliverDate);
    }

    protected NewShopGoodsAllocateBean(Parcel in) {
        this.settlementDate = in.readString();
        this.allocateBillAmount = in.readString();
        this.settlementStatus = in.readInt();
        this.deliverDate = in.readString();
    }

    /**
     * PayItemNode's readParcelable finds this CREATOR to rebuild the bean from the Parcel.
     */
    public static final Creator<NewShopGoodsAllocateBean> CREATOR = new Creator<NewShopGoodsAllocateBean>() {
        @Override
        public NewShopGoodsAllocateBean createFromParcel(Parcel source) {
            return new NewShopGoodsAllocateBean(source);
        }

        @Override
        public NewShopGoodsAllocateBean[] newArray(int size) {
            return new NewShopGoodsAllocateBean[size];
        }
    };
}
