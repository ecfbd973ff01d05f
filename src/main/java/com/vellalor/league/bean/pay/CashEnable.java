/*
 * Holds a cash-out eligibility result: a requested amount, a business type code and name, an
 * allowed date window, a store identifier and a flag saying whether cash-out is allowed. It only
 * stores these values and moves them through an Android Parcel, writing and reading the fields in
 * the same fixed order.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 检查提现单是否可提现
 */
public class CashEnable implements Parcelable {
    private double billAmount;// 申请提现金额
    private String billType;// 业务类型编码
    private String billTypeName;// 业务类型名称
    /**
     * Both window dates are plain strings; nothing here parses them or checks that the start comes
     * before the end.
     */
    private String cashOutEndDate;// 申请提现截止日期
    private String cashOutStartDate;// 申请提现开始时间
    private String longStoreNo;// 加盟商标识
    /**
     * Not derived from the dates or the amount; it holds whatever value is set or received.
     */
    private boolean cashOutFlag;// 是否允许提现

    public CashEnable() {
    }

    public double getBillAmount() {
        return billAmount;
    }

    public String getBillType() {
        return billType;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public String getCashOutEndDate() {
        return cashOutEndDate;
    }

    public String getCashOutStartDate() {
        return cashOutStartDate;
    }

    public String getLongStoreNo() {
        return longStoreNo;
    }

    public boolean isCashOutFlag() {
        return cashOutFlag;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setBillTypeName(String billTypeName) {
        this.billTypeName = billTypeName;
    }

    public void setCashOutEndDate(String cashOutEndDate) {
        this.cashOutEndDate = cashOutEndDate;
    }

    public void setCashOutFlag(boolean cashOutFlag) {
        this.cashOutFlag = cashOutFlag;
    }

    public void setCashOutStartDate(String cashOutStartDate) {
        this.cashOutStartDate = cashOutStartDate;
    }

    public void setLongStoreNo(String longStoreNo) {
        this.longStoreNo = longStoreNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeDouble(billAmount);
        dest.writeString(billType);
        dest.writeString(billTypeName);
        // The end date is written before the start date, and the constructor reads them in that
        // same order, so the two sequences must stay aligned.
        dest.writeString(cashOutEndDate);
        dest.writeString(cashOutStartDate);
        dest.writeString(longStoreNo);
        // The boolean is sent as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (cashOutFlag ? 1 : 0));
    }

    protected CashEnable(Parcel in) {
        billAmount = in.readDouble();
        billType = in.readString();
        billTypeName = in.readString();
        cashOutEndDate = in.readString();
        cashOutStartDate = in.readString();
        longStoreNo = in.readString();
        cashOutFlag = in.readByte() != 0;
    }

    public static final Creator<CashEnable> CREATOR = new Creator<CashEnable>() {
        @Override
        public CashEnable createFromParcel(Parcel in) {
            return new CashEnable(in);
        }

        @Override
        public CashEnable[] newArray(int size) {
            return new CashEnable[size];
        }
    };
}
