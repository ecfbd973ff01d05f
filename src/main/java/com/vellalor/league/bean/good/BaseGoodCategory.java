/*
 * Holds one goods category entry as two groups of id, number and name fields, one with the
 * varietydesc prefix and one with the vardesclass prefix, plus a selection flag toggled through
 * setChecked. Instances are filled by setters or the seven-argument constructor, and they move
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor walk the
 * same seven fields in the same order, and CREATOR hands each incoming parcel to that constructor.
 */
package com.vellalor.league.bean.good;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseGoodCategory implements Parcelable {

    private Integer varietydescid;
    private String varietydescno;
    private String varietydescname;
    private Integer vardesclassid;
    private String vardesclassno;
    private String vardesclassname;
    /**
     * A primitive boolean, so it starts false, is never null, and is parceled as a single byte.
     */
    private boolean isChecked;

    public Integer getVardesclassid() {
        return vardesclassid;
    }

    public String getVardesclassname() {
        return vardesclassname;
    }

    public String getVardesclassno() {
        return vardesclassno;
    }

    public Integer getVarietydescid() {
        return varietydescid;
    }

    public String getVarietydescname() {
        return varietydescname;
    }

    public String getVarietydescno() {
        return varietydescno;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setVardesclassid(Integer vardesclassid) {
        this.vardesclassid = vardesclassid;
    }

    public void setVardesclassname(String vardesclassname) {
        this.vardesclassname = vardesclassname;
    }

    public void setVardesclassno(String vardesclassno) {
        this.vardesclassno = vardesclassno;
    }

    public void setVarietydescid(Integer varietydescid) {
        this.varietydescid = varietydescid;
    }

    public void setVarietydescname(String varietydescname) {
        this.varietydescname = varietydescname;
    }

    public void setVarietydescno(String varietydescno) {
        this.varietydescno = varietydescno;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.varietydescid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.varietydescid);
        }
        dest.writeString(this.varietydescno);
        dest.writeString(this.varietydescname);
        if (this.vardesclassid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.vardesclassid);
        }
        dest.writeString(this.vardesclassno);
        dest.writeString(this.vardesclassname);
        // The boolean is written as byte 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every field null and isChecked false until setters fill them.
     */
    public BaseGoodCategory() {
    }

    public BaseGoodCategory(Integer varietydescid, String varietydescno, String varietydescname, Integer vardesclassid, String vardesclassno, String vardesclassname, boolean isChecked) {
        this.varietydescid = varietydescid;
        this.varietydescno = varietydescno;
        this.varietydescname = varietydescname;
        this.vardesclassid = vardesclassid;
        this.vardesclassno = vardesclassno;
        this.vardesclassname = vardesclassname;
        this.isChecked = isChecked;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A presence byte of 0 sets the id to
     * null and skips the int, and any other value reads the int that follows. It is protected, so
     * a subclass constructor can call it to read these fields before its own.
     */
    protected BaseGoodCategory(Parcel in) {
        if (in.readByte() == 0) {
            this.varietydescid = null;
        } else {
            this.varietydescid = in.readInt();
        }
        this.varietydescno = in.readString();
        this.varietydescname = in.readString();
        if (in.readByte() == 0) {
            this.vardesclassid = null;
        } else {
            this.vardesclassid = in.readInt();
        }
        this.vardesclassno = in.readString();
        this.vardesclassname = in.readString();
        this.isChecked = in.readByte() != 0;
    }

    /**
     * Android uses this factory to rebuild instances from a parcel; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<BaseGoodCategory> CREATOR = new Creator<BaseGoodCategory>() {
        @Override
        public BaseGoodCategory createFromParcel(Parcel source) {
            return new BaseGoodCategory(source);
        }

        @Override
        public BaseGoodCategory[] newArray(int size) {
            return new BaseGoodCategory[size];
        }
    };
}
