/*
 * Holds two Strings, image and file, and passes them through a Parcel as a Parcelable.
 * writeToParcel writes image first and file second, and the Parcel constructor reads them in that
 * same order.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ScanCardReqBody implements Parcelable {
    private String image;
    private String file;

    public ScanCardReqBody() {
    }

    public String getFile() {
        return file;
    }

    public String getImage() {
        return image;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
        dest.writeString(this.file);
    }


    /**
     * Neither argument is checked, so either may be null; writeString and readString carry null
     * through the parcel.
     */
    public ScanCardReqBody(String image, String file) {
        this.image = image;
        this.file = file;
    }

    protected ScanCardReqBody(Parcel in) {
        this.image = in.readString();
        this.file = in.readString();
    }

    public static final Parcelable.Creator<ScanCardReqBody> CREATOR = new Parcelable.Creator<ScanCardReqBody>() {
        @Override
        public ScanCardReqBody createFromParcel(Parcel source) {
            return new ScanCardReqBody(source);
        }

        @Override
        public ScanCardReqBody[] newArray(int size) {
            return new ScanCardReqBody[size];
        }
    };
}
