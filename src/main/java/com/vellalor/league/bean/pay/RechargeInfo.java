/*
 * Describes a recharge bank-flow record on top of BaseBill: a total amount, the bank names and
 * accounts of both sides, and the flow date, number and type. writeToParcel writes the superclass
 * part first and then one double and seven strings. The Parcel constructor reads super(in) first
 * and then the same eight fields in the same order. Nothing here validates or formats the strings,
 * so dates and account numbers are kept exactly as received.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

public class RechargeInfo extends BaseBill {
    /**
     * Because this is a primitive, a record with no amount is parcelled and read back as 0.0 and
     * cannot be told apart from a real zero.
     */
    private double amount;      // 总充值金额 合计时显示
    private String bankAccount; // 本方银行账号
    private String bankName;    // 本方银行名称  合计时显示

    private String flowDate;   // 流水日期

    private String flowNo;    // 回单 流水号

    private String flowType; // 流水类型 合计时显示

    private String oppBankAccount; // 对方银行卡号

    private String oppBankName;   // 对方银行名称

    public double getAmount() {
        return amount;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getFlowDate() {
        return flowDate;
    }

    public String getFlowNo() {
        return flowNo;
    }

    public String getFlowType() {
        return flowType;
    }

    public String getOppBankAccount() {
        return oppBankAccount;
    }

    public String getOppBankName() {
        return oppBankName;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setFlowDate(String flowDate) {
        this.flowDate = flowDate;
    }

    public void setFlowNo(String flowNo) {
        this.flowNo = flowNo;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setOppBankAccount(String oppBankAccount) {
        this.oppBankAccount = oppBankAccount;
    }

    public void setOppBankName(String oppBankName) {
        this.oppBankName = oppBankName;
    }

    public RechargeInfo() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields come first because the constructor calls super(in) before it reads
        // amount.
        super.writeToParcel(dest, flags);

        dest.writeDouble(this.amount);
        dest.writeString(this.bankAccount);
        dest.writeString(this.bankName);
        dest.writeString(this.flowDate);
        dest.writeString(this.flowNo);
        dest.writeString(this.flowType);
        dest.writeString(this.oppBankAccount);
        dest.writeString(this.oppBankName);
    }

    /**
     * Reads amount with readDouble and the seven strings with readString; any string written as
     * null is returned as null.
     */
    protected RechargeInfo(Parcel in) {
        super(in);
        this.amount = in.readDouble();
        this.bankAccount = in.readString();
        this.bankName = in.readString();
        this.flowDate = in.readString();
        this.flowNo = in.readString();
        this.flowType = in.readString();
        this.oppBankAccount = in.readString();
        this.oppBankName = in.readString();
    }

    /**
     * The platform uses this to rebuild a RechargeInfo, including its BaseBill fields, from a
     * Parcel; newArray only allocates the typed array.
     */
    public static final Parcelable.Creator<RechargeInfo> CREATOR = new Creator<RechargeInfo>() {

        //返回一个可解包的类实例
        @Override
        public RechargeInfo createFromParcel(Parcel source) {
            return new RechargeInfo(source);
        }

        //返回一个指定对象类型的数组
        @Override
        public RechargeInfo[] newArray(int size) {
            return new RechargeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
