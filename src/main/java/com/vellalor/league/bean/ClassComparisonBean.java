/*
 * Wraps a list of ListBean rows, each holding a name and three double values, so the list can
 * travel through an Android Parcel. writeToParcel writes the list with writeList, which hands each
 * row to ListBean.writeToParcel. The Parcel constructor reads it back into a fresh ArrayList,
 * using ListBean.CREATOR for every entry.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ClassComparisonBean implements Parcelable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The three numbers are primitive doubles, so unset values are 0.0 rather than null;
     * difference is stored exactly as set and is not computed from aClassData and bClassData here.
     */
    public static class ListBean implements Parcelable {

        private double aClassData;
        private double bClassData;
        private String name;
        private double difference;

        public double getAClassData() {
            return aClassData;
        }

        public double getBClassData() {
            return bClassData;
        }

        public double getDifference() {
            return difference;
        }

        public String getName() {
            return name;
        }

        public void setAClassData(double aClassData) {
            this.aClassData = aClassData;
        }

        public void setBClassData(double bClassData) {
            this.bClassData = bClassData;
        }

        public void setDifference(double difference) {
            this.difference = difference;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as double, double, string, double; the Parcel constructor reads in this
            // order, so inserting a field means changing both places together.
            dest.writeDouble(this.aClassData);
            dest.writeDouble(this.bClassData);
            dest.writeString(this.name);
            dest.writeDouble(this.difference);
        }

        public ListBean() {
        }

        protected ListBean(Parcel in) {
            this.aClassData = in.readDouble();
            this.bClassData = in.readDouble();
            this.name = in.readString();
            this.difference = in.readDouble();
        }

        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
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

    public ClassComparisonBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.list);
    }

    /**
     * A new ArrayList is created before reading, so list is non-null after unparceling, even when
     * an empty list was written.
     */
    protected ClassComparisonBean(Parcel in) {
        this.list = new ArrayList<ListBean>();
        in.readList(this.list, ListBean.class.getClassLoader());
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<ClassComparisonBean> CREATOR = new Parcelable.Creator<ClassComparisonBean>() {
        @Override
        public ClassComparisonBean createFromParcel(Parcel source) {
            return new ClassComparisonBean(source);
        }

        @Override
        public ClassComparisonBean[] newArray(int size) {
            return new ClassComparisonBean[size];
        }
    };
}
