/*
 * Holds a user's id, nickname, face image, department and phone, a list of ManageStore entries,
 * and the number and name of the current store, and passes them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the same eight values by position,
 * so the two must stay in the same order.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DslUser implements Parcelable {
    private String id;
    private String nickname;
    private String img_face;
    private String depName;  //部门
    private String phone;
    private List<ManageStore> manageStoreList;

    private String currentStoreNo;
    private String currentStoreName;

    public String getDepName() {
        return depName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<ManageStore> getManageStoreList() {
        return manageStoreList;
    }

    public void setManageStoreList(List<ManageStore> manageStoreList) {
        this.manageStoreList = manageStoreList;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImg_face() {
        return img_face;
    }

    public void setImg_face(String img_face) {
        this.img_face = img_face;
    }


    public String getCurrentStoreNo() {
        return currentStoreNo;
    }

    public void setCurrentStoreNo(String currentStoreNo) {
        this.currentStoreNo = currentStoreNo;
    }


    public String getCurrentStoreName() {
        return currentStoreName;
    }

    public void setCurrentStoreName(String currentStoreName) {
        this.currentStoreName = currentStoreName;
    }

    public DslUser() {
    }

    /**
     * Reads back in the order writeToParcel wrote: five strings, the typed list, then the two
     * current-store strings.
     */
    protected DslUser(Parcel in) {
        this.id = in.readString();
        this.nickname = in.readString();
        this.img_face = in.readString();
        this.depName = in.readString();
        this.phone = in.readString();
        // readTypedList fills the list it is handed, so a list must exist first. A list written as
        // null (count -1) comes back as an empty list, not null.
        if (this.manageStoreList == null) {
            this.manageStoreList = new ArrayList<>();
        }
        // writeTypedList stores no class names, so every element is rebuilt by ManageStore.CREATOR
        // and always comes back as a ManageStore.
        in.readTypedList(this.manageStoreList, ManageStore.CREATOR);

        this.currentStoreNo = in.readString();
        this.currentStoreName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five profile strings, the store list, then the current store number and name. Any
     * new field must be added at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.nickname);
        parcel.writeString(this.img_face);
        parcel.writeString(this.depName);
        parcel.writeString(this.phone);
        parcel.writeTypedList(this.manageStoreList);
        parcel.writeString(this.currentStoreNo);
        parcel.writeString(this.currentStoreName);
    }

    public static final Creator<DslUser> CREATOR = new Creator<DslUser>() {
        @Override
        public DslUser createFromParcel(Parcel in) {
            return new DslUser(in);
        }

        @Override
        public DslUser[] newArray(int size) {
            return new DslUser[size];
        }
    };
}
