/*
 * Describes one managed store: its names and numbers, a type, a chain flag, several status fields
 * and a list of function permissions. getStoreOrCompanyCode chooses between two identifiers. All
 * fields are parcelled in a fixed order, so a ManageStore can pass between Android components. The
 * list is parcelled through FuncPermission's own CREATOR.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.vellalor.league.bean.auth.FuncPermission;

import java.util.List;

/**
 * A store the logged-in user manages, with the function permissions granted for it.
 */
public class ManageStore implements Parcelable {
    private String name;
    private String storeNo;
    private String longStoreNo;
    /**
     * Stored raw. The getter substitutes longStoreNo when this value is empty.
     */
    private String storeOrCompanyCode;
    private int type;
    private boolean chain;
    private String jmUnitCode;
    /** 1 marks the aggregate "all stores" entry. */
    private int allStoreSign;
    private String cnt;
    /** "1" while the store is being built. */
    private String businessStatus;
    /**
     * May be null. writeTypedList marks a null list and createTypedArrayList turns that mark back
     * into null, so a missing list stays missing after a parcel round trip.
     */
    private List<FuncPermission> funcPermissions;

    public ManageStore() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public String getLongStoreNo() {
        return longStoreNo;
    }

    public void setLongStoreNo(String longStoreNo) {
        this.longStoreNo = longStoreNo;
    }

    /**
     * Company accounts carry a company code; a plain store falls back to its long number.
     */
    public String getStoreOrCompanyCode() {
        // Both null and "" count as empty. For example, with storeOrCompanyCode "" and longStoreNo
        // "A1" the result is "A1", and with storeOrCompanyCode "C9" the result is "C9". If both
        // are empty, longStoreNo is returned as it stands, so the result can still be null.
        return TextUtils.isEmpty(storeOrCompanyCode) ? longStoreNo : storeOrCompanyCode;
    }

    public void setStoreOrCompanyCode(String storeOrCompanyCode) {
        // Stores the value unchanged; passing an empty string makes the getter fall back to
        // longStoreNo.
        this.storeOrCompanyCode = storeOrCompanyCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isChain() {
        return chain;
    }

    public void setChain(boolean chain) {
        this.chain = chain;
    }

    public String getJmUnitCode() {
        return jmUnitCode;
    }

    public void setJmUnitCode(String jmUnitCode) {
        this.jmUnitCode = jmUnitCode;
    }

    public int getAllStoreSign() {
        return allStoreSign;
    }

    public void setAllStoreSign(int allStoreSign) {
        this.allStoreSign = allStoreSign;
    }

    public String getCnt() {
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public String getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(String businessStatus) {
        this.businessStatus = businessStatus;
    }

    public List<FuncPermission> getFuncPermissions() {
        return funcPermissions;
    }

    public void setFuncPermissions(List<FuncPermission> funcPermissions) {
        this.funcPermissions = funcPermissions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: name, storeNo, longStoreNo, storeOrCompanyCode, type, chain, jmUnitCode,
        // allStoreSign, cnt, businessStatus, funcPermissions. The raw storeOrCompanyCode is
        // written, not the getter's result, so the fallback still applies after reading back.
        dest.writeString(this.name);
        dest.writeString(this.storeNo);
        dest.writeString(this.longStoreNo);
        dest.writeString(this.storeOrCompanyCode);
        dest.writeInt(this.type);
        // chain is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.chain ? (byte) 1 : (byte) 0);
        dest.writeString(this.jmUnitCode);
        dest.writeInt(this.allStoreSign);
        dest.writeString(this.cnt);
        dest.writeString(this.businessStatus);
        dest.writeTypedList(this.funcPermissions);
    }

    protected ManageStore(Parcel in) {
        // Reads in exactly the order writeToParcel writes. Inserting a field in only one of the
        // two methods misaligns every later read.
        this.name = in.readString();
        this.storeNo = in.readString();
        this.longStoreNo = in.readString();
        this.storeOrCompanyCode = in.readString();
        this.type = in.readInt();
        // Any nonzero byte restores chain as true.
        this.chain = in.readByte() != 0;
        this.jmUnitCode = in.readString();
        this.allStoreSign = in.readInt();
        this.cnt = in.readString();
        this.businessStatus = in.readString();
        // Rebuilds each permission through FuncPermission.CREATOR, so FuncPermission must write
        // and read its own fields consistently.
        this.funcPermissions = in.createTypedArrayList(FuncPermission.CREATOR);
    }

    /**
     * Static factory Android uses to rebuild stores from a parcel.
     */
    public static final Creator<ManageStore> CREATOR = new Creator<ManageStore>() {
        @Override
        public ManageStore createFromParcel(Parcel source) {
            return new ManageStore(source);
        }

        @Override
        public ManageStore[] newArray(int size) {
            return new ManageStore[size];
        }
    };
}
