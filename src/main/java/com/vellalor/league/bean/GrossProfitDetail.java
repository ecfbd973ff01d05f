/*
 * Carries a single name string through an Android Parcel. writeToParcel writes the name, and the
 * protected Parcel constructor, reached through CREATOR, reads it back, so both sides must stay in
 * step if fields are added.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GrossProfitDetail implements Parcelable {

    private String name;

    protected GrossProfitDetail(Parcel in) {
        this.name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GrossProfitDetail> CREATOR = new Parcelable.Creator<GrossProfitDetail>() {
        @Override
        public GrossProfitDetail createFromParcel(Parcel in) {
            return new GrossProfitDetail(in);
        }

        @Override
        public GrossProfitDetail[] newArray(int size) {
            return new GrossProfitDetail[size];
        }
    };
}
