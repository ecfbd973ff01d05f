/*
 * Describes one brand filter entry: a name, a code, the number of goods under it and a selection
 * flag. Gson fills name from the JSON key "factory" and num from "factoryGoodsCount". code and
 * isCheck use their own field names. The Parcel layout is code, name, num, isCheck, which is not
 * the declaration order, and writeToParcel and the Parcel constructor both follow it.
 */
package com.vellalor.league.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CarGoodFactory implements Parcelable {
    @SerializedName(value = "factory")
    private String name;
    private String code;
    @SerializedName(value = "factoryGoodsCount")
    private int num;
    /**
     * A primitive, so it is false unless it is set.
     */
    private boolean isCheck;

    public CarGoodFactory() {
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
        // The boolean is stored as a byte. Reading treats any nonzero byte as true.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    public CarGoodFactory(String code, String name, int num, boolean isCheck) {
        this.code = code;
        this.name = name;
        this.num = num;
        this.isCheck = isCheck;
    }

    /**
     * Reads code before name to match writeToParcel. Swapping the two reads would silently
     * exchange the values.
     */
    protected CarGoodFactory(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.num = in.readInt();
        this.isCheck = in.readByte() != 0;
    }

    public static final Creator<CarGoodFactory> CREATOR = new Creator<CarGoodFactory>() {
        @Override
        public CarGoodFactory createFromParcel(Parcel source) {
            return new CarGoodFactory(source);
        }

        @Override
        public CarGoodFactory[] newArray(int size) {
            return new CarGoodFactory[size];
        }
    };
}
