/*
 * Holds one cash-out request with its account, status, operator, amounts and an optional nested
 * transfer record, with some JSON keys renamed through Gson's SerializedName. writeToParcel and
 * the Parcel constructor follow the same field sequence, which differs from the declaration order
 * and puts explanation last. The nested TransferDetail extends WalletInfo and adds an update time
 * after the WalletInfo part, which it parcels first.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellalor.league.bean.union_pay.WalletInfo;
import com.google.gson.annotations.SerializedName;

/**
 * 提现详情
 */
public class CashDetail implements Parcelable {
    private String accountBranchBank;// 收款账号开户行
    private String accountNo;// 账号
    /**
     * A boxed Double so it can be null when no balance is given; the parcel code carries that null
     * explicitly with a marker byte.
     */
    private Double balanceAmount;//余额
    private String billStatus;// 单据状态
    private String billStatusDesc;// 单据状态描述
    private String createTime;// 提现申请时间
    private String explanation;// 提现说明
    /**
     * Gson reads and writes this field under the JSON key "userId", and operatorName below under
     * "userName", not under the field names.
     */
    @SerializedName("userId")
    private String operatorId;// 操作人编号
    @SerializedName("userName")
    private String operatorName;// 操作人名称
    /**
     * A primitive double, so it is 0.0 until set, unlike balanceAmount, which can be null.
     */
    private double payAmount;// 打款金额
    private TransferDetail record;

    public CashDetail() {
    }

    public String getAccountBranchBank() {
        return accountBranchBank;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public String getBillStatusDesc() {
        return billStatusDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setAccountBranchBank(String accountBranchBank) {
        this.accountBranchBank = accountBranchBank;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public void setBillStatusDesc(String billStatusDesc) {
        this.billStatusDesc = billStatusDesc;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public Double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(Double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public TransferDetail getRecord() {
        return record;
    }

    public void setRecord(TransferDetail record) {
        this.record = record;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(accountBranchBank);
        dest.writeString(accountNo);
        dest.writeString(billStatus);
        dest.writeString(billStatusDesc);
        dest.writeString(createTime);
        dest.writeString(operatorId);
        dest.writeString(operatorName);
        dest.writeDouble(payAmount);
        // Writes a presence byte before the value: null gives a single byte 0, while 12.5 gives
        // byte 1 followed by the double 12.5. The constructor reads the byte first to know whether
        // a double follows.
        if (balanceAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(balanceAmount);
        }
        // writeParcelable also records the object's class name, and it accepts null, which
        // readParcelable restores as null.
        dest.writeParcelable(record, i);
        dest.writeString(explanation);
    }

    protected CashDetail(Parcel in) {
        accountBranchBank = in.readString();
        accountNo = in.readString();
        billStatus = in.readString();
        billStatusDesc = in.readString();
        createTime = in.readString();
        operatorId = in.readString();
        operatorName = in.readString();
        payAmount = in.readDouble();
        // Any nonzero marker means a double follows; 0 means balanceAmount stays null and no
        // double is consumed.
        if (in.readByte() == 0) {
            balanceAmount = null;
        } else {
            balanceAmount = in.readDouble();
        }
        // The TransferDetail class loader is passed so the recorded class can be found when the
        // record is rebuilt.
        record = in.readParcelable(TransferDetail.class.getClassLoader());
        explanation = in.readString();
    }

    public static final Creator<CashDetail> CREATOR = new Creator<CashDetail>() {
        @Override
        public CashDetail createFromParcel(Parcel in) {
            return new CashDetail(in);
        }

        @Override
        public CashDetail[] newArray(int size) {
            return new CashDetail[size];
        }
    };

    /**
     * Nested transfer record that reuses the fields and parcel format of WalletInfo and appends
     * one string; the Gson key "tradeTime" maps onto updateTime.
     */
    public static class TransferDetail extends WalletInfo {
        public static final Creator<TransferDetail> CREATOR = new Creator<TransferDetail>() {
            @Override
            public TransferDetail createFromParcel(Parcel in) {
                return new TransferDetail(in);
            }

            @Override
            public TransferDetail[] newArray(int size) {
                return new TransferDetail[size];
            }
        };
        @SerializedName("tradeTime")
        private String updateTime;

        public TransferDetail() {
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        @Override
        public void writeToParcel(Parcel dest, int i) {
            // The WalletInfo part must be written first, because the Parcel constructor below
            // calls super(in) before reading updateTime.
            super.writeToParcel(dest, i);
            dest.writeString(updateTime);
        }

        protected TransferDetail(Parcel in) {
            super(in);
            updateTime = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
