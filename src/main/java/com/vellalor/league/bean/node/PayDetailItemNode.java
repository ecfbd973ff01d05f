/*
 * Represents one goods line in a payment detail tree as a leaf node on BaseItemNode, holding code,
 * name, image URL, quantities, prices and three display ints. It is parceled after the parent's
 * empty section, and each nullable Double is preceded by a presence byte so that null survives the
 * round trip. It is filled by the no-arg constructor plus setters or by the eleven-argument
 * constructor, and CREATOR rebuilds it from a Parcel through the Parcel constructor.
 */
package com.vellalor.league.bean.node;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  账款明细 商品 item Node
 */
public class PayDetailItemNode extends BaseItemNode {

    private String goodCode;
    private String name;
    private String imgUrl;
    /**
     * A primitive, so unlike originalCount it is always written as a plain double with no presence
     * byte.
     */
    private double count;
    /**
     * A boxed Double so that no original count can be told apart from 0; see the presence byte in
     * writeToParcel.
     */
    private Double originalCount;//原单商品数量
    private String format;
    private String manufacturer;
    private String address;
    private Double purchasePrice;
    private Double originalPrice;//原单价
    private Double totalPrice;
    private int status;//状态
    /**
     * Stored as an int, not a boolean; this class only stores and parcels it and never reads its
     * meaning.
     */
    private int isHideBottomLine;//是否隐藏横线
    private int changedType;//订单商品变化类型

    public PayDetailItemNode() {

    }

    public String getAddress() {
        return address;
    }

    public int getChangedType() {
        return changedType;
    }

    public double getCount() {
        return count;
    }

    public String getFormat() {
        return format;
    }

    public String getGoodCode() {
        return goodCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsHideBottomLine() {
        return isHideBottomLine;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getName() {
        return name;
    }

    public Double getOriginalCount() {
        return originalCount;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public Double getPurchasePrice() {
        return purchasePrice;
    }

    public int getStatus() {
        return status;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setChangedType(int changedType) {
        this.changedType = changedType;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setGoodCode(String goodCode) {
        this.goodCode = goodCode;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsHideBottomLine(int isHideBottomLine) {
        this.isHideBottomLine = isHideBottomLine;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalCount(Double originalCount) {
        this.originalCount = originalCount;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPurchasePrice(Double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent section comes first, matching super(in) at the start of the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.goodCode);
        dest.writeString(this.name);
        dest.writeString(this.imgUrl);
        dest.writeDouble(this.count);
        // This is the presence marker: byte 0 means null and nothing follows, and byte 1 is
        // followed by the double. For example, originalCount 3.0 writes 1 then 3.0, and null
        // writes only 0.
        if (this.originalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.originalCount);
        }
        dest.writeString(this.format);
        dest.writeString(this.manufacturer);
        dest.writeString(this.address);
        // purchasePrice, originalPrice and totalPrice use the same 0/1 marker scheme, in that
        // order.
        if (this.purchasePrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.purchasePrice);
        }
        if (this.originalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.originalPrice);
        }
        if (this.totalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalPrice);
        }
        // The three ints go last, and the Parcel constructor reads them last in the same order.
        dest.writeInt(this.status);
        dest.writeInt(this.isHideBottomLine);
        dest.writeInt(this.changedType);
    }

    /**
     * Leaves originalCount and originalPrice null and changedType 0; use their setters when those
     * values are needed.
     */
    public PayDetailItemNode(String goodCode, String name, String imgUrl, double count, String format, String manufacturer, String address, Double purchasePrice, Double totalPrice, int status, int isHideBottomLine) {
        this.goodCode = goodCode;
        this.name = name;
        this.imgUrl = imgUrl;
        this.count = count;
        this.format = format;
        this.manufacturer = manufacturer;
        this.address = address;
        this.purchasePrice = purchasePrice;
        this.totalPrice = totalPrice;
        this.status = status;
        this.isHideBottomLine = isHideBottomLine;
    }

    protected PayDetailItemNode(Parcel in) {
        super(in);
        this.goodCode = in.readString();
        this.name = in.readString();
        this.imgUrl = in.readString();
        this.count = in.readDouble();
        // Reads the marker byte written by writeToParcel: 0 restores null, and any other value
        // reads the double that follows. The byte is consumed even in the null case, because
        // skipping it would shift every later read.
        if (in.readByte() == 0) {
            this.originalCount = null;
        } else {
            this.originalCount = in.readDouble();
        }
        // After these three strings come the three marked prices, read in the same order they were
        // written.
        this.format = in.readString();
        this.manufacturer = in.readString();
        this.address = in.readString();
        if (in.readByte() == 0) {
            this.purchasePrice = null;
        } else {
            this.purchasePrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.originalPrice = null;
        } else {
            this.originalPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.totalPrice = null;
        } else {
            this.totalPrice = in.readDouble();
        }
        this.status = in.readInt();
        this.isHideBottomLine = in.readInt();
        this.changedType = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild an instance from data written by writeToParcel.
     */
    public static final Creator<PayDetailItemNode> CREATOR = new Creator<PayDetailItemNode>() {
        @Override
        public PayDetailItemNode createFromParcel(Parcel source) {
            return new PayDetailItemNode(source);
        }

        @Override
        public PayDetailItemNode[] newArray(int size) {
            return new PayDetailItemNode[size];
        }
    };
}
