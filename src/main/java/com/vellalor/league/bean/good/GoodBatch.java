/*
 * Describes one stock batch of a goods item: id, inventory date, lot number, goods number, stock
 * amount and update time. Gson reads it from JSON, and it passes between Android components as a
 * Parcelable. GoodItemBean keeps a list of these, which it parcels with writeTypedList and reads
 * back through this class's CREATOR.
 */
package com.vellalor.league.bean.good;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * @explain 商品批次
 */
public class GoodBatch implements Parcelable {

    /**
     * This field has no SerializedName, so Gson matches it by the field name id.
     */
    private String id;
    @SerializedName("invDate")
    private String invDate;
    @SerializedName("lotNo")
    private String lotNo;
    @SerializedName("goodsNo")
    private String goodsNo;
    /**
     * A boxed Double, so a stock value missing from the JSON stays null instead of becoming 0.0.
     */
    @SerializedName("stock")
    private Double stock;
    @SerializedName("updateTime")
    private String updateTime;

    public String getGoodsNo() {
        return goodsNo;
    }

    public String getId() {
        return id;
    }

    public String getInvDate() {
        return invDate;
    }

    public String getLotNo() {
        return lotNo;
    }

    public Double getStock() {
        return stock;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvDate(String invDate) {
        this.invDate = invDate;
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    public void setStock(Double stock) {
        this.stock = stock;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.invDate);
        dest.writeString(this.lotNo);
        dest.writeString(this.goodsNo);
        if (this.stock == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.stock);
        }
        dest.writeString(this.updateTime);
    }

    public GoodBatch() {
    }

    /**
     * Reads in exactly the write order. A zero presence byte leaves stock null and does not
     * consume a double, which keeps updateTime aligned.
     */
    protected GoodBatch(Parcel in) {
        this.id = in.readString();
        this.invDate = in.readString();
        this.lotNo = in.readString();
        this.goodsNo = in.readString();
        if (in.readByte() == 0) {
            this.stock = null;
        } else {
            this.stock = in.readDouble();
        }
        this.updateTime = in.readString();
    }

    /**
     * Used directly for a single parcel, and also passed to createTypedArrayList when GoodItemBean
     * rebuilds its batch list.
     */
    public static final Creator<GoodBatch> CREATOR = new Creator<GoodBatch>() {
        @Override
        public GoodBatch createFromParcel(Parcel source) {
            return new GoodBatch(source);
        }

        @Override
        public GoodBatch[] newArray(int size) {
            return new GoodBatch[size];
        }
    };
}
