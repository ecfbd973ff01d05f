/*
 * A Parcelable value holding an amount, a type code and that type's description, so it can be
 * written to an Android Parcel and rebuilt from one. writeToParcel and the Parcel constructor must
 * keep the same order: type, typeDes, amount.
 */
package com.vellalor.league.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 购物车选中商品
 */
public class LatestCart implements Parcelable {
    /**
     * 金额
     */
    private double amount;
    /**
     * 优惠方式
     */
    private String type;
    /**
     * 优惠方式中文描述
     */
    private String typeDes;

    public LatestCart() {
    }

    /**
     * The parameter order (type, typeDes, amount) differs from the field order, and the compiler
     * cannot catch callers who swap the two String arguments.
     */
    public LatestCart(String type, String typeDes, double amount) {
        this.type = type;
        this.typeDes = typeDes;
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public void setAmount(double amount) {
        this.amount = amount;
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
        // This write order is the wire format; if it changes without the Parcel constructor
        // changing too, values are read back into the wrong fields.
        dest.writeString(this.type);
        dest.writeString(this.typeDes);
        dest.writeDouble(this.amount);
    }

    protected LatestCart(Parcel in) {
        this.type = in.readString();
        this.typeDes = in.readString();
        this.amount = in.readDouble();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; createFromParcel hands off to the
     * protected Parcel constructor.
     */
    public static final Creator<LatestCart> CREATOR = new Creator<LatestCart>() {
        @Override
        public LatestCart createFromParcel(Parcel source) {
            return new LatestCart(source);
        }

        @Override
        public LatestCart[] newArray(int size) {
            return new LatestCart[size];
        }
    };
}
