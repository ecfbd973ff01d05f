/*
 * Holds a single keyWord String and makes it Parcelable. writeToParcel, the Parcel constructor and
 * readFromParcel each handle only that one nullable string, so the parcel layout is one string.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchGoodHistory implements Parcelable {
    private String keyWord;

    public SearchGoodHistory() {
    }

    public String getKeyWord() {
        return keyWord;
    }

    /**
     * Overwrites keyWord with the next string in the parcel, so an existing instance can be
     * refilled instead of a new one being created through CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.keyWord = source.readString();
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.keyWord);
    }


    public SearchGoodHistory(String keyWord) {
        this.keyWord = keyWord;
    }

    protected SearchGoodHistory(Parcel in) {
        this.keyWord = in.readString();
    }

    public static final Parcelable.Creator<SearchGoodHistory> CREATOR = new Parcelable.Creator<SearchGoodHistory>() {
        @Override
        public SearchGoodHistory createFromParcel(Parcel source) {
            return new SearchGoodHistory(source);
        }

        @Override
        public SearchGoodHistory[] newArray(int size) {
            return new SearchGoodHistory[size];
        }
    };
}
