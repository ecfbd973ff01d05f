package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A single flat row that can be parcelled on its own. It uses the field names of
 * RetailSubsidiaryDetailBean.ListBean plus three extra values, time, sum and totalGpall, which are
 * set only through setters. writeToParcel writes all fifteen fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
public class RetailSubsidiaryListBeanItem implements Parcelable {

    private long useday;
    private String rsaid;
    private String rsadtlid;
    private String goodsno;
    private String goodsname;
    private String goodstype;
    private int goodsqty;
    private double useprice;
    /**
     * realmoney is a String here, whereas RetailSubsidiaryDetailBean.ListBean holds it as a
     * double. Values copied between the two need a conversion, and the two classes do not share a
     * Parcel layout.
     */
    private String realmoney;
    private double gpall;
    private long credate;
    private String image;
    /**
     * time, sum and totalGpall are appended to the Parcel layout after image, so older fields keep
     * their positions.
     */
    private String time;
    private double sum;
    private double totalGpall;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getSum() {
        return sum;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public double getTotalGpall() {
        return totalGpall;
    }

    public void setTotalGpall(double totalGpall) {
        this.totalGpall = totalGpall;
    }

    public long getUseday() {
        return useday;
    }

    public void setUseday(long useday) {
        this.useday = useday;
    }

    public String getRsaid() {
        return rsaid;
    }

    public void setRsaid(String rsaid) {
        this.rsaid = rsaid;
    }

    public String getRsadtlid() {
        return rsadtlid;
    }

    public void setRsadtlid(String rsadtlid) {
        this.rsadtlid = rsadtlid;
    }

    public String getGoodsno() {
        return goodsno;
    }

    public void setGoodsno(String goodsno) {
        this.goodsno = goodsno;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getGoodstype() {
        return goodstype;
    }

    public void setGoodstype(String goodstype) {
        this.goodstype = goodstype;
    }

    public int getGoodsqty() {
        return goodsqty;
    }

    public void setGoodsqty(int goodsqty) {
        this.goodsqty = goodsqty;
    }

    public double getUseprice() {
        return useprice;
    }

    public void setUseprice(double useprice) {
        this.useprice = useprice;
    }

    public String getRealmoney() {
        return realmoney;
    }

    public void setRealmoney(String realmoney) {
        this.realmoney = realmoney;
    }

    public double getGpall() {
        return gpall;
    }

    public void setGpall(double gpall) {
        this.gpall = gpall;
    }

    public long getCredate() {
        return credate;
    }

    public void setCredate(long credate) {
        this.credate = credate;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public RetailSubsidiaryListBeanItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The layout is useday through image, then time, sum and totalGpall. The constructor reads the
     * same fifteen values in the same sequence. realmoney is written with writeString between the
     * useprice and gpall doubles, so moving it shifts everything after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.useday);
        dest.writeString(this.rsaid);
        dest.writeString(this.rsadtlid);
        dest.writeString(this.goodsno);
        dest.writeString(this.goodsname);
        dest.writeString(this.goodstype);
        dest.writeInt(this.goodsqty);
        dest.writeDouble(this.useprice);
        dest.writeString(this.realmoney);
        dest.writeDouble(this.gpall);
        dest.writeLong(this.credate);
        dest.writeString(this.image);
        dest.writeString(this.time);
        dest.writeDouble(this.sum);
        dest.writeDouble(this.totalGpall);
    }

    /**
     * Strings may come back null, and primitives come back as written, with 0 for any that were
     * never set. Only CREATOR calls this, and there is no readFromParcel to refill an existing
     * instance.
     */
    protected RetailSubsidiaryListBeanItem(Parcel in) {
        this.useday = in.readLong();
        this.rsaid = in.readString();
        this.rsadtlid = in.readString();
        this.goodsno = in.readString();
        this.goodsname = in.readString();
        this.goodstype = in.readString();
        this.goodsqty = in.readInt();
        this.useprice = in.readDouble();
        this.realmoney = in.readString();
        this.gpall = in.readDouble();
        this.credate = in.readLong();
        this.image = in.readString();
        this.time = in.readString();
        this.sum = in.readDouble();
        this.totalGpall = in.readDouble();
    }

    /**
     * Lets the Parcel rebuild an item by delegating to the protected constructor. newArray
     * supplies typed arrays of the requested size with null entries.
     */
    public static final Creator<RetailSubsidiaryListBeanItem> CREATOR = new Creator<RetailSubsidiaryListBeanItem>() {
        @Override
        public RetailSubsidiaryListBeanItem createFromParcel(Parcel source) {
            return new RetailSubsidiaryListBeanItem(source);
        }

        @Override
        public RetailSubsidiaryListBeanItem[] newArray(int size) {
            return new RetailSubsidiaryListBeanItem[size];
        }
    };
}
