/*
 * Holds the basic description of one goods item: numeric id, number, name, image, unit, producing
 * area and factory name. It crosses Android component boundaries as a Parcelable, with
 * writeToParcel and the protected Parcel constructor sharing one field order. GoodItemBean extends
 * this class and calls both methods first, so these fields always lead its parcel.
 */
package com.vellalor.league.bean.good;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodBaseBean implements Parcelable {

    /**
     * This is the only field that is neither a String nor primitive, so it is the only one
     * parceled behind a presence byte.
     */
    private Integer goodsid;
    private String goodsno;
    private String goodsname;
    private String image;
    private String goodsunit;
    private String productedarea;
    private String factoryname;

    public String getFactoryname() {
        return factoryname;
    }

    public Integer getGoodsid() {
        return goodsid;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public String getGoodsno() {
        return goodsno;
    }

    public String getGoodsunit() {
        return goodsunit;
    }

    public String getImage() {
        return image;
    }

    public String getProductedarea() {
        return productedarea;
    }

    public void setFactoryname(String factoryname) {
        this.factoryname = factoryname;
    }

    public void setGoodsid(Integer goodsid) {
        this.goodsid = goodsid;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public void setGoodsno(String goodsno) {
        this.goodsno = goodsno;
    }

    public void setGoodsunit(String goodsunit) {
        this.goodsunit = goodsunit;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setProductedarea(String productedarea) {
        this.productedarea = productedarea;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.goodsid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.goodsid);
        }
        dest.writeString(this.goodsno);
        dest.writeString(this.goodsname);
        dest.writeString(this.image);
        dest.writeString(this.goodsunit);
        dest.writeString(this.productedarea);
        dest.writeString(this.factoryname);
    }

    public GoodBaseBean() {
    }

    /**
     * Mirrors writeToParcel step for step. GoodItemBean calls it through super(in) to consume
     * these fields before reading its own.
     */
    protected GoodBaseBean(Parcel in) {
        if (in.readByte() == 0) {
            this.goodsid = null;
        } else {
            this.goodsid = in.readInt();
        }
        this.goodsno = in.readString();
        this.goodsname = in.readString();
        this.image = in.readString();
        this.goodsunit = in.readString();
        this.productedarea = in.readString();
        this.factoryname = in.readString();
    }

    /**
     * Rebuilds a GoodBaseBean from a parcel by calling the protected constructor; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<GoodBaseBean> CREATOR = new Creator<GoodBaseBean>() {
        @Override
        public GoodBaseBean createFromParcel(Parcel source) {
            return new GoodBaseBean(source);
        }

        @Override
        public GoodBaseBean[] newArray(int size) {
            return new GoodBaseBean[size];
        }
    };
}
