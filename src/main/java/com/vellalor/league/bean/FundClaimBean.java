/*
 * Holds one fund-claim record that Gson fills from JSON; several fields are bound to different
 * JSON keys through @SerializedName. The record can also travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and that order differs from the declaration order. claimStatus is written behind a presence
 * byte, so a null value survives the round trip, and CREATOR rebuilds instances through the
 * protected constructor.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FundClaimBean implements Parcelable {

    /**
     * Leaves every reference field null and amount at 0.0.
     */
    public FundClaimBean() {
    }


    @SerializedName("ebsFlowNo")
    private String docnum;
    @SerializedName("flowDate")
    private String rechargetTime;
    /**
     * Primitive double, so a missing JSON key leaves 0.0, which cannot be told apart from a real
     * zero amount.
     */
    private double amount;
    @SerializedName("oppBankAccount")
    private String paymentCardNo;

    @SerializedName("oppBankName")
    private String paymentBankName;
    @SerializedName("bankAccount")
    private String receiveCardNo;
    @SerializedName("bankName")
    private String receiveBankName;
    /**
     * Boxed so that a missing status stays null instead of becoming 0; writeToParcel keeps that
     * distinction.
     */
    private Integer claimStatus;
    private String comments;

    private String confirmUserName;


    @SerializedName("confirmDate")
    private String claimTime;
    private String summary;

    private String jmUnitCode;

    /**
     * The JSON key "storeNo" lands in the lower-case field storeno. Renaming the field does not
     * change the key it binds to.
     */
    @SerializedName("storeNo")
    private String storeno;
    private String storeName;

    /**
     * These four fields and the other unannotated ones bind to JSON keys that equal their field
     * names, so renaming one changes the key Gson expects.
     */
    private String headerId;
    private String typeName;
    private String claimType;
    private String longStoreNo;


    public double getAmount() {
        return amount;
    }

    public Integer getClaimStatus() {
        return claimStatus;
    }

    public String getClaimTime() {
        return claimTime;
    }

    public String getClaimType() {
        return claimType;
    }

    public String getComments() {
        return comments;
    }

    public String getConfirmUserName() {
        return confirmUserName;
    }

    public String getDocnum() {
        return docnum;
    }

    public String getHeaderId() {
        return headerId;
    }

    public String getJmUnitCode() {
        return jmUnitCode;
    }

    public String getLongStoreNo() {
        return longStoreNo;
    }

    public String getPaymentBankName() {
        return paymentBankName;
    }

    public String getPaymentCardNo() {
        return paymentCardNo;
    }

    public String getReceiveBankName() {
        return receiveBankName;
    }

    public String getReceiveCardNo() {
        return receiveCardNo;
    }

    public String getRechargetTime() {
        return rechargetTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreno() {
        return storeno;
    }

    public String getSummary() {
        return summary;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setClaimStatus(Integer claimStatus) {
        this.claimStatus = claimStatus;
    }

    public void setClaimTime(String claimTime) {
        this.claimTime = claimTime;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setConfirmUserName(String confirmUserName) {
        this.confirmUserName = confirmUserName;
    }

    public void setDocnum(String docnum) {
        this.docnum = docnum;
    }

    public void setHeaderId(String headerId) {
        this.headerId = headerId;
    }

    public void setJmUnitCode(String jmUnitCode) {
        this.jmUnitCode = jmUnitCode;
    }

    public void setLongStoreNo(String longStoreNo) {
        this.longStoreNo = longStoreNo;
    }

    public void setPaymentBankName(String paymentBankName) {
        this.paymentBankName = paymentBankName;
    }

    public void setPaymentCardNo(String paymentCardNo) {
        this.paymentCardNo = paymentCardNo;
    }

    public void setReceiveBankName(String receiveBankName) {
        this.receiveBankName = receiveBankName;
    }

    public void setReceiveCardNo(String receiveCardNo) {
        this.receiveCardNo = receiveCardNo;
    }

    public void setRechargetTime(String rechargetTime) {
        this.rechargetTime = rechargetTime;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreno(String storeno) {
        this.storeno = storeno;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // headerId goes first even though it is declared late. The Parcel constructor reads in
        // this exact order, so a field added or moved here must be added or moved there at the
        // same position.
        dest.writeString(this.headerId);
        dest.writeDouble(this.amount);
        dest.writeString(this.paymentCardNo);
        dest.writeString(this.paymentBankName);
        dest.writeString(this.receiveCardNo);
        dest.writeString(this.receiveBankName);
        // Writes a presence flag (0 for null, 1 for a value), because writeInt cannot carry null.
        // The int follows only when the flag is 1.
        if (this.claimStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.claimStatus);
        }
        dest.writeString(this.comments);
        dest.writeString(this.confirmUserName);
        dest.writeString(this.jmUnitCode);
        dest.writeString(this.longStoreNo);
        dest.writeString(this.docnum);
        dest.writeString(this.rechargetTime);
        dest.writeString(this.summary);
        dest.writeString(this.storeno);
        dest.writeString(this.storeName);
        dest.writeString(this.claimTime);
        dest.writeString(this.claimType);
        dest.writeString(this.typeName);
    }

    /**
     * Mirrors writeToParcel field for field. A mismatch would silently shift every later string
     * into the wrong field rather than fail.
     */
    protected FundClaimBean(Parcel in) {
        this.headerId = in.readString();
        this.amount = in.readDouble();
        this.paymentCardNo = in.readString();
        this.paymentBankName = in.readString();
        this.receiveCardNo = in.readString();
        this.receiveBankName = in.readString();
        // 0 restores null; any other byte means an int follows and must be consumed before
        // comments is read.
        if (in.readByte() == 0) {
            this.claimStatus = null;
        } else {
            this.claimStatus = in.readInt();
        }
        this.comments = in.readString();
        this.confirmUserName = in.readString();
        this.jmUnitCode = in.readString();
        this.longStoreNo = in.readString();
        this.docnum = in.readString();
        this.rechargetTime = in.readString();
        this.summary = in.readString();
        this.storeno = in.readString();
        this.storeName = in.readString();
        this.claimTime = in.readString();
        this.claimType = in.readString();
        this.typeName = in.readString();
    }

    /**
     * FundClaimList passes this CREATOR to createTypedArrayList to rebuild each element.
     */
    public static final Parcelable.Creator<FundClaimBean> CREATOR = new Parcelable.Creator<FundClaimBean>() {
        @Override
        public FundClaimBean createFromParcel(Parcel source) {
            return new FundClaimBean(source);
        }

        @Override
        public FundClaimBean[] newArray(int size) {
            return new FundClaimBean[size];
        }
    };
}
