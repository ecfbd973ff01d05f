/*
 * Carries the cart summary: category and goods counts, discount, original and total prices, an
 * all-selected marker as an int, and a reqType int. It extends CarBase. Its Parcel layout is
 * CarBase's data first, then reqType, three ints before the doubles (reqType, divDescCount,
 * goodsCount), three doubles, then isAllChecked. CartDetail extends this class and appends its own
 * fields after these, so any change to this layout also shifts the subclass's data.
 */
package com.vellalor.league.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 购物车统计数据
 */
public class CarStatistics extends CarBase {
    /**
     * Not set by the five-argument constructor, so it stays 0 unless setReqType is called.
     */
    private int reqType;
    /**
     * 品类数量
     */
    private int divDescCount;
    /**
     * 购物车商品数量
     */
    private int goodsCount;
    /**
     * 总折扣金额
     */
    private double totalDiscountPrice;
    /**
     * 总原价
     */
    private double totalOriginalFixPrice;
    /**
     * 总计
     */
    private double totalPrice;

    /**
     * 是否全选
     */
    private int isAllChecked;
    

    /**
     * All numeric fields start at 0.
     */
    public CarStatistics() {
    }

    public int getDivDescCount() {
        return divDescCount;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public int getIsAllChecked() {
        return isAllChecked;
    }

    public int getReqType() {
        return reqType;
    }

    public double getTotalDiscountPrice() {
        return totalDiscountPrice;
    }

    public double getTotalOriginalFixPrice() {
        return totalOriginalFixPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setDivDescCount(int divDescCount) {
        this.divDescCount = divDescCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setIsAllChecked(int isAllChecked) {
        this.isAllChecked = isAllChecked;
    }

    public void setReqType(int reqType) {
        this.reqType = reqType;
    }

    public void setTotalDiscountPrice(double totalDiscountPrice) {
        this.totalDiscountPrice = totalDiscountPrice;
    }

    public void setTotalOriginalFixPrice(double totalOriginalFixPrice) {
        this.totalOriginalFixPrice = totalOriginalFixPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data goes first because the Parcel constructor calls super(in) before it
        // reads anything of its own.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.reqType);
        dest.writeInt(this.divDescCount);
        dest.writeInt(this.goodsCount);
        dest.writeDouble(this.totalDiscountPrice);
        dest.writeDouble(this.totalOriginalFixPrice);
        dest.writeDouble(this.totalPrice);
        dest.writeInt(this.isAllChecked);
    }

    /**
     * Sets only the counts and price totals. reqType and isAllChecked stay 0, and the parent is
     * built through its no-argument constructor.
     */
    public CarStatistics(int divDescCount, int goodsCount, double totalDiscountPrice, double totalOriginalFixPrice, double totalPrice) {
        this.divDescCount = divDescCount;
        this.goodsCount = goodsCount;
        this.totalDiscountPrice = totalDiscountPrice;
        this.totalOriginalFixPrice = totalOriginalFixPrice;
        this.totalPrice = totalPrice;
    }

    protected CarStatistics(Parcel in) {
        // The parent must read exactly what it wrote. Otherwise every following read here and in
        // CartDetail lands on the wrong value.
        super(in);
        this.reqType = in.readInt();
        this.divDescCount = in.readInt();
        this.goodsCount = in.readInt();
        this.totalDiscountPrice = in.readDouble();
        this.totalOriginalFixPrice = in.readDouble();
        this.totalPrice = in.readDouble();
        this.isAllChecked = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * CartDetail declares its own CREATOR, so Parcels written by that subclass are rebuilt through
     * its constructor and not this one.
     */
    public static final Parcelable.Creator<CarStatistics> CREATOR = new Parcelable.Creator<CarStatistics>() {
        @Override
        public CarStatistics createFromParcel(Parcel source) {
            return new CarStatistics(source);
        }

        @Override
        public CarStatistics[] newArray(int size) {
            return new CarStatistics[size];
        }
    };
}
