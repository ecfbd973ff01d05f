/*
 * Models a material-order bill on top of BaseBill: a status, an order total, a delivery total and
 * a list of MaterialGoods, each holding a number, a success flag and MaterialGoodItem lines. Data
 * arrives through Gson, as the SerializedName annotation shows, and moves between Android
 * components as Parcels. Serialization nests: MaterialInfo writes BaseBill's fields first and then
 * its own, and writeTypedList calls each MaterialGoods, which in turn writes its MaterialGoodItem
 * list. Every reader must consume the bytes in its writer's order, so a change to one side of any
 * class needs the same change on the other.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * desc:物料订购
 */
public class MaterialInfo extends BaseBill {

    private String billStatus; // 单据状态

    /**
     * Written as a typed list, so a null list comes back as null and an empty list comes back as
     * an empty list.
     */
    private List<MaterialGoods> materialGoodsResps;

    private double requestGoodsAmount;  // 订购商品总数
    private double totalAllocateAmount; // 配送总数

    public String getBillStatus() {
        return billStatus;
    }

    public List<MaterialGoods> getMaterialGoodsResps() {
        return materialGoodsResps;
    }

    public double getRequestGoodsAmount() {
        return requestGoodsAmount;
    }

    public double getTotalAllocateAmount() {
        return totalAllocateAmount;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public void setMaterialGoodsResps(List<MaterialGoods> materialGoodsResps) {
        this.materialGoodsResps = materialGoodsResps;
    }

    public void setRequestGoodsAmount(double requestGoodsAmount) {
        this.requestGoodsAmount = requestGoodsAmount;
    }

    public void setTotalAllocateAmount(double totalAllocateAmount) {
        this.totalAllocateAmount = totalAllocateAmount;
    }

    public MaterialInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first because the Parcel constructor calls super(in) before
        // reading billStatus, which keeps both sides aligned.
        super.writeToParcel(dest, flags);

        dest.writeString(this.billStatus);
        dest.writeTypedList(this.materialGoodsResps);
        dest.writeDouble(this.requestGoodsAmount);
        dest.writeDouble(this.totalAllocateAmount);
    }

    /**
     * Relies on BaseBill's Parcel constructor reading exactly what BaseBill's writeToParcel wrote;
     * otherwise billStatus and every later field would be read from the wrong position.
     */
    protected MaterialInfo(Parcel in) {
        super(in);

        this.billStatus = in.readString();
        this.materialGoodsResps = in.createTypedArrayList(MaterialGoods.CREATOR);
        this.requestGoodsAmount = in.readDouble();
        this.totalAllocateAmount = in.readDouble();
    }

