/*
 * Carries one bank card entry made of three strings and passes it between Android components as a
 * Parcel. writeToParcel writes bankAcctNo, bankAcctName and isDefault in that order, and the
 * Parcel constructor reads them back in the same order, which both sides must keep.
 */
package com.vellalor.league.bean.union_pay;

import android.os.Parcel;
import android.os.Parcelable;

public class UnionBankCard implements Parcelable {
    private String bankAcctNo; //银行账号
    private String bankAcctName; //银行开户名称
    /**
     * Kept as a String rather than a boolean, so any check against it is a string comparison.
     */
    private String isDefault; //是否默认

    public String getBankAcctName() {
        return bankAcctName;
    }

    public String getBankAcctNo() {
        return bankAcctNo;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setBankAcctName(String bankAcctName) {
        this.bankAcctName = bankAcctName;
    }

    public void setBankAcctNo(String bankAcctNo) {
        this.bankAcctNo = bankAcctNo;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a card with missing fields still parcels, and readString
        // gives null back for those fields.
        dest.writeString(this.bankAcctNo);
        dest.writeString(this.bankAcctName);
        dest.writeString(this.isDefault);
    }

    public UnionBankCard() {

    }

    public UnionBankCard(String bankAcctNo, String bankAcctName, String isDefault) {
        this.bankAcctNo = bankAcctNo;
        this.bankAcctName = bankAcctName;
        this.isDefault = isDefault;
    }

    protected UnionBankCard(Parcel in) {
        this.bankAcctNo = in.readString();
        this.bankAcctName = in.readString();
        this.isDefault = in.readString();
    }

    public static final Creator<UnionBankCard> CREATOR = new Creator<UnionBankCard>() {
        @Override
        public UnionBankCard createFromParcel(Parcel source) {
            return new UnionBankCard(source);
        }

        @Override
        public UnionBankCard[] newArray(int size) {
            return new UnionBankCard[size];
        }
    };
}
