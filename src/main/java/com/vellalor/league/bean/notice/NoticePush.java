/*
 * Wraps a single long identifier so it can be passed through an Android Parcel; writeToParcel
 * writes just that long and the Parcel constructor reads it back.
 */
package com.vellalor.league.bean.notice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 通知推送
 */
public class NoticePush implements Parcelable {
    private long shenMessageId;// 通知ID

    /**
     * Leaves shenMessageId at 0 until setShenMessageId is called.
     */
    public NoticePush() {
    }

    public long getShenMessageId() {
        return shenMessageId;
    }

    public void setShenMessageId(long shenMessageId) {
        this.shenMessageId = shenMessageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The whole parcel payload is this one long, so adding a field needs a matching read in
        // NoticePush(Parcel).
        dest.writeLong(shenMessageId);
    }

    public NoticePush(long shenMessageId) {
        this.shenMessageId = shenMessageId;
    }

    protected NoticePush(Parcel in) {
        shenMessageId = in.readLong();
    }

    public static final Creator<NoticePush> CREATOR = new Creator<NoticePush>() {
        @Override
        public NoticePush createFromParcel(Parcel in) {
            return new NoticePush(in);
        }

        @Override
        public NoticePush[] newArray(int size) {
            return new NoticePush[size];
        }
    };
}
