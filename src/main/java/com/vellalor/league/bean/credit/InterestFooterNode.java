/*
 * A footer row for a collapsible group that carries an id and an expanded flag on top of the title
 * handled by BaseFooterNode. Parcelling writes the parent's fields first via super.writeToParcel,
 * then id, then the flag; the Parcel constructor calls super(in) first so the reads line up with
 * the writes.
 */
package com.vellalor.league.bean.credit;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellalor.league.bean.node.BaseFooterNode;

public class InterestFooterNode extends BaseFooterNode {
    private String id;
    private boolean isExpanded;

    public InterestFooterNode() {
    }

    public String getId() {
        return id;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setId(String id) {
        this.id = id;
    }

    public InterestFooterNode(String title, String id, boolean isExpanded) {
        super(title);
        this.id = id;
        this.isExpanded = isExpanded;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        // The flag is stored as one byte: 1 for true, 0 for false.
        dest.writeByte(this.isExpanded ? (byte) 1 : (byte) 0);
    }

    protected InterestFooterNode(Parcel in) {
        super(in);
        this.id = in.readString();
        // Any non-zero byte reads back as true.
        this.isExpanded = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<InterestFooterNode> CREATOR = new Parcelable.Creator<InterestFooterNode>() {
        @Override
        public InterestFooterNode createFromParcel(Parcel in) {
            return new InterestFooterNode(in);
        }

        @Override
        public InterestFooterNode[] newArray(int size) {
            return new InterestFooterNode[size];
        }
    };
}
