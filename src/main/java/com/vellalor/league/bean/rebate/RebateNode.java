/*
 * A list item node holding an isLast flag and a list of RebateGood. Its own fields are parceled
 * after the fields of BaseItemNode, and the Parcel constructor reads them back in the same
 * sequence.
 */
package com.vellalor.league.bean.rebate;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellalor.league.bean.node.BaseItemNode;

import java.util.List;

public class RebateNode extends BaseItemNode implements Cloneable {
    /**
     * 是否为列表尾部存在明细显示
     */
    private boolean isLast;

    private List<RebateGood> rebateGoods;

    public RebateNode() {
    }

    public RebateNode(boolean isLast, List<RebateGood> rebateGoods) {
        this.isLast = isLast;
        this.rebateGoods = rebateGoods;
    }

    public List<RebateGood> getRebateGoods() {
        return rebateGoods;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setRebateGoods(List<RebateGood> rebateGoods) {
        this.rebateGoods = rebateGoods;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class fields are written first, and the constructor calls super(in) first to
        // match. Both must stay at the front, or the isLast byte would be read from base-class
        // data.
        super.writeToParcel(dest, flags);
        dest.writeByte(this.isLast ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.rebateGoods);
    }

    protected RebateNode(Parcel in) {
        super(in);
        this.isLast = in.readByte() != 0;
        this.rebateGoods = in.createTypedArrayList(RebateGood.CREATOR);

    }

    public static final Parcelable.Creator<RebateNode> CREATOR = new Parcelable.Creator<RebateNode>() {
        @Override
        public RebateNode createFromParcel(Parcel source) {
            return new RebateNode(source);
        }

        @Override
        public RebateNode[] newArray(int size) {
            return new RebateNode[size];
        }
    };

}
