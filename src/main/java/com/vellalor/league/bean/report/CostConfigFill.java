/*
 * Carries one filled-in cost record for a store and period as an Android Parcelable. The record
 * has seven nullable numbers (an id, five costs and a tax amount) and three strings. No field has
 * an initial value, so every field stays null until a setter or the Parcel constructor assigns it.
 * writeToParcel puts a presence byte before each number and writes the strings directly, and the
 * Parcel constructor must consume the same sequence so that each flag stays paired with its value.
 * Any field added later must be inserted at the same position in both methods.
 */
package com.vellalor.league.bean.report;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike CostConfigBean, this class leaves every cost null by default, so a caller must treat null
 * as "not filled" rather than as zero.
 */
public class CostConfigFill implements Parcelable {
    private Long id;
    private String period;
    private String longStoreNo;
    private Double incidentalsCost;
    private Double personnelCost;
    private Double shopRent;
    private Double waterPowerCost;
    private Double transferFee;
    private String beginDate;
    private Double taxFee;

    public String getBeginDate() {
        return beginDate;
    }

    public Long getId() {
        return id;
    }

    public Double getIncidentalsCost() {
        return incidentalsCost;
    }

    public String getLongStoreNo() {
        return longStoreNo;
    }

    public String getPeriod() {
        return period;
    }

    public Double getPersonnelCost() {
        return personnelCost;
    }

    public Double getShopRent() {
        return shopRent;
    }

    public Double getTaxFee() {
        return taxFee;
    }

    public Double getTransferFee() {
        return transferFee;
    }

    public Double getWaterPowerCost() {
        return waterPowerCost;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIncidentalsCost(Double incidentalsCost) {
        this.incidentalsCost = incidentalsCost;
    }

    public void setLongStoreNo(String longStoreNo) {
        this.longStoreNo = longStoreNo;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPersonnelCost(Double personnelCost) {
        this.personnelCost = personnelCost;
    }

    public void setShopRent(Double shopRent) {
        this.shopRent = shopRent;
    }

    public void setTaxFee(Double taxFee) {
        this.taxFee = taxFee;
    }

    public void setTransferFee(Double transferFee) {
        this.transferFee = transferFee;
    }

    public void setWaterPowerCost(Double waterPowerCost) {
        this.waterPowerCost = waterPowerCost;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence on the wire is id, period, longStoreNo, incidentalsCost, personnelCost,
        // shopRent, waterPowerCost, transferFee, beginDate, taxFee; the Parcel constructor reads
        // in exactly this order.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        dest.writeString(this.period);
        dest.writeString(this.longStoreNo);
        if (this.incidentalsCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.incidentalsCost);
        }
        if (this.personnelCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.personnelCost);
        }
        if (this.shopRent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.shopRent);
        }
        if (this.waterPowerCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.waterPowerCost);
        }
        if (this.transferFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.transferFee);
        }
        // beginDate sits between two flagged numbers, so the reader must read it at this same
        // point; reading it after taxFee would treat taxFee's flag as string data.
        dest.writeString(this.beginDate);
        // For example, a taxFee of 12.5 writes the flag 1 and then 12.5, while a null taxFee
        // writes only the flag 0, so the reader reads the double only after seeing 1.
        if (this.taxFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.taxFee);
        }
    }

    public CostConfigFill() {
    }

    /**
     * Mirrors writeToParcel step by step. Each readByte consumes one flag and decides whether the
     * paired readLong or readDouble runs, so removing a flag read or a value read would shift
     * every later field.
     */
    protected CostConfigFill(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.period = in.readString();
        this.longStoreNo = in.readString();
        if (in.readByte() == 0) {
            this.incidentalsCost = null;
        } else {
            this.incidentalsCost = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.personnelCost = null;
        } else {
            this.personnelCost = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.shopRent = null;
        } else {
            this.shopRent = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.waterPowerCost = null;
        } else {
            this.waterPowerCost = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.transferFee = null;
        } else {
            this.transferFee = in.readDouble();
        }
        // Read here, between transferFee and taxFee, to match where writeToParcel placed it.
        this.beginDate = in.readString();
        if (in.readByte() == 0) {
            this.taxFee = null;
        } else {
            this.taxFee = in.readDouble();
        }
    }

    /**
     * Used by the platform to rebuild instances from a Parcel; newArray only allocates an array
     * whose slots are all null.
     */
    public static final Creator<CostConfigFill> CREATOR = new Creator<CostConfigFill>() {
        @Override
        public CostConfigFill createFromParcel(Parcel source) {
            return new CostConfigFill(source);
        }

        @Override
        public CostConfigFill[] newArray(int size) {
            return new CostConfigFill[size];
        }
    };
}
