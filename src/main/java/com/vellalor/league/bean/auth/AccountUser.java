/*
 * Holds a person's identity, department, position, display name, avatar and phone as eight
 * strings, and lets Android copy it through a Parcel. writeToParcel and the Parcel constructor
 * walk the same eight fields in the same fixed order. CREATOR routes incoming Parcels to that
 * constructor. Any field may be null, because writeString and readString carry null through
 * unchanged.
 */
package com.vellalor.league.bean.auth;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 账户人员信息
 */
public class AccountUser implements Parcelable{
    private String emplid;      //人员编号
    private String deptid;      //部门编号
    private String hpsDeptname; //部门名称
    private String positionNbr; //职位编号
    private String hpsPosition; //职位名称
    private String nameDisplay; //人员名称
    private String userHeadImage; //头像图片
    private String phone;           //手机

    /**
     * Leaves every field null, for code that fills the object through its setters.
     */
    public AccountUser() {
    }

    public String getDeptid() {
        return deptid;
    }

    public String getEmplid() {
        return emplid;
    }

    public String getHpsDeptname() {
        return hpsDeptname;
    }

    public String getHpsPosition() {
        return hpsPosition;
    }

    public String getNameDisplay() {
        return nameDisplay;
    }

    public String getPhone() {
        return phone;
    }

    public String getPositionNbr() {
        return positionNbr;
    }

    public String getUserHeadImage() {
        return userHeadImage;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public void setEmplid(String emplid) {
        this.emplid = emplid;
    }

    public void setHpsDeptname(String hpsDeptname) {
        this.hpsDeptname = hpsDeptname;
    }

    public void setHpsPosition(String hpsPosition) {
        this.hpsPosition = hpsPosition;
    }

    public void setNameDisplay(String nameDisplay) {
        this.nameDisplay = nameDisplay;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPositionNbr(String positionNbr) {
        this.positionNbr = positionNbr;
    }

    public void setUserHeadImage(String userHeadImage) {
        this.userHeadImage = userHeadImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings carry no tags, so position alone identifies each value: if emplid were written
        // after deptid here but still read first below, the two would come back swapped.
        dest.writeString(this.emplid);
        dest.writeString(this.deptid);
        dest.writeString(this.hpsDeptname);
        dest.writeString(this.positionNbr);
        dest.writeString(this.hpsPosition);
        dest.writeString(this.nameDisplay);
        dest.writeString(this.userHeadImage);
        dest.writeString(this.phone);
    }

    /**
     * Assigns each argument straight to its field with no checks, so null or empty strings are
     * kept as given.
     */
    public AccountUser(String emplid, String deptid, String hpsDeptname, String positionNbr, String hpsPosition, String nameDisplay,
                       String userHeadImage, String phone) {
        this.emplid = emplid;
        this.deptid = deptid;
        this.hpsDeptname = hpsDeptname;
        this.positionNbr = positionNbr;
        this.hpsPosition = hpsPosition;
        this.nameDisplay = nameDisplay;
        this.userHeadImage = userHeadImage;
        this.phone = phone;
    }

    protected AccountUser(Parcel in) {
        // Reads in the exact order of writeToParcel; a new field must be added to both methods at
        // the same position.
        this.emplid = in.readString();
        this.deptid = in.readString();
        this.hpsDeptname = in.readString();
        this.positionNbr = in.readString();
        this.hpsPosition = in.readString();
        this.nameDisplay = in.readString();
        this.userHeadImage = in.readString();
        this.phone = in.readString();
    }

    /**
     * Android looks this field up when unparceling; newArray only allocates an array of nulls of
     * the requested size.
     */
    public static final Creator<AccountUser> CREATOR = new Creator<AccountUser>() {
        @Override
        public AccountUser createFromParcel(Parcel source) {
            return new AccountUser(source);
        }

        @Override
        public AccountUser[] newArray(int size) {
            return new AccountUser[size];
        }
    };
}
