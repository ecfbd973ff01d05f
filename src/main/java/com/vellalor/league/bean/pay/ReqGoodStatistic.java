/*
 * Holds a nullable order-goods count and a list of ReqGoodStatisticItem rows, and carries both
 * across Parcels. The count is written as a presence byte, followed by a double only when the
 * count is present. The list follows through writeTypedList, and each element serializes through
 * ReqGoodStatisticItem and its PayItemNode base.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * desc:物料收款汇总  最原生的结构
 */
public class ReqGoodStatistic implements Parcelable {

    private Double requestGoodsAmount; // 订购商品品项
    private List<ReqGoodStatisticItem> reqList;

    public List<ReqGoodStatisticItem> getReqList() {
        return reqList;
    }

    public Double getRequestGoodsAmount() {
        return requestGoodsAmount;
    }

    public void setReqList(List<ReqGoodStatisticItem> reqList) {
        this.reqList = reqList;
    }

    public void setRequestGoodsAmount(Double requestGoodsAmount) {
        this.requestGoodsAmount = requestGoodsAmount;
    }

    public ReqGoodStatistic() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Marker 0 means null and no double follows; marker 1 is followed by the value, so a count
        // of 3.0 writes 1 and then 3.0.
        if (this.requestGoodsAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.requestGoodsAmount);
        }
        dest.writeTypedList(this.reqList);
    }

    protected ReqGoodStatistic(Parcel in) {
        if (in.readByte() == 0) {
            this.requestGoodsAmount = null;
        } else {
            this.requestGoodsAmount = in.readDouble();
        }
        // writeTypedList writes a null reqList as a -1 count, and this call returns null for that
        // count.
        this.reqList = in.createTypedArrayList(ReqGoodStatisticItem.CREATOR);
    }

    public static final Parcelable.Creator<ReqGoodStatistic> CREATOR = new Parcelable.Creator<ReqGoodStatistic>() {

        //返回一个可解包的类实例
        @Override
        public ReqGoodStatistic createFromParcel(Parcel source) {
            return new ReqGoodStatistic(source);
        }

        //返回一个指定对象类型的数组
        @Override
        public ReqGoodStatistic[] newArray(int size) {
            return new ReqGoodStatistic[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
