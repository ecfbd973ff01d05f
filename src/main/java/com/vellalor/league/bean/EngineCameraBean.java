/*
 * Holds one record of fifteen values about a channel, its device and its store, and writes them to
 * an Android Parcel so it can be rebuilt elsewhere. writeToParcel and the Parcel constructor walk
 * the fields in declaration order, using writeInt and readInt for the two int fields and
 * writeString and readString for the rest. CREATOR builds instances through the Parcel
 * constructor. The two methods agree only by position, so a field added or moved has to be changed
 * in both at the same time.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EngineCameraBean implements Parcelable {

    private String channelId;
    private String channelName;
    /**
     * int rather than Integer, so an unset value parcels as 0 and cannot be told apart from a real
     * 0.
     */
    private int channelNo;
    private String channelPicUrl;
    private String channelStatus;
    private String deviceId;
    private String deviceModel;
    private String deviceName;
    private String deviceSerial;
    /**
     * Like channelNo, a primitive that stays 0 after the no-argument constructor.
     */
    private int deviceStatus;
    private String ipcDeviceSerial;
    /**
     * A String, not a boolean; its text passes through writeString and readString unchanged.
     */
    private String isUse;
    private String storeId;
    private String storeName;
    private String storeNo;

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public String getChannelPicUrl() {
        return channelPicUrl;
    }

    public String getChannelStatus() {
        return channelStatus;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public String getIpcDeviceSerial() {
        return ipcDeviceSerial;
    }

    public String getIsUse() {
        return isUse;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public void setChannelPicUrl(String channelPicUrl) {
        this.channelPicUrl = channelPicUrl;
    }

    public void setChannelStatus(String channelStatus) {
        this.channelStatus = channelStatus;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setIpcDeviceSerial(String ipcDeviceSerial) {
        this.ipcDeviceSerial = ipcDeviceSerial;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Position matters: channelNo is the third value and deviceStatus the tenth, both written
        // as ints and strings everywhere else, so the Parcel constructor must read an int at
        // exactly those two positions.
        dest.writeString(this.channelId);
        dest.writeString(this.channelName);
        dest.writeInt(this.channelNo);
        dest.writeString(this.channelPicUrl);
        dest.writeString(this.channelStatus);
        dest.writeString(this.deviceId);
        dest.writeString(this.deviceModel);
        dest.writeString(this.deviceName);
        dest.writeString(this.deviceSerial);
        dest.writeInt(this.deviceStatus);
        dest.writeString(this.ipcDeviceSerial);
        dest.writeString(this.isUse);
        dest.writeString(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.storeNo);
    }

    /**
     * Leaves every String null and both ints 0; writeString accepts the nulls.
     */
    public EngineCameraBean() {
    }

    /**
     * Reads the fifteen values back in the order writeToParcel wrote them; the Parcel must be
     * positioned at the start of one written record.
     */
    protected EngineCameraBean(Parcel in) {
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.channelNo = in.readInt();
        this.channelPicUrl = in.readString();
        this.channelStatus = in.readString();
        this.deviceId = in.readString();
        this.deviceModel = in.readString();
        this.deviceName = in.readString();
        this.deviceSerial = in.readString();
        this.deviceStatus = in.readInt();
        this.ipcDeviceSerial = in.readString();
        this.isUse = in.readString();
        this.storeId = in.readString();
        this.storeName = in.readString();
        this.storeNo = in.readString();
    }

    /**
     * Parcelable requires this static field; createFromParcel builds through the Parcel
     * constructor and newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<EngineCameraBean> CREATOR = new Parcelable.Creator<EngineCameraBean>() {
        @Override
        public EngineCameraBean createFromParcel(Parcel source) {
            return new EngineCameraBean(source);
        }

        @Override
        public EngineCameraBean[] newArray(int size) {
            return new EngineCameraBean[size];
        }
    };
}
