/*
 * Combines a good number and a newCarId with a nested CartGoodSimple, a PromotionActivity and an
 * optional isChecked value; Gson reads it from JSON and it passes between Android components as a
 * Parcelable. The nested objects are parceled through their own CREATORs. The nullable isChecked
 * uses a presence byte, so a missing value comes back as null rather than zero.
 */
package com.vellalor.league.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NotifyGood implements Parcelable{
    private String goodNo,newCarId;

    @SerializedName("businessDetailRespVO")
    private CartGoodSimple carGood;

    @SerializedName("promotionVO")
    private PromotionActivity promotionVO;

    /**
     * Uses Integer rather than int so that an absent value can stay null; the four-argument
     * constructor leaves it null.
     */
    private Integer isChecked;

    public NotifyGood() {
    }

    public NotifyGood(String goodNo, String newCarId, CartGoodSimple carGood, PromotionActivity promotionVO) {
        this(goodNo, newCarId, carGood, promotionVO, null);
    }

    public NotifyGood(String goodNo, String newCarId, CartGoodSimple carGood, PromotionActivity promotionVO, Integer isChecked) {
        this.goodNo = goodNo;
        this.newCarId = newCarId;
        this.carGood = carGood;
        this.promotionVO = promotionVO;
        this.isChecked = isChecked;
    }

    protected NotifyGood(Parcel in) {
        goodNo = in.readString();
        newCarId = in.readString();
        // Each nested object is read with its own class's loader so that the class's CREATOR
        // rebuilds it; readParcelable returns null where null was written.
        carGood = in.readParcelable(CartGoodSimple.class.getClassLoader());
        promotionVO = in.readParcelable(PromotionActivity.class.getClassLoader());
        // The flag byte says whether an int follows. For isChecked 1, writeToParcel emits byte 1
        // and then int 1, so this restores 1. For null it emits byte 0 alone, and no int is read.
        byte tmpCanReplace = in.readByte();
        isChecked = tmpCanReplace == 0? null : in.readInt();
    }

    public static final Creator<NotifyGood> CREATOR = new Creator<NotifyGood>() {
        @Override
        public NotifyGood createFromParcel(Parcel in) {
            return new NotifyGood(in);
        }

        @Override
        public NotifyGood[] newArray(int size) {
            return new NotifyGood[size];
        }
    };

    public CartGoodSimple getCarGood() {
        return carGood;
    }

    public String getGoodNo() {
        return goodNo;
    }

    public Integer getIsChecked() {
        return isChecked;
    }

    public String getNewCarId() {
        return newCarId;
    }

    public PromotionActivity getPromotionVO() {
        return promotionVO;
    }

    public void setCarGood(CartGoodSimple carGood) {
        this.carGood = carGood;
    }

    public void setGoodNo(String goodNo) {
        this.goodNo = goodNo;
    }

    public void setIsChecked(Integer isChecked) {
        this.isChecked = isChecked;
    }


    public void setNewCarId(String newCarId) {
        this.newCarId = newCarId;
    }

    public void setPromotionVO(PromotionActivity promotionVO) {
        this.promotionVO = promotionVO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(goodNo);
        parcel.writeString(newCarId);
        parcel.writeParcelable(carGood, i);
        parcel.writeParcelable(promotionVO, i);
        if (isChecked == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(isChecked);
        }
    }
}
