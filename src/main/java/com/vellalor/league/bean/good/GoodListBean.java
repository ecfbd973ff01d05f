/*
 * Holds one page of goods results: a next-page flag, several counters and a list of GoodItemBean.
 * It travels between Android components as a Parcelable, and each nullable field is encoded so
 * that null survives the round trip. writeToParcel and the Parcel constructor must handle fields
 * in the same sequence, which differs from declaration order: next, total, pageSize, list,
 * pageNum, totalVardesclassno, totalGoodsno.
 */
package com.vellalor.league.bean.good;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodListBean implements Parcelable {

    private Boolean next;
    private Integer total;
    private Integer pageSize;
    private Integer pageNum;
    private Integer totalVardesclassno;
    private Integer totalGoodsno;
    private List<GoodItemBean> list;

    public List<GoodItemBean> getList() {
        return list;
    }

    public Boolean getNext() {
        return next;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getTotalGoodsno() {
        return totalGoodsno;
    }

    public Integer getTotalVardesclassno() {
        return totalVardesclassno;
    }

    public void setList(List<GoodItemBean> list) {
        this.list = list;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setTotalGoodsno(Integer totalGoodsno) {
        this.totalGoodsno = totalGoodsno;
    }

    public void setTotalVardesclassno(Integer totalVardesclassno) {
        this.totalVardesclassno = totalVardesclassno;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes the three states of a Boolean in one byte: 0 for null, 1 for true and 2 for
        // false.
        dest.writeByte(this.next == null ? (byte) 0 : this.next ? (byte) 1 : (byte) 2);
        // Each nullable Integer is written as a flag byte, either 0 for null or 1 followed by the
        // int. A null total therefore takes one byte, and a total of 40 is written as the byte 1
        // followed by the int 40.
        if (this.total == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.total);
        }
        if (this.pageSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pageSize);
        }
        // The list sits between pageSize and pageNum, and the constructor reads it at the same
        // point. writeTypedList records a null list as length -1, which createTypedArrayList turns
        // back into null.
        dest.writeTypedList(this.list);
        if (this.pageNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pageNum);
        }
        if (this.totalVardesclassno == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalVardesclassno);
        }
        if (this.totalGoodsno == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalGoodsno);
        }
    }

    /**
     * No-arg constructor leaves every field null, so each getter here can return null until a
     * setter or deserialization fills it.
     */
    public GoodListBean() {
    }

    protected GoodListBean(Parcel in) {
        byte b = in.readByte();
        // Decodes the byte from writeToParcel: 0 gives null and 1 gives true. A 2, like any other
        // value, gives false because b == 1 is false.
        this.next = b == 0 ? null : b == 1;
        // A flag byte of 0 means null and no int follows, so readInt must be skipped to keep the
        // later fields aligned.
        if (in.readByte() == 0) {
            this.total = null;
        } else {
            this.total = in.readInt();
        }
        if (in.readByte() == 0) {
            this.pageSize = null;
        } else {
            this.pageSize = in.readInt();
        }
        // Each element is rebuilt with GoodItemBean.CREATOR; moving this read would shift every
        // field after it.
        this.list = in.createTypedArrayList(GoodItemBean.CREATOR);
        if (in.readByte() == 0) {
            this.pageNum = null;
        } else {
            this.pageNum = in.readInt();
        }
        if (in.readByte() == 0) {
            this.totalVardesclassno = null;
        } else {
            this.totalVardesclassno = in.readInt();
        }
        if (in.readByte() == 0) {
            this.totalGoodsno = null;
        } else {
            this.totalGoodsno = in.readInt();
        }
    }

    public static final Creator<GoodListBean> CREATOR = new Creator<GoodListBean>() {
        @Override
        public GoodListBean createFromParcel(Parcel source) {
            return new GoodListBean(source);
        }

        @Override
        public GoodListBean[] newArray(int size) {
            return new GoodListBean[size];
        }
    };
}
