/*
 * Wraps a list of BankCardBean so it can travel through an Android Parcel.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyBankCardListBean implements Parcelable {
    private List<BankCardBean> list;

    public List<BankCardBean> getList() {
        return list;
    }

    public void setList(List<BankCardBean> list) {
        this.list = list;
    }

    public MyBankCardListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores a count and each element's contents without class names, so the
        // reader must know the type. The constructor rebuilds the list with BankCardBean.CREATOR,
        // and a null list comes back as null.
        dest.writeTypedList(this.list);
    }

    protected MyBankCardListBean(Parcel in) {
        this.list = in.createTypedArrayList(BankCardBean.CREATOR);
    }

    public static final Parcelable.Creator<MyBankCardListBean> CREATOR = new Parcelable.Creator<MyBankCardListBean>() {
        @Override
        public MyBankCardListBean createFromParcel(Parcel source) {
            return new MyBankCardListBean(source);
        }

        @Override
        public MyBankCardListBean[] newArray(int size) {
            return new MyBankCardListBean[size];
        }
    };
}
