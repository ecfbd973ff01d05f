/*
 * Carries eight string values and lets Android copy them through a Parcel. writeToParcel and the
 * Parcel constructor move the fields in one fixed order. CREATOR passes incoming Parcels to that
 * constructor, so the receiving side gets an equal copy.
 */
package com.vellalor.league.bean.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class FaceInitParam implements Parcelable {
    private String openApiAppVersion;
    private String openApiSign;
    private String openApiUserId;
    private String agreementNo;
    private String openApiNonce;
    private String faceId;
    private String openApiAppId;
    private String keyLicence;

    /**
     * Leaves all eight fields null until the setters fill them.
     */
    public FaceInitParam() {
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getKeyLicence() {
        return keyLicence;
    }

    public String getOpenApiAppId() {
        return openApiAppId;
    }

    public String getOpenApiAppVersion() {
        return openApiAppVersion;
    }

    public String getOpenApiNonce() {
        return openApiNonce;
    }

    public String getOpenApiSign() {
        return openApiSign;
    }

    public String getOpenApiUserId() {
        return openApiUserId;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setKeyLicence(String keyLicence) {
        this.keyLicence = keyLicence;
    }

    public void setOpenApiAppId(String openApiAppId) {
        this.openApiAppId = openApiAppId;
    }

    public void setOpenApiAppVersion(String openApiAppVersion) {
        this.openApiAppVersion = openApiAppVersion;
    }

    public void setOpenApiNonce(String openApiNonce) {
        this.openApiNonce = openApiNonce;
    }

    public void setOpenApiSign(String openApiSign) {
        this.openApiSign = openApiSign;
    }

    public void setOpenApiUserId(String openApiUserId) {
        this.openApiUserId = openApiUserId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because every field is a plain string and none is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order follows the field declarations, not the alphabetical order of the accessors.
        // The constructor below reads the same sequence, so both must change together.
        dest.writeString(this.openApiAppVersion);
        dest.writeString(this.openApiSign);
        dest.writeString(this.openApiUserId);
        dest.writeString(this.agreementNo);
        dest.writeString(this.openApiNonce);
        dest.writeString(this.faceId);
        dest.writeString(this.openApiAppId);
        dest.writeString(this.keyLicence);
    }

    protected FaceInitParam(Parcel in) {
        // Each readString returns whatever was written at that position, including null. A
        // misordered read would therefore put one value into another field rather than fail.
        this.openApiAppVersion = in.readString();
        this.openApiSign = in.readString();
        this.openApiUserId = in.readString();
        this.agreementNo = in.readString();
        this.openApiNonce = in.readString();
        this.faceId = in.readString();
        this.openApiAppId = in.readString();
        this.keyLicence = in.readString();
    }

    public static final Creator<FaceInitParam> CREATOR = new Creator<FaceInitParam>() {
        @Override
        public FaceInitParam createFromParcel(Parcel source) {
            return new FaceInitParam(source);
        }

        @Override
        public FaceInitParam[] newArray(int size) {
            // Android uses this when it needs a typed array; every slot starts as null.
            return new FaceInitParam[size];
        }
    };
}
