/*
 * Models one goods category with a name, a code, an image, an int level and its parent's code and
 * name. Three constructors build it, the fullest chaining to the four-argument one. writeToParcel
 * and the Parcel constructor move all six fields in the same order.
 */
package com.vellalor.league.bean.good;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One goods category (up to three levels). Subclasses write only their own fields to a parcel.
 */
public class GoodCategory implements Parcelable {
    private String name;
    private String code;
    private String image;
    private int level;
    private String parentCode;
    private String parentName;

    public GoodCategory() {
    }

    /**
     * Leaves parentCode and parentName null; nothing here checks level against a range.
     */
    public GoodCategory(String name, String code, String image, int level) {
        this.name = name;
        this.code = code;
        this.image = image;
        this.level = level;
    }

    /**
     * Delegates the first four fields to the four-argument constructor, then adds the parent's
     * code and name.
     */
    public GoodCategory(String name, String code, String image, int level, String parentCode, String parentName) {
        this(name, code, image, level);
        this.parentCode = parentCode;
        this.parentName = parentName;
    }

    /**
     * Reads name, code, image, level, parentCode and parentName, which mirrors writeToParcel.
     * Being protected, it can also be called from subclasses.
     */
    protected GoodCategory(Parcel in) {
        this.name = in.readString();
        this.code = in.readString();
        this.image = in.readString();
        this.level = in.readInt();
        this.parentCode = in.readString();
        this.parentName = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All six fields are written, including parent strings that may be null. writeString
        // accepts null and readString returns it as null.
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.image);
        dest.writeInt(this.level);
        dest.writeString(this.parentCode);
        dest.writeString(this.parentName);
    }

    /**
     * createFromParcel always constructs a plain GoodCategory. A subclass instance rebuilt through
     * this CREATOR therefore comes back as the base type.
     */
    public static final Creator<GoodCategory> CREATOR = new Creator<GoodCategory>() {
        @Override
        public GoodCategory createFromParcel(Parcel source) {
            return new GoodCategory(source);
        }

        @Override
        public GoodCategory[] newArray(int size) {
            return new GoodCategory[size];
        }
    };
}
