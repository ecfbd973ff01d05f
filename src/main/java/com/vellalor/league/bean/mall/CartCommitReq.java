/*
 * Request for committing a cart: a purchase id, a supply id and a list of GoodItem lines, where
 * each line is a goods number and a quantity. It is parcelled as two strings followed by a typed
 * list. Each GoodItem writes goodsNo and then fixNumber. The Parcel constructor rebuilds the list
 * with GoodItem.CREATOR in that same order, so the outer class and the nested class each depend on
 * the other keeping its layout stable.
 */
package com.vellalor.league.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 购物车提交订单请求参数
 */
public class CartCommitReq implements Parcelable {
    private String purchaseId;
    private String posReqSupplyId;
    /**
     * May be null. writeTypedList marks a null list with -1, and createTypedArrayList then returns
     * null, so null stays null and does not become an empty list.
     */
    private List<GoodItem> businessDetailsReq;

    public CartCommitReq() {
    }

    public List<GoodItem> getBusinessDetailsReq() {
        return businessDetailsReq;
    }

    public String getPosReqSupplyId() {
        return posReqSupplyId;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setBusinessDetailsReq(List<GoodItem> businessDetailsReq) {
        this.businessDetailsReq = businessDetailsReq;
    }

    public void setPosReqSupplyId(String posReqSupplyId) {
        this.posReqSupplyId = posReqSupplyId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.purchaseId);
        dest.writeString(this.posReqSupplyId);
        dest.writeTypedList(this.businessDetailsReq);
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list are seen here.
     */
    public CartCommitReq(String purchaseId, String posReqSupplyId, List<GoodItem> businessDetailsReq) {
        this.purchaseId = purchaseId;
        this.posReqSupplyId = posReqSupplyId;
        this.businessDetailsReq = businessDetailsReq;
    }

    protected CartCommitReq(Parcel in) {
        this.purchaseId = in.readString();
        this.posReqSupplyId = in.readString();
        // Each element is read back through GoodItem.CREATOR, which must consume exactly what
        // GoodItem.writeToParcel wrote. An empty list comes back as an empty ArrayList.
        this.businessDetailsReq = in.createTypedArrayList(CartCommitReq.GoodItem.CREATOR);
    }

    public static final Creator<CartCommitReq> CREATOR = new Creator<CartCommitReq>() {
        @Override
        public CartCommitReq createFromParcel(Parcel source) {
            return new CartCommitReq(source);
        }

        @Override
        public CartCommitReq[] newArray(int size) {
            return new CartCommitReq[size];
        }
    };

    /**
     * One committed line: a goods number and its quantity.
     */
    public static class GoodItem implements Parcelable {
        private String goodsNo;
        /**
         * A primitive, so it defaults to 0 when not set.
         */
        private int fixNumber;


        public GoodItem() {
        }

        public int getFixNumber() {
            return fixNumber;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public void setFixNumber(int fixNumber) {
            this.fixNumber = fixNumber;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.goodsNo);
            // Writes goodsNo first and fixNumber second, the same order that GoodItem(Parcel)
            // reads them.
            dest.writeInt(this.fixNumber);
        }

        public GoodItem(String goodsNo, int fixNumber) {
            this.goodsNo = goodsNo;
            this.fixNumber = fixNumber;
        }

        protected GoodItem(Parcel in) {
            this.goodsNo = in.readString();
            this.fixNumber = in.readInt();
        }

        /**
         * Used by the outer class to rebuild each list element, and by the platform when a
         * GoodItem is parcelled on its own.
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
