/*
 * Groups a day-type string, one ItemBean total and a page object into a Parcelable so the result
 * can cross Android components. The outer writeToParcel writes the string, then hands both nested
 * objects to writeParcelable. The protected constructor reads them back in the same order, using
 * each type's class loader. ItemBean is a self-contained Parcelable of two doubles and three
 * strings, and its own write and read methods must also agree on field order.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeStatisticalBean implements Parcelable {

    private String dayType;
    private ItemBean totalObj;
    private HomeStatisticalPageBean page;

    public String getDayType() {
        return dayType;
    }

    public HomeStatisticalPageBean getPage() {
        return page;
    }

    public ItemBean getTotalObj() {
        return totalObj;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    public void setPage(HomeStatisticalPageBean page) {
        this.page = page;
    }

    public void setTotalObj(ItemBean totalObj) {
        this.totalObj = totalObj;
    }

    public HomeStatisticalBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dayType);
        // writeParcelable records the object's class name before its contents. A null totalObj or
        // page is written as a null marker and reads back as null.
        dest.writeParcelable(this.totalObj, flags);
        dest.writeParcelable(this.page, flags);
    }

    protected HomeStatisticalBean(Parcel in) {
        this.dayType = in.readString();
        // The class loader passed here resolves the class name stored by writeParcelable. Reading
        // page before totalObj would misread both.
        this.totalObj = in.readParcelable(ItemBean.class.getClassLoader());
        this.page = in.readParcelable(HomeStatisticalPageBean.class.getClassLoader());
    }

    public static final Creator<HomeStatisticalBean> CREATOR = new Creator<HomeStatisticalBean>() {
        @Override
        public HomeStatisticalBean createFromParcel(Parcel source) {
            return new HomeStatisticalBean(source);
        }

        @Override
        public HomeStatisticalBean[] newArray(int size) {
            return new HomeStatisticalBean[size];
        }
    };

    /**
     * Holds per-store figures. gpall and retall are primitive doubles, so they default to 0.0 and
     * need no null flag in the Parcel, while the strings are handled directly by writeString.
     */
    public static class ItemBean implements Parcelable {

        private double gpall;
        private String placepointno;
        private double retall;
        private String store;
        private String storename;

        public double getGpall() {
            return gpall;
        }

        public String getPlacepointno() {
            return placepointno;
        }

        public double getRetall() {
            return retall;
        }

        public String getStore() {
            return store;
        }

        public String getStorename() {
            return storename;
        }

        public void setGpall(double gpall) {
            this.gpall = gpall;
        }

        public void setPlacepointno(String placepointno) {
            this.placepointno = placepointno;
        }

        public void setRetall(double retall) {
            this.retall = retall;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public ItemBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order here is double, string, double, string, string, and the ItemBean
            // Parcel constructor reads the same sequence. readDouble and readString do not check
            // types, so a mismatch silently yields wrong values rather than an error.
            dest.writeDouble(this.gpall);
            dest.writeString(this.placepointno);
            dest.writeDouble(this.retall);
            dest.writeString(this.store);
            dest.writeString(this.storename);
        }

        protected ItemBean(Parcel in) {
            this.gpall = in.readDouble();
            this.placepointno = in.readString();
            this.retall = in.readDouble();
            this.store = in.readString();
            this.storename = in.readString();
        }

        public static final Creator<ItemBean> CREATOR = new Creator<ItemBean>() {
            @Override
            public ItemBean createFromParcel(Parcel source) {
                return new ItemBean(source);
            }

            @Override
            public ItemBean[] newArray(int size) {
                return new ItemBean[size];
            }
        };
    }
}
