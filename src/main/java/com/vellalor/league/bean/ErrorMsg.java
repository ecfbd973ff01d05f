/*
 * Carries an error message and a show flag, and implements Parcelable so it can be written to and
 * rebuilt from a Parcel.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支持序列化的错误提示类
 */

public class ErrorMsg implements Parcelable {
    private String errorMessage;
    private boolean showError;

    public ErrorMsg() {
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isShowError() {
        return showError;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setShowError(boolean showError) {
        this.showError = showError;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.errorMessage);
        // The boolean is written as one byte, 1 or 0, and the Parcel constructor reads any nonzero
        // byte as true. Fields must be read in the same order they are written.
        dest.writeByte(this.showError ? (byte) 1 : (byte) 0);
    }

    public ErrorMsg(String errorMessage, boolean showError) {
        this.errorMessage = errorMessage;
        this.showError = showError;
    }

    protected ErrorMsg(Parcel in) {
        this.errorMessage = in.readString();
        this.showError = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, and newArray allocates an array of
     * nulls of the given size.
     */
    public static final Parcelable.Creator<ErrorMsg> CREATOR = new Parcelable.Creator<ErrorMsg>() {
        @Override
        public ErrorMsg createFromParcel(Parcel source) {
            return new ErrorMsg(source);
        }

        @Override
        public ErrorMsg[] newArray(int size) {
            return new ErrorMsg[size];
        }
    };
}
