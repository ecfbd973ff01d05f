/*
 * Wraps one nested PubGoodsDTO record and makes both levels Parcelable. The outer writeToParcel
 * hands pubGoods to writeParcelable, which stores the nested class name with its data. The outer
 * reader resolves that name through PubGoodsDTO's class loader, and PubGoodsDTO's own CREATOR then
 * rebuilds its four values. Each level also has a public readFromParcel that repeats its Parcel
 * constructor's reads, so an existing object can be refilled in place.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchBarCodeBean implements Parcelable {

    /**
     * pubGoods : {"goodsId":10326,"goodsName":"XX商品","goodsNo":"XX商品编号","barCode":"商品条形码"}
     */

    private PubGoodsDTO pubGoods;

    public SearchBarCodeBean() {
    }

    public PubGoodsDTO getPubGoods() {
        return pubGoods;
    }

    /**
     * Must start where writeToParcel's output begins; it replaces pubGoods rather than merging
     * into the current one.
     */
    public void readFromParcel(Parcel source) {
        this.pubGoods = source.readParcelable(PubGoodsDTO.class.getClassLoader());
    }

    public void setPubGoods(PubGoodsDTO pubGoods) {
        this.pubGoods = pubGoods;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null pubGoods is written as a null marker and reads back as null.
        dest.writeParcelable(this.pubGoods, flags);
    }

    protected SearchBarCodeBean(Parcel in) {
        this.pubGoods = in.readParcelable(PubGoodsDTO.class.getClassLoader());
    }

    public static final Parcelable.Creator<SearchBarCodeBean> CREATOR = new Parcelable.Creator<SearchBarCodeBean>() {
        @Override
        public SearchBarCodeBean createFromParcel(Parcel source) {
            return new SearchBarCodeBean(source);
        }

        @Override
        public SearchBarCodeBean[] newArray(int size) {
            return new SearchBarCodeBean[size];
        }
    };

    public static class PubGoodsDTO implements Parcelable {
        /**
         * goodsId : 10326
         * goodsName : XX商品
         * goodsNo : XX商品编号
         * barCode : 商品条形码
         */

        private Integer goodsId;
        private String goodsName;
        private String goodsNo;
        private String barCode;

        public PubGoodsDTO() {
        }

        public String getBarCode() {
            return barCode;
        }

        /**
         * Returns the boxed id, which may be null; unboxing it into an int without a check throws
         * NullPointerException.
         */
        public Integer getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public void readFromParcel(Parcel source) {
            // readValue returns Object, hence the cast. The value was stored with writeValue, so
            // its type tag yields an Integer or null.
            this.goodsId = (Integer) source.readValue(Integer.class.getClassLoader());
            this.goodsName = source.readString();
            this.goodsNo = source.readString();
            this.barCode = source.readString();
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public void setGoodsId(Integer goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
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
            // writeValue rather than writeInt keeps a null goodsId intact: null is written as a
            // null tag and read back as null, which writeInt could not represent. The order that
            // follows (goodsName, goodsNo, barCode) must match both readers.
            dest.writeValue(this.goodsId);
            dest.writeString(this.goodsName);
            dest.writeString(this.goodsNo);
            dest.writeString(this.barCode);
        }

        /**
         * Same sequence as readFromParcel; keep both in step with writeToParcel.
         */
        protected PubGoodsDTO(Parcel in) {
            this.goodsId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.goodsName = in.readString();
            this.goodsNo = in.readString();
            this.barCode = in.readString();
        }

        public static final Parcelable.Creator<PubGoodsDTO> CREATOR = new Parcelable.Creator<PubGoodsDTO>() {
            @Override
            public PubGoodsDTO createFromParcel(Parcel source) {
                return new PubGoodsDTO(source);
            }

            @Override
            public PubGoodsDTO[] newArray(int size) {
                return new PubGoodsDTO[size];
            }
        };
    }
}
