/*
 * Holds one month's bill: a month label, a nullable total and a list of PayItemNode entries,
 * parcelled in that order and read back in the same order.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellalor.league.bean.node.PayItemNode;

import java.util.List;

public class StoreBillInfo implements Parcelable {

    private String month;
    private Double totalPay;
    private List<PayItemNode> list;

    public String getMonth() {
        return month;
    }

    public Double getTotalPay() {
        return totalPay;
    }

    public List<PayItemNode> getList() {
        return list;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setTotalPay(Double totalPay) {
        this.totalPay = totalPay;
    }

    public void setList(List<PayItemNode> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.month);
        // Byte 0 marks a null total and no double follows; byte 1 is followed by the value. This
        // way a missing total comes back as null rather than 0.
        if (this.totalPay == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalPay);
        }
        // A null list is written with a -1 count and read back as null. Reading the elements needs
        // PayItemNode.CREATOR.
        dest.writeTypedList(this.list);
    }

    public StoreBillInfo() {
    }

    protected StoreBillInfo(Parcel in) {
        this.month = in.readString();
        if (in.readByte() == 0) {
            this.totalPay = null;
        } else {
            this.totalPay = in.readDouble();
        }
        // Always produces an ArrayList, whatever List implementation was set before parcelling.
        this.list = in.createTypedArrayList(PayItemNode.CREATOR);
    }

    public static final Parcelable.Creator<StoreBillInfo> CREATOR = new Parcelable.Creator<StoreBillInfo>() {
        @Override
        public StoreBillInfo createFromParcel(Parcel source) {
            return new StoreBillInfo(source);
        }

        @Override
        public StoreBillInfo[] newArray(int size) {
            return new StoreBillInfo[size];
        }
    };
}
