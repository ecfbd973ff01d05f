/*
 * One detail line inside an interest group: refund date, days counted, refunded amount, ladder
 * rate, resulting interest and formula text, plus a background style code and a visibility flag
 * for display. It extends BaseItemNode and appends its own data to the parent's parcel data.
 * writeToParcel calls the parent first and the Parcel constructor calls super(in) first. Both then
 * handle the eight fields in one order: string, int, three doubles, string, int, byte.
 * InterestRootNode holds a list of these and rebuilds them through CREATOR.
 */
package com.vellalor.league.bean.credit;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellalor.league.bean.node.BaseItemNode;

public class InterestNode extends BaseItemNode implements Cloneable {

    private String refundDate;               // 回款单时间
    private int creditCalDays;               // 额度计息天数
    private double actualRefundAmount;       // 实际回款金额
    private double ladderRate;               // 阶梯利率
    private double interestAmount;           // 利息金额
    private String interestCalFormula;       // 额度计息公式
    private int backgroundType;             // 背景样式类型
    /**
     * No constructor here sets this, so it starts false until setShow is called; it is still
     * parcelled like the other fields.
     */
    private boolean isShow;

    public double getActualRefundAmount() {
        return actualRefundAmount;
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    public int getCreditCalDays() {
        return creditCalDays;
    }

    public double getInterestAmount() {
        return interestAmount;
    }

    public String getInterestCalFormula() {
        return interestCalFormula;
    }

    public double getLadderRate() {
        return ladderRate;
    }

    public String getRefundDate() {
        return refundDate;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setActualRefundAmount(double actualRefundAmount) {
        this.actualRefundAmount = actualRefundAmount;
    }

    public void setBackgroundType(int backgroundType) {
        this.backgroundType = backgroundType;
    }

    public void setCreditCalDays(int creditCalDays) {
        this.creditCalDays = creditCalDays;
    }

    public void setInterestAmount(double interestAmount) {
        this.interestAmount = interestAmount;
    }

    public void setInterestCalFormula(String interestCalFormula) {
        this.interestCalFormula = interestCalFormula;
    }

    public void setLadderRate(double ladderRate) {
        this.ladderRate = ladderRate;
    }

    public void setRefundDate(String refundDate) {
        this.refundDate = refundDate;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Leaves every field at its default: null for strings, 0 for numbers, false for the flag.
     */
    public InterestNode() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data goes first; the Parcel constructor depends on this by calling super(in)
        // before reading these fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.refundDate);
        dest.writeInt(this.creditCalDays);
        dest.writeDouble(this.actualRefundAmount);
        dest.writeDouble(this.ladderRate);
        dest.writeDouble(this.interestAmount);
        dest.writeString(this.interestCalFormula);
        dest.writeInt(this.backgroundType);
        // Written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
    }

    protected InterestNode(Parcel in) {
        super(in);
        this.refundDate = in.readString();
        this.creditCalDays = in.readInt();
        this.actualRefundAmount = in.readDouble();
        this.ladderRate = in.readDouble();
        this.interestAmount = in.readDouble();
        this.interestCalFormula = in.readString();
        this.backgroundType = in.readInt();
        // Any non-zero byte reads as true. Reordering any read above shifts every following value,
        // so a double could be read as part of a string.
        this.isShow = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<InterestNode> CREATOR = new Parcelable.Creator<InterestNode>() {
        @Override
        public InterestNode createFromParcel(Parcel in) {
            return new InterestNode(in);
        }

        @Override
        public InterestNode[] newArray(int size) {
            return new InterestNode[size];
        }
    };
}
