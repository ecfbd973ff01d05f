/*
 * Describes one notice list entry: id, title, type name, image, read and pinned flags, creation
 * time and browse count. It moves between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the eight fields in the same order, and CREATOR
 * rebuilds plain Notice objects from a parcel.
 */
package com.vellalor.league.bean.notice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One notice of the notice list. Subclasses call super(in) and super.writeToParcel first.
 */
public class Notice implements Parcelable {
    private long id;
    private String title;
    private String typeName;
    private String imageUrl;
    private int isRead;// 是否已读
    private int isTop;// 是否置顶
    private String createTime;
    private int browseCount;// 浏览次数

    public Notice() {
    }

    /**
     * Reads id, title, typeName, imageUrl, isRead, isTop, createTime and browseCount in this
     * order. A field added here must go into writeToParcel at the same position, or every later
     * read shifts.
     */
    protected Notice(Parcel in) {
        id = in.readLong();
        title = in.readString();
        typeName = in.readString();
        imageUrl = in.readString();
        isRead = in.readInt();
        isTop = in.readInt();
        createTime = in.readString();
        browseCount = in.readInt();
    }

    /**
     * createFromParcel always builds a Notice, never a subclass, so a subclass that must survive
     * parcelling needs its own CREATOR.
     */
    public static final Creator<Notice> CREATOR = new Creator<Notice>() {
        @Override
        public Notice createFromParcel(Parcel in) {
            return new Notice(in);
        }

        @Override
        public Notice[] newArray(int size) {
            return new Notice[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    /**
     * The flags and the browse count are written as ints and the id as a long, matching the
     * readInt and readLong calls in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(typeName);
        dest.writeString(imageUrl);
        dest.writeInt(isRead);
        dest.writeInt(isTop);
        dest.writeString(createTime);
        dest.writeInt(browseCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
