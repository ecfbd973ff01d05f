/*
 * Attachment record with an id, a name and a content string. It is Parcelable, so it can pass
 * between Android components: writeToParcel writes a long and then two strings, and the protected
 * constructor reads them back in that same order.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 对账单附件：content 为文件地址
 */
public class FinanceAttachmentDetails implements Parcelable {
    private long id;
    private String name;
    private String content;

    public FinanceAttachmentDetails() {
    }

    /**
     * Reached through CREATOR. Because name and content are both strings, reading them in the
     * wrong order would silently swap the two values rather than fail.
     */
    protected FinanceAttachmentDetails(Parcel in) {
        id = in.readLong();
        name = in.readString();
        content = in.readString();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Static factory Android uses to rebuild attachments from a parcel or to allocate an array of
     * them.
     */
    public static final Creator<FinanceAttachmentDetails> CREATOR = new Creator<FinanceAttachmentDetails>() {
        @Override
        public FinanceAttachmentDetails createFromParcel(Parcel in) {
            return new FinanceAttachmentDetails(in);
        }

        @Override
        public FinanceAttachmentDetails[] newArray(int size) {
            return new FinanceAttachmentDetails[size];
        }
    };
}