    /**
     * Used when a MaterialInfo is read back; it calls the Parcel constructor, which reads the
     * BaseBill part and then this class's four fields.
     */
    public static final Parcelable.Creator<MaterialInfo> CREATOR = new Creator<MaterialInfo>() {

        //返回一个可解包的类实例
        @Override
        public MaterialInfo createFromParcel(Parcel source) {
            return new MaterialInfo(source);
        }

        //返回一个指定对象类型的数组
        @Override
        public MaterialInfo[] newArray(int size) {
            return new MaterialInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * One entry of the outer materialGoodsResps list; it implements Parcelable itself so that
     * MaterialInfo can write the whole list with writeTypedList.
     */
    public static class MaterialGoods implements Parcelable {

        private String tsfNo; // 单号

        /**
         * Gson fills this field from the JSON key materialGoodsInfoResps rather than from the
         * field's own name, so renaming the Java field does not change the JSON mapping.
         */
        @SerializedName("materialGoodsInfoResps")
        private List<MaterialGoodItem> materialGoodsResps;

        private boolean success; // 是否成功

        public List<MaterialGoodItem> getMaterialGoodsResps() {
            return materialGoodsResps;
        }

        public String getTsfNo() {
            return tsfNo;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setMaterialGoodsResps(List<MaterialGoodItem> materialGoodsResps) {
            this.materialGoodsResps = materialGoodsResps;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public void setTsfNo(String tsfNo) {
            this.tsfNo = tsfNo;
        }

        public MaterialGoods() {}

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tsfNo);
            dest.writeTypedList(this.materialGoodsResps);
            // The flag is stored as a single byte, 1 for true and 0 for false; the reader treats
            // any non-zero byte as true.
            dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        }

        protected MaterialGoods(Parcel in) {
            this.tsfNo = in.readString();
            this.materialGoodsResps = in.createTypedArrayList(MaterialGoodItem.CREATOR);
            this.success = in.readByte() != 0;
        }

        public static final Parcelable.Creator<MaterialGoods> CREATOR = new Creator<MaterialGoods>() {

            //返回一个可解包的类实例
            @Override
            public MaterialGoods createFromParcel(Parcel source) {
                return new MaterialGoods(source);
            }

            //返回一个指定对象类型的数组
            @Override
            public MaterialGoods[] newArray(int size) {
                return new MaterialGoods[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * One goods line inside a MaterialGoods entry; every field is a String or a primitive double
     * except price, which is a boxed Double and may be null.
     */
    public static class MaterialGoodItem implements Parcelable {

        private String goodsencod; // 商品编码

        private String goodsname;  // 商品名称

        private double goodsqty;

        private String goodstype;  // 商品类型

        private double kkje;

        private String mainBasicImage;

        private String moveid;

        /**
         * Boxed so that a missing price can stay null instead of becoming 0.0; writeToParcel
         * guards it with a presence byte.
         */
        private Double price;

        private String reqsupplyid;

        private String reqtype;

        public String getGoodsencod() {
            return goodsencod;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public double getGoodsqty() {
            return goodsqty;
        }

        public String getGoodstype() {
            return goodstype;
        }

        public double getKkje() {
            return kkje;
        }

        public String getMainBasicImage() {
            return mainBasicImage;
        }

        public String getMoveid() {
            return moveid;
        }

        public Double getPrice() {
            return price;
        }

        public String getReqsupplyid() {
            return reqsupplyid;
        }

        public String getReqtype() {
            return reqtype;
        }

        public void setGoodsencod(String goodsencod) {
            this.goodsencod = goodsencod;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public void setGoodsqty(double goodsqty) {
            this.goodsqty = goodsqty;
        }

        public void setGoodstype(String goodstype) {
            this.goodstype = goodstype;
        }

        public void setKkje(double kkje) {
            this.kkje = kkje;
        }

        public void setMainBasicImage(String mainBasicImage) {
            this.mainBasicImage = mainBasicImage;
        }

        public void setMoveid(String moveid) {
            this.moveid = moveid;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setReqsupplyid(String reqsupplyid) {
            this.reqsupplyid = reqsupplyid;
        }

        public void setReqtype(String reqtype) {
            this.reqtype = reqtype;
        }

        public MaterialGoodItem() {}

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.goodsencod);
            dest.writeString(this.goodsname);
            dest.writeDouble(this.goodsqty);
            dest.writeString(this.goodstype);
            dest.writeDouble(this.kkje);
            dest.writeString(this.mainBasicImage);
            dest.writeString(this.moveid);
            // Unboxing a null Double for writeDouble would throw NullPointerException, so a marker
            // byte goes first: 0 means no price follows, and 1 means a double follows. For
            // example, a price of 12.5 writes 1 and then 12.5, while a null price writes only 0.
            if (this.price == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeDouble(this.price);
            }
            dest.writeString(this.reqsupplyid);
            dest.writeString(this.reqtype);
        }

        protected MaterialGoodItem(Parcel in) {
            this.goodsencod = in.readString();
            this.goodsname = in.readString();
            this.goodsqty = in.readDouble();
            this.goodstype = in.readString();
            this.kkje = in.readDouble();
            this.mainBasicImage = in.readString();
            this.moveid = in.readString();
            // Reads the marker written before price, and a double follows only when the marker is
            // non-zero; skipping this check would read reqsupplyid's data as the price.
            if (in.readByte() == 0) {
                this.price = null;
            } else {
                this.price = in.readDouble();
            }
            this.reqsupplyid = in.readString();
            this.reqtype = in.readString();
        }

        public static final Parcelable.Creator<MaterialGoodItem> CREATOR = new Creator<MaterialGoodItem>() {

            //返回一个可解包的类实例
            @Override
            public MaterialGoodItem createFromParcel(Parcel source) {
                return new MaterialGoodItem(source);
            }

            //返回一个指定对象类型的数组
            @Override
            public MaterialGoodItem[] newArray(int size) {
                return new MaterialGoodItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
