/*
 * Holds one promotion's ids, texts, prices, goods type and next-tier data, and passes it between
 * Android components as a Parcelable; NotifyGood embeds it. The thirteen-argument constructor and
 * the setters fill it, the getters read it, and CREATOR rebuilds it through the Parcel
 * constructor. The prices and the next-tier count use wrapper types that may be null. Each of them
 * is parceled as a presence byte, followed by the value only when it is present. The Parcel
 * constructor must read every byte and value in the exact order writeToParcel writes them.
 */
package com.vellalor.league.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

public class PromotionActivity implements Parcelable{
    private String                activityId;                     // 活动ID
    private String                activityDetailId;               // 活动详情Id
    private String                activityTypeDesc;               // 类型描述
    private String                activityName;                   // 活动名称
    private String                activityDesc;                   // 描述
    private String                activityDescSimplify;           // 简化描述
    /**
     * The three prices are Double rather than double, so null can mean no value. In that case the
     * getters return null, and callers must check before unboxing.
     */
    private Double                promotionalPrice;               // 优惠价
    private Double                originalPrice;                  // 原价
    private Double                discountAmount;                 // 优惠差价
    /**
     * goodsType is a primitive int, so it is always parceled as a plain int with no presence byte,
     * and it defaults to 0.
     */
    private int                   goodsType;                      // 商品类型
    /**
     * difference is a String, not a Double like the prices, so it is parceled with writeString and
     * no presence byte.
     */
    private String                difference;                     // 差价
    private Integer               nextStairCountOperate;          // 下一阶梯：数量变化
    private String                nextStairMsg;                   // 下一阶梯：促销信息

    public PromotionActivity() {
    }

    /**
     * Takes every field in declaration order; all wrapper arguments may be null.
     */
    public PromotionActivity(String activityId, String activityDetailId, String activityTypeDesc, String activityName, String activityDesc, String activityDescSimplify, Double promotionalPrice, Double originalPrice, Double discountAmount, int goodsType, String difference, Integer nextStairCountOperate, String nextStairMsg) {
        this.activityId = activityId;
        this.activityDetailId = activityDetailId;
        this.activityTypeDesc = activityTypeDesc;
        this.activityName = activityName;
        this.activityDesc = activityDesc;
        this.activityDescSimplify = activityDescSimplify;
        this.promotionalPrice = promotionalPrice;
        this.originalPrice = originalPrice;
        this.discountAmount = discountAmount;
        this.goodsType = goodsType;
        this.difference = difference;
        this.nextStairCountOperate = nextStairCountOperate;
        this.nextStairMsg = nextStairMsg;
    }

    protected PromotionActivity(Parcel in) {
        activityId = in.readString();
        activityDetailId = in.readString();
        activityTypeDesc = in.readString();
        activityName = in.readString();
        activityDesc = in.readString();
        activityDescSimplify = in.readString();
        // Reads the presence byte first. A 0 means the price was null and no double follows; any
        // other value means a double follows. With promotionalPrice 12.5 the parcel holds byte 1
        // then 12.5, and this restores 12.5.
        byte tmpPromotionalPrice = in.readByte();
        promotionalPrice = tmpPromotionalPrice == 0? null : in.readDouble();
        byte tmpOriginalPrice = in.readByte();
        originalPrice = tmpOriginalPrice == 0? null : in.readDouble();
        byte tmpDiscountAmount = in.readByte();
        discountAmount = tmpDiscountAmount == 0? null : in.readDouble();
        // goodsType and difference have no presence byte, matching writeToParcel, so they are read
        // directly.
        goodsType = in.readInt();
        difference = in.readString();
        // Uses the same presence-byte scheme as the prices, but with an int payload.
        byte tmpNextStairCountOperate = in.readByte();
        nextStairCountOperate = tmpNextStairCountOperate == 0? null : in.readInt();
        nextStairMsg = in.readString();
    }

    public static final Creator<PromotionActivity> CREATOR = new Creator<PromotionActivity>() {
        @Override
        public PromotionActivity createFromParcel(Parcel in) {
            return new PromotionActivity(in);
        }

        @Override
        public PromotionActivity[] newArray(int size) {
            return new PromotionActivity[size];
        }
    };

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getActivityDescSimplify() {
        return activityDescSimplify;
    }

    public String getActivityDetailId() {
        return activityDetailId;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityTypeDesc() {
        return activityTypeDesc;
    }

    public String getDifference() {
        return difference;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public Integer getNextStairCountOperate() {
        return nextStairCountOperate;
    }

    public String getNextStairMsg() {
        return nextStairMsg;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public Double getPromotionalPrice() {
        return promotionalPrice;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public void setActivityDescSimplify(String activityDescSimplify) {
        this.activityDescSimplify = activityDescSimplify;
    }

    public void setActivityDetailId(String activityDetailId) {
        this.activityDetailId = activityDetailId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityTypeDesc(String activityTypeDesc) {
        this.activityTypeDesc = activityTypeDesc;
    }

    public void setDifference(String difference) {
        this.difference = difference;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setNextStairCountOperate(Integer nextStairCountOperate) {
        this.nextStairCountOperate = nextStairCountOperate;
    }

    public void setNextStairMsg(String nextStairMsg) {
        this.nextStairMsg = nextStairMsg;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPromotionalPrice(Double promotionalPrice) {
        this.promotionalPrice = promotionalPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(activityId);
        parcel.writeString(activityDetailId);
        parcel.writeString(activityTypeDesc);
        parcel.writeString(activityName);
        parcel.writeString(activityDesc);
        parcel.writeString(activityDescSimplify);

        // A null price writes byte 0 alone, so the reader skips the double; writing the double
        // without this check would throw when unboxing null.
        if (promotionalPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(promotionalPrice);
        }

        if (originalPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(originalPrice);
        }

        if (discountAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(discountAmount);
        }

        // This write must stay between discountAmount's block and difference to keep the layout
        // the Parcel constructor expects.
        parcel.writeInt(goodsType);
        parcel.writeString(difference);

        // A null count writes only byte 0. Otherwise it writes byte 1 and then the int; for
        // example, -1 is written as byte 1 followed by int -1.
        if (nextStairCountOperate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(nextStairCountOperate);
        }

        // nextStairMsg comes last in both the writer and the reader, so new fields should be
        // appended at the same position on both sides.
        parcel.writeString(nextStairMsg);
    }
}
