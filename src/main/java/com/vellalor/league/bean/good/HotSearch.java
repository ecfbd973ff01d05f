/*
 * Carries a search text and an accompanying jsonData string, set by constructor or setters, and
 * parcels them as two strings, content first, then jsonData.
 */
package com.vellalor.league.bean.good;

import android.os.Parcel;
import android.os.Parcelable;

public class HotSearch implements Parcelable {
    private String content;
    /**
     * Held as a raw string; nothing in this class parses it.
     */
    private String jsonData;

    public HotSearch() {
    }

    public String getContent() {
        return content;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.jsonData);
    }

    /**
     * Fills both fields at once; the no-arg constructor leaves both null, and null strings pass
     * through the parcel as null.
     */
    public HotSearch(String content, String jsonData) {
        this.content = content;
        this.jsonData = jsonData;
    }

    /**
     * Reads in the order writeToParcel wrote, content first; swapping the two reads would exchange
     * the values.
     */
    protected HotSearch(Parcel in) {
        this.content = in.readString();
        this.jsonData = in.readString();
    }

    public static final Parcelable.Creator<HotSearch> CREATOR = new Parcelable.Creator<HotSearch>() {
        @Override
        public HotSearch createFromParcel(Parcel source) {
            return new HotSearch(source);
        }

        @Override
        public HotSearch[] newArray(int size) {
            return new HotSearch[size];
        }
    };
}
