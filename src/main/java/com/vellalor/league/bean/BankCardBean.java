/*
 * Holds one bank account record and passes it between Android components as a Parcelable. It is
 * filled either from JSON through Gson, where the @SerializedName keys map server names such as
 * cardNo and branchBank onto these fields, or through one of two constructors. writeToParcel and
 * the Parcel constructor must write and read the same fields in the same order, including the
 * nested ManageStore list; otherwise every value after the first mismatch is shifted. accountType
 * starts at 2 unless a constructor, a setter or a JSON value replaces it.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BankCardBean implements Parcelable {
    /**
     * Boxed so that a missing id can be told apart from zero, which is why the Parcel code writes
     * a presence byte before it.
     */
    private Long id;

    //标识类型 0：个人账户 ，1 ：对公账户，2：导入银行
    private int accountType = 2;

    //开户行
    @SerializedName("name")
    private String bank;

    //1：储蓄卡，2：信用卡
    @SerializedName("cardType")
    private int type;

    //卡号
    @SerializedName("cardNo")
    private String cardNo;

    //分行
    @SerializedName("branchBank")
    private String branch;

    //创建人
    @SerializedName("createName")
    private String creator;

    //更新时间
    @SerializedName("updateTimeStr")
    private String updateTime;

    private String icon;

    /**
     * Parcelled with writeTypedList, so ManageStore must supply its own CREATOR for the read side
     * in the Parcel constructor.
     */
    private ArrayList<ManageStore> storeList;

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

    public String getBank() {
        return bank;
    }

    public String getBranch() {
        return branch;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCreator() {
        return creator;
    }

    public String getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
    }

    public String getLegalRepresentative() {
        return legalRepresentative;
    }

    public String getPermitNumber() {
        return permitNumber;
    }

    public ArrayList<ManageStore> getStoreList() {
        return storeList;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLegalRepresentative(String legalRepresentative) {
        this.legalRepresentative = legalRepresentative;
    }

    public void setPermitNumber(String permitNumber) {
        this.permitNumber = permitNumber;
    }

    public void setStoreList(ArrayList<ManageStore> storeList) {
        this.storeList = storeList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A nullable Long cannot go through writeLong directly, so a flag byte comes first. Id 42
        // writes byte 1 and then 42, while null writes byte 0 and nothing else.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        // This order differs from the field order above: icon comes before bank, and accountType
        // comes after accountName. Only the match with the Parcel constructor matters.
        dest.writeString(this.icon);
        dest.writeString(this.bank);
        dest.writeInt(this.type);
        dest.writeString(this.cardNo);
        dest.writeString(this.branch);
        dest.writeString(this.creator);
        dest.writeString(this.updateTime);
        dest.writeString(this.accountName);
        dest.writeInt(this.accountType);
        dest.writeString(this.legalRepresentative);
        dest.writeString(this.permitNumber);
        dest.writeTypedList(this.storeList);
    }

    public BankCardBean() {
    }

    /**
     * 公账户构造器
     * 1 ：对公账户，2：导入银行
     */
    public BankCardBean(Long id, int accountType, String bank, int type, String cardNo, String branch, ArrayList<ManageStore> storeList) {
        // This form leaves accountName, legalRepresentative, permitNumber, icon, creator and
        // updateTime null. accountType comes from the caller rather than from the default of 2.
        this.id = id;
        this.accountType = accountType;
        this.bank = bank;
        this.type = type;
        this.cardNo = cardNo;
        this.branch = branch;
        this.storeList = storeList;
    }

    /**
     * 个人账号构造器
     * 0：个人账户
     */
    public BankCardBean(Long id, int accountType, String bank, String cardNo, String branch, ArrayList<ManageStore> storeList
            , String accountName, String legalRepresentative, String permitNumber) {
        // This form takes no card type, so type stays 0, and icon, creator and updateTime stay
        // null.
        this.id = id;
        this.accountType = accountType;
        this.accountName = accountName;
        this.bank = bank;
        this.cardNo = cardNo;
        this.branch = branch;
        this.storeList = storeList;
        this.legalRepresentative = legalRepresentative;
        this.permitNumber = permitNumber;
    }

    protected BankCardBean(Parcel in) {
        // Reads the flag byte written by writeToParcel. Byte 0 means no long was written, so none
        // is read and the next value is the icon string.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.icon = in.readString();
        this.bank = in.readString();
        this.type = in.readInt();
        this.cardNo = in.readString();
        this.branch = in.readString();
        this.creator = in.readString();
        this.updateTime = in.readString();
        this.accountName = in.readString();
        this.accountType = in.readInt();
        this.legalRepresentative = in.readString();
        this.permitNumber = in.readString();
        // Rebuilds the list with ManageStore.CREATOR; a list written as null comes back as null,
        // not as an empty list.
        this.storeList = in.createTypedArrayList(ManageStore.CREATOR);
    }

    /**
     * Android looks up this static field by name to unparcel BankCardBean, and newArray serves
     * typed-array reads.
     */
    public static final Creator<BankCardBean> CREATOR = new Creator<BankCardBean>() {
        @Override
        public BankCardBean createFromParcel(Parcel source) {
            return new BankCardBean(source);
        }

        @Override
        public BankCardBean[] newArray(int size) {
            return new BankCardBean[size];
        }
    };
}
