/*
 * Wraps a list of FinanceBean objects so the whole list can be passed as one Parcelable value.
 * writeToParcel and the Parcel constructor hand each element to FinanceBean's own Parcelable code
 * through FinanceBean.CREATOR.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FinanceListBean implements Parcelable {

    private List<FinanceBean> list;

    public FinanceListBean() {
    }

    public FinanceListBean(List<FinanceBean> list) {
        // Keeps the caller's list by reference, so later changes to that list show up in this
        // bean.
        this.list = list;
    }

    public List<FinanceBean> getList() {
        return list;
    }

    public void setList(List<FinanceBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
    }

    protected FinanceListBean(Parcel in) {
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        this.list = in.createTypedArrayList(FinanceBean.CREATOR);
    }

    public static final Parcelable.Creator<FinanceListBean> CREATOR = new Parcelable.Creator<FinanceListBean>() {
        @Override
        public FinanceListBean createFromParcel(Parcel source) {
            return new FinanceListBean(source);
        }

        @Override
        public FinanceListBean[] newArray(int size) {
            return new FinanceListBean[size];
        }
    };
}
