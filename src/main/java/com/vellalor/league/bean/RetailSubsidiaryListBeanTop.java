/*
 * Holds one row of summary values (two strings, two doubles and a long) and flattens it into an
 * Android Parcel so it can be passed between components. The Parcel constructor must read fields
 * in the same order that writeToParcel writes them.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RetailSubsidiaryListBeanTop implements Parcelable {
    //提交日期
    private String time;
    //流水账汇总数据
    private double sum;
    //GP
    private double totalGpall;
    //唯一标识
    private String rsaid;
    //营业日期
    private long credate;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getSum() {
        return sum;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public double getTotalGpall() {
        return totalGpall;
    }

    public void setTotalGpall(double totalGpall) {
        this.totalGpall = totalGpall;
    }

    public String getRsaid() {
        return rsaid;
    }

    public void setRsaid(String rsaid) {
        this.rsaid = rsaid;
    }

    public long getCredate() {
        return credate;
    }

    public void setCredate(long credate) {
        this.credate = credate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out as string, double, double, string, long. The Parcel constructor reads them
        // back in exactly this sequence, so adding or moving a field means changing both places
        // together.
        dest.writeString(this.time);
        dest.writeDouble(this.sum);
        dest.writeDouble(this.totalGpall);
        dest.writeString(this.rsaid);
        dest.writeLong(this.credate);
    }

    public RetailSubsidiaryListBeanTop() {
    }

    /**
     * The primitive fields default to 0 when unset and cannot come back null. A null time or rsaid
     * does round-trip as null, because writeString encodes null.
     */
    protected RetailSubsidiaryListBeanTop(Parcel in) {
        this.time = in.readString();
        this.sum = in.readDouble();
        this.totalGpall = in.readDouble();
        this.rsaid = in.readString();
        this.credate = in.readLong();
    }

    /**
     * Android finds this field by the name CREATOR through reflection to rebuild instances, so the
     * name and the static modifier must stay as they are.
     */
    public static final Creator<RetailSubsidiaryListBeanTop> CREATOR = new Creator<RetailSubsidiaryListBeanTop>() {
        @Override
        public RetailSubsidiaryListBeanTop createFromParcel(Parcel source) {
            return new RetailSubsidiaryListBeanTop(source);
        }

        @Override
        public RetailSubsidiaryListBeanTop[] newArray(int size) {
            return new RetailSubsidiaryListBeanTop[size];
        }
    };
}
