/*
 * Carries three nullable Strings (encryptData, service, st) across Android component boundaries as
 * a Parcelable. writeToParcel writes them in that order, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SSOLoginBean implements Parcelable {
    private String encryptData;
    private String service;
    private String st;

    public SSOLoginBean() {
    }

    public String getEncryptData() {
        return encryptData;
    }

    public String getService() {
        return service;
    }

    public String getSt() {
        return st;
    }

    public void setEncryptData(String encryptData) {
        this.encryptData = encryptData;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setSt(String st) {
        this.st = st;
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor exactly; a new field has to be
        // appended to both in the same place.
        dest.writeString(this.encryptData);
        dest.writeString(this.service);
        dest.writeString(this.st);
    }


    public SSOLoginBean(String encryptData, String service, String st) {
        this.encryptData = encryptData;
        this.service = service;
        this.st = st;
    }

    /**
     * Null strings survive the round trip, since writeString and readString both carry null.
     */
    protected SSOLoginBean(Parcel in) {
        this.encryptData = in.readString();
        this.service = in.readString();
        this.st = in.readString();
    }

    /**
     * Android looks up this field by the exact name CREATOR; newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<SSOLoginBean> CREATOR = new Parcelable.Creator<SSOLoginBean>() {
        @Override
        public SSOLoginBean createFromParcel(Parcel source) {
            return new SSOLoginBean(source);
        }

        @Override
        public SSOLoginBean[] newArray(int size) {
            return new SSOLoginBean[size];
        }
    };
}
