/*
 * Holds one goods record (codes, names, brand, group, prices, stock levels and several string
 * flags) as plain fields with getters and setters, and flattens it into an Android Parcel so it
 * can be passed between components. writeToParcel and the Parcel constructor must visit the fields
 * in exactly the same order, because a Parcel stores values by position and not by name. Strings
 * go through writeString/readString, which carry null as null. Each boxed Double is written as a
 * presence byte, followed by the double only when the value is not null. CREATOR hands the Parcel
 * constructor to the platform.
 */
package com.vellalor.league.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is a reference type, so any value not supplied stays null, and callers must check
 * for null before they use it.
 */
public class CarGoodBase implements Parcelable {
    /**
     * 商品编号
     */
    private String goodsNo;

    /**
     * 商品ID
     */
    private String goodsId;

    /**
     * 商品名称
     */
    private String goodsName;

    /**
     * 商品类型
     */
    private String goodsType;

    /**
     * 品牌
     */
    private String factory;


    /**
     * 分组描述
     */
    private String groupDesc;

    /**
     * 内盒
     */
    private String innerCase;

    /**
     * 有效期
     */
    private String invalidDate;

    private String isAboveGoods;

    private String isBelowGoods;

    /**
     * 是否必订商品
     */
    private String isNecessary;

    /**
     * 正常
     */
    private String isNormal;

    private String mainBasicImage;

    /**
     * 价格
     */
    private Double memberPrice;
    /**
     * Like memberPrice, these prices are boxed Doubles, so a missing price (null) stays different
     * from a price of 0.0, including across a Parcel round trip.
     */
    private Double originalFixPrice;
    private Double price;

    /**
     * 操作码
     */
    private String opCode;

    /**
     * 产地
     */
    private String productedArea;

    /**
     * 品牌推送等级
     */
    private String pushClass;

    /**
     * 简介
     */
    private String remark;

    /**
     * 周均销
     */
    private Double saleqty;

    /**
     * 平台库存
     */
    private Double stock;

    /**
     * 门店库存
     */
    private String warehouseStock;

    /**
     * 在途库存
     */
    private Double intransitgoodsqty;

    /**
     * 是否热销品
     */
    private String isHotsale;

    /**
     * Leaves every field null until the setters fill it.
     */
    public CarGoodBase() {
    }

