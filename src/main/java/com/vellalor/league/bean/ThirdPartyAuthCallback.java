/*
 * Parcelable pair of a code string and a state string. They are set once through the two-argument
 * constructor, since the class has no setters. writeToParcel writes code then state, and the
 * Parcel constructor reads them back in the same order.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ThirdPartyAuthCallback implements Parcelable {
    private String code;
    private String state;

    /**
     * Leaves both fields null, and they cannot be filled afterwards because there are no setters.
     */
    public ThirdPartyAuthCallback() {
    }

    public ThirdPartyAuthCallback(String code, String state) {
        this.code = code;
        this.state = state;
    }

    public String getCode() {
        return code;
    }

    public String getState() {
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a missing code or state round-trips as null.
        dest.writeString(this.code);
        dest.writeString(this.state);
    }

    protected ThirdPartyAuthCallback(Parcel in) {
        this.code = in.readString();
        this.state = in.readString();
    }

    public static final Creator<ThirdPartyAuthCallback> CREATOR = new Creator<ThirdPartyAuthCallback>() {
        @Override
        public ThirdPartyAuthCallback createFromParcel(Parcel source) {
            return new ThirdPartyAuthCallback(source);
        }

        @Override
        public ThirdPartyAuthCallback[] newArray(int size) {
            return new ThirdPartyAuthCallback[size];
        }
    };
}
