/*
 * Holds four order counts by status, filled by Gson from the JSON keys named in the annotations
 * and parceled as four ints in a fixed order.
 */
package com.vellalor.league.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderStatistic implements Parcelable{
    /**
     * The annotation keeps the JSON key exactly as spelled. The field name can change freely, but
     * the key must match the incoming JSON.
     */
    @SerializedName("temporaryStautsNum")
    private int temporaryNum;
    @SerializedName("inWarehouseStautsNum")
    private int inWarehouseNum;
    @SerializedName("shippedStautsNum")
    private int shippedNum;
    @SerializedName("completeStautsNum")
    private int completeNum;

    public OrderStatistic() {
    }

    /**
     * Reads the ints in writeToParcel's order: temporary, in warehouse, shipped, complete. They
     * are primitive ints, so a key missing from the JSON leaves 0.
     */
    protected OrderStatistic(Parcel in) {
        temporaryNum = in.readInt();
        inWarehouseNum = in.readInt();
        shippedNum = in.readInt();
        completeNum = in.readInt();
    }

    public static final Creator<OrderStatistic> CREATOR = new Creator<OrderStatistic>() {
        @Override
        public OrderStatistic createFromParcel(Parcel in) {
            return new OrderStatistic(in);
        }

        @Override
        public OrderStatistic[] newArray(int size) {
            return new OrderStatistic[size];
        }
    };

    public int getCompleteNum() {
        return completeNum;
    }

    public int getInWarehouseNum() {
        return inWarehouseNum;
    }

    public int getShippedNum() {
        return shippedNum;
    }

    public int getTemporaryNum() {
        return temporaryNum;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public void setInWarehouseNum(int inWarehouseNum) {
        this.inWarehouseNum = inWarehouseNum;
    }

    public void setShippedNum(int shippedNum) {
        this.shippedNum = shippedNum;
    }

    public void setTemporaryNum(int temporaryNum) {
        this.temporaryNum = temporaryNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the layout the Parcel constructor reads. A new count must be added to both
     * methods at the same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(temporaryNum);
        parcel.writeInt(inWarehouseNum);
        parcel.writeInt(shippedNum);
        parcel.writeInt(completeNum);
    }
}
