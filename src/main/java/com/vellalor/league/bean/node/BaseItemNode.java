/*
 * Base class for leaf nodes with no children; it puts nothing into a Parcel, so subclasses can
 * call super.writeToParcel and super(in) first without shifting their own fields.
 */
package com.vellalor.league.bean.node;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;

/**
 *  item 节点基类，没有子节点
 */
public class BaseItemNode extends BaseNode implements Parcelable {

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public BaseItemNode() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so a subclass's first field starts its part of the Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing, mirroring writeToParcel, so the read position is unchanged when subclass
     * reads begin.
     */
    protected BaseItemNode(Parcel in) {
    }

    public static final Parcelable.Creator<BaseItemNode> CREATOR = new Parcelable.Creator<BaseItemNode>() {
        @Override
        public BaseItemNode createFromParcel(Parcel source) {
            return new BaseItemNode(source);
        }

        @Override
        public BaseItemNode[] newArray(int size) {
            return new BaseItemNode[size];
        }
    };
}
