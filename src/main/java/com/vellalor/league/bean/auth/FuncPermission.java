/*
 * Pairs a permission code string with an int flag and lets Android copy the pair through a Parcel,
 * writing the code first and the flag second and reading them back in that order.
 */
package com.vellalor.league.bean.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class FuncPermission implements Parcelable {
    private String code;
    /**
     * Stored as a raw int with no range check; values other than 0 and 1 are kept and parceled
     * unchanged.
     */
    private int isPermission;//0没有权限，1有

    public FuncPermission() {
    }

    public String getCode() {
        return code;
    }

    public int getIsPermission() {
        return isPermission;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsPermission(int isPermission) {
        this.isPermission = isPermission;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeInt(this.isPermission);
    }

    public FuncPermission(String code, int isPermission) {
        this.code = code;
        this.isPermission = isPermission;
    }

    protected FuncPermission(Parcel in) {
        this.code = in.readString();
        // This read must follow readString to match the write order; reading the int first would
        // misread the string's data.
        this.isPermission = in.readInt();
    }

    public static final Creator<FuncPermission> CREATOR = new Creator<FuncPermission>() {
        @Override
        public FuncPermission createFromParcel(Parcel source) {
            return new FuncPermission(source);
        }

        @Override
        public FuncPermission[] newArray(int size) {
            return new FuncPermission[size];
        }
    };
}
