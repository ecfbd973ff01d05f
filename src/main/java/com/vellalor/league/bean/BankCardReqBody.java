/*
 * Holds a flat set of bank account fields and passes them between Android components as a
 * Parcelable. It is built all at once by the ten-argument constructor, or field by field through
 * setters after the no-arg constructor. The field names cardNo, name, cardType and branchBank are
 * the same keys BankCardBean maps with @SerializedName. The store list of BankCardBean appears
 * here only as one String. The write side and the read side must keep the same order.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BankCardReqBody implements Parcelable {
    /**
     * Boxed so that an absent id stays null; it is parcelled behind a presence byte.
     */
    private Long id;
    /**
     * Stays 2, like BankCardBean.accountType, when the no-arg constructor is used and no setter
     * runs.
     */
    private int accountType = 2;
    /**
     * name corresponds to the key that BankCardBean stores in its bank field.
     */
    private String cardNo, name;
    private int cardType;
    private String branchBank;
    private String store;
    //借记卡户名信息
    private String accountName;
    private String legalRepresentative;
    private String permitNumber;

    public String getAccountName() {
        return accountName;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getBranchBank() {
        return branchBank;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getCardType() {
        return cardType;
    }

    public Long getId() {
        return id;
    }

    public String getLegalRepresentative() {
        return legalRepresentative;
    }

    public String getName() {
        return name;
    }

    public String getPermitNumber() {
        return permitNumber;
    }

    public String getStore() {
        return store;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setBranchBank(String branchBank) {
        this.branchBank = branchBank;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLegalRepresentative(String legalRepresentative) {
        this.legalRepresentative = legalRepresentative;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermitNumber(String permitNumber) {
        this.permitNumber = permitNumber;
    }

    public void setStore(String store) {
        this.store = store;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a flag byte and then the value. Id 7 writes 1 and then 7, and a null id writes
        // only 0, which the Parcel constructor checks before it calls readLong.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        dest.writeString(this.cardNo);
        dest.writeString(this.name);
        dest.writeInt(this.cardType);
        dest.writeString(this.branchBank);
        dest.writeString(this.store);
        dest.writeString(this.accountName);
        // accountType is written after accountName, not first, and the Parcel constructor reads it
        // at that same position.
        dest.writeInt(this.accountType);
        dest.writeString(this.legalRepresentative);
        dest.writeString(this.permitNumber);
    }

    public BankCardReqBody() {
    }

    /**
     * Sets every field, so the accountType default of 2 is replaced by whatever the caller passes,
     * including 0.
     */
    public BankCardReqBody(Long id, int accountType, String cardNo, String name, int cardType,
                           String branchBank, String store, String accountName, String legalRepresentative, String permitNumber) {
        this.id = id;
        this.accountType = accountType;
        this.cardNo = cardNo;
        this.name = name;
        this.cardType = cardType;
        this.branchBank = branchBank;
        this.store = store;
        this.accountName = accountName;
        this.legalRepresentative = legalRepresentative;
        this.permitNumber = permitNumber;
    }

    protected BankCardReqBody(Parcel in) {
        // Must mirror writeToParcel field for field; inserting or reordering a read shifts every
        // later value.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.cardNo = in.readString();
        this.name = in.readString();
        this.cardType = in.readInt();
        this.branchBank = in.readString();
        this.store = in.readString();
        this.accountName = in.readString();
        this.accountType = in.readInt();
        this.legalRepresentative = in.readString();
        this.permitNumber = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<BankCardReqBody> CREATOR = new Creator<BankCardReqBody>() {
        @Override
        public BankCardReqBody createFromParcel(Parcel source) {
            return new BankCardReqBody(source);
        }

        @Override
        public BankCardReqBody[] newArray(int size) {
            return new BankCardReqBody[size];
        }
    };
}
