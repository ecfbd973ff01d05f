/*
 * Holds the ten string fields of a fund-claim request. It is filled either through setters or all
 * at once through the ten-argument constructor. It is parcelled in declaration order:
 * writeToParcel and the Parcel constructor both follow the field list from confirmUserName to
 * jmUnitCode, so the three must stay aligned when a field is added.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FundClaimReqBody implements Parcelable {
    private String confirmUserName;
    private String demo;
    private String docNum;
    private String longStoreNo;
    private String payerBankCardNo;
    private String paymentDate;
    private String recipientBank;
    private String recipientBankCardNo;
    private String type;
    private String jmUnitCode;

    public String getConfirmUserName() {
        return confirmUserName;
    }

    public String getDemo() {
        return demo;
    }

    public String getDocNum() {
        return docNum;
    }

    public String getJmUnitCode() {
        return jmUnitCode;
    }

    public String getLongStoreNo() {
        return longStoreNo;
    }

    public String getPayerBankCardNo() {
        return payerBankCardNo;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getRecipientBank() {
        return recipientBank;
    }

    public String getRecipientBankCardNo() {
        return recipientBankCardNo;
    }

    public String getType() {
        return type;
    }

    public void setConfirmUserName(String confirmUserName) {
        this.confirmUserName = confirmUserName;
    }

    public void setDemo(String demo) {
        this.demo = demo;
    }

    public void setDocNum(String docNum) {
        this.docNum = docNum;
    }

    public void setJmUnitCode(String jmUnitCode) {
        this.jmUnitCode = jmUnitCode;
    }

    public void setLongStoreNo(String longStoreNo) {
        this.longStoreNo = longStoreNo;
    }

    public void setPayerBankCardNo(String payerBankCardNo) {
        this.payerBankCardNo = payerBankCardNo;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setRecipientBank(String recipientBank) {
        this.recipientBank = recipientBank;
    }

    public void setRecipientBankCardNo(String recipientBankCardNo) {
        this.recipientBankCardNo = recipientBankCardNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.confirmUserName);
        dest.writeString(this.demo);
        dest.writeString(this.docNum);
        dest.writeString(this.longStoreNo);
        dest.writeString(this.payerBankCardNo);
        dest.writeString(this.paymentDate);
        dest.writeString(this.recipientBank);
        dest.writeString(this.recipientBankCardNo);
        dest.writeString(this.type);
        dest.writeString(this.jmUnitCode);
    }

    /**
     * Leaves every field null, for filling through setters.
     */
    public FundClaimReqBody() {
    }

    /**
     * Parameters follow the field declaration order. All ten are Strings, so arguments passed in
     * the wrong order still compile and simply land in the wrong fields.
     */
    public FundClaimReqBody(String confirmUserName, String demo, String docNum, String longStoreNo, String payerBankCardNo, String paymentDate, String recipientBank, String recipientBankCardNo, String type, String jmUnitCode) {
        this.confirmUserName = confirmUserName;
        this.demo = demo;
        this.docNum = docNum;
        this.longStoreNo = longStoreNo;
        this.payerBankCardNo = payerBankCardNo;
        this.paymentDate = paymentDate;
        this.recipientBank = recipientBank;
        this.recipientBankCardNo = recipientBankCardNo;
        this.type = type;
        this.jmUnitCode = jmUnitCode;
    }

    protected FundClaimReqBody(Parcel in) {
        // Reads strings in the same order writeToParcel wrote them. Since every field is a String,
        // a reordering here raises no error and just swaps values between fields.
        this.confirmUserName = in.readString();
        this.demo = in.readString();
        this.docNum = in.readString();
        this.longStoreNo = in.readString();
        this.payerBankCardNo = in.readString();
        this.paymentDate = in.readString();
        this.recipientBank = in.readString();
        this.recipientBankCardNo = in.readString();
        this.type = in.readString();
        this.jmUnitCode = in.readString();
    }

    public static final Parcelable.Creator<FundClaimReqBody> CREATOR = new Parcelable.Creator<FundClaimReqBody>() {
        @Override
        public FundClaimReqBody createFromParcel(Parcel source) {
            return new FundClaimReqBody(source);
        }

        @Override
        public FundClaimReqBody[] newArray(int size) {
            return new FundClaimReqBody[size];
        }
    };
}
