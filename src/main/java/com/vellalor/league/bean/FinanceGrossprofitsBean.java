/*
 * Holds one gross-profit line of a finance record: ids, a name, a total and three sharing amounts.
 * It implements Parcelable, writing the eight fields in a fixed order and reading them back in the
 * same order. FinanceBean uses its CREATOR to rebuild the grossprofits list.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FinanceGrossprofitsBean implements Parcelable{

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
     * 需要分摊金额
     */
    private double needShareMoney;

    /**
     * 已分摊金额
     */
    private double haveShareMoney;

    /**
     * 未分摊金额
     */
    private double noShareMoney;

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

    public double getNeedShareMoney() {
        return needShareMoney;
    }

    public double getHaveShareMoney() {
        return haveShareMoney;
    }

    public double getNoShareMoney() {
        return noShareMoney;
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

    /**
     * totalMoney is not checked against the three sharing amounts.
     */
    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setNeedShareMoney(double needShareMoney) {
        this.needShareMoney = needShareMoney;
    }

    public void setHaveShareMoney(double haveShareMoney) {
        this.haveShareMoney = haveShareMoney;
    }

    /**
     * The three sharing amounts are set independently, and nothing computes noShareMoney from
     * needShareMoney and haveShareMoney. For example, with needShareMoney at 100, raising
     * haveShareMoney from 20 to 30 leaves noShareMoney at whatever value was last set.
     */
    public void setNoShareMoney(double noShareMoney) {
        this.noShareMoney = noShareMoney;
    }

    /**
     * Leaves every numeric field at 0 and name at null.
     */
    public FinanceGrossprofitsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence long, long, int, String, then four doubles is the parcel format. The Parcel
        // constructor reads it in the same order, so both methods must change together.
        dest.writeLong(this.id);
        dest.writeLong(this.financeId);
        dest.writeInt(this.financeBillsTypeId);
        dest.writeString(this.name);
        dest.writeDouble(this.totalMoney);
        dest.writeDouble(this.needShareMoney);
        dest.writeDouble(this.haveShareMoney);
        dest.writeDouble(this.noShareMoney);
    }

    /**
     * Mirrors writeToParcel. Swapping two of the double reads would not fail, but it would
     * silently move values between fields.
     */
    protected FinanceGrossprofitsBean(Parcel in) {
        this.id = in.readLong();
        this.financeId = in.readLong();
        this.financeBillsTypeId = in.readInt();
        this.name = in.readString();
        this.totalMoney = in.readDouble();
        this.needShareMoney = in.readDouble();
        this.haveShareMoney = in.readDouble();
        this.noShareMoney = in.readDouble();
    }

    /**
     * createFromParcel is called once for each element being rebuilt, and newArray returns an
     * array of nulls.
     */
    public static final Parcelable.Creator<FinanceGrossprofitsBean> CREATOR = new Parcelable.Creator<FinanceGrossprofitsBean>() {
        @Override
        public FinanceGrossprofitsBean createFromParcel(Parcel source) {
            return new FinanceGrossprofitsBean(source);
        }

        @Override
        public FinanceGrossprofitsBean[] newArray(int size) {
            return new FinanceGrossprofitsBean[size];
        }
    };
}
