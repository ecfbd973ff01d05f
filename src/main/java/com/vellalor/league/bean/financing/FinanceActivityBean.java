/*
 * Holds an activity's id and image reference and makes them Parcelable. writeToParcel writes id,
 * then pageImg, and the Parcel constructor reads them in that same order. CREATOR rebuilds
 * instances from a Parcel, so changing one side means changing the other.
 */
package com.vellalor.league.bean.financing;

import android.os.Parcel;
import android.os.Parcelable;

public class FinanceActivityBean implements Parcelable {

    private String id;          //活动id
    private String pageImg;     //活动对应图片

    /**
     * Leaves both fields null until the setters are called.
     */
    public FinanceActivityBean() {
    }

    public String getId() {
        return id;
    }

    public String getPageImg() {
        return pageImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPageImg(String pageImg) {
        this.pageImg = pageImg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.pageImg);
    }

    protected FinanceActivityBean(Parcel in) {
        this.id = in.readString();
        this.pageImg = in.readString();
    }

    public static final Creator<FinanceActivityBean> CREATOR = new Creator<FinanceActivityBean>() {
        @Override
        public FinanceActivityBean createFromParcel(Parcel in) {
            return new FinanceActivityBean(in);
        }

        @Override
        public FinanceActivityBean[] newArray(int size) {
            return new FinanceActivityBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
