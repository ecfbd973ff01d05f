/*
 * A footer row for one rebate group that carries an id and a show flag on top of BaseFooterNode.
 * RebateRootNode.getFooterNode builds it from the root's order and isShowFooter, and it parcels id
 * followed by the flag as one byte.
 */
package com.vellalor.league.bean.rebate;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellalor.league.bean.node.BaseFooterNode;

public class RebateFooterNode extends BaseFooterNode {
    private String id;
    private boolean isShow;

    public RebateFooterNode() {
    }

    /**
     * title is handed to BaseFooterNode, while isShow and id are kept here.
     */
    public RebateFooterNode(String title, boolean isShow, String id) {
        super(title);
        this.isShow = isShow;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // The boolean travels as byte 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
    }

    protected RebateFooterNode(Parcel in) {
        this.id = in.readString();
        this.isShow = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RebateFooterNode> CREATOR = new Parcelable.Creator<RebateFooterNode>() {
        @Override
        public RebateFooterNode createFromParcel(Parcel source) {
            return new RebateFooterNode(source);
        }

        @Override
        public RebateFooterNode[] newArray(int size) {
            return new RebateFooterNode[size];
        }
    };
}
