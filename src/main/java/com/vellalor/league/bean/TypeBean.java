/*
 * Parcelable pair of a type string and a selection flag, parcelled as a string then a byte. The
 * protected constructor builds a new instance for CREATOR, while readFromParcel refills an
 * existing one from the same layout.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TypeBean implements Parcelable {
    private String type;
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public TypeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must keep the string-then-byte order of writeToParcel, or the flag is read from the wrong
     * bytes.
     */
    public void readFromParcel(Parcel source) {
        type = source.readString();
        isCheck = source.readByte() != 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // Writes 1 for checked and 0 otherwise; both readers treat any nonzero byte as true.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    protected TypeBean(Parcel in) {
        this.type = in.readString();
        this.isCheck = in.readByte() != 0;
    }

    public static final Creator<TypeBean> CREATOR = new Creator<TypeBean>() {
        @Override
        public TypeBean createFromParcel(Parcel source) {
            return new TypeBean(source);
        }

        @Override
        public TypeBean[] newArray(int size) {
            return new TypeBean[size];
        }
    };
}
