/*
 * Holds a left title, an end string and two string lists, and carries them through an Android
 * Parcel. The list getters never return null, while the fields themselves may stay null.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FinancialReconciliationCombineBean1 implements Parcelable {

    private String leftTitle;
    private String end;
    private List<String> rightDatas;
    private List<String> TopDatas;

    public String getEnd() {
        return end;
    }

    public String getLeftTitle() {
        return leftTitle;
    }

    public List<String> getRightDatas() {
        // When the field is null, this returns a new empty list that is not stored, so adding to
        // it changes nothing. For example, after getRightDatas().add("a") on a fresh bean,
        // getRightDatas() is still empty.
        return rightDatas == null ? new ArrayList<>() : rightDatas;
    }

    public List<String> getTopDatas() {
        // Same rule as getRightDatas: a null field yields a new, unstored empty list on each call.
        return TopDatas == null ? new ArrayList<>() : TopDatas;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    public void setRightDatas(List<String> rightDatas) {
        this.rightDatas = rightDatas;
    }

    public void setTopDatas(List<String> topDatas) {
        TopDatas = topDatas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public FinancialReconciliationCombineBean1() {

    }


    // ========== 以下是序列化处理信息 ==========
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.leftTitle);
        dest.writeString(this.end);
        // A null list is written as a null marker, and createStringArrayList returns null for it.
        // So null survives the round trip, and the getters still hide it.
        dest.writeStringList(this.rightDatas);
        dest.writeStringList(this.TopDatas);
    }

    protected FinancialReconciliationCombineBean1(Parcel in) {
        this.leftTitle = in.readString();
        this.end = in.readString();
        // Reads leftTitle, end, rightDatas and TopDatas in the same order writeToParcel wrote
        // them.
        this.rightDatas = in.createStringArrayList();
        this.TopDatas = in.createStringArrayList();
    }

    public static final Creator<FinancialReconciliationCombineBean1> CREATOR = new Creator<FinancialReconciliationCombineBean1>() {
        @Override
        public FinancialReconciliationCombineBean1 createFromParcel(Parcel source) {
            return new FinancialReconciliationCombineBean1(source);
        }

        @Override
        public FinancialReconciliationCombineBean1[] newArray(int size) {
            return new FinancialReconciliationCombineBean1[size];
        }
    };
}
