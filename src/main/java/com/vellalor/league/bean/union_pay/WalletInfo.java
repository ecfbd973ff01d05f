/*
 * Describes a store's wallet account and passes it between Android components as a Parcel. It
 * covers account codes and names, store identity, balance, minimum withdrawal amount, contact
 * phone numbers and an order number. With Gson, fields map by name, except mctOrderNo, which comes
 * from the JSON key txnOrderNo. writeToParcel writes fields in declaration order, and the Parcel
 * constructor reads them in the same order. The two Double fields carry a null flag byte, the int
 * is written plainly, and the strings rely on writeString handling null.
 */
package com.vellalor.league.bean.union_pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WalletInfo implements Parcelable {
    /**
     * A primitive int, so a value absent from JSON leaves 0 rather than null. The parcel code
     * writes it with writeInt and no null flag.
     */
    private int isClosed; //是否已经开户
    private String dslAccountCode; //平台虚拟账户
    private String dslAccountName; //平台虚拟账户名称
    /**
     * Boxed so a missing value stays null. Any comparison against it needs a null test before
     * unboxing, or it throws NullPointerException.
     */
    private Double minTransferAmount; //最小提现金额
    private String remark;
    private String storeAccountCode; //门店钱包虚拟账户
    private String storeAccountName; //门店钱包虚拟账户名称
    private String storeName; //门店名称
    private String storeNo; //门店编码
    private String storeUnifiedNo; //门店统一加盟编码
    /**
     * Boxed like minTransferAmount and parceled the same way, behind a flag byte.
     */
    private Double storeWalletBalance; //门店钱包余额
    private String legalPhoneNum; //法人手机号码
    private String proxyPhoneNum; //联系人手机号码
    /**
     * Gson reads this field from the key txnOrderNo, the same key that UnionPayOrderStatus keeps
     * under the name txnOrderNo. The getter and setter here use the mctOrderNo name.
     */
    @SerializedName("txnOrderNo")
    private String mctOrderNo;

    public String getDslAccountCode() {
        return dslAccountCode;
    }

    public String getDslAccountName() {
        return dslAccountName;
    }

    public int getIsClosed() {
        return isClosed;
    }

    public String getLegalPhoneNum() {
        return legalPhoneNum;
    }

    public String getMctOrderNo() {
        return mctOrderNo;
    }

    public Double getMinTransferAmount() {
        return minTransferAmount;
    }

    public String getProxyPhoneNum() {
        return proxyPhoneNum;
    }

    public String getRemark() {
        return remark;
    }

    public String getStoreAccountCode() {
        return storeAccountCode;
    }

    public String getStoreAccountName() {
        return storeAccountName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public String getStoreUnifiedNo() {
        return storeUnifiedNo;
    }

    public Double getStoreWalletBalance() {
        return storeWalletBalance;
    }

    public void setDslAccountCode(String dslAccountCode) {
        this.dslAccountCode = dslAccountCode;
    }

    public void setDslAccountName(String dslAccountName) {
        this.dslAccountName = dslAccountName;
    }

    public void setIsClosed(int isClosed) {
        this.isClosed = isClosed;
    }

    public void setLegalPhoneNum(String legalPhoneNum) {
        this.legalPhoneNum = legalPhoneNum;
    }

    public void setMctOrderNo(String mctOrderNo) {
        this.mctOrderNo = mctOrderNo;
    }

    public void setMinTransferAmount(Double minTransferAmount) {
        this.minTransferAmount = minTransferAmount;
    }

    public void setProxyPhoneNum(String proxyPhoneNum) {
        this.proxyPhoneNum = proxyPhoneNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStoreAccountCode(String storeAccountCode) {
        this.storeAccountCode = storeAccountCode;
    }

    public void setStoreAccountName(String storeAccountName) {
        this.storeAccountName = storeAccountName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public void setStoreUnifiedNo(String storeUnifiedNo) {
        this.storeUnifiedNo = storeUnifiedNo;
    }

    public void setStoreWalletBalance(Double storeWalletBalance) {
        this.storeWalletBalance = storeWalletBalance;
    }

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first and without a flag, matching the plain readInt that starts the Parcel
        // constructor.
        dest.writeInt(this.isClosed);
        dest.writeString(this.dslAccountCode);
        dest.writeString(this.dslAccountName);
        // Flag byte 0 means null with no double after it, and 1 means a double follows. For
        // example, a minimum of 100.0 writes 1 and then 100.0, while a null writes just 0.
        if (this.minTransferAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.minTransferAmount);
        }
        dest.writeString(this.remark);
        dest.writeString(this.storeAccountCode);
        dest.writeString(this.storeAccountName);
        dest.writeString(this.storeName);
        dest.writeString(this.storeNo);
        dest.writeString(this.storeUnifiedNo);
        if (this.storeWalletBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.storeWalletBalance);
        }
        dest.writeString(this.legalPhoneNum);
        dest.writeString(this.proxyPhoneNum);
        dest.writeString(this.mctOrderNo);
    }

    public WalletInfo() {

    }

    /**
     * Reads fields in the exact order writeToParcel wrote them. The flag check at each Double
     * decides whether a double is read at all, so dropping one shifts every later field.
     */
    protected WalletInfo(Parcel in) {
        this.isClosed = in.readInt();
        this.dslAccountCode = in.readString();
        this.dslAccountName = in.readString();
        if (in.readByte() == 0) {
            this.minTransferAmount = null;
        } else {
            this.minTransferAmount = in.readDouble();
        }
        this.remark = in.readString();
        this.storeAccountCode = in.readString();
        this.storeAccountName = in.readString();
        this.storeName = in.readString();
        this.storeNo = in.readString();
        this.storeUnifiedNo = in.readString();
        if (in.readByte() == 0) {
            this.storeWalletBalance = null;
        } else {
            this.storeWalletBalance = in.readDouble();
        }
        this.legalPhoneNum = in.readString();
        this.proxyPhoneNum = in.readString();
        this.mctOrderNo = in.readString();
    }

    /**
     * Static creator that Android finds by name to rebuild WalletInfo objects and arrays from a
     * Parcel.
     */
    public static final Creator<WalletInfo> CREATOR = new Creator<WalletInfo>() {
        @Override
        public WalletInfo createFromParcel(Parcel source) {
            return new WalletInfo(source);
        }

        @Override
        public WalletInfo[] newArray(int size) {
            return new WalletInfo[size];
        }
    };
}
