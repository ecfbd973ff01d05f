/*
 * Carries one record of money figures for a business, along with a name and three nullable Long
 * ids, and lets Android pass it between components as a Parcelable. writeToParcel flattens the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two must change together. Each nullable Long is written as a presence
 * byte, followed by the long only when a value is present. The getters and setters store and
 * return values with no checks.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BusProfit implements Parcelable {
    /**
     * Nullable. In a Parcel it takes a presence byte and, only when non-null, a long after it.
     */
    private Long id;
    private String name;//名称
    private double busBalance;//商家余额
    private double busShareProfit;
    private double deductToalMoney;
    private Long financeBillsTypeId;
    private Long financeId;
    private double firmShareProfit;
    private double fixRent; //固定租金
    private double grossProfit;
    private double materialMoney;//原材料
    private double monthTaxStockMoney;
    private double overStockMoney;
    private double paymentMoney;
    private double productCulDebt;
    private double revenueReceipts;
    private double taxCost;//应纳税额
    private double taxExcIncome;

    /**
     * Leaves id, name, financeBillsTypeId and financeId null and every double at 0.0.
     */
    public BusProfit() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field names, so
     * moving one read or write shifts every later value into the wrong field.
     */
    protected BusProfit(Parcel in) {
        // Presence byte: 0 means null and no long follows; any other value means a long follows.
        // For example, id = 5 is written as byte 1 then long 5, and id = null as byte 0 alone.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        // readString gives back null when writeString was given null, so name needs no presence
        // byte.
        name = in.readString();
        busBalance = in.readDouble();
        busShareProfit = in.readDouble();
        deductToalMoney = in.readDouble();
        if (in.readByte() == 0) {
            financeBillsTypeId = null;
        } else {
            financeBillsTypeId = in.readLong();
        }
        if (in.readByte() == 0) {
            financeId = null;
        } else {
            financeId = in.readLong();
        }
        firmShareProfit = in.readDouble();
        fixRent = in.readDouble();
        grossProfit = in.readDouble();
        materialMoney = in.readDouble();
        monthTaxStockMoney = in.readDouble();
        overStockMoney = in.readDouble();
        paymentMoney = in.readDouble();
        productCulDebt = in.readDouble();
        revenueReceipts = in.readDouble();
        taxCost = in.readDouble();
        taxExcIncome = in.readDouble();
    }

    /**
     * Used by the framework to rebuild a BusProfit from a Parcel. newArray returns an array of the
     * given size whose slots are all null.
     */
    public static final Creator<BusProfit> CREATOR = new Creator<BusProfit>() {
        @Override
        public BusProfit createFromParcel(Parcel in) {
            return new BusProfit(in);
        }

        @Override
        public BusProfit[] newArray(int size) {
            return new BusProfit[size];
        }
    };

    public double getBusBalance() {
        return busBalance;
    }

    public double getBusShareProfit() {
        return busShareProfit;
    }

    public double getDeductToalMoney() {
        return deductToalMoney;
    }

    public Long getFinanceBillsTypeId() {
        return financeBillsTypeId;
    }

    public Long getFinanceId() {
        return financeId;
    }

    public double getFirmShareProfit() {
        return firmShareProfit;
    }

    public double getFixRent() {
        return fixRent;
    }

    public double getGrossProfit() {
        return grossProfit;
    }

    public Long getId() {
        return id;
    }

    public double getMaterialMoney() {
        return materialMoney;
    }

    public double getMonthTaxStockMoney() {
        return monthTaxStockMoney;
    }

    public String getName() {
        return name;
    }

    public double getOverStockMoney() {
        return overStockMoney;
    }

    public double getPaymentMoney() {
        return paymentMoney;
    }

    public double getProductCulDebt() {
        return productCulDebt;
    }

    public double getRevenueReceipts() {
        return revenueReceipts;
    }

    public double getTaxCost() {
        return taxCost;
    }

    public double getTaxExcIncome() {
        return taxExcIncome;
    }

    public void setBusBalance(double busBalance) {
        this.busBalance = busBalance;
    }

    public void setBusShareProfit(double busShareProfit) {
        this.busShareProfit = busShareProfit;
    }

    public void setDeductToalMoney(double deductToalMoney) {
        this.deductToalMoney = deductToalMoney;
    }

    public void setFinanceBillsTypeId(Long financeBillsTypeId) {
        this.financeBillsTypeId = financeBillsTypeId;
    }

    public void setFinanceId(Long financeId) {
        this.financeId = financeId;
    }

    public void setFirmShareProfit(double firmShareProfit) {
        this.firmShareProfit = firmShareProfit;
    }

    public void setFixRent(double fixRent) {
        this.fixRent = fixRent;
    }

    public void setGrossProfit(double grossProfit) {
        this.grossProfit = grossProfit;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaterialMoney(double materialMoney) {
        this.materialMoney = materialMoney;
    }

    public void setMonthTaxStockMoney(double monthTaxStockMoney) {
        this.monthTaxStockMoney = monthTaxStockMoney;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOverStockMoney(double overStockMoney) {
        this.overStockMoney = overStockMoney;
    }

    public void setPaymentMoney(double paymentMoney) {
        this.paymentMoney = paymentMoney;
    }

    public void setProductCulDebt(double productCulDebt) {
        this.productCulDebt = productCulDebt;
    }

    public void setRevenueReceipts(double revenueReceipts) {
        this.revenueReceipts = revenueReceipts;
    }

    public void setTaxCost(double taxCost) {
        this.taxCost = taxCost;
    }

    public void setTaxExcIncome(double taxExcIncome) {
        this.taxExcIncome = taxExcIncome;
    }

    /**
     * 0 means the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The null check comes first because writeLong takes a primitive long, so passing a null
        // id would throw on unboxing.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        // Order from here on must match the Parcel constructor: name, three doubles, the two
        // nullable ids, then eleven doubles.
        dest.writeString(name);
        dest.writeDouble(busBalance);
        dest.writeDouble(busShareProfit);
        dest.writeDouble(deductToalMoney);
        if (financeBillsTypeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(financeBillsTypeId);
        }
        if (financeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(financeId);
        }
        // Primitive doubles are always written, so an unset value travels as 0.0 and cannot be
        // told apart from a real zero.
        dest.writeDouble(firmShareProfit);
        dest.writeDouble(fixRent);
        dest.writeDouble(grossProfit);
        dest.writeDouble(materialMoney);
        dest.writeDouble(monthTaxStockMoney);
        dest.writeDouble(overStockMoney);
        dest.writeDouble(paymentMoney);
        dest.writeDouble(productCulDebt);
        dest.writeDouble(revenueReceipts);
        dest.writeDouble(taxCost);
        dest.writeDouble(taxExcIncome);
    }
}
