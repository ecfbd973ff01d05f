/*
 * Parcelable holder for one selectable entry made of an int id, two strings, an int type and a
 * check flag. writeToParcel, the protected Parcel constructor and readFromParcel all use one field
 * order: int, string, string, int, byte. That shared order lets CREATOR build a new entry and lets
 * readFromParcel refill an existing one. The check flag is parcelled as well, so selection state
 * survives the round trip.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopTypeList1 implements Parcelable {
    private int vardesclassid;
    private String vardesclassno;
    private String vardesclassname;
    private int type;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Set through setCheck and read through isCheck; it is false on a new instance until set.
     */
    private boolean isCheck;

    public int getType() {
        return type;
    }

    public int getVardesclassid() {
        return vardesclassid;
    }

    public String getVardesclassname() {
        return vardesclassname;
    }

    public String getVardesclassno() {
        return vardesclassno;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVardesclassid(int vardesclassid) {
        this.vardesclassid = vardesclassid;
    }

    public void setVardesclassname(String vardesclassname) {
        this.vardesclassname = vardesclassname;
    }

    public void setVardesclassno(String vardesclassno) {
        this.vardesclassno = vardesclassno;
    }

    public ShopTypeList1() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this existing object instead of creating one. It must read in exactly the order
     * writeToParcel writes, or values shift into the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        vardesclassid = source.readInt();
        vardesclassno = source.readString();
        vardesclassname = source.readString();
        type = source.readInt();
        isCheck = source.readByte() != 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.vardesclassid);
        dest.writeString(this.vardesclassno);
        dest.writeString(this.vardesclassname);
        dest.writeInt(this.type);
        // The boolean goes out as one byte, 1 for true and 0 for false, and both readers treat any
        // nonzero byte as true.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    /**
     * CREATOR builds instances through this constructor, which reads the same sequence as
     * readFromParcel. A field added to one must be added to the other at the same position.
     */
    protected ShopTypeList1(Parcel in) {
        this.vardesclassid = in.readInt();
        this.vardesclassno = in.readString();
        this.vardesclassname = in.readString();
        this.type = in.readInt();
        this.isCheck = in.readByte() != 0;
    }

    public static final Creator<ShopTypeList1> CREATOR = new Creator<ShopTypeList1>() {
        @Override
        public ShopTypeList1 createFromParcel(Parcel source) {
            return new ShopTypeList1(source);
        }

        @Override
        public ShopTypeList1[] newArray(int size) {
            return new ShopTypeList1[size];
        }
    };
}
