/*
 * Holds one record of two long ids, an int bill-type id, a name and six double amounts, and
 * carries them through an Android Parcel. Fields are set and read only through plain accessors,
 * and none is computed from the others. So nothing here keeps totalMoney in line with invoice,
 * noInvoice, recharge, subsidies or balance. writeToParcel and the Parcel constructor share one
 * field order, and CREATOR rebuilds instances from it.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FinancePaymentsBean implements Parcelable {

    private long id;
    private long financeId;
    private int financeBillsTypeId;
    private String name;
    private double totalMoney;
    private double invoice;
    private double noInvoice;
    private double recharge;
    private double subsidies;
    private double balance;

    public double getBalance() {
        return balance;
    }

    public int getFinanceBillsTypeId() {
        return financeBillsTypeId;
    }

    public long getFinanceId() {
        return financeId;
    }

    public long getId() {
        return id;
    }

    public double getInvoice() {
        return invoice;
    }

    public String getName() {
        return name;
    }

    public double getNoInvoice() {
        return noInvoice;
    }

    public double getRecharge() {
        return recharge;
    }

    public double getSubsidies() {
        return subsidies;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setFinanceBillsTypeId(int financeBillsTypeId) {
        this.financeBillsTypeId = financeBillsTypeId;
    }

    public void setFinanceId(long financeId) {
        this.financeId = financeId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInvoice(double invoice) {
        this.invoice = invoice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoInvoice(double noInvoice) {
        this.noInvoice = noInvoice;
    }

    public void setRecharge(double recharge) {
        this.recharge = recharge;
    }

    public void setSubsidies(double subsidies) {
        this.subsidies = subsidies;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A fresh bean has every amount at 0 and name null, which parcels and unparcels without error.
     */
    public FinancePaymentsBean() {
    }

    // ========== 以下是序列化处理信息 ==========
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Six doubles follow in a row. If any of them is reordered on only one side, each misread
        // value lands in a different field with no error; for example, invoice would be read as
        // totalMoney.
        dest.writeLong(this.id);
        dest.writeLong(this.financeId);
        dest.writeInt(this.financeBillsTypeId);
        dest.writeString(this.name);
        dest.writeDouble(this.totalMoney);
        dest.writeDouble(this.invoice);
        dest.writeDouble(this.noInvoice);
        dest.writeDouble(this.recharge);
        dest.writeDouble(this.subsidies);
        dest.writeDouble(this.balance);
    }

    /**
     * Must read exactly as many values, in the same order and types, as writeToParcel wrote.
     * Reading one double fewer would leave balance at 0 and leave an unread value for whatever the
     * parcel reads next.
     */
    protected FinancePaymentsBean(Parcel in) {
        this.id = in.readLong();
        this.financeId = in.readLong();
        this.financeBillsTypeId = in.readInt();
        this.name = in.readString();
        this.totalMoney = in.readDouble();
        this.invoice = in.readDouble();
        this.noInvoice = in.readDouble();
        this.recharge = in.readDouble();
        this.subsidies = in.readDouble();
        this.balance = in.readDouble();
    }

    /**
     * Android looks up this public static field by the name CREATOR, including when another bean
     * unparcels a list of these.
     */
    public static final Creator<FinancePaymentsBean> CREATOR = new Creator<FinancePaymentsBean>() {
        @Override
        public FinancePaymentsBean createFromParcel(Parcel source) {
            return new FinancePaymentsBean(source);
        }

        @Override
        public FinancePaymentsBean[] newArray(int size) {
            return new FinancePaymentsBean[size];
        }
    };
}
