/*
 * Holds one record of nine values: two long ids, an int bill-type id, a name, three double amounts
 * and two more strings. It moves them through an Android Parcel. Getters and setters only read and
 * write fields. writeToParcel and the Parcel constructor share one field order, and CREATOR is
 * what Android calls to rebuild instances. No amount is derived from another, so totalIncome is
 * whatever was set or parceled.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FinanceO2osBean implements Parcelable {

    private long id;
    private long financeId;
    private int financeBillsTypeId;
    private String name;
    /**
     * Amounts are binary doubles, so sums can drift; for example, 0.1 + 0.2 gives
     * 0.30000000000000004. This matters if these values are added up or compared for equality.
     */
    private double posIncome;
    private double serviceOrfreight;
    private double totalIncome;
    private String settlePeriodText;
    private String remark;

    public int getFinanceBillsTypeId() {
        return financeBillsTypeId;
    }

    public long getFinanceId() {
        return financeId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPosIncome() {
        return posIncome;
    }

    public String getRemark() {
        return remark;
    }

    public double getServiceOrfreight() {
        return serviceOrfreight;
    }

    public String getSettlePeriodText() {
        return settlePeriodText;
    }

    public double getTotalIncome() {
        return totalIncome;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setPosIncome(double posIncome) {
        this.posIncome = posIncome;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceOrfreight(double serviceOrfreight) {
        this.serviceOrfreight = serviceOrfreight;
    }

    public void setSettlePeriodText(String settlePeriodText) {
        this.settlePeriodText = settlePeriodText;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves ids and amounts at 0 and the strings null; writeString accepts null, and readString
     * returns it as null.
     */
    public FinanceO2osBean() {

    }

    // ========== 以下是序列化处理信息 ==========
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the parcel layout and must stay in step with the Parcel
        // constructor below. Swapping two writes of the same type, such as posIncome and
        // totalIncome, would not fail but would silently exchange the values.
        dest.writeLong(this.id);
        dest.writeLong(this.financeId);
        dest.writeInt(this.financeBillsTypeId);
        dest.writeString(this.name);
        dest.writeDouble(this.posIncome);
        dest.writeDouble(this.serviceOrfreight);
        dest.writeDouble(this.totalIncome);
        dest.writeString(this.settlePeriodText);
        dest.writeString(this.remark);
    }

    protected FinanceO2osBean(Parcel in) {
        this.id = in.readLong();
        this.financeId = in.readLong();
        this.financeBillsTypeId = in.readInt();
        this.name = in.readString();
        this.posIncome = in.readDouble();
        this.serviceOrfreight = in.readDouble();
        this.totalIncome = in.readDouble();
        this.settlePeriodText = in.readString();
        this.remark = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR when it unparcels, so it must stay
     * public, static and named this way.
     */
    public static final Creator<FinanceO2osBean> CREATOR = new Creator<FinanceO2osBean>() {
        @Override
        public FinanceO2osBean createFromParcel(Parcel source) {
            return new FinanceO2osBean(source);
        }

        @Override
        public FinanceO2osBean[] newArray(int size) {
            return new FinanceO2osBean[size];
        }
    };
}
