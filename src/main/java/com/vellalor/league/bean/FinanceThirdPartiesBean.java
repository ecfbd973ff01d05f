/*
 * Holds one record of two long ids, an int bill-type id, a name, two double amounts and two more
 * strings, and carries it through an Android Parcel. It has the same members as FinanceO2osBean
 * except serviceOrfreight, and no amount is derived from another. writeToParcel and the Parcel
 * constructor share one field order, and CREATOR rebuilds instances from it.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FinanceThirdPartiesBean implements Parcelable {

    private long id;
    private long financeId;
    private int financeBillsTypeId;
    private String name;
    private double posIncome;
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
     * Leaves ids and amounts at 0 and the three strings null; all of them parcel without error.
     */
    public FinanceThirdPartiesBean() {
    }

    // ========== 以下是序列化处理信息 ==========
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // In this layout totalIncome comes straight after posIncome, with no third double between
        // them as in FinanceO2osBean. So parcels of the two classes cannot be read as each other.
        dest.writeLong(this.id);
        dest.writeLong(this.financeId);
        dest.writeInt(this.financeBillsTypeId);
        dest.writeString(this.name);
        dest.writeDouble(this.posIncome);
        dest.writeDouble(this.totalIncome);
        dest.writeString(this.settlePeriodText);
        dest.writeString(this.remark);
    }


    /**
     * Reads back in the same order and types as writeToParcel; a null name, settlePeriodText or
     * remark comes back as null.
     */
    protected FinanceThirdPartiesBean(Parcel in) {
        this.id = in.readLong();
        this.financeId = in.readLong();
        this.financeBillsTypeId = in.readInt();
        this.name = in.readString();
        this.posIncome = in.readDouble();
        this.totalIncome = in.readDouble();
        this.settlePeriodText = in.readString();
        this.remark = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR when it unparcels, so it must stay
     * public, static and named this way.
     */
    public static final Creator<FinanceThirdPartiesBean> CREATOR = new Creator<FinanceThirdPartiesBean>() {
        @Override
        public FinanceThirdPartiesBean createFromParcel(Parcel source) {
            return new FinanceThirdPartiesBean(source);
        }

        @Override
        public FinanceThirdPartiesBean[] newArray(int size) {
            return new FinanceThirdPartiesBean[size];
        }
    };


}
