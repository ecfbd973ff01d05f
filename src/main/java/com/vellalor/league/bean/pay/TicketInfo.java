/*
 * Extends BaseBill with a ticket's amount, making date, maker, type name and balance, and parcels
 * them after the parent's fields.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

public class TicketInfo extends BaseBill{

    /**
     * amount and balanceAmount are primitive doubles. Each is 0.0 when absent from the JSON and is
     * written with writeDouble alone, with no presence byte.
     */
    private double amount;
    private String makeDate;
    private String maker;
    private String typeName;

    private double balanceAmount;


    public double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getMakeDate() {
        return makeDate;
    }

    public void setMakeDate(String makeDate) {
        this.makeDate = makeDate;
    }

    public String getMaker() {
        return maker;
    }

    public void setMaker(String maker) {
        this.maker = maker;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public TicketInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields come first, then amount, makeDate, maker, typeName and
        // balanceAmount. balanceAmount is written last even though its accessors appear first, and
        // the constructor reads it last.
        super.writeToParcel(dest, flags);
        dest.writeDouble(this.amount);
        dest.writeString(this.makeDate);
        dest.writeString(this.maker);
        dest.writeString(this.typeName);
        dest.writeDouble(this.balanceAmount);
    }

    protected TicketInfo(Parcel in) {
        // super(in) consumes BaseBill's part of the parcel before this class reads its own fields.
        // Reversing these steps would misread every value.
        super(in);
        this.amount = in.readDouble();
        this.makeDate = in.readString();
        this.maker = in.readString();
        this.typeName = in.readString();
        this.balanceAmount = in.readDouble();
    }

    public static final Parcelable.Creator<TicketInfo> CREATOR = new Parcelable.Creator<TicketInfo>() {
        @Override
        public TicketInfo createFromParcel(Parcel source) {
            return new TicketInfo(source);
        }

        @Override
        public TicketInfo[] newArray(int size) {
            return new TicketInfo[size];
        }
    };
}
