/*
 * Parcelable holder for one selectable entry with its own id, number and name, the same three
 * vardesclass fields as ShopTypeList1, and a check flag. Because it shares vardesclassid, an entry
 * can be matched to a ShopTypeList1 by comparing ints. writeToParcel, the Parcel constructor and
 * readFromParcel agree on one seven-step order: int, string, string, int, string, string, byte.
 * That agreement is what keeps the round trip correct.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopTypeList2 implements Parcelable {
    private int varietydescid;
    private String varietydescno;
    private String varietydescname;
    private int vardesclassid;
    private String vardesclassno;
    private String vardesclassname;
    /**
     * Selection flag, false by default and parcelled as a byte so it survives a round trip.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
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

    public int getVarietydescid() {
        return varietydescid;
    }

    public String getVarietydescname() {
        return varietydescname;
    }

    public String getVarietydescno() {
        return varietydescno;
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

    public void setVarietydescid(int varietydescid) {
        this.varietydescid = varietydescid;
    }

    public void setVarietydescname(String varietydescname) {
        this.varietydescname = varietydescname;
    }

    public void setVarietydescno(String varietydescno) {
        this.varietydescno = varietydescno;
    }

    public ShopTypeList2() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance. A field added to writeToParcel must be read here and in the
     * protected constructor at the same position, or every later read takes the wrong value.
     */
    public void readFromParcel(Parcel source) {
        varietydescid = source.readInt();
        varietydescno = source.readString();
        varietydescname = source.readString();
        vardesclassid = source.readInt();
        vardesclassno = source.readString();
        vardesclassname = source.readString();
        isCheck = source.readByte() != 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.varietydescid);
        dest.writeString(this.varietydescno);
        dest.writeString(this.varietydescname);
        dest.writeInt(this.vardesclassid);
        dest.writeString(this.vardesclassno);
        dest.writeString(this.vardesclassname);
        // Written last, so it must stay the last read in both readers.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    protected ShopTypeList2(Parcel in) {
        this.varietydescid = in.readInt();
        this.varietydescno = in.readString();
        this.varietydescname = in.readString();
        this.vardesclassid = in.readInt();
        this.vardesclassno = in.readString();
        this.vardesclassname = in.readString();
        // Any nonzero byte reads as true, while writeToParcel only ever writes 0 or 1.
        this.isCheck = in.readByte() != 0;
    }

    public static final Creator<ShopTypeList2> CREATOR = new Creator<ShopTypeList2>() {
        @Override
        public ShopTypeList2 createFromParcel(Parcel source) {
            return new ShopTypeList2(source);
        }

        @Override
        public ShopTypeList2[] newArray(int size) {
            return new ShopTypeList2[size];
        }
    };
}
