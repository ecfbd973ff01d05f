/*
 * Holds an advertisement's image and link, filled by Gson from JSON and parceled in the order
 * link, then image.
 */
package com.vellalor.league.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MallAd implements Parcelable {

    /**
     * Gson fills this field from the JSON key h5Url. Renaming the field does not change the JSON
     * mapping, but changing the annotation does.
     */
    @SerializedName("h5Url")
    private String link;
    @SerializedName("image")
    private String image;

    public MallAd() {
    }

    /**
     * Reads link before image to match the order in writeToParcel; swapping the two reads would
     * exchange the values.
     */
    protected MallAd(Parcel in) {
        link = in.readString();
        image = in.readString();
    }

    public static final Creator<MallAd> CREATOR = new Creator<MallAd>() {
        @Override
        public MallAd createFromParcel(Parcel in) {
            return new MallAd(in);
        }

        @Override
        public MallAd[] newArray(int size) {
            return new MallAd[size];
        }
    };

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(link);
        parcel.writeString(image);
    }
}
