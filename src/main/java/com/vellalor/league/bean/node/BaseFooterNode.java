/*
 * A leaf node for the node adapter that carries only a title string and can be sent through a
 * Parcel; getChildNode returns null, so it never has children.
 */
package com.vellalor.league.bean.node;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;

/**
 *  账款 底部节点
 */
public class BaseFooterNode extends BaseNode implements Parcelable {

    /**
     * The only state written to and read from the Parcel; it may be null, and writeString and
     * readString carry null through unchanged.
     */
    private String title;//标题

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public BaseFooterNode() {

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    //Parcelable 实现接口方法

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This single string is the only value the Parcel constructor reads back, so both sides
        // must stay one string.
        dest.writeString(this.title);
    }

    public BaseFooterNode(String title) {
        this.title = title;
    }

    protected BaseFooterNode(Parcel in) {
        this.title = in.readString();
    }

    /**
     * Android calls this to rebuild instances from a Parcel; newArray returns an array of the
     * given length with every slot null.
     */
    public static final Parcelable.Creator<BaseFooterNode> CREATOR = new Parcelable.Creator<BaseFooterNode>() {
        @Override
        public BaseFooterNode createFromParcel(Parcel source) {
            return new BaseFooterNode(source);
        }

        @Override
        public BaseFooterNode[] newArray(int size) {
            return new BaseFooterNode[size];
        }
    };
}
