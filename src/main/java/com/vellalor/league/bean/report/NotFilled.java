/*
 * Holds one month's completion flag with a title and a message, and passes them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same sequence, and CREATOR depends on that to rebuild instances.
 */
package com.vellalor.league.bean.report;

import android.os.Parcel;
import android.os.Parcelable;

public class NotFilled implements Parcelable {

    private int isCompleted;
    private String month;
    private String msg;
    private String title;

    public int getIsCompleted() {
        return isCompleted;
    }

    public String getMonth() {
        return month;
    }

    public String getMsg() {
        return msg;
    }

    public String getTitle() {
        return title;
    }

    public void setIsCompleted(int isCompleted) {
        this.isCompleted = isCompleted;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is isCompleted, month, title, msg, not the declaration order. The Parcel
        // constructor reads in exactly this order, so reordering either side alone would swap
        // title and msg.
        dest.writeInt(this.isCompleted);
        dest.writeString(this.month);
        dest.writeString(this.title);
        dest.writeString(this.msg);
    }

    public NotFilled() {
    }

    protected NotFilled(Parcel in) {
        this.isCompleted = in.readInt();
        this.month = in.readString();
        this.title = in.readString();
        this.msg = in.readString();
    }

    public static final Parcelable.Creator<NotFilled> CREATOR = new Parcelable.Creator<NotFilled>() {
        @Override
        public NotFilled createFromParcel(Parcel source) {
            return new NotFilled(source);
        }

        @Override
        public NotFilled[] newArray(int size) {
            return new NotFilled[size];
        }
    };
}
