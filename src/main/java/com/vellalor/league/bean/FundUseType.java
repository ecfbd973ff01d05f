/*
 * Pairs a code string with a value string and parcels them in that order: code first, then value.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FundUseType implements Parcelable {
    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.value);
    }

    public FundUseType() {
    }

    /**
     * Takes code first, then value. Both are Strings, so swapped arguments compile without
     * warning.
     */
    public FundUseType(String code, String value) {
        this.code = code;
        this.value = value;
    }

    protected FundUseType(Parcel in) {
        // Must read code before value to match writeToParcel; reversing the two would exchange the
        // fields silently.
        this.code = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<FundUseType> CREATOR = new Parcelable.Creator<FundUseType>() {
        @Override
        public FundUseType createFromParcel(Parcel source) {
            return new FundUseType(source);
        }

        @Override
        public FundUseType[] newArray(int size) {
            return new FundUseType[size];
        }
    };
}
