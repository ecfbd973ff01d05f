/*
 * Holds three authorization strings (an access token, an app key and a token) with plain getters
 * and setters, and makes them Parcelable so they can pass between Android components.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HkAuthBean implements Parcelable {

    private String accessToken;
    private String appKey;
    private String token;


    public String getAccessToken() {
        return accessToken;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getToken() {
        return token;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public HkAuthBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written in the order accessToken, appKey, token, and the Parcel
        // constructor reads them in that same order. writeString accepts null, so unset fields
        // come back as null.
        dest.writeString(this.accessToken);
        dest.writeString(this.appKey);
        dest.writeString(this.token);
    }

    protected HkAuthBean(Parcel in) {
        this.accessToken = in.readString();
        this.appKey = in.readString();
        this.token = in.readString();
    }

    public static final Parcelable.Creator<HkAuthBean> CREATOR = new Parcelable.Creator<HkAuthBean>() {
        @Override
        public HkAuthBean createFromParcel(Parcel source) {
            return new HkAuthBean(source);
        }

        @Override
        public HkAuthBean[] newArray(int size) {
            return new HkAuthBean[size];
        }
    };
}
