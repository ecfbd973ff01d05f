/*
 * Pairs an int year with a list of FinanceBean objects and carries both through an Android Parcel,
 * writing the year before the list. The constructors and setters store values as given, with no
 * check on the list's contents.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @Describe 年份分组
 */
public class FinancialReconciliationGroupBean implements Parcelable {
    /**
     * Stays 0 when the bean is built with the no-arg constructor.
     */
    private int year;
    private List<FinanceBean> beanList;

    public List<FinanceBean> getBeanList() {
        return beanList;
    }

    public int getYear() {
        return year;
    }

    public void setBeanList(List<FinanceBean> beanList) {
        this.beanList = beanList;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public FinancialReconciliationGroupBean() {
    }

    public FinancialReconciliationGroupBean(int year, List<FinanceBean> beanList) {
        this.year = year;
        // Keeps the caller's list by reference.
        this.beanList = beanList;
    }

    // ========== 以下是序列化处理信息 ==========
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The year must be written before the list because the Parcel constructor reads it first.
        dest.writeInt(this.year);
        dest.writeTypedList(this.beanList);
    }

    protected FinancialReconciliationGroupBean(Parcel in) {
        this.year = in.readInt();
        // createTypedArrayList returns null when writeTypedList was given a null list, so
        // getBeanList can also return null after a round trip.
        this.beanList = in.createTypedArrayList(FinanceBean.CREATOR);

    }

    public static final Creator<FinancialReconciliationGroupBean> CREATOR = new Creator<FinancialReconciliationGroupBean>() {
        @Override
        public FinancialReconciliationGroupBean createFromParcel(Parcel source) {
            return new FinancialReconciliationGroupBean(source);
        }

        @Override
        public FinancialReconciliationGroupBean[] newArray(int size) {
            return new FinancialReconciliationGroupBean[size];
        }
    };
}
