/*
 * Pairs a profit amount with a rank and makes the pair Parcelable. Because profit is a boxed
 * Double that may be null, writeToParcel writes a presence byte before the value, and the Parcel
 * constructor checks that byte before reading.
 */
package com.vellalor.league.bean.report;

import android.os.Parcel;
import android.os.Parcelable;

public class ProfitRanking implements Parcelable {

    private Double profit;
    private int rank;

    public Double getProfit() {
        return profit;
    }

    public int getRank() {
        return rank;
    }

    public void setProfit(Double profit) {
        this.profit = profit;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null profit is written as the single byte 0 with no double after it, and a non-null
        // one as 1 followed by the double. For example, profit 12.5 with rank 3 writes 1, then
        // 12.5, then 3.
        if (this.profit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.profit);
        }
        dest.writeInt(this.rank);
    }

    public ProfitRanking() {
    }

    public ProfitRanking(Double profit, int rank) {
        this.profit = profit;
        this.rank = rank;
    }

    protected ProfitRanking(Parcel in) {
        // Byte 0 means no double was written, so reading one here would consume the rank instead.
        if (in.readByte() == 0) {
            this.profit = null;
        } else {
            this.profit = in.readDouble();
        }
        this.rank = in.readInt();
    }

    public static final Parcelable.Creator<ProfitRanking> CREATOR = new Parcelable.Creator<ProfitRanking>() {
        @Override
        public ProfitRanking createFromParcel(Parcel source) {
            return new ProfitRanking(source);
        }

        @Override
        public ProfitRanking[] newArray(int size) {
            return new ProfitRanking[size];
        }
    };
}
