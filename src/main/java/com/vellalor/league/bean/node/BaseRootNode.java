/*
 * Group root node for an expandable list built on BaseExpandNode. It carries a title and a list of
 * child nodes, and reports no footer unless a subclass overrides getFooterNode. A node rebuilt
 * through CREATOR comes back with its title and expanded state but a null child list, so the
 * children must be set again with setChildNode before the node is shown.
 */
package com.vellalor.league.bean.node;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.util.List;

/**
 *  分组 根节点基类：标题、子节点、展开状态，可选底部节点
 */
public class BaseRootNode extends BaseExpandNode implements NodeFooterImp, Parcelable {

    private String title;//标题
    private List<BaseNode> childNode;

    public BaseRootNode() {
    }

    /**
     * The wildcard list is cast, not copied, so the node shares the caller's list and later
     * changes on either side show in both; the cast is unchecked at run time.
     */
    public BaseRootNode(String title, List<? extends BaseNode> childNode) {
        this.title = title;
        this.childNode = (List<BaseNode>) childNode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    /**
     * No footer by default; groups with a summary row override this.
     */
    @Nullable
    @Override
    public BaseNode getFooterNode() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Child nodes are not parcelable; only the title and the expanded state are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // The boolean is stored as a byte, 1 for expanded and 0 otherwise; the Parcel constructor
        // treats any non-zero byte as expanded.
        dest.writeByte((byte) (isExpanded() ? 1 : 0));
    }

    /**
     * Reads the title and then the flag, the same order writeToParcel writes them.
     */
    protected BaseRootNode(Parcel in) {
        this.title = in.readString();
        setExpanded(in.readByte() != 0);
    }

    public static final Parcelable.Creator<BaseRootNode> CREATOR = new Parcelable.Creator<BaseRootNode>() {
        @Override
        public BaseRootNode createFromParcel(Parcel source) {
            return new BaseRootNode(source);
        }

        @Override
        public BaseRootNode[] newArray(int size) {
            return new BaseRootNode[size];
        }
    };
}
