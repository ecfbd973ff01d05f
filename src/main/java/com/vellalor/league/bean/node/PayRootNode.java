/*
 * Root node of a payment tree built on BaseRootNode that adds one header description string; the
 * parent takes a description and a child node list, and parceling appends headerDesc after the
 * parent's section.
 */
package com.vellalor.league.bean.node;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;

/**
 *  账款 根节点
 *
 *  headerDesc 头部描述
 *
 */
public class PayRootNode extends BaseRootNode {


    /**
     * May be null; writeString and readString carry null through.
     */
    private String headerDesc;

    public PayRootNode() {

    }

    public String getHeaderDesc() {
        return headerDesc;
    }

    public void setHeaderDesc(String headerDesc) {
        this.headerDesc = headerDesc;
    }

    //Parcelable 实现接口方法

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, then headerDesc. The Parcel constructor reads them in this
        // order, so the two must change together.
        super.writeToParcel(dest, flags);
        dest.writeString(this.headerDesc);
    }

    /**
     * Accepts exactly List<BaseNode>, unlike PayDetailRootNode, which accepts a list of any
     * BaseNode subtype.
     */
    public PayRootNode(String desc, List<BaseNode> childNodes, String headerDesc) {
        super(desc, childNodes);
        this.headerDesc = headerDesc;
    }

    protected PayRootNode(Parcel in) {
        super(in);
        this.headerDesc = in.readString();
    }

    /**
     * Android uses this to rebuild a PayRootNode from a Parcel written by writeToParcel.
     */
    public static final Parcelable.Creator<PayRootNode> CREATOR = new Parcelable.Creator<PayRootNode>() {
        @Override
        public PayRootNode createFromParcel(Parcel source) {
            return new PayRootNode(source);
        }

        @Override
        public PayRootNode[] newArray(int size) {
            return new PayRootNode[size];
        }
    };

}
