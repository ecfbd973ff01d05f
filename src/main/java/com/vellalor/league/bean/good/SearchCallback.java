/*
 * Bundles an int type with a content string and an optional objExt string. It parcels all three in
 * the order type, content, objExt, which is the order the Parcel constructor reads them.
 */
package com.vellalor.league.bean.good;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchCallback implements Parcelable {
    /**
     * Primitive int, so it is 0 whenever no type was given, as with the no-arg constructor.
     */
    private int type;
    private String content;
    private String objExt;

    public SearchCallback() {
    }

    public String getContent() {
        return content;
    }

    public String getObjExt() {
        return objExt;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setObjExt(String objExt) {
        this.objExt = objExt;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.content);
        dest.writeString(this.objExt);
    }

    /**
     * Leaves objExt null; writeToParcel then writes a null string, which readString returns as
     * null, so the null survives parcelling.
     */
    public SearchCallback(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public SearchCallback(int type, String content, String objExt) {
        this.type = type;
        this.content = content;
        this.objExt = objExt;
    }

    /**
     * Must read in the write order; reading a string before the int would misread the stream.
     */
    protected SearchCallback(Parcel in) {
        this.type = in.readInt();
        this.content = in.readString();
        this.objExt = in.readString();
    }

    public static final Parcelable.Creator<SearchCallback> CREATOR = new Parcelable.Creator<SearchCallback>() {
        @Override
        public SearchCallback createFromParcel(Parcel source) {
            return new SearchCallback(source);
        }

        @Override
        public SearchCallback[] newArray(int size) {
            return new SearchCallback[size];
        }
    };
}
