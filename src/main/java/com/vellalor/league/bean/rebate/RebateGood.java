/*
 * One rebate goods item: group id, int type, statement code, amount, goods number, name, image,
 * format, order id and a nullable cart count. It is parceled field by field in declaration order.
 * count is written as a marker byte, followed by an int only when a value is present, so null and
 * 0 stay distinct after a round trip. RebateNode carries lists of these and rebuilds them through
 * CREATOR.
 */
package com.vellalor.league.bean.rebate;

import android.os.Parcel;
import android.os.Parcelable;

public class RebateGood implements Parcelable {

    /**
     * 用于返利超市分组标识
     */
    private String groupId;


    /**
     * 商品类型
     */
    private int goodType;
    /**
     * 返利单号
     */
    private String statementCode;
    /**
     * 返利金额
     */
    private double rebateAmount;
    /**
     * 商品编码
     */
    private String goodsno;
    /**
     * 商品名称
     */
    private String goodsname;
    /**
     * 商品图片
     */
    private String image;
    /**
     * 规格
     */
    private String format;
    private String orderId;

    /**
     * 对应购物车中当前商品的数量
     */
    private Integer count;

    public RebateGood() {
    }

    /**
     * May return null; auto-unboxing the result into an int would throw NullPointerException.
     */
    public Integer getCount() {
        return count;
    }

    public String getFormat() {
        return format;
    }

    public int getGoodType() {
        return goodType;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public String getGoodsno() {
        return goodsno;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getImage() {
        return image;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getRebateAmount() {
        return rebateAmount;
    }

    public String getStatementCode() {
        return statementCode;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setGoodType(int goodType) {
        this.goodType = goodType;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public void setGoodsno(String goodsno) {
        this.goodsno = goodsno;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRebateAmount(double rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public void setStatementCode(String statementCode) {
        this.statementCode = statementCode;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupId);
        dest.writeInt(this.goodType);
        dest.writeString(this.statementCode);
        dest.writeDouble(this.rebateAmount);
        dest.writeString(this.goodsno);
        dest.writeString(this.goodsname);
        dest.writeString(this.image);
        dest.writeString(this.format);
        dest.writeString(this.orderId);
        // Example: with count null, a single byte 0 is written; with count 3, byte 1 is written
        // and then int 3.
        if (count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(count);
        }
    }

    /**
     * Argument order matches the parcel order. Several neighbouring parameters are Strings, so
     * swapped arguments compile without error.
     */
    public RebateGood(String groupId, int goodType, String statementCode, double rebateAmount, String goodsno, String goodsname, String image, String format, String orderId, Integer count) {
        this.groupId = groupId;
        this.goodType = goodType;
        this.statementCode = statementCode;
        this.rebateAmount = rebateAmount;
        this.goodsno = goodsno;
        this.goodsname = goodsname;
        this.image = image;
        this.format = format;
        this.orderId = orderId;
        this.count = count;
    }

    protected RebateGood(Parcel in) {
        this.groupId = in.readString();
        this.goodType = in.readInt();
        this.statementCode = in.readString();
        this.rebateAmount = in.readDouble();
        this.goodsno = in.readString();
        this.goodsname = in.readString();
        this.image = in.readString();
        this.format = in.readString();
        this.orderId = in.readString();
        // A 0 marker means nothing else was written for count, so no int is read; reading one
        // anyway would consume bytes that belong to whatever follows in the parcel.
        if (in.readByte() == 0) {
            count = null;
        } else {
            count = in.readInt();
        }
    }

    /**
     * Used by RebateNode's createTypedArrayList to rebuild each element of its goods list.
     */
    public static final Creator<RebateGood> CREATOR = new Creator<RebateGood>() {
        @Override
        public RebateGood createFromParcel(Parcel source) {
            return new RebateGood(source);
        }

        @Override
        public RebateGood[] newArray(int size) {
            return new RebateGood[size];
        }
    };
}
