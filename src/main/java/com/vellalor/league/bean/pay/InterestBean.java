/*
 * Holds one business-date record for a store, with its used amount and a list of InterestItem
 * rows, and carries them between Android components as a Parcel. A Parcel has no field names, so
 * writeToParcel and the Parcel constructor must handle the five fields in the same order, with the
 * list last. CREATOR is what the platform calls to rebuild an instance from that byte sequence.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InterestBean implements Parcelable {

    private String businessDate;

    private String storeName;

    private String useDate;

    private double useAmount;

    /**
     * Sent through writeTypedList, which writes a null list as a -1 count; createTypedArrayList
     * turns that count back into null, so readers must allow for a null list.
     */
    private List<InterestItem> list;

    public String getBusinessDate() {
        return businessDate;
    }

    public List<InterestItem> getList() {
        return list;
    }

    public String getStoreName() {
        return storeName;
    }

    public double getUseAmount() {
        return useAmount;
    }

    public String getUseDate() {
        return useDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public void setList(List<InterestItem> list) {
        this.list = list;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setUseAmount(double useAmount) {
        this.useAmount = useAmount;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }

    public InterestBean() {
    }

    /**
     * 自定义打包代码
     *
     * @param dest  打包后的对象值，
     * @param flags 打包标志,一般指定为0或PARCELABLE_WRITE_RETURN_VALUE
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.businessDate);
        dest.writeString(this.storeName);
        dest.writeString(this.useDate);
        dest.writeDouble(this.useAmount);
        // The list is written last, matching the constructor's last read, and each element is
        // serialized by InterestItem's own writeToParcel.
        dest.writeTypedList(this.list);

    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; moving one read without its
     * matching write shifts every later value.
     */
    protected InterestBean(Parcel in) {
        this.businessDate = in.readString();
        this.storeName = in.readString();
        this.useDate = in.readString();
        this.useAmount = in.readDouble();
        this.list = in.createTypedArrayList(InterestItem.CREATOR);
    }

    public static final Parcelable.Creator<InterestBean> CREATOR = new Creator<InterestBean>() {

        //返回一个可解包的类实例
        @Override
        public InterestBean createFromParcel(Parcel source) {
            return new InterestBean(source);
        }

        //返回一个指定对象类型的数组
        @Override
        public InterestBean[] newArray(int size) {
            return new InterestBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
