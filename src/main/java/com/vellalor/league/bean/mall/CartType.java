/*
 * Adds an item count to the CarBase goods-and-store pair and keeps it through parceling by writing
 * it after the base-class fields.
 */
package com.vellalor.league.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

public class CartType extends CarBase {
    private int count;

    public CartType() {
    }

    public CartType(String goodsNo, String storeNo) {
        super(goodsNo, storeNo);
    }

    public CartType(String goodsNo, String storeNo, int count) {
        super(goodsNo, storeNo);
        this.count = count;
    }

    /**
     * Reads only the base-class fields from the parcel and uses the given count instead of reading
     * one.
     */
    public CartType(Parcel in, int count) {
        super(in);
        this.count = count;
    }

    /**
     * super(in) must run first because the base fields come before the count int in the parcel
     * that writeToParcel produces.
     */
    protected CartType(Parcel in) {
        super(in);
        count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CartType> CREATOR = new Parcelable.Creator<CartType>() {
        @Override
        public CartType createFromParcel(Parcel in) {
            return new CartType(in);
        }

        @Override
        public CartType[] newArray(int size) {
            return new CartType[size];
        }
    };


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(count);
    }
}
