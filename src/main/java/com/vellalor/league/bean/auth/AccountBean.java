/*
 * Carries one account's profile strings, its numeric id and a list of ManageStore entries, and
 * lets Android copy it through a Parcel. The write method and the Parcel constructor handle the
 * same seven fields in the same order. CREATOR passes the Parcel to that constructor when Android
 * rebuilds an instance.
 */
package com.vellalor.league.bean.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellalor.league.bean.ManageStore;

import java.util.List;

/**
 * Description: 账户信息实体bean
 */
public class AccountBean implements Parcelable {
    /**
     * A primitive, so an unset id is 0 rather than null and is written with no marker byte, unlike
     * the boxed id in AccountAuthReq.
     */
    private long id;
    private String account; //账户
    private String employeeNo;  //员工编号
    private String name;        //员工名称
    private String position;    //职位
    private String userHeadImage;   //用户头像
    private List<ManageStore> storeList;    //可管理门店列表

    public AccountBean() {
    }

    public String getAccount() {
        return account;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public List<ManageStore> getStoreList() {
        return storeList;
    }

    public String getUserHeadImage() {
        return userHeadImage;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setStoreList(List<ManageStore> storeList) {
        this.storeList = storeList;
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
        // This field order is the wire format: the constructor below reads the id first, then the
        // five strings, then the list, so any change must be made on both sides.
        dest.writeLong(this.id);
        dest.writeString(this.account);
        dest.writeString(this.employeeNo);
        dest.writeString(this.name);
        dest.writeString(this.position);
        dest.writeString(this.userHeadImage);
        // Each store is written by ManageStore's own writeToParcel; a null list is written as a
        // marker and comes back as null.
        dest.writeTypedList(this.storeList);
    }

    public AccountBean(long id, String account, String employeeNo, String name, String position, String userHeadImage,
                        List<ManageStore> storeList) {
        this.id = id;
        this.account = account;
        this.employeeNo = employeeNo;
        this.name = name;
        this.position = position;
        this.userHeadImage = userHeadImage;
        this.storeList = storeList;
    }

    protected AccountBean(Parcel in) {
        this.id = in.readLong();
        this.account = in.readString();
        this.employeeNo = in.readString();
        this.name = in.readString();
        this.position = in.readString();
        this.userHeadImage = in.readString();
        // Rebuilds the list through ManageStore.CREATOR, so ManageStore's read order must match
        // its write order for the stream to line up.
        this.storeList = in.createTypedArrayList(ManageStore.CREATOR);
    }

    public static final Creator<AccountBean> CREATOR = new Creator<AccountBean>() {
        @Override
        public AccountBean createFromParcel(Parcel source) {
            return new AccountBean(source);
        }

        @Override
        public AccountBean[] newArray(int size) {
            return new AccountBean[size];
        }
    };
}
