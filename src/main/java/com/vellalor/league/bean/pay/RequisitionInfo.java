/*
 * Carries a requisition bill and its goods lines across Android components as a Parcel. The outer
 * class writes the BaseBill part first, then id, allocateAmount, area id and name, the status
 * description and a list of its own nested GoodItem. The protected constructor reads them back in
 * that same order. GoodItem here is a separate class from the one in RequestGoodInfo, with
 * different fields, and is rebuilt through its own CREATOR.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RequisitionInfo extends BaseBill {


    private String id;
    private double allocateAmount;//申领总金额
    private String areaId;
    private String areaName;
    private String billStatusDesc;

    /**
     * Holds RequisitionInfo.GoodItem, the nested class below; a null list survives a parcel round
     * trip as null.
     */
    private List<GoodItem> goodsList;

    public RequisitionInfo() {
    }

    public double getAllocateAmount() {
        return allocateAmount;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getBillStatusDesc() {
        return billStatusDesc;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this bill.
     */
    public List<GoodItem> getGoodsList() {
        return goodsList;
    }

    public String getId() {
        return id;
    }

    public void setAllocateAmount(double allocateAmount) {
        this.allocateAmount = allocateAmount;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBillStatusDesc(String billStatusDesc) {
        this.billStatusDesc = billStatusDesc;
    }

    public void setGoodsList(List<GoodItem> goodsList) {
        this.goodsList = goodsList;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BaseBill part must be written first because the constructor calls super(in) before
        // reading anything else.
        super.writeToParcel(dest, flags);
        // Order id, amount, area id, area name, status description, list must match the reads in
        // the Parcel constructor exactly.
        dest.writeString(this.id);
        dest.writeDouble(this.allocateAmount);
        dest.writeString(this.areaId);
        dest.writeString(this.areaName);
        dest.writeString(this.billStatusDesc);
        dest.writeTypedList(this.goodsList);
    }

    /**
     * Reached through CREATOR; reads in the same sequence writeToParcel wrote.
     */
    protected RequisitionInfo(Parcel in) {
        super(in);
        this.id = in.readString();
        this.allocateAmount = in.readDouble();
        this.areaId = in.readString();
        this.areaName = in.readString();
        this.billStatusDesc = in.readString();
        // Builds each element with this file's GoodItem.CREATOR and returns an ArrayList.
        this.goodsList = in.createTypedArrayList(GoodItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static factory the framework uses to recreate a RequisitionInfo from a Parcel and to
     * allocate arrays of them.
     */
    public static final Creator<RequisitionInfo> CREATOR = new Creator<RequisitionInfo>() {
        @Override
        public RequisitionInfo createFromParcel(Parcel source) {
            return new RequisitionInfo(source);
        }

        @Override
        public RequisitionInfo[] newArray(int size) {
            return new RequisitionInfo[size];
        }
    };

    /**
     * A requisitioned goods line: code, description, spec, qty and supplier name. All of them are
     * written as plain values with no null flags, since writeString and readString already carry
     * null strings.
     */
    public static class GoodItem implements Parcelable {

        private String goodsCode;
        private String goodsDesc;
        private String goodsSpec;
        private double qty;
        private String suppName;

        public GoodItem() {
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public double getQty() {
            return qty;
        }

        public String getSuppName() {
            return suppName;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setGoodsDesc(String goodsDesc) {
            this.goodsDesc = goodsDesc;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public void setQty(double qty) {
            this.qty = qty;
        }

        public void setSuppName(String suppName) {
            this.suppName = suppName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // qty sits fourth, between strings, so the constructor must read a double at exactly
            // that position.
            dest.writeString(this.goodsCode);
            dest.writeString(this.goodsDesc);
            dest.writeString(this.goodsSpec);
            dest.writeDouble(this.qty);
            dest.writeString(this.suppName);
        }

        protected GoodItem(Parcel in) {
            this.goodsCode = in.readString();
            this.goodsDesc = in.readString();
            this.goodsSpec = in.readString();
            this.qty = in.readDouble();
            this.suppName = in.readString();
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild each goods line.
         */
        public static final Creator<GoodItem> CREATOR = new Creator<GoodItem>() {
            @Override
            public GoodItem createFromParcel(Parcel source) {
                return new GoodItem(source);
            }

            @Override
            public GoodItem[] newArray(int size) {
                return new GoodItem[size];
            }
        };
    }


}
