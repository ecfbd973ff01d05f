/*
 * Root node of a payment detail tree built on BaseRootNode: the parent constructor takes a
 * description and child nodes, and this class adds order status, order id, total money, a
 * header-hide flag and two counts. Parceling writes the parent's section first and then these six
 * fields, and the Parcel constructor reads them back in the same sequence.
 */
package com.vellalor.league.bean.node;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;

/**
 *  账款明细 根节点
 */
public class PayDetailRootNode extends BaseRootNode {

    private int status;
    private String orderId;
    private double totalMoney;
    /**
     * An int flag that this class only stores and parcels.
     */
    private int isHideHeader;
    private int varietyCount;
    private int goodCount;

    @Override
    public int describeContents() {
        return 0;
    }

    public PayDetailRootNode() {
    }

    public int getGoodCount() {
        return goodCount;
    }

    public int getIsHideHeader() {
        return isHideHeader;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public int getVarietyCount() {
        return varietyCount;
    }

    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }

    public void setIsHideHeader(int isHideHeader) {
        this.isHideHeader = isHideHeader;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setVarietyCount(int varietyCount) {
        this.varietyCount = varietyCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent section goes first; the Parcel constructor calls super(in) before reading
        // these fields, so both sides stay aligned.
        super.writeToParcel(dest, flags);
        // The Parcel constructor reads exactly this sequence of types. If only one side were
        // reordered, orderId could be read where status was written and every later field would
        // shift.
        dest.writeInt(this.status);
        dest.writeString(this.orderId);
        dest.writeDouble(this.totalMoney);
        dest.writeInt(this.isHideHeader);
        dest.writeInt(this.varietyCount);
        dest.writeInt(this.goodCount);
    }

    /**
     * This six-argument form leaves varietyCount and goodCount at 0; use the eight-argument form
     * or the setters when the counts matter.
     */
    public PayDetailRootNode(String desc, List<? extends BaseNode> childNodes, int status, String orderId, double totalMoney, int isHideHeader) {
        super(desc, childNodes);
        this.status = status;
        this.orderId = orderId;
        this.totalMoney = totalMoney;
        this.isHideHeader = isHideHeader;
    }

    /**
     * Sets every field of this class and passes desc and childNodes to the parent.
     */
    public PayDetailRootNode(String desc, List<? extends BaseNode> childNodes, int status, String orderId, double totalMoney, int isHideHeader, int varietyCount, int goodCount) {
        super(desc, childNodes);
        this.status = status;
        this.orderId = orderId;
        this.totalMoney = totalMoney;
        this.isHideHeader = isHideHeader;
        this.varietyCount = varietyCount;
        this.goodCount = goodCount;
    }

    protected PayDetailRootNode(Parcel in) {
        super(in);
        this.status = in.readInt();
        this.orderId = in.readString();
        this.totalMoney = in.readDouble();
        this.isHideHeader = in.readInt();
        this.varietyCount = in.readInt();
        this.goodCount = in.readInt();
    }

    public static final Creator<PayDetailRootNode> CREATOR = new Creator<PayDetailRootNode>() {
        @Override
        public PayDetailRootNode createFromParcel(Parcel source) {
            return new PayDetailRootNode(source);
        }

        @Override
        public PayDetailRootNode[] newArray(int size) {
            return new PayDetailRootNode[size];
        }
    };

}
