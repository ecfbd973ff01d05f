/*
 * Extends the shared bill fields of BaseBill with a business date, a summary and the original
 * store's number and name, all as strings. After the BaseBill part, it parcels these four strings
 * in the order date, summary, store number, store name, and the Parcel constructor reads them in
 * the same order.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;

/**
 * 礼品卡单信息
 */
public class GiftCardInfo extends BaseBill {
    private String businessDate;// 业务日期
    private String explanation;// 摘要
    /**
     * Kept apart from the storeNo and storeName inherited from BaseBill, so one object carries
     * both an original store and its own store.
     */
    private String originalStoreNo;// 原门店编号
    private String originalStoreName;// 原门店名称

    public GiftCardInfo() {
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getOriginalStoreName() {
        return originalStoreName;
    }

    public String getOriginalStoreNo() {
        return originalStoreNo;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setOriginalStoreName(String originalStoreName) {
        this.originalStoreName = originalStoreName;
    }

    public void setOriginalStoreNo(String originalStoreNo) {
        this.originalStoreNo = originalStoreNo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(businessDate);
        dest.writeString(explanation);
        dest.writeString(originalStoreNo);
        dest.writeString(originalStoreName);
    }

    protected GiftCardInfo(Parcel in) {
        // Must run before the reads below, since BaseBill's four strings sit at the start of the
        // parcel.
        super(in);
        businessDate = in.readString();
        explanation = in.readString();
        originalStoreNo = in.readString();
        originalStoreName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftCardInfo> CREATOR = new Creator<GiftCardInfo>() {
        @Override
        public GiftCardInfo createFromParcel(Parcel in) {
            return new GiftCardInfo(in);
        }

        @Override
        public GiftCardInfo[] newArray(int size) {
            return new GiftCardInfo[size];
        }
    };
}
