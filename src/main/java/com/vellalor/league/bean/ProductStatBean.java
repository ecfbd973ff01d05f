/*
 * Wraps a list of ranked goods. Each ResultBean holds its identifiers, its figures, its rank and a
 * sort field, and can be passed in a Parcel. The Parcel constructor and writeToParcel use the same
 * ten-field order, and the nullable Integer id goes through readValue and writeValue so that null
 * survives.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品排行：sortType 为排序字段（amount / saleNum / profit）
 */
public class ProductStatBean {
    /**
     * Stays null until setResult is called.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Parcelable {
        /**
         * Boxed Integer, so an absent id can be null instead of 0.
         */
        private Integer goodsid;
        private String goodsno;
        private String goodsname;
        private String goodstype;
        private String image;
        /**
         * saleNum is a string while amount and profit are doubles; it is parcelled as a string and
         * not parsed here.
         */
        private String saleNum;
        private double amount;
        private double profit;
        /**
         * ranking is stored as given; nothing here sorts the list or checks that ranks are unique.
         */
        private int ranking;
        private String sortType;

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            // readValue reads the type tag that writeValue stored, so it returns either an Integer
            // or null. The cast to Integer accepts both.
            goodsid = (Integer) in.readValue(Integer.class.getClassLoader());
            goodsno = in.readString();
            goodsname = in.readString();
            goodstype = in.readString();
            image = in.readString();
            saleNum = in.readString();
            // amount and profit are read as doubles in the same order as writeToParcel, after the
            // five strings.
            amount = in.readDouble();
            profit = in.readDouble();
            ranking = in.readInt();
            sortType = in.readString();
        }

        public Integer getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(Integer goodsid) {
            this.goodsid = goodsid;
        }

        public String getGoodsno() {
            return goodsno;
        }

        public void setGoodsno(String goodsno) {
            this.goodsno = goodsno;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public String getGoodstype() {
            return goodstype;
        }

        public void setGoodstype(String goodstype) {
            this.goodstype = goodstype;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(String saleNum) {
            this.saleNum = saleNum;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public String getSortType() {
            return sortType;
        }

        public void setSortType(String sortType) {
            this.sortType = sortType;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue records a type tag ahead of the value, so a null goodsid is preserved.
            // writeInt would have to unbox the Integer and would throw NullPointerException on
            // null.
            dest.writeValue(goodsid);
            dest.writeString(goodsno);
            dest.writeString(goodsname);
            dest.writeString(goodstype);
            dest.writeString(image);
            dest.writeString(saleNum);
            dest.writeDouble(amount);
            dest.writeDouble(profit);
            dest.writeInt(ranking);
            dest.writeString(sortType);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        /**
         * Static factory Android uses to rebuild ResultBean items from a parcel.
         */
        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel in) {
                return new ResultBean(in);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };
    }
}
