/*
 * Holds a title and a value as CharSequence, so either can be a plain String or styled text built
 * by the caller. Fields are filled through setters or the two-argument constructor. It declares
 * Parcelable with a CREATOR that builds instances through the protected Parcel constructor.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TitleValueBean implements Parcelable {
    /**
     * Both fields stay null until set through a setter or the constructor.
     */
    private CharSequence title;
    private CharSequence value;

    public TitleValueBean() {
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getValue() {
        return value;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setValue(CharSequence value) {
        this.value = value;
    }

    /**
     * Keeps the references passed in, so a mutable CharSequence the caller changes later changes
     * what getTitle and getValue return.
     */
    public TitleValueBean(CharSequence title, CharSequence value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected TitleValueBean(Parcel in) {

    }

    public static final Creator<TitleValueBean> CREATOR = new Creator<TitleValueBean>() {
        @Override
        public TitleValueBean createFromParcel(Parcel source) {
            return new TitleValueBean(source);
        }

        @Override
        public TitleValueBean[] newArray(int size) {
            return new TitleValueBean[size];
        }
    };
}
