/*
 * Wraps a list of FundClaimBean so the whole list can be parcelled as one object. Each element is
 * written with its own writeToParcel and rebuilt through FundClaimBean.CREATOR.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FundClaimList implements Parcelable {


    private List<FundClaimBean> list;

    public List<FundClaimBean> getList() {
        return list;
    }

    public void setList(List<FundClaimBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records a -1 length for a null list, which createTypedArrayList reads
        // back as null, so null is preserved.
        dest.writeTypedList(this.list);
    }

    public FundClaimList() {
    }

    protected FundClaimList(Parcel in) {
        // Returns an ArrayList, whatever List implementation was set before parcelling.
        this.list = in.createTypedArrayList(FundClaimBean.CREATOR);
    }

    public static final Parcelable.Creator<FundClaimList> CREATOR = new Parcelable.Creator<FundClaimList>() {
        @Override
        public FundClaimList createFromParcel(Parcel source) {
            return new FundClaimList(source);
        }

        @Override
        public FundClaimList[] newArray(int size) {
            return new FundClaimList[size];
        }
    };
}
