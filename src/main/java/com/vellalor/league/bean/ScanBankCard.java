/*
 * Stores ten values, one int and nine Strings, and moves them between components as a Parcelable.
 * An instance is filled through setters after the no-argument constructor, or rebuilt from a
 * parcel by CREATOR, which calls the protected Parcel constructor. The parcel layout follows
 * writeToParcel's order, not the field declaration order, so the writer and reader must be edited
 * together.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ScanBankCard implements Parcelable {

    private String approvalNumber;
    private String bankCardNumber;
    /**
     * The only primitive field; it reads 0 when never set, so 0 cannot be told apart from an unset
     * value.
     */
    private int bankCardType;
    private String bankName;
    private String basicDepositAccount;
    private String branchBank;
    private String cardNo;
    private String holderName;
    private String legalRepresentative;
    private String validDate;

    /**
     * Leaves every String null and bankCardType 0 until setters run.
     */
    public ScanBankCard() {
    }

    public String getApprovalNumber() {
        return approvalNumber;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public int getBankCardType() {
        return bankCardType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBasicDepositAccount() {
        return basicDepositAccount;
    }

    public String getBranchBank() {
        return branchBank;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getLegalRepresentative() {
        return legalRepresentative;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setApprovalNumber(String approvalNumber) {
        this.approvalNumber = approvalNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBankCardType(int bankCardType) {
        this.bankCardType = bankCardType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBasicDepositAccount(String basicDepositAccount) {
        this.basicDepositAccount = basicDepositAccount;
    }

    public void setBranchBank(String branchBank) {
        this.branchBank = branchBank;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setLegalRepresentative(String legalRepresentative) {
        this.legalRepresentative = legalRepresentative;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes bankCardNumber and bankCardType first. approvalNumber, declared first, travels sixth,
     * and cardNo comes last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bankCardNumber);
        dest.writeInt(this.bankCardType);
        dest.writeString(this.bankName);
        dest.writeString(this.holderName);
        dest.writeString(this.validDate);
        dest.writeString(this.approvalNumber);
        dest.writeString(this.basicDepositAccount);
        dest.writeString(this.legalRepresentative);
        dest.writeString(this.branchBank);
        dest.writeString(this.cardNo);
    }

    /**
     * Reads the ten values in exactly the order writeToParcel wrote them. Swapping two String
     * reads would silently put one field's text into another, and moving the readInt would shift
     * every later value and misread the stream.
     */
    protected ScanBankCard(Parcel in) {
        this.bankCardNumber = in.readString();
        this.bankCardType = in.readInt();
        this.bankName = in.readString();
        this.holderName = in.readString();
        this.validDate = in.readString();
        this.approvalNumber = in.readString();
        this.basicDepositAccount = in.readString();
        this.legalRepresentative = in.readString();
        this.branchBank = in.readString();
        this.cardNo = in.readString();
    }

    /**
     * Required by Parcelable under this exact name; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<ScanBankCard> CREATOR = new Parcelable.Creator<ScanBankCard>() {
        @Override
        public ScanBankCard createFromParcel(Parcel source) {
            return new ScanBankCard(source);
        }

        @Override
        public ScanBankCard[] newArray(int size) {
            return new ScanBankCard[size];
        }
    };
}
