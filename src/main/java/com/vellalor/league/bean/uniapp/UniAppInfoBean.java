/*
 * A Parcelable record of an app package entry (ids, package name, version, url, md5, remark and
 * two status codes); fastjson maps JSON keys with the same names onto its fields. writeToParcel
 * and the Parcel constructor work as a pair and must keep one order: id, applicationId,
 * packageName, version, url, md5, uniAppId, remark, status, uatStatus. The three Integer fields
 * are written with a presence byte so that null survives a round trip. The String fields are
 * passed straight to writeString and readString, which accept null.
 */
package com.vellalor.league.bean.uniapp;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class UniAppInfoBean implements Parcelable {
    @JSONField(name = "id")
    private String id;
    /**
     * applicationId, status and uatStatus are boxed Integers, so a value absent from the JSON
     * stays null and is not read as 0.
     */
    @JSONField(name = "applicationId")
    private Integer applicationId;
    @JSONField(name = "packageName")
    private String packageName;
    @JSONField(name = "version")
    private String version;
    @JSONField(name = "url")
    private String url;
    @JSONField(name = "md5")
    private String md5;
    @JSONField(name = "uniAppId")
    private String uniAppId;
    @JSONField(name = "remark")
    private String remark;
    @JSONField(name = "status")
    private Integer status;
    @JSONField(name = "uatStatus")
    private Integer uatStatus;

    /**
     * The no-arg constructor lets fastjson create an instance before it fills in the fields.
     */
    public UniAppInfoBean() {
    }

    public Integer getApplicationId() {
        return applicationId;
    }

    public String getId() {
        return id;
    }

    public String getMd5() {
        return md5;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getUatStatus() {
        return uatStatus;
    }

    public String getUniAppId() {
        return uniAppId;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setApplicationId(Integer applicationId) {
        this.applicationId = applicationId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUatStatus(Integer uatStatus) {
        this.uatStatus = uatStatus;
    }

    public void setUniAppId(String uniAppId) {
        this.uniAppId = uniAppId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // Presence byte: 0 means null and nothing follows; 1 is followed by the int. For example,
        // a null applicationId writes a single 0 byte, and applicationId 7 writes byte 1 and then
        // int 7.
        if (this.applicationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.applicationId);
        }
        dest.writeString(this.packageName);
        dest.writeString(this.version);
        dest.writeString(this.url);
        dest.writeString(this.md5);
        dest.writeString(this.uniAppId);
        dest.writeString(this.remark);
        if (this.status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.status);
        }
        if (this.uatStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.uatStatus);
        }
    }

    protected UniAppInfoBean(Parcel in) {
        this.id = in.readString();
        // Mirrors the presence byte written above; a 0 byte leaves applicationId null and reads no
        // int, so the next read lands on packageName.
        if (in.readByte() == 0) {
            this.applicationId = null;
        } else {
            this.applicationId = in.readInt();
        }
        this.packageName = in.readString();
        this.version = in.readString();
        this.url = in.readString();
        this.md5 = in.readString();
        this.uniAppId = in.readString();
        this.remark = in.readString();
        // Same presence-byte check as for applicationId; status must be read before uatStatus
        // because that is the order they were written in.
        if (in.readByte() == 0) {
            this.status = null;
        } else {
            this.status = in.readInt();
        }
        if (in.readByte() == 0) {
            this.uatStatus = null;
        } else {
            this.uatStatus = in.readInt();
        }
    }

    /**
     * Android looks up CREATOR to rebuild instances from a Parcel; newArray gives typed arrays for
     * Parcel array reads.
     */
    public static final Creator<UniAppInfoBean> CREATOR = new Creator<UniAppInfoBean>() {
        @Override
        public UniAppInfoBean createFromParcel(Parcel source) {
            return new UniAppInfoBean(source);
        }

        @Override
        public UniAppInfoBean[] newArray(int size) {
            return new UniAppInfoBean[size];
        }
    };
}
