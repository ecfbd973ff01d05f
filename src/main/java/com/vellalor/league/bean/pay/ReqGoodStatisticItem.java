/*
 * Extends PayItemNode with a nullable order-goods count and writes it to the Parcel after the base
 * node's fields. writeToParcel calls super first and the Parcel constructor calls super(in) first.
 * PayItemNode's layout must therefore match on both sides for requestGoodsAmount to be read from
 * the right position.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellalor.league.bean.node.PayItemNode;

public class ReqGoodStatisticItem extends PayItemNode {

    private Double requestGoodsAmount; // 订购商品品项 累加

    public Double getRequestGoodsAmount() {
        return requestGoodsAmount;
    }

    public void setRequestGoodsAmount(Double requestGoodsAmount) {
        this.requestGoodsAmount = requestGoodsAmount;
    }


    public ReqGoodStatisticItem() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The presence byte lets a null count survive the round trip: 0 means null, and 1 means a
        // double follows.
        if (this.requestGoodsAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.requestGoodsAmount);
        }
    }

    protected ReqGoodStatisticItem(Parcel in) {
        super(in);
        if (in.readByte() == 0) {
            this.requestGoodsAmount = null;
        } else {
            this.requestGoodsAmount = in.readDouble();
        }
    }

    /**
     * ReqGoodStatistic passes this to createTypedArrayList to rebuild each row of its list.
     */
    public static final Parcelable.Creator<ReqGoodStatisticItem> CREATOR = new Parcelable.Creator<ReqGoodStatisticItem>() {

        //返回一个可解包的类实例
        @Override
        public ReqGoodStatisticItem createFromParcel(Parcel source) {
            return new ReqGoodStatisticItem(source);
        }

        //返回一个指定对象类型的数组
        @Override
        public ReqGoodStatisticItem[] newArray(int size) {
            return new ReqGoodStatisticItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
