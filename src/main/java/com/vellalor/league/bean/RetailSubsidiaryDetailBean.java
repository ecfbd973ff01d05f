/*
 * Holds a list of detail rows and flattens it into an Android Parcel through writeList, with each
 * row (ListBean) writing its twelve fields in a fixed order. Rebuilding goes through the CREATOR
 * fields. The outer constructor creates an empty ArrayList, and readList fills it by resolving
 * each element's class through ListBean's class loader and ListBean.CREATOR. Neither class here
 * has a readFromParcel method, so a Parcel can only become a new instance, never refill an
 * existing one.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RetailSubsidiaryDetailBean implements Parcelable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Of the twelve fields, useday and credate are longs, goodsqty is an int, useprice, realmoney
     * and gpall are doubles, and the rest are Strings. Only the Strings can be null; unset
     * primitives read as 0.
     */
    public static class ListBean implements Parcelable {

        private long useday;
        private String rsaid;
        private String rsadtlid;
        private String goodsno;
        private String goodsname;
        private String goodstype;
        private int goodsqty;
        private double useprice;
        private double realmoney;
        private double gpall;
        private long credate;
        private String image;

        public long getUseday() {
            return useday;
        }

        public void setUseday(long useday) {
            this.useday = useday;
        }

        public String getRsaid() {
            return rsaid;
        }

        public void setRsaid(String rsaid) {
            this.rsaid = rsaid;
        }

        public String getRsadtlid() {
            return rsadtlid;
        }

        public void setRsadtlid(String rsadtlid) {
            this.rsadtlid = rsadtlid;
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

        public int getGoodsqty() {
            return goodsqty;
        }

        public void setGoodsqty(int goodsqty) {
            this.goodsqty = goodsqty;
        }

        public double getUseprice() {
            return useprice;
        }

        public void setUseprice(double useprice) {
            this.useprice = useprice;
        }

        public double getRealmoney() {
            return realmoney;
        }

        public void setRealmoney(double realmoney) {
            this.realmoney = realmoney;
        }

        public double getGpall() {
            return gpall;
        }

        public void setGpall(double gpall) {
            this.gpall = gpall;
        }

        public long getCredate() {
            return credate;
        }

        public void setCredate(long credate) {
            this.credate = credate;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The layout is useday, rsaid, rsadtlid, goodsno, goodsname, goodstype, goodsqty,
         * useprice, realmoney, gpall, credate, image. The Parcel constructor reads these in the
         * same order. Primitive writes carry no type tag, so a mismatch is not caught by a type
         * check, and fields can silently receive each other's bytes.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.useday);
            dest.writeString(this.rsaid);
            dest.writeString(this.rsadtlid);
            dest.writeString(this.goodsno);
            dest.writeString(this.goodsname);
            dest.writeString(this.goodstype);
            dest.writeInt(this.goodsqty);
            dest.writeDouble(this.useprice);
            dest.writeDouble(this.realmoney);
            dest.writeDouble(this.gpall);
            dest.writeLong(this.credate);
            dest.writeString(this.image);
        }

        /**
         * Reached through CREATOR. Each String comes back null if it was null when written, and
         * each primitive comes back as written.
         */
        protected ListBean(Parcel in) {
            this.useday = in.readLong();
            this.rsaid = in.readString();
            this.rsadtlid = in.readString();
            this.goodsno = in.readString();
            this.goodsname = in.readString();
            this.goodstype = in.readString();
            this.goodsqty = in.readInt();
            this.useprice = in.readDouble();
            this.realmoney = in.readDouble();
            this.gpall = in.readDouble();
            this.credate = in.readLong();
            this.image = in.readString();
        }

        /**
         * The Parcel finds this through the class name stored by writeList and the ListBean class
         * loader passed to readList in the outer constructor. createFromParcel delegates to the
         * protected constructor.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores the element count, then each ListBean with its class name and fields. A
        // null list is stored as a count of -1.
        dest.writeList(this.list);
    }

    public RetailSubsidiaryDetailBean() {
    }

    /**
     * readList appends into the list it is given, so the empty ArrayList must exist first. A list
     * that was null when written comes back as this empty list.
     */
    protected RetailSubsidiaryDetailBean(Parcel in) {
        this.list = new ArrayList<ListBean>();
        in.readList(this.list, ListBean.class.getClassLoader());
    }

    public static final Creator<RetailSubsidiaryDetailBean> CREATOR = new Creator<RetailSubsidiaryDetailBean>() {
        @Override
        public RetailSubsidiaryDetailBean createFromParcel(Parcel source) {
            return new RetailSubsidiaryDetailBean(source);
        }

        @Override
        public RetailSubsidiaryDetailBean[] newArray(int size) {
            return new RetailSubsidiaryDetailBean[size];
        }
    };
}
