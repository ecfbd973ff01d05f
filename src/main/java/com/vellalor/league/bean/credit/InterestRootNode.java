/*
 * A group header for one credit use: its date, the amount used, the interest total and the list of
 * InterestNode detail lines. It extends BaseRootNode, which holds the title and child nodes, and
 * each call to getFooterNode supplies a new InterestFooterNode built from the current expanded
 * state. Parcelling appends four fields after the parent's: a string, two doubles and the detail
 * list, which is rebuilt through InterestNode.CREATOR.
 */
package com.vellalor.league.bean.credit;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellalor.league.bean.node.BaseRootNode;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;

public class InterestRootNode extends BaseRootNode {
    private String useDate; // 使用时间
    private double creditUseAmount;  // 使用额度
    private double interestAmount; // 利息合计
    /**
     * Kept apart from the childNodes given to the parent constructor; nothing in this class copies
     * one into the other.
     */
    private List<InterestNode> creditDetailInfos;

    public InterestRootNode() {

    }

    public List<InterestNode> getCreditDetailInfos() {
        return creditDetailInfos;
    }

    public double getCreditUseAmount() {
        return creditUseAmount;
    }

    @Override
    public BaseNode getFooterNode() {
        // A new footer with empty title and id is made on every call. Its flag is a snapshot, so
        // later changes to this root's expanded state do not reach footers already returned.
        return new InterestFooterNode("", "", isExpanded());
    }

    public double getInterestAmount() {
        return interestAmount;
    }

    public String getUseDate() {
        return useDate;
    }

    public void setCreditDetailInfos(List<InterestNode> creditDetailInfos) {
        this.creditDetailInfos = creditDetailInfos;
    }

    public void setCreditUseAmount(double creditUseAmount) {
        this.creditUseAmount = creditUseAmount;
    }

    public void setInterestAmount(double interestAmount) {
        this.interestAmount = interestAmount;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.useDate);
        dest.writeDouble(this.creditUseAmount);
        dest.writeDouble(this.interestAmount);
        dest.writeTypedList(this.creditDetailInfos);
    }

    /**
     * childNodes goes to the parent. creditDetailInfos is stored as the same list reference, so
     * later changes to that list are seen here.
     */
    public InterestRootNode(String title, List<BaseNode> childNodes, String useDate, double creditUseAmount, double interestAmount, List<InterestNode> creditDetailInfos) {
        super(title, childNodes);
        this.useDate = useDate;
        this.creditUseAmount = creditUseAmount;
        this.interestAmount = interestAmount;
        this.creditDetailInfos = creditDetailInfos;
    }

    protected InterestRootNode(Parcel in) {
        // Runs first so the parent's fields are consumed before these, matching the order in
        // writeToParcel.
        super(in);
        this.useDate = in.readString();
        this.creditUseAmount = in.readDouble();
        this.interestAmount = in.readDouble();
        // A null list written by writeTypedList comes back as null here rather than as an empty
        // list.
        this.creditDetailInfos = in.createTypedArrayList(InterestNode.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<InterestRootNode> CREATOR = new Parcelable.Creator<InterestRootNode>() {
        @Override
        public InterestRootNode createFromParcel(Parcel in) {
            return new InterestRootNode(in);
        }

        @Override
        public InterestRootNode[] newArray(int size) {
            return new InterestRootNode[size];
        }
    };
}
