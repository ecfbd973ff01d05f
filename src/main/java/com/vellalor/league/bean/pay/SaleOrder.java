/*
 * Holds one sale order line, goods identity and description strings plus three double amounts, and
 * moves it through an Android Parcel. It implements Parcelable directly with no superclass part,
 * so writeToParcel and the protected constructor exchange exactly six strings followed by three
 * doubles in the same order. CREATOR is what the framework calls to rebuild single instances and
 * arrays.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

public class SaleOrder implements Parcelable {

    private String goodsCode;
    private String currencyName;
    private String image;
    private String goodsType;
    private String factory;
    private String productedArea;
    /**
     * The three amounts are stored as given; nothing here computes sumAmount from qty and
     * inctAmount.
     */
    private double inctAmount;
    private double qty;
    private double sumAmount;

    /**
     * Leaves the strings null and the three amounts at 0.0 until set.
     */
    public SaleOrder() {
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getFactory() {
        return factory;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getImage() {
        return image;
    }

    public double getInctAmount() {
        return inctAmount;
    }

    public String getProductedArea() {
        return productedArea;
    }

    public double getQty() {
        return qty;
    }

    public double getSumAmount() {
        return sumAmount;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInctAmount(double inctAmount) {
        this.inctAmount = inctAmount;
    }

    public void setProductedArea(String productedArea) {
        this.productedArea = productedArea;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public void setSumAmount(double sumAmount) {
        this.sumAmount = sumAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Six strings go first, then the three doubles. The constructor must read them in this
        // same sequence, since a Parcel carries no field names.
        dest.writeString(this.goodsCode);
        dest.writeString(this.currencyName);
        dest.writeString(this.image);
        dest.writeString(this.goodsType);
        dest.writeString(this.factory);
        dest.writeString(this.productedArea);
        dest.writeDouble(this.inctAmount);
        dest.writeDouble(this.qty);
        dest.writeDouble(this.sumAmount);
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel; reached through CREATOR.
     */
    protected SaleOrder(Parcel in) {
        this.goodsCode = in.readString();
        this.currencyName = in.readString();
        this.image = in.readString();
        this.goodsType = in.readString();
        this.factory = in.readString();
        this.productedArea = in.readString();
        // The doubles are read in the written order inctAmount, qty, sumAmount; swapping two would
        // silently exchange their values.
        this.inctAmount = in.readDouble();
        this.qty = in.readDouble();
        this.sumAmount = in.readDouble();
    }

    /**
     * Static factory the framework uses to recreate a SaleOrder from a Parcel and to allocate
     * arrays of them.
     */
    public static final Parcelable.Creator<SaleOrder> CREATOR = new Parcelable.Creator<SaleOrder>() {
        @Override
        public SaleOrder createFromParcel(Parcel source) {
            return new SaleOrder(source);
        }

        @Override
        public SaleOrder[] newArray(int size) {
            return new SaleOrder[size];
        }
    };
}
