/*
 * Carries one cost configuration for a store and period, made up of an id, two strings and five
 * numeric cost fields, and moves it through an Android Parcel. Every numeric field is boxed and
 * may be null, so writeToParcel writes a presence byte before each number, and the Parcel
 * constructor reads that byte to decide whether a value follows. Both sides must walk the fields
 * in the same fixed order, or every later field is misread. The no-argument constructor keeps the
 * field initializers below, while the other two constructors overwrite every field, including with
 * null.
 */
package com.vellalor.league.bean.report;

import android.os.Parcel;
import android.os.Parcelable;

public class CostConfigBean implements Parcelable {
    private Long id;
    /**
     * These initial values apply only to objects made with the no-argument constructor; new
     * CostConfigBean() starts with incidentalsCost 0, personnelCost 5000, personnelNum 3, shopRent
     * 10000 and waterPowerCost 2000.
     */
    private Double incidentalsCost = 0d;
    private String longStoreNo;
    private String period;
    private Double personnelCost = 5000d;
    private Integer personnelNum = 3;
    private Double shopRent = 10000d;
    private Double waterPowerCost = 2000d;


    /**
     * Returns true only when period is non-null and contains a hyphen: "x-y" gives true, "xy"
     * gives false, and a null period gives false.
     */
    public boolean isMonthPeriod() {
        if (period != null && period.contains("-")) {
            return true;
        }
        return false;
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

    public Integer getPersonnelNum() {
        return personnelNum;
    }

    public Double getShopRent() {
        return shopRent;
    }

    public Double getWaterPowerCost() {
        return waterPowerCost;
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

    public void setPersonnelNum(Integer personnelNum) {
        this.personnelNum = personnelNum;
    }

    public void setShopRent(Double shopRent) {
        this.shopRent = shopRent;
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
        // Each nullable number is written as a flag byte, 0 for null or 1 followed by the value,
        // because writeLong and writeDouble take primitives and unboxing a null would throw a
        // NullPointerException.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        if (this.incidentalsCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.incidentalsCost);
        }
        // Strings need no flag because writeString records null itself and readString returns it.
        dest.writeString(this.longStoreNo);
        dest.writeString(this.period);
        if (this.personnelCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.personnelCost);
        }
        // personnelNum is written with writeInt, so the matching read must be readInt and not a
        // double read.
        if (this.personnelNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.personnelNum);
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
    }

    public CostConfigBean() {
    }

    /**
     * Assigns each argument exactly as given, so passing null replaces the field's initial value
     * with null.
     */
    public CostConfigBean(Long id, Double incidentalsCost, String longStoreNo, String period, Double personnelCost, Integer personnelNum, Double shopRent, Double waterPowerCost) {
        this.id = id;
        this.incidentalsCost = incidentalsCost;
        this.longStoreNo = longStoreNo;
        this.period = period;
        this.personnelCost = personnelCost;
        this.personnelNum = personnelNum;
        this.shopRent = shopRent;
        this.waterPowerCost = waterPowerCost;
    }

    protected CostConfigBean(Parcel in) {
        // Reads mirror writeToParcel field by field. A flag of 0 sets the field to null even
        // though the initializer gave it a value, so a null that was parceled stays null after the
        // round trip.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        if (in.readByte() == 0) {
            this.incidentalsCost = null;
        } else {
            this.incidentalsCost = in.readDouble();
        }
        this.longStoreNo = in.readString();
        this.period = in.readString();
        if (in.readByte() == 0) {
            this.personnelCost = null;
        } else {
            this.personnelCost = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.personnelNum = null;
        } else {
            this.personnelNum = in.readInt();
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
    }

    /**
     * Used by the platform to rebuild instances from a Parcel; newArray only allocates an array
     * whose slots are all null.
     */
    public static final Creator<CostConfigBean> CREATOR = new Creator<CostConfigBean>() {
        @Override
        public CostConfigBean createFromParcel(Parcel source) {
            return new CostConfigBean(source);
        }

        @Override
        public CostConfigBean[] newArray(int size) {
            return new CostConfigBean[size];
        }
    };
}
