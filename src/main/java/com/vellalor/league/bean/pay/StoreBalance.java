/*
 * Holds one store's balance figures and a nested credit record, filled from JSON by Gson and
 * passed between Android components as a Parcelable. Gson sets the fields by reflection, using the
 * @SerializedName keys where they are given. writeToParcel and the Parcel constructor must walk
 * the fields in the same order. Each nullable Double travels as a presence byte, followed by the
 * value only when that byte is 1. CreditInfo is written with writeParcelable, so its own write and
 * read order forms a sub-record inside the outer one.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellalor.league.bean.rebate.RebateActivityBean;
import com.vellalor.league.bean.union_pay.WalletInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StoreBalance implements Parcelable {

    private String storeNo;
    private String storeName;
    /**
     * Amounts use Double rather than double, so a key missing from the JSON stays null. The parcel
     * code keeps that null by writing a marker byte instead of turning it into 0.
     */
    private Double availableCashAmount;
    /**
     * This is a separate value from CreditInfo.creditAmount. Each is parcelled on its own, so
     * setting one never changes the other.
     */
    private Double creditAmount;
    /**
     * May be null. writeParcelable and readParcelable carry that null through the parcel.
     */
    private CreditInfo creditInfo;
    /**
     * Declared before wallet but written after it in writeToParcel. The reader follows the write
     * order, not the declaration order.
     */
    private Double totalBalanceAmount;
    /**
     * 钱包余额
     */
    @SerializedName(value = "hylWalletAmount")
    private Double wallet;
    /**
     * 钱包信息
     */
    @SerializedName(value = "fscStoreAccountInfoResp")
    private WalletInfo walletInfo;

    /**
     * 返利额度
     */
    @SerializedName(value = "reserveAmount")
    private Double reserveAmount;

    /**
     * 未结算金额(元)
     */
    private String notSettlementAmount;

    /**
     * Gson uses this no-argument constructor. With no field initializers, every field starts null
     * until Gson or a setter fills it.
     */
    public StoreBalance() {
    }

    /**
     * The getters in this class return the raw wrapper, which is null when the JSON lacked the
     * key. Unlike CreditInfo.getTempAmount, none of them substitutes 0.
     */
    public Double getAvailableCashAmount() {
        return availableCashAmount;
    }

    public Double getCreditAmount() {
        return creditAmount;
    }

    public CreditInfo getCreditInfo() {
        return creditInfo;
    }

    /**
     * Kept as a String, so no numeric null marker applies. It is parcelled with writeString, like
     * the names.
     */
    public String getNotSettlementAmount() {
        return notSettlementAmount;
    }

    public Double getReserveAmount() {
        return reserveAmount;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public Double getTotalBalanceAmount() {
        return totalBalanceAmount;
    }

    public Double getWallet() {
        return wallet;
    }

    public WalletInfo getWalletInfo() {
        return walletInfo;
    }

    public void setAvailableCashAmount(Double availableCashAmount) {
        this.availableCashAmount = availableCashAmount;
    }

    public void setCreditAmount(Double creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setCreditInfo(CreditInfo creditInfo) {
        this.creditInfo = creditInfo;
    }

    public void setNotSettlementAmount(String notSettlementAmount) {
        this.notSettlementAmount = notSettlementAmount;
    }

    public void setReserveAmount(Double reserveAmount) {
        this.reserveAmount = reserveAmount;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public void setTotalBalanceAmount(Double totalBalanceAmount) {
        this.totalBalanceAmount = totalBalanceAmount;
    }

    public void setWallet(Double wallet) {
        this.wallet = wallet;
    }

    public void setWalletInfo(WalletInfo walletInfo) {
        this.walletInfo = walletInfo;
    }

    /**
     * Credit-line details for the store. It has its own CREATOR and its own field order,
     * independent of the outer class, and StoreBalance writes it as one nested parcelable.
     */
    public static class CreditInfo implements Parcelable {

        /**
         * Every field up to tempAmount carries a JSON key equal to its Java name. For autoAmount,
         * useAmount and remainingAmount the key differs, so changing only the Java name keeps
         * parsing intact, while changing the annotation value does not.
         */
        @SerializedName(value = "id")
        private String id;

        @SerializedName(value = "areaName")
        private String areaName;

        @SerializedName(value = "franchiseeName")
        private String franchiseeName;

        @SerializedName(value = "franchiseeScheme")
        private String franchiseeScheme;

        @SerializedName(value = "joinType")
        private String joinType;

        @SerializedName(value = "storeName")
        private String storeName;

        @SerializedName(value = "storeNo")
        private String storeNo;

        @SerializedName(value = "storeStatus")
        private String storeStatus;

        /**
         * 临时额度金额
         */
        @SerializedName("tempAmount")
        private Double tempAmount;

        /**
         * 临时额度使用时间
         */
        private String tempAmountStartDate;
        private String tempAmountEndDate;


        /**
         * 固定额度修改金额
         */
        @SerializedName(value = "fixedAmount")
        private Double fixedAmount;

        /**
         * 门店自定义授信金额
         */
        @SerializedName(value = "autoCreditAmount")
        private Double autoAmount;

        /**
         *授信总额
         */
        @SerializedName(value = "creditAmount")
        private Double creditAmount;

        /**
         *已使用金额
         */
        @SerializedName(value = "usedAmount")
        private Double useAmount;

        /**
         *剩余可用金额
         */
        @SerializedName(value = "remainAmount")
        private Double remainingAmount;


        /**
         * 是否计息
         */
        @SerializedName(value = "hasInterestAmount")
        private Boolean hasInterestAmount;

        /**
         * 是否有共享关系
         */
        @SerializedName(value = "hasCreditRelation")
        private Boolean hasCreditRelation;


        /**
         * 共享门店列表
         */
        @SerializedName(value = "creditRelationStore")
        private ArrayList<RebateActivityBean.StoreBean> creditRelationStore;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getFranchiseeName() {
            return franchiseeName;
        }

        public void setFranchiseeName(String franchiseeName) {
            this.franchiseeName = franchiseeName;
        }

        public String getFranchiseeScheme() {
            return franchiseeScheme;
        }

        public void setFranchiseeScheme(String franchiseeScheme) {
            this.franchiseeScheme = franchiseeScheme;
        }

        public String getJoinType() {
            return joinType;
        }

        public void setJoinType(String joinType) {
            this.joinType = joinType;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreNo() {
            return storeNo;
        }

        public void setStoreNo(String storeNo) {
            this.storeNo = storeNo;
        }

        public String getStoreStatus() {
            return storeStatus;
        }

        public void setStoreStatus(String storeStatus) {
            this.storeStatus = storeStatus;
        }

        /**
         * Unlike the other amount getters, this maps a null tempAmount to 0.0, so callers doing
         * arithmetic get a number. The field itself stays null and is still parcelled with marker
         * byte 0.
         */
        public Double getTempAmount() {
            if(tempAmount == null){
                return 0D;
            }else{
                return tempAmount;
            }
        }

        public void setTempAmount(Double tempAmount) {
            this.tempAmount = tempAmount;
        }

        public String getTempAmountStartDate() {
            return tempAmountStartDate;
        }

        public void setTempAmountStartDate(String tempAmountStartDate) {
            this.tempAmountStartDate = tempAmountStartDate;
        }

        public String getTempAmountEndDate() {
            return tempAmountEndDate;
        }

        public void setTempAmountEndDate(String tempAmountEndDate) {
            this.tempAmountEndDate = tempAmountEndDate;
        }

        public Double getFixedAmount() {
            return fixedAmount;
        }

        public void setFixedAmount(Double fixedAmount) {
            this.fixedAmount = fixedAmount;
        }

        public Double getAutoAmount() {
            return autoAmount;
        }

        public void setAutoAmount(Double autoAmount) {
            this.autoAmount = autoAmount;
        }

        public Double getCreditAmount() {
            return creditAmount;
        }

        public void setCreditAmount(Double creditAmount) {
            this.creditAmount = creditAmount;
        }

        public Double getUseAmount() {
            return useAmount;
        }

        public void setUseAmount(Double useAmount) {
            this.useAmount = useAmount;
        }

        public Double getRemainingAmount() {
            return remainingAmount;
        }

        public void setRemainingAmount(Double remainingAmount) {
            this.remainingAmount = remainingAmount;
        }

        public Boolean getHasInterestAmount() {
            return hasInterestAmount;
        }

        public void setHasInterestAmount(Boolean hasInterestAmount) {
            this.hasInterestAmount = hasInterestAmount;
        }

        public Boolean getHasCreditRelation() {
            return hasCreditRelation;
        }

        public void setHasCreditRelation(Boolean hasCreditRelation) {
            this.hasCreditRelation = hasCreditRelation;
        }

        public ArrayList<RebateActivityBean.StoreBean> getCreditRelationStore() {
            return creditRelationStore;
        }

        public void setCreditRelationStore(ArrayList<RebateActivityBean.StoreBean> creditRelationStore) {
            this.creditRelationStore = creditRelationStore;
        }

        /**
         * 是否有利息(文本)
         */
        public String getIsInterestText(){
            // A null flag yields the same text as false: null gives 否, true gives 是, and false
            // gives 否.
            if(getHasInterestAmount() == null) {
                return "否";
            }else{
                // The null check above is required, because unboxing a null Boolean in this
                // ternary would throw NullPointerException.
                return getHasInterestAmount()?"是":"否";
            }
        }

        /**
         * 是否共享(文本)
         */
        public String getIsShareText(){
            // Same null, true and false mapping as getIsInterestText, applied to
            // hasCreditRelation.
            if(getHasCreditRelation() == null) {
                return "否";
            }else{
                return getHasCreditRelation()?"是":"否";
            }
        }

        public String getShareStoresText(){
            // Appends the unit suffix to the list size. A null list gives "0家", an empty list also
            // gives "0家", and 3 entries give "3家". It does not read hasCreditRelation, so this
            // count and getIsShareText are computed independently.
            return getCreditRelationStore() == null ? 0+"家" : getCreditRelationStore().size()+"家";
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This field order is the wire format. The Parcel constructor must read the same
            // fields in exactly this order, or every later value is read from the wrong position.
            dest.writeString(this.id);
            dest.writeString(this.areaName);
            dest.writeString(this.franchiseeName);
            dest.writeString(this.franchiseeScheme);
            dest.writeString(this.joinType);
            dest.writeString(this.storeName);
            dest.writeString(this.storeNo);
            dest.writeString(this.storeStatus);
            // Nullable Double pattern. Byte 0 means null and nothing follows; byte 1 is followed
            // by the double. For example, 500.0 writes 1 then 500.0, while null writes only 0.
            if (this.tempAmount == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(this.tempAmount);
            }
            dest.writeString(this.tempAmountStartDate);
            dest.writeString(this.tempAmountEndDate);
            if (this.fixedAmount == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(this.fixedAmount);
            }
            if (this.autoAmount == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(this.autoAmount);
            }
            if (this.creditAmount == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(this.creditAmount);
            }
            if (this.useAmount == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(this.useAmount);
            }
            if (this.remainingAmount == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(this.remainingAmount);
            }
            // Packs a three-state Boolean into one byte: null becomes 0, true becomes 1 and false
            // becomes 2. For example, hasInterestAmount = false writes 2.
            dest.writeByte((byte) (this.hasInterestAmount == null ? 0 : this.hasInterestAmount ? 1 : 2));
            dest.writeByte((byte) (this.hasCreditRelation == null ? 0 : this.hasCreditRelation ? 1 : 2));
            // For a null list, writeTypedList writes a -1 length, so createTypedArrayList restores
            // null rather than an empty list. Each StoreBean is written by its own writeToParcel.
            dest.writeTypedList(this.creditRelationStore);
        }

        /**
         * Gson uses this no-argument constructor, and all fields start null.
         */
        public CreditInfo() {
        }

        /**
         * Reached through CREATOR. It rebuilds an instance from a parcel positioned at the start
         * of a record written by writeToParcel above.
         */
        protected CreditInfo(Parcel in) {
            this.id = in.readString();
            this.areaName = in.readString();
            this.franchiseeName = in.readString();
            this.franchiseeScheme = in.readString();
            this.joinType = in.readString();
            this.storeName = in.readString();
            this.storeNo = in.readString();
            this.storeStatus = in.readString();
            // Reads the presence byte first. A 0 leaves the Double null and skips readDouble,
            // matching the writer, which wrote no value in that case.
            if (in.readByte() == 0) {
                this.tempAmount = null;
            } else {
                this.tempAmount = in.readDouble();
            }
            this.tempAmountStartDate = in.readString();
            this.tempAmountEndDate = in.readString();
            if (in.readByte() == 0) {
                this.fixedAmount = null;
            } else {
                this.fixedAmount = in.readDouble();
            }
            if (in.readByte() == 0) {
                this.autoAmount = null;
            } else {
                this.autoAmount = in.readDouble();
            }
            if (in.readByte() == 0) {
                this.creditAmount = null;
            } else {
                this.creditAmount = in.readDouble();
            }
            if (in.readByte() == 0) {
                this.useAmount = null;
            } else {
                this.useAmount = in.readDouble();
            }
            if (in.readByte() == 0) {
                this.remainingAmount = null;
            } else {
                this.remainingAmount = in.readDouble();
            }
            byte tmpHasInterestAmount = in.readByte();
            // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value (2
            // from the writer) gives false.
            this.hasInterestAmount = tmpHasInterestAmount == 0 ? null : tmpHasInterestAmount == 1;
            byte tmpHasCreditRelation = in.readByte();
            this.hasCreditRelation = tmpHasCreditRelation == 0 ? null : tmpHasCreditRelation == 1;
            // Uses StoreBean.CREATOR to rebuild each element, and returns null when the writer
            // stored a null list.
            this.creditRelationStore = in.createTypedArrayList(RebateActivityBean.StoreBean.CREATOR);
        }

        /**
         * Android's Parcelable contract finds this public static field by the name CREATOR, so it
         * must keep that name and stay static.
         */
        public static final Parcelable.Creator<CreditInfo> CREATOR = new Parcelable.Creator<CreditInfo>() {
            @Override
            public CreditInfo createFromParcel(Parcel source) {
                return new CreditInfo(source);
            }

            @Override
            public CreditInfo[] newArray(int size) {
                // Returns an array of the requested size whose elements all start null.
                return new CreditInfo[size];
            }
        };
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The outer record order is storeNo, storeName, availableCashAmount, creditAmount,
        // creditInfo, wallet, totalBalanceAmount, walletInfo, reserveAmount, notSettlementAmount.
        // The Parcel constructor mirrors this exactly.
        dest.writeString(this.storeNo);
        dest.writeString(this.storeName);
        if (this.availableCashAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.availableCashAmount);
        }
        if (this.creditAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.creditAmount);
        }
        // Writes the class name before CreditInfo's own fields, or a null marker, which is why the
        // reader passes a class loader to readParcelable.
        dest.writeParcelable(this.creditInfo, flags);
        // wallet goes before totalBalanceAmount here, the reverse of their declaration order, and
        // the reader follows this write order.
        if (this.wallet == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.wallet);
        }
        if (this.totalBalanceAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalBalanceAmount);
        }
        // WalletInfo must be Parcelable for this call. It is rebuilt on the reading side with
        // WalletInfo's class loader.
        dest.writeParcelable(this.walletInfo, flags);
        if (this.reserveAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.reserveAmount);
        }
        dest.writeString(this.notSettlementAmount);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields in the sequence writeToParcel wrote them. A new field must go at the same
     * position in both methods.
     */
    protected StoreBalance(Parcel in) {
        this.storeNo = in.readString();
        this.storeName = in.readString();
        if (in.readByte() == 0) {
            this.availableCashAmount = null;
        } else {
            this.availableCashAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.creditAmount = null;
        } else {
            this.creditAmount = in.readDouble();
        }
        // The class loader lets readParcelable resolve the class name written by writeParcelable.
        // A null CreditInfo that was written comes back as null.
        this.creditInfo = in.readParcelable(CreditInfo.class.getClassLoader());
        if (in.readByte() == 0) {
            this.wallet = null;
        } else {
            this.wallet = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.totalBalanceAmount = null;
        } else {
            this.totalBalanceAmount = in.readDouble();
        }
        this.walletInfo = in.readParcelable(WalletInfo.class.getClassLoader());
        if (in.readByte() == 0) {
            this.reserveAmount = null;
        } else {
            this.reserveAmount = in.readDouble();
        }
        this.notSettlementAmount = in.readString();
    }

    /**
     * The framework uses this entry point to rebuild a StoreBalance from a Parcel through the
     * protected constructor.
     */
    public static final Parcelable.Creator<StoreBalance> CREATOR = new Parcelable.Creator<StoreBalance>() {
        @Override
        public StoreBalance createFromParcel(Parcel source) {
            return new StoreBalance(source);
        }

        @Override
        public StoreBalance[] newArray(int size) {
            return new StoreBalance[size];
        }
    };
}
