/*
 * Carries a store number, a purchase id, a request id and two lists of string identifiers for a
 * cart removal request, and parcels them so the request can travel between Android components. The
 * Parcel constructor and writeToParcel share one fixed order: longStoreNo, purchaseId, goodsNos,
 * ids, reqId.
 */
package com.vellalor.league.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CartRemoveReq implements Parcelable {
    private String longStoreNo,purchaseId,reqId;
    private List<String> goodsNos,ids;

    public CartRemoveReq() {
    }

    /**
     * Stores the given lists by reference, so later changes the caller makes to them show up in
     * this request and in what it parcels.
     */
    public CartRemoveReq(String longStoreNo, String purchaseId, List<String> goodsNos, List<String> ids, String reqId) {
        this.longStoreNo = longStoreNo;
        this.purchaseId = purchaseId;
        this.goodsNos = goodsNos;
        this.ids = ids;
        this.reqId = reqId;
    }

    protected CartRemoveReq(Parcel in) {
        longStoreNo = in.readString();
        purchaseId = in.readString();
        // createStringArrayList builds a new list from what writeStringList wrote, keeping the
        // element order; a list written as null comes back as null.
        goodsNos = in.createStringArrayList();
        ids = in.createStringArrayList();
        reqId = in.readString();
    }

    public static final Creator<CartRemoveReq> CREATOR = new Creator<CartRemoveReq>() {
        @Override
        public CartRemoveReq createFromParcel(Parcel in) {
            return new CartRemoveReq(in);
        }

        @Override
        public CartRemoveReq[] newArray(int size) {
            return new CartRemoveReq[size];
        }
    };

    public List<String> getGoodsNos() {
        return goodsNos;
    }

    public List<String> getIds() {
        return ids;
    }

    public String getLongStoreNo() {
        return longStoreNo;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setGoodsNos(List<String> goodsNos) {
        this.goodsNos = goodsNos;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setLongStoreNo(String longStoreNo) {
        this.longStoreNo = longStoreNo;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(longStoreNo);
        parcel.writeString(purchaseId);
        parcel.writeStringList(goodsNos);
        parcel.writeStringList(ids);
        parcel.writeString(reqId);
    }
}
