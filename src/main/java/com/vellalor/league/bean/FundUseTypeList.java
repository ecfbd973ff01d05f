/*
 * Wraps a list of FundUseType so the whole list can be parcelled as one object, with each element
 * written and rebuilt through FundUseType's own parcel code.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FundUseTypeList implements Parcelable {


    private List<FundUseType> list;

    public List<FundUseType> getList() {
        return list;
    }

    public void setList(List<FundUseType> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 length and comes back as null rather than as an empty
        // list.
        dest.writeTypedList(this.list);
    }

    public FundUseTypeList() {
    }

    protected FundUseTypeList(Parcel in) {
        // Rebuilds each element with FundUseType.CREATOR into a new ArrayList.
        this.list = in.createTypedArrayList(FundUseType.CREATOR);
    }

    public static final Parcelable.Creator<FundUseTypeList> CREATOR = new Parcelable.Creator<FundUseTypeList>() {
        @Override
        public FundUseTypeList createFromParcel(Parcel source) {
            return new FundUseTypeList(source);
        }

        @Override
        public FundUseTypeList[] newArray(int size) {
            return new FundUseTypeList[size];
        }
    };
}
