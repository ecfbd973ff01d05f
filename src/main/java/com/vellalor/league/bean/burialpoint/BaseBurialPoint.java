/*
 * Holds a session id, an employee id and a click time, and makes them Parcelable so an instance
 * can be passed between Android components. writeToParcel writes the fields in a fixed order
 * (string, string, long) and the protected Parcel constructor reads them back in that same order,
 * so the two must be changed together. CREATOR is what the platform calls to rebuild an instance
 * or allocate an array of them.
 */
package com.vellalor.league.bean.burialpoint;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseBurialPoint implements Parcelable {
    private String sessionId;
    private String employeeId;
    private long clickTime;

    /**
     * The two-argument form leaves clickTime at 0 until setClickTime is called.
     */
    public BaseBurialPoint(String sessionId,String employeeId){
        this.sessionId=sessionId;
        this.employeeId=employeeId;
    }

    public long getClickTime() {
        return clickTime;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public BaseBurialPoint(String sessionId,String employeeId,long clickTime){
        this.sessionId=sessionId;
        this.employeeId=employeeId;
        this.clickTime=clickTime;
    }
    @Override
    public int describeContents(){
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest,int flags){
        dest.writeString(this.sessionId);
        dest.writeString(this.employeeId);
        dest.writeLong(this.clickTime);
    }

    /**
     * Reads must match the write order exactly, or every later field is read from the wrong bytes.
     */
    protected BaseBurialPoint(Parcel in){
        this.sessionId=in.readString();
        this.employeeId=in.readString();
        this.clickTime=in.readLong();
    }

    public static final Creator<BaseBurialPoint> CREATOR=new Creator<BaseBurialPoint>() {
        @Override
        public BaseBurialPoint createFromParcel(Parcel in) {
            return new BaseBurialPoint(in);
        }

        @Override
        public BaseBurialPoint[] newArray(int size) {
            return new BaseBurialPoint[size];
        }
    };
}
