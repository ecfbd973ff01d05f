/*
 * Describes one goods-group filter entry: a name, a code, the number of goods in the group and a
 * selection flag. Gson fills name from the JSON key "groupDesc" and num from
 * "groupDescGoodsCount". The Parcel layout is code, name, num, isCheck, and the Parcel constructor
 * reads the values in that same order. Apart from these JSON keys it matches CarGoodFactory.
 */
package com.vellalor.league.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CarGoodType implements Parcelable {
    @SerializedName(value = "groupDesc")
    private String name;
    private String code;
    @SerializedName(value = "groupDescGoodsCount")
    private int num;
    /**
     * A primitive, so it is false unless it is set.
     */
    private boolean isCheck;

    public CarGoodType() {
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeInt(this.num);
        // Written as a byte, 1 or 0. Reading turns any nonzero byte back into true.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    public CarGoodType(String code, String name, int num, boolean isCheck) {
        this.code = code;
        this.name = name;
        this.num = num;
        this.isCheck = isCheck;
    }

    /**
     * Reads code before name to match the write order. Reversing them would swap the two strings.
     */
    protected CarGoodType(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.num = in.readInt();
        this.isCheck = in.readByte() != 0;
    }

    public static final Creator<CarGoodType> CREATOR = new Creator<CarGoodType>() {
        @Override
        public CarGoodType createFromParcel(Parcel source) {
            return new CarGoodType(source);
        }

        @Override
        public CarGoodType[] newArray(int size) {
            return new CarGoodType[size];
        }
    };
}