    public String getFactory() {
        return factory;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public String getInnerCase() {
        return innerCase;
    }

    public Double getIntransitgoodsqty() {
        return intransitgoodsqty;
    }

    public String getInvalidDate() {
        return invalidDate;
    }

    public String getIsAboveGoods() {
        return isAboveGoods;
    }

    public String getIsBelowGoods() {
        return isBelowGoods;
    }

    public String getIsHotsale() {
        return isHotsale;
    }

    public String getIsNecessary() {
        return isNecessary;
    }

    public String getIsNormal() {
        return isNormal;
    }

    public String getMainBasicImage() {
        return mainBasicImage;
    }

    /**
     * May return null, and unboxing it into a double for arithmetic would then throw a
     * NullPointerException.
     */
    public Double getMemberPrice() {
        return memberPrice;
    }

    public String getOpCode() {
        return opCode;
    }

    public Double getOriginalFixPrice() {
        return originalFixPrice;
    }

    public Double getPrice() {
        return price;
    }

    public String getProductedArea() {
        return productedArea;
    }

    public String getPushClass() {
        return pushClass;
    }

    public String getRemark() {
        return remark;
    }

    public Double getSaleqty() {
        return saleqty;
    }

    /**
     * Platform stock is a nullable Double, while warehouseStock below is a String, so the two
     * cannot be compared directly.
     */
    public Double getStock() {
        return stock;
    }

    public String getWarehouseStock() {
        return warehouseStock;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setInnerCase(String innerCase) {
        this.innerCase = innerCase;
    }

    public void setIntransitgoodsqty(Double intransitgoodsqty) {
        this.intransitgoodsqty = intransitgoodsqty;
    }

    public void setInvalidDate(String invalidDate) {
        this.invalidDate = invalidDate;
    }

    public void setIsAboveGoods(String isAboveGoods) {
        this.isAboveGoods = isAboveGoods;
    }

    public void setIsBelowGoods(String isBelowGoods) {
        this.isBelowGoods = isBelowGoods;
    }

    public void setIsHotsale(String isHotsale) {
        this.isHotsale = isHotsale;
    }

    public void setIsNecessary(String isNecessary) {
        this.isNecessary = isNecessary;
    }

    public void setIsNormal(String isNormal) {
        this.isNormal = isNormal;
    }

    public void setMainBasicImage(String mainBasicImage) {
        this.mainBasicImage = mainBasicImage;
    }

    public void setMemberPrice(Double memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setOpCode(String opCode) {
        this.opCode = opCode;
    }

    public void setOriginalFixPrice(Double originalFixPrice) {
        this.originalFixPrice = originalFixPrice;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductedArea(String productedArea) {
        this.productedArea = productedArea;
    }

    public void setPushClass(String pushClass) {
        this.pushClass = pushClass;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSaleqty(Double saleqty) {
        this.saleqty = saleqty;
    }

    public void setStock(Double stock) {
        this.stock = stock;
    }

    public void setWarehouseStock(String warehouseStock) {
        this.warehouseStock = warehouseStock;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence here sets the Parcel layout: 13 strings, three optional prices, four
        // strings, two optional quantities, one string, one optional quantity and a final string.
        // The constructor below reads it back in the same order.
        dest.writeString(this.goodsNo);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsType);
        dest.writeString(this.factory);
        dest.writeString(this.groupDesc);
        dest.writeString(this.innerCase);
        dest.writeString(this.invalidDate);
        dest.writeString(this.isAboveGoods);
        dest.writeString(this.isBelowGoods);
        dest.writeString(this.isNecessary);
        dest.writeString(this.isNormal);
        dest.writeString(this.mainBasicImage);
        // A 0 byte alone marks null. Otherwise a 1 byte is followed by the value. Example:
        // memberPrice null and originalFixPrice 12.5 produce 0, then 1, 12.5.
        if (this.memberPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.memberPrice);
        }
        if (this.originalFixPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.originalFixPrice);
        }
        if (this.price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.price);
        }
        // The strings resume after the three price slots, so a new field added here must go in the
        // matching place in the constructor, or every later read is shifted.
        dest.writeString(this.opCode);
        dest.writeString(this.productedArea);
        dest.writeString(this.pushClass);
        dest.writeString(this.remark);
        // saleqty and stock use the same presence-byte encoding as the prices.
        if (this.saleqty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.saleqty);
        }
        if (this.stock == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.stock);
        }
        // warehouseStock sits between stock and intransitgoodsqty in the layout, not next to the
        // other strings.
        dest.writeString(this.warehouseStock);
        if (this.intransitgoodsqty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.intransitgoodsqty);
        }
        // isHotsale is the last value and is read last by the constructor.
        dest.writeString(this.isHotsale);
    }

    /**
     * Rebuilds the object by reading the values in the order writeToParcel wrote them. It is
     * protected, so outside code gets instances through CREATOR.
     */
    protected CarGoodBase(Parcel in) {
        this.goodsNo = in.readString();
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.goodsType = in.readString();
        this.factory = in.readString();
        this.groupDesc = in.readString();
        this.innerCase = in.readString();
        this.invalidDate = in.readString();
        this.isAboveGoods = in.readString();
        this.isBelowGoods = in.readString();
        this.isNecessary = in.readString();
        this.isNormal = in.readString();
        this.mainBasicImage = in.readString();
        // A 0 marker restores null rather than 0.0. Any other marker means a double follows and
        // must be read so that the next read stays aligned.
        if (in.readByte() == 0) {
            this.memberPrice = null;
        } else {
            this.memberPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.originalFixPrice = null;
        } else {
            this.originalFixPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.price = null;
        } else {
            this.price = in.readDouble();
        }
        this.opCode = in.readString();
        this.productedArea = in.readString();
        this.pushClass = in.readString();
        this.remark = in.readString();
        if (in.readByte() == 0) {
            this.saleqty = null;
        } else {
            this.saleqty = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.stock = null;
        } else {
            this.stock = in.readDouble();
        }
        this.warehouseStock = in.readString();
        if (in.readByte() == 0) {
            this.intransitgoodsqty = null;
        } else {
            this.intransitgoodsqty = in.readDouble();
        }
        this.isHotsale = in.readString();
    }

    /**
     * The platform finds this field by name when it unparcels the object. newArray returns an
     * array of the given size filled with nulls.
     */
    public static final Creator<CarGoodBase> CREATOR = new Creator<CarGoodBase>() {
        @Override
        public CarGoodBase createFromParcel(Parcel source) {
            return new CarGoodBase(source);
        }

        @Override
        public CarGoodBase[] newArray(int size) {
            return new CarGoodBase[size];
        }
    };
}
