/*
 * A bill or payment entry as a leaf node: Gson fills its fields from JSON, with @SerializedName
 * remapping two store keys, or setters fill them, and the whole entry can be parceled, including
 * two nested Parcelable beans. Store name and store number each come from two sources, and the
 * getters prefer the value from the original key, falling back to the plain key when the first is
 * empty. clone returns a shallow copy that shares the nested beans with the original.
 */
package com.vellalor.league.bean.node;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 *  账款 item Node
 *
 *  extendData 扩展信息
 *  customExtend 自定义扩展信息
 */
public class PayItemNode extends BaseItemNode implements Cloneable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gson fills this from the JSON key originalStoreName and fills storeName2 from the key
     * storeName; getStoreName chooses between the two.
     */
    @SerializedName("originalStoreName")
    private String storeName; //机构名称
    @SerializedName("storeName")
    private String storeName2;
    private String createTime;//创建时间
    private String id;
    private String businessDate; //业务日期

    /**
     * Uses the same pairing as the store name: originalStoreNo lands here and storeNo lands in
     * storeNo2.
     */
    @SerializedName("originalStoreNo")
    private String storeNo;
    @SerializedName("storeNo")
    private String storeNo2;
    private String billNo;//账单号
    private String billType;//账单类型

    private String platformSource;//平台来源
    private String billStatus;//账单状态

    /**
     * The three amounts are boxed Doubles, so a missing JSON value stays null rather than 0, and
     * each is parceled behind a presence byte.
     */
    private Double creditAmount;
    private Double balanceAmount;//余额
    private Double billAmount;//账单金额

    /**
     * Both nested beans are Parcelable and written with writeParcelable, so either one may be
     * null.
     */
    private PayCustomExtend customExtend;
    private NewShopGoodsAllocateBean newShopGoodsAllocate;// 商品调拨信息

    private String explanation;//账单说明
    private String extendData;//扩展信息

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    @NonNull
    @Override
    public Object clone()  {

        // Object.clone copies the object field by field. Strings and Doubles are immutable, but
        // customExtend and newShopGoodsAllocate are the same objects in the original and the copy,
        // so a change made through one shows in the other.
        PayItemNode payItemNode = null;

        try {

            // The class implements Cloneable, so this call does not throw; the catch only
            // satisfies the checked exception, and null is returned only if it fires.
            payItemNode = (PayItemNode) super.clone();

        }catch (CloneNotSupportedException e){
            e.printStackTrace();
        }

        return payItemNode;

    }

    public Double getBalanceAmount() {
        return balanceAmount;
    }

    public Double getBillAmount() {
        return billAmount;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public String getBillType() {
        return billType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Double getCreditAmount() {
        return creditAmount;
    }

    public PayCustomExtend getCustomExtend() {
        return customExtend;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getExtendData() {
        return extendData;
    }

    public String getId() {
        return id;
    }

    public NewShopGoodsAllocateBean getNewShopGoodsAllocate() {
        return newShopGoodsAllocate;
    }

    public String getPlatformSource() {
        return platformSource;
    }

    public String getStoreName() {
        // TextUtils.isEmpty treats null and the empty string alike. For example, storeName "" with
        // storeName2 "East" gives "East", and storeName "West" gives "West" whatever storeName2
        // holds.
        return TextUtils.isEmpty(storeName) ? getStoreName2() : storeName;
    }

    public String getStoreName2() {
        return storeName2;
    }

    public String getStoreNo() {
        // Applies the same fallback to the store number: storeNo when it is non-empty, otherwise
        // storeNo2, which may itself be null.
        return TextUtils.isEmpty(storeNo) ? getStoreNo2() : storeNo;
    }

    public String getStoreNo2() {
        return storeNo2;
    }

    public void setBalanceAmount(Double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setBillAmount(Double billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreditAmount(Double creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setCustomExtend(PayCustomExtend customExtend) {
        this.customExtend = customExtend;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setExtendData(String extendData) {
        this.extendData = extendData;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewShopGoodsAllocate(NewShopGoodsAllocateBean newShopGoodsAllocate) {
        this.newShopGoodsAllocate = newShopGoodsAllocate;
    }

    public void setPlatformSource(String platformSource) {
        this.platformSource = platformSource;
    }

    /**
     * Sets only the raw field; getStoreName still falls back to storeName2 when this is null or
     * empty.
     */
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreName2(String storeName2) {
        this.storeName2 = storeName2;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public void setStoreNo2(String storeNo2) {
        this.storeNo2 = storeNo2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent section comes first, matching super(in). The field order below differs from
        // declaration order; what matters is that it matches the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.storeName);
        dest.writeString(this.storeName2);
        dest.writeString(this.storeNo);
        dest.writeString(this.storeNo2);
        // Byte 0 means null with nothing after it, and byte 1 is followed by the double; for
        // example, balanceAmount 12.5 writes 1 then 12.5.
        if (this.balanceAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.balanceAmount);
        }
        if (this.billAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.billAmount);
        }
        dest.writeString(this.billNo);
        dest.writeString(this.billStatus);
        dest.writeString(this.billType);
        dest.writeString(this.businessDate);
        dest.writeString(this.platformSource);
        dest.writeString(this.createTime);
        if (this.creditAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.creditAmount);
        }
        dest.writeString(this.explanation);
        dest.writeString(this.extendData);
        // Writes the bean's class name followed by its own writeToParcel output, or a null marker
        // when the field is null.
        dest.writeParcelable(this.customExtend, flags);
        dest.writeParcelable(this.newShopGoodsAllocate, flags);
    }

    public PayItemNode() {
    }

    protected PayItemNode(Parcel in) {
        super(in);
        this.id = in.readString();
        this.storeName = in.readString();
        this.storeName2 = in.readString();
        this.storeNo = in.readString();
        this.storeNo2 = in.readString();
        // The marker byte is always consumed; reading a double without it would misalign every
        // later field.
        if (in.readByte() == 0) {
            this.balanceAmount = null;
        } else {
            this.balanceAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.billAmount = null;
        } else {
            this.billAmount = in.readDouble();
        }
        this.billNo = in.readString();
        this.billStatus = in.readString();
        this.billType = in.readString();
        this.businessDate = in.readString();
        this.platformSource = in.readString();
        this.createTime = in.readString();
        if (in.readByte() == 0) {
            this.creditAmount = null;
        } else {
            this.creditAmount = in.readDouble();
        }
        this.explanation = in.readString();
        this.extendData = in.readString();
        // Passes the bean's own class loader so the stored class name can be resolved when its
        // CREATOR is looked up.
        this.customExtend = in.readParcelable(PayCustomExtend.class.getClassLoader());
        this.newShopGoodsAllocate = in.readParcelable(NewShopGoodsAllocateBean.class.getClassLoader());
    }

    public static final Creator<PayItemNode> CREATOR = new Creator<PayItemNode>() {
        @Override
        public PayItemNode createFromParcel(Parcel source) {
            return new PayItemNode(source);
        }

        @Override
        public PayItemNode[] newArray(int size) {
            return new PayItemNode[size];
        }
    };
}
