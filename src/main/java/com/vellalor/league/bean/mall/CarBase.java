/*
 * Pairs a type string with its description string and parcels them as type, then typeDes, the
 * order the Parcel constructor reads them back.
 */
package com.vellalor.league.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

public class CarBase implements Parcelable {
    private String type;
    private String typeDes;

    public CarBase() {
    }

    public String getType() {
        return type;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.typeDes);
    }

    /**
     * Sets both strings at once; the no-arg constructor leaves both null, and null strings pass
     * through the parcel unchanged.
     */
    public CarBase(String type, String typeDes) {
        this.type = type;
        this.typeDes = typeDes;
    }

    /**
     * Reads type first to match writeToParcel; reversing the reads would swap the two values.
     */
    protected CarBase(Parcel in) {
        this.type = in.readString();
        this.typeDes = in.readString();
    }

    public static final Parcelable.Creator<CarBase> CREATOR = new Parcelable.Creator<CarBase>() {
        @Override
        public CarBase createFromParcel(Parcel source) {
            return new CarBase(source);
        }

        @Override
        public CarBase[] newArray(int size) {
            return new CarBase[size];
        }
    };
}
