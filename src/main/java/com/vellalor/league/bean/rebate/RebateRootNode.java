/*
 * A group header node for one rebate entry: display strings, an int audit status, a store list and
 * two UI expand flags, parceled after the BaseRootNode fields. getFooterNode builds a new
 * RebateFooterNode on every call from the current isShowFooter and order. The footer therefore
 * reflects these fields at the time of the call rather than holding shared state.
 */
package com.vellalor.league.bean.rebate;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellalor.league.bean.node.BaseRootNode;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;

public class RebateRootNode extends BaseRootNode {
    private String region;
    private String time;
    private int auditStatus;
    private String rebateRule;
    private String publisher;
    /**
     * Reuses RebateActivityBean.StoreBean, so its parcel layout is defined there and rebuilt with
     * that CREATOR.
     */
    private List<RebateActivityBean.StoreBean> stores;
    private String order;
    private String discountRate;
    private String rebateCycle;
    private String rebateCompute;
    private boolean isShowFooter;// 用于footer控制是否展开
    private boolean isContentExpand;// 用于展示计算规则是否展开

    public RebateRootNode() {
    }

    /**
     * title and childNode are handed to BaseRootNode; none of this class's own fields are set
     * here.
     */
    public RebateRootNode(String title, List<BaseNode> childNode) {
        super(title, childNode);
    }

    @Override
    public BaseNode getFooterNode() {
        return new RebateFooterNode("查看更多",isShowFooter,order);
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public String getOrder() {
        return order;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getRebateCompute() {
        return rebateCompute;
    }

    public String getRebateCycle() {
        return rebateCycle;
    }

    public String getRebateRule() {
        return rebateRule;
    }

    public String getRegion() {
        return region;
    }

    public List<RebateActivityBean.StoreBean> getStores() {
        return stores;
    }

    public String getTime() {
        return time;
    }

    public boolean isContentExpand() {
        return isContentExpand;
    }

    public boolean isShowFooter() {
        return isShowFooter;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setContentExpand(boolean contentExpand) {
        isContentExpand = contentExpand;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setRebateCompute(String rebateCompute) {
        this.rebateCompute = rebateCompute;
    }

    public void setRebateCycle(String rebateCycle) {
        this.rebateCycle = rebateCycle;
    }

    public void setRebateRule(String rebateRule) {
        this.rebateRule = rebateRule;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setShowFooter(boolean showFooter) {
        isShowFooter = showFooter;
    }

    public void setStores(List<RebateActivityBean.StoreBean> stores) {
        this.stores = stores;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, matching super(in) in the constructor, followed by this class's
        // fields in declaration order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.region);
        dest.writeString(this.time);
        dest.writeInt(this.auditStatus);
        dest.writeString(this.rebateRule);
        dest.writeString(this.publisher);
        // stores sits between publisher and order in the layout, and a null list is preserved as
        // null.
        dest.writeTypedList(this.stores);
        dest.writeString(this.order);
        dest.writeString(this.discountRate);
        dest.writeString(this.rebateCycle);
        dest.writeString(this.rebateCompute);
        // Both UI flags are parceled as 1 or 0 bytes, so the expanded state of the footer and of
        // the calculation rules survives a round trip.
        dest.writeByte(this.isShowFooter ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isContentExpand ? (byte) 1 : (byte) 0);
    }

    protected RebateRootNode(Parcel in) {
        super(in);
        this.region = in.readString();
        this.time = in.readString();
        this.auditStatus = in.readInt();
        this.rebateRule = in.readString();
        this.publisher = in.readString();
        this.stores = in.createTypedArrayList(RebateActivityBean.StoreBean.CREATOR);
        this.order = in.readString();
        this.discountRate = in.readString();
        this.rebateCycle = in.readString();
        this.rebateCompute = in.readString();
        this.isShowFooter = in.readByte() != 0;
        this.isContentExpand = in.readByte() != 0;
    }

    /**
     * Android finds this field by name when unparceling RebateRootNode.
     */
    public static final Parcelable.Creator<RebateRootNode> CREATOR = new Parcelable.Creator<RebateRootNode>() {
        @Override
        public RebateRootNode createFromParcel(Parcel source) {
            return new RebateRootNode(source);
        }

        @Override
        public RebateRootNode[] newArray(int size) {
            return new RebateRootNode[size];
        }
    };
}
