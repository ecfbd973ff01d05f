/*
 * Carries a list of report rows (ListBean) and flattens it into an Android Parcel. The outer
 * writeToParcel hands the list to writeList, which writes each ListBean's class name and fields.
 * The Parcel constructor reached through CREATOR reads them back using ListBean's class loader.
 * ListBean stores its numbers as primitives, so useday is its only field that can be null.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MonthlyReportBean implements Parcelable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The numeric fields are primitives, so an unset value is 0 or 0.0 rather than null. They are
     * parcelled with writeInt and writeDouble, which write no type tag.
     */
    public static class ListBean implements Parcelable{
        private String useday;
        private int traffic;
        private double retall;
        private double gpall;
        private double gpallPercent;
        private double nrinctamount;
        private double nramount;

        public double getNramount() {
            return nramount;
        }

        public void setNramount(double nramount) {
            this.nramount = nramount;
        }

        public String getUseday() {
            return useday;
        }

        public void setUseday(String useday) {
            this.useday = useday;
        }

        public int getTraffic() {
            return traffic;
        }

        public void setTraffic(int traffic) {
            this.traffic = traffic;
        }

        public double getRetall() {
            return retall;
        }

        public void setRetall(double retall) {
            this.retall = retall;
        }

        public double getGpall() {
            return gpall;
        }

        public void setGpall(double gpall) {
            this.gpall = gpall;
        }

        public double getGpallPercent() {
            return gpallPercent;
        }

        public void setGpallPercent(double gpallPercent) {
            this.gpallPercent = gpallPercent;
        }

        public double getNrinctamount() {
            return nrinctamount;
        }

        public void setNrinctamount(double nrinctamount) {
            this.nrinctamount = nrinctamount;
        }

        public ListBean() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order useday, traffic, retall, gpall, gpallPercent, nrinctamount, nramount is the
         * record layout. readFromParcel and the Parcel constructor read the same seven values in
         * the same order, so all three must change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.useday);
            dest.writeInt(this.traffic);
            dest.writeDouble(this.retall);
            dest.writeDouble(this.gpall);
            dest.writeDouble(this.gpallPercent);
            dest.writeDouble(this.nrinctamount);
            dest.writeDouble(this.nramount);
        }

        /**
         * Overwrites an existing instance from a Parcel positioned at a ListBean record. CREATOR
         * uses the constructor instead, so this runs only when called directly.
         */
        public void readFromParcel(Parcel source) {
            this.useday = source.readString();
            this.traffic = source.readInt();
            this.retall = source.readDouble();
            this.gpall = source.readDouble();
            this.gpallPercent = source.readDouble();
            this.nrinctamount = source.readDouble();
            this.nramount = source.readDouble();
        }

        protected ListBean(Parcel in) {
            this.useday = in.readString();
            this.traffic = in.readInt();
            this.retall = in.readDouble();
            this.gpall = in.readDouble();
            this.gpallPercent = in.readDouble();
            this.nrinctamount = in.readDouble();
            this.nramount = in.readDouble();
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null list is written as a count of -1 and read back as the empty ArrayList the constructor
     * creates.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.list);
    }

    public MonthlyReportBean() {
    }

    /**
     * The ArrayList is created first because readList appends into the list it is given.
     */
    protected MonthlyReportBean(Parcel in) {
        this.list = new ArrayList<ListBean>();
        in.readList(this.list, ListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MonthlyReportBean> CREATOR = new Parcelable.Creator<MonthlyReportBean>() {
        @Override
        public MonthlyReportBean createFromParcel(Parcel source) {
            return new MonthlyReportBean(source);
        }

        @Override
        public MonthlyReportBean[] newArray(int size) {
            return new MonthlyReportBean[size];
        }
    };
}
