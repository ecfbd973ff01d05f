/*
 * Holds a list of rebate entries, each pairing two strings, and carries the whole list across
 * Android component or process boundaries as a Parcelable. The outer writeToParcel hands the list
 * to writeTypedList, which calls RebateItem.writeToParcel for each entry. The Parcel constructor
 * rebuilds the list through createTypedArrayList with RebateItem.CREATOR, so each entry is
 * restored by the RebateItem Parcel constructor.
 */
package com.vellalor.league.bean.rebate;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TicketRebate implements Parcelable {

    private List<RebateItem> settlementRebate;

    public TicketRebate() {

    }

    public List<RebateItem> getSettlementRebate() {
        return settlementRebate;
    }

    public void setSettlementRebate(List<RebateItem> settlementRebate) {
        this.settlementRebate = settlementRebate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker, and createTypedArrayList then returns null, so
        // a null list comes back as null rather than as an empty list.
        dest.writeTypedList(this.settlementRebate);
    }


    protected TicketRebate(Parcel in) {
        // The CREATOR passed here must be the one for the type written in writeToParcel, or the
        // entries would be decoded with the wrong field layout.
        this.settlementRebate = in.createTypedArrayList(RebateItem.CREATOR);
    }

    public static final Creator<TicketRebate> CREATOR = new Creator<TicketRebate>() {
        @Override
        public TicketRebate createFromParcel(Parcel source) {
            return new TicketRebate(source);
        }

        @Override
        public TicketRebate[] newArray(int size) {
            return new TicketRebate[size];
        }
    };

    /**
     * One rebate entry holding two nullable strings; writeString and readString carry null values
     * through as null.
     */
    public static class RebateItem implements Parcelable {

        private String rebateId;
        private String settlementDocNum;

        public RebateItem() {
        }

        public String getRebateId() {
            return rebateId;
        }

        public String getSettlementDocNum() {
            return settlementDocNum;
        }

        public void setRebateId(String rebateId) {
            this.rebateId = rebateId;
        }

        public void setSettlementDocNum(String settlementDocNum) {
            this.settlementDocNum = settlementDocNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order, rebateId then settlementDocNum, must match the reads in the Parcel
            // constructor; changing only one side would swap the two values on read.
            dest.writeString(this.rebateId);
            dest.writeString(this.settlementDocNum);
        }


        protected RebateItem(Parcel in) {
            this.rebateId = in.readString();
            this.settlementDocNum = in.readString();
        }

        public static final Creator<RebateItem> CREATOR = new Creator<RebateItem>() {
            @Override
            public RebateItem createFromParcel(Parcel source) {
                return new RebateItem(source);
            }

            @Override
            public RebateItem[] newArray(int size) {
                return new RebateItem[size];
            }
        };
    }
}
