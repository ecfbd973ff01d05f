/*
 * Holds one cost line of a finance record: ids, a name and four money amounts, with plain getters
 * and setters. It implements Parcelable so FinanceBean can parcel its costs list, writing the
 * eight fields in a fixed order and reading them back in that same order.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FinanceCostsBean implements Parcelable{
    /**
     * id
     */
    private long id;

    /**
     * 账单id
     */
    private long financeId;

    /**
     * 账单类型id
     */
    private int financeBillsTypeId;

    /**
     * 名称
     */
    private String name;

    /**
     * 总金额
     */
    private double totalMoney;

    /**
     * 扣款
     */
    private double deductions;

    /**
     * 充值
     */
    private double recharge;

    /**
     * 余额
     */
    private double balance;

    public long getId() {
        return id;
    }

    public long getFinanceId() {
        return financeId;
    }

    public int getFinanceBillsTypeId() {
        return financeBillsTypeId;
    }

    public String getName() {
        return name;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public double getDeductions() {
        return deductions;
    }

    public double getRecharge() {
        return recharge;
    }

    public double getBalance() {
        return balance;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setFinanceId(long financeId) {
        this.financeId = financeId;
    }

    public void setFinanceBillsTypeId(int financeBillsTypeId) {
        this.financeBillsTypeId = financeBillsTypeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setDeductions(double deductions) {
        this.deductions = deductions;
    }

    public void setRecharge(double recharge) {
        this.recharge = recharge;
    }

    /**
     * balance is stored as given. It is not derived from totalMoney, deductions or recharge, so
     * changing those does not update it.
     */
    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * Leaves ids and amounts at 0 and name at null until the setters run.
     */
    public FinanceCostsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is long, long, int, String, then four doubles. The Parcel constructor
        // must mirror it exactly, or every later field is read from the wrong bytes.
        dest.writeLong(this.id);
        dest.writeLong(this.financeId);
        dest.writeInt(this.financeBillsTypeId);
        dest.writeString(this.name);
        dest.writeDouble(this.totalMoney);
        dest.writeDouble(this.deductions);
        dest.writeDouble(this.recharge);
        dest.writeDouble(this.balance);
    }

    /**
     * Mirrors writeToParcel field by field; a null name is written and read back as null.
     */
    protected FinanceCostsBean(Parcel in) {
        this.id = in.readLong();
        this.financeId = in.readLong();
        this.financeBillsTypeId = in.readInt();
        this.name = in.readString();
        this.totalMoney = in.readDouble();
        this.deductions = in.readDouble();
        this.recharge = in.readDouble();
        this.balance = in.readDouble();
    }

    /**
     * FinanceBean passes this CREATOR to createTypedArrayList to rebuild each element of its costs
     * list.
     */
    public static final Parcelable.Creator<FinanceCostsBean> CREATOR = new Parcelable.Creator<FinanceCostsBean>() {
        @Override
        public FinanceCostsBean createFromParcel(Parcel source) {
            return new FinanceCostsBean(source);
        }

        @Override
        public FinanceCostsBean[] newArray(int size) {
            return new FinanceCostsBean[size];
        }
    };
}
