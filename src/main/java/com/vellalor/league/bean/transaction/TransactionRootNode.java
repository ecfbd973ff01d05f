/*
 * Holds one retail transaction's summary as the parent node of a tree, with its detail rows in
 * list, and moves it between Android components as a Parcel. With Gson, fields map to JSON keys by
 * field name, except rebate, which is read from the key totalRebateAmount. writeToParcel first
 * lets BaseRootNode write its own data and then writes this class's fields in a fixed order. The
 * Parcel constructor calls super(in) and reads the fields back in exactly that order. CREATOR is
 * the entry point Android uses to rebuild the object from a Parcel.
 */
package com.vellalor.league.bean.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellalor.league.bean.node.BaseRootNode;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;

//零售交易管理父节点
public class TransactionRootNode extends BaseRootNode {
    /**
     * Child rows of this transaction. They are parceled with writeTypedList and rebuilt through
     * TransactionNode.CREATOR, so every element must be a TransactionNode; a null list goes
     * through as null.
     */
    private List<TransactionNode> list;
    private String time; // 交易时间
    /**
     * The number fields are boxed, so a value missing from JSON stays null. The parcel code keeps
     * that null by writing a flag byte before each of them.
     */
    private Double sum; // 交易实收
    private Double totalGpall; // 交易商品毛利
    private String rsaid; // 收银台ID
    private Long credate; // 时间戳
    private String storeno; // 门店编码
    private Integer presentflag; // 是否赠品
    private Double totalLine; // 交易商品的总量
    private String channel; //终端来源
    private Integer discountSign; //是否整单折让
    private Integer discount; // 折扣百分比
    /**
     * Gson takes this field from the JSON key totalRebateAmount, not rebate. The field can be
     * renamed without breaking the mapping, but changing the annotation value changes which key is
     * read.
     */
    @SerializedName("totalRebateAmount")
    private Double rebate; //整单折让
    private String employeeName; //营业员
    public String getChannel() {
        return channel;
    }

    public Long getCredate() {
        return credate;
    }

    public Integer getDiscount() {
        return discount;
    }

    public Integer getDiscountSign() {
        return discountSign;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public List<TransactionNode> getList() {
        return list;
    }

    public Integer getPresentflag() {
        return presentflag;
    }

    public Double getRebate() {
        return rebate;
    }

    public String getRsaid() {
        return rsaid;
    }

    public String getStoreno() {
        return storeno;
    }

    public Double getSum() {
        return sum;
    }

    public String getTime() {
        return time;
    }

    public Double getTotalGpall() {
        return totalGpall;
    }

    public Double getTotalLine() {
        return totalLine;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCredate(Long credate) {
        this.credate = credate;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public void setDiscountSign(Integer discountSign) {
        this.discountSign = discountSign;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setList(List<TransactionNode> list) {
        this.list = list;
    }

    public void setPresentflag(Integer presentflag) {
        this.presentflag = presentflag;
    }

    public void setRebate(Double rebate) {
        this.rebate = rebate;
    }

    public void setRsaid(String rsaid) {
        this.rsaid = rsaid;
    }

    public void setStoreno(String storeno) {
        this.storeno = storeno;
    }

    public void setSum(Double sum) {
        this.sum = sum;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalGpall(Double totalGpall) {
        this.totalGpall = totalGpall;
    }

    public void setTotalLine(Double totalLine) {
        this.totalLine = totalLine;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class data must come first, because the Parcel constructor calls super(in) before
        // reading anything of this class.
        super.writeToParcel(dest, flags);
        // writeString accepts null and readString returns it, so the string fields need no flag
        // byte.
        dest.writeString(this.time);
        // Each boxed number is preceded by a flag byte: 0 means null and nothing follows, and 1
        // means the value follows. For example, sum 12.5 writes 1 and then 12.5, while a null sum
        // writes only 0. The reader checks the flag before deciding whether to read a number, so
        // each flag must stay paired with its value and in this order.
        if (this.sum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.sum);
        }
        if (this.totalGpall == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalGpall);
        }
        dest.writeString(this.rsaid);
        if (this.credate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.credate);
        }
        dest.writeString(this.storeno);
        if (this.presentflag == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.presentflag);
        }
        if (this.totalLine == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalLine);
        }
        dest.writeString(this.channel);
        if (this.discountSign == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.discountSign);
        }
        if (this.discount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.discount);
        }
        if (this.rebate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.rebate);
        }
        dest.writeString(this.employeeName);
        // Written last, so it must also be read last.
        dest.writeTypedList(this.list);
    }

    /**
     * Sets every field except discount, which stays null until setDiscount is called. rootName and
     * baseNodes are handed to BaseRootNode.
     */
    public TransactionRootNode(String rootName, List<BaseNode> baseNodes, String time, Double sum, Double totalGpall, String rsaid, Long credate, String storeno, Integer presentflag, Double totalLine, String channel, Integer discountSign, Double rebate, String employeeName, List<TransactionNode> list) {
        super(rootName, baseNodes);
        this.time = time;
        this.sum = sum;
        this.totalGpall = totalGpall;
        this.rsaid = rsaid;
        this.credate = credate;
        this.storeno = storeno;
        this.presentflag = presentflag;
        this.totalLine = totalLine;
        this.channel = channel;
        this.discountSign = discountSign;
        this.rebate = rebate;
        this.employeeName = employeeName;
        this.list = list;
    }

    /**
     * Leaves all fields of this class null. This is the constructor Gson can use before filling
     * fields from JSON.
     */
    public TransactionRootNode() {

    }

    /**
     * Mirrors writeToParcel step by step. Adding, removing or reordering a field on one side but
     * not the other makes every later read take the wrong bytes.
     */
    protected TransactionRootNode(Parcel in) {
        super(in);
        this.time = in.readString();
        if (in.readByte() == 0) {
            this.sum = null;
        } else {
            this.sum = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.totalGpall = null;
        } else {
            this.totalGpall = in.readDouble();
        }
        this.rsaid = in.readString();
        if (in.readByte() == 0) {
            this.credate = null;
        } else {
            this.credate = in.readLong();
        }
        this.storeno = in.readString();
        if (in.readByte() == 0) {
            this.presentflag = null;
        } else {
            this.presentflag = in.readInt();
        }
        if (in.readByte() == 0) {
            this.totalLine = null;
        } else {
            this.totalLine = in.readDouble();
        }
        this.channel = in.readString();
        if (in.readByte() == 0) {
            this.discountSign = null;
        } else {
            this.discountSign = in.readInt();
        }
        if (in.readByte() == 0) {
            this.discount = null;
        } else {
            this.discount = in.readInt();
        }
        if (in.readByte() == 0) {
            this.rebate = null;
        } else {
            this.rebate = in.readDouble();
        }
        this.employeeName = in.readString();
        // Rebuilds the rows with TransactionNode.CREATOR as the final read, matching the final
        // write in writeToParcel.
        this.list = in.createTypedArrayList(TransactionNode.CREATOR);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {return 0;}

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel. newArray
     * supplies correctly typed arrays when a Parcel holds several of them.
     */
    public static final Parcelable.Creator<TransactionRootNode> CREATOR = new Parcelable.Creator<TransactionRootNode>() {
        @Override
        public TransactionRootNode createFromParcel(Parcel source) {
            return new TransactionRootNode(source);
        }

        @Override
        public TransactionRootNode[] newArray(int size) {
            return new TransactionRootNode[size];
        }
    };
}
