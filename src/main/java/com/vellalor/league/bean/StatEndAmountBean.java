/*
 * Parcelable summary holding a type code, its name, one double total and a list of AmountItem
 * rows. writeToParcel writes type, name and total, then the list through writeTypedList. The
 * protected constructor reads them back in that order and rebuilds the list through
 * AmountItem.CREATOR. Because AmountItem is itself Parcelable, the whole tree travels in one
 * parcel.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StatEndAmountBean implements Parcelable {
    private int type;
    private String typeName;

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public double getEndamount() {
        return endamount;
    }

    public void setEndamount(double endamount) {
        this.endamount = endamount;
    }

    private double endamount;
    /**
     * Typed as the nested AmountItem so that createTypedArrayList can rebuild it from
     * AmountItem.CREATOR.
     */
    private List<AmountItem> list;

    public List<AmountItem> getList() {
        return list;
    }

    public void setList(List<AmountItem> list) {
        this.list = list;
    }

    public StatEndAmountBean() {
    }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list show
     * through getList.
     */
    public StatEndAmountBean(int type, String typeName,  double endamount, List<AmountItem> list) {
        this.type = type;
        this.typeName = typeName;
        this.endamount = endamount;
        this.list = list;
    }

    public static final Creator<StatEndAmountBean> CREATOR = new Creator<StatEndAmountBean>() {
        @Override
        public StatEndAmountBean createFromParcel(Parcel source) {
            return new StatEndAmountBean(source);
        }

        @Override
        public StatEndAmountBean[] newArray(int size) {
            return new StatEndAmountBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.typeName);
        dest.writeDouble(this.endamount);
        // writeTypedList accepts a null list, which reads back as null, while an empty list reads
        // back as an empty list. Each element is written through its own writeToParcel.
        dest.writeTypedList(this.list);
    }

    protected StatEndAmountBean(Parcel in) {
        this.type = in.readInt();
        this.typeName = in.readString();
        this.endamount = in.readDouble();
        // createTypedArrayList returns an ArrayList, so a list set as another List type comes back
        // as an ArrayList after parcelling.
        this.list = in.createTypedArrayList(AmountItem.CREATOR);
    }


    /**
     * One row of the list: a double amount and two strings, written and read in the order double,
     * string, string.
     */
    public static class AmountItem implements Parcelable {
        private double endamount;
        private String longstoreno;//门店编号
        private String storename;//门店名称

        public AmountItem() {
        }

        public double getEndamount() {
            return endamount;
        }

        public void setEndamount(double endamount) {
            this.endamount = endamount;
        }

        public String getLongstoreno() {
            return longstoreno;
        }

        public void setLongstoreno(String longstoreno) {
            this.longstoreno = longstoreno;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }


        /**
         * Reads the same order writeToParcel below writes; any new field must be read here at the
         * position where it is written.
         */
        protected AmountItem(Parcel in) {
            this.endamount = in.readDouble();
            this.longstoreno = in.readString();
            this.storename = in.readString();
        }

        public static final Creator<AmountItem> CREATOR = new Creator<AmountItem>() {
            @Override
            public AmountItem createFromParcel(Parcel source) {
                return new AmountItem(source);
            }

            @Override
            public AmountItem[] newArray(int size) {
                return new AmountItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.endamount);
            dest.writeString(this.longstoreno);
            dest.writeString(this.storename);
        }
    }
}
