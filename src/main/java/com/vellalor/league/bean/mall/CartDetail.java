/*
 * Full cart contents: the summary totals inherited from CarStatistics, plus a purchase id, a
 * supply id and a list of GoodItemV3 lines. It is parcelled as the parent's data, then the two
 * strings, then a typed list rebuilt with GoodItemV3.CREATOR. CartAddResult extends this class
 * without adding anything, so it uses this same layout.
 */
package com.vellalor.league.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellalor.league.bean.good.GoodItemV3;

import java.util.List;

public class CartDetail extends CarStatistics {
    private String posReqSupplyId;
    private String purchaseId;
    private List<GoodItemV3> businessDetailResps;

    public CartDetail() {
    }

    public List<GoodItemV3> getBusinessDetailResps() {
        return businessDetailResps;
    }

    public String getPosReqSupplyId() {
        return posReqSupplyId;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setBusinessDetailResps(List<GoodItemV3> businessDetailResps) {
        this.businessDetailResps = businessDetailResps;
    }

    public void setPosReqSupplyId(String posReqSupplyId) {
        this.posReqSupplyId = posReqSupplyId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must come first, because CartDetail(Parcel) calls super(in) before
        // it reads its own values.
        super.writeToParcel(dest, flags);
        dest.writeString(this.posReqSupplyId);
        dest.writeString(this.purchaseId);
        dest.writeTypedList(this.businessDetailResps);
    }

    /**
     * Fills only the totals. The ids and the goods list stay null.
     */
    public CartDetail(int divDescCount, int goodsCount, double totalDiscountPrice, double totalOriginalFixPrice, double totalPrice) {
        super(divDescCount, goodsCount, totalDiscountPrice, totalOriginalFixPrice, totalPrice);
    }

    protected CartDetail(Parcel in) {
        super(in);
        this.posReqSupplyId = in.readString();
        this.purchaseId = in.readString();
        // A null list written as -1 comes back as null. Every element is decoded by GoodItemV3's
        // own CREATOR.
        this.businessDetailResps = in.createTypedArrayList(GoodItemV3.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overrides the parent's CREATOR, so a Parcel written by a CartDetail is read back as a
     * CartDetail, with the two ids and the list included.
     */
    public static final Parcelable.Creator<CartDetail> CREATOR = new Parcelable.Creator<CartDetail>() {
        @Override
        public CartDetail createFromParcel(Parcel source) {
            return new CartDetail(source);
        }

        @Override
        public CartDetail[] newArray(int size) {
            return new CartDetail[size];
        }
    };
}
