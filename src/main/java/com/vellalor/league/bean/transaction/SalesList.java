/*
 * Parcelable wrapper around a list of TransactionNode items. The list is written with
 * writeTypedList and rebuilt with createTypedArrayList through TransactionNode.CREATOR, so each
 * element passes through TransactionNode's own writeToParcel and parcel constructor.
 */
package com.vellalor.league.bean.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SalesList implements Parcelable {


    private List<TransactionNode> list;

    public List<TransactionNode> getList() {
        return list;
    }

    public void setList(List<TransactionNode> list) {
        this.list = list;
    }

    public SalesList() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Typed lists store no class name per element, so the reader must supply the matching
        // creator, as the constructor below does.
        dest.writeTypedList(this.list);
    }

    protected SalesList(Parcel in) {
        this.list = in.createTypedArrayList(TransactionNode.CREATOR);
    }

    public static final Parcelable.Creator<SalesList> CREATOR = new Parcelable.Creator<SalesList>() {
        @Override
        public SalesList createFromParcel(Parcel source) {
            return new SalesList(source);
        }

        @Override
        public SalesList[] newArray(int size) {
            return new SalesList[size];
        }
    };
}
