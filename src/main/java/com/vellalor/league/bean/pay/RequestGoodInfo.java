/*
 * Carries a goods request bill and its allocation results between Android components by flattening
 * it into a Parcel. RequestGoodInfo writes the BaseBill part first, then its status, two amounts,
 * explain and remark text, and a list of AllocateInfo. Each AllocateInfo in turn carries
 * allocation counts and a list of GoodItem lines. Every writeToParcel has a matching protected
 * Parcel constructor that must read the same fields in the same order, and each nested list is
 * rebuilt through the element type's CREATOR. GoodItem also carries Gson SerializedName keys, so
 * it can be filled from JSON whose keys differ from its field names.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Because it extends BaseBill, the superclass's fields travel first in the parcel and must also be
 * read back first.
 */
public class RequestGoodInfo extends BaseBill {

    private String billStatus;
    private double requestGoodsAmount;//申请货品总金额
    private double totalAllocateAmount;//配货总金额
    private String explain;
    private String remark;

    /**
     * May be null; writeTypedList records a null list as a marker and createTypedArrayList turns
     * it back into null, not an empty list.
     */
    private List<AllocateInfo> allocateRespList;

    /**
     * Leaves every field at its Java default: both amounts 0.0, the strings and the list null
     * until set.
     */
    public RequestGoodInfo() {
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this bill.
     */
    public List<AllocateInfo> getAllocateRespList() {
        return allocateRespList;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public String getExplain() {
        return explain;
    }

    public String getRemark() {
        return remark;
    }

    public double getRequestGoodsAmount() {
        return requestGoodsAmount;
    }

    public double getTotalAllocateAmount() {
        return totalAllocateAmount;
    }

    /**
     * Stores the reference as given, without copying.
     */
    public void setAllocateRespList(List<AllocateInfo> allocateRespList) {
        this.allocateRespList = allocateRespList;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequestGoodsAmount(double requestGoodsAmount) {
        this.requestGoodsAmount = requestGoodsAmount;
    }

    public void setTotalAllocateAmount(double totalAllocateAmount) {
        this.totalAllocateAmount = totalAllocateAmount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part must come first because the Parcel constructor calls super(in)
        // before anything else and a Parcel is read strictly in sequence.
        super.writeToParcel(dest, flags);
        // The order status, requested amount, allocated amount, explain, remark, list is the
        // contract with the constructor below; adding or swapping a field on one side only shifts
        // every later read.
        dest.writeString(this.billStatus);
        dest.writeDouble(this.requestGoodsAmount);
        dest.writeDouble(this.totalAllocateAmount);
        dest.writeString(this.explain);
        dest.writeString(this.remark);
        // Each element writes itself through AllocateInfo.writeToParcel.
        dest.writeTypedList(this.allocateRespList);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel; the framework reaches it
     * through CREATOR.
     */
    protected RequestGoodInfo(Parcel in) {
        super(in);
        this.billStatus = in.readString();
        this.requestGoodsAmount = in.readDouble();
        this.totalAllocateAmount = in.readDouble();
        this.explain = in.readString();
        this.remark = in.readString();
        // Builds each element with AllocateInfo.CREATOR and returns them as an ArrayList.
        this.allocateRespList = in.createTypedArrayList(AllocateInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero tells the framework the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Static factory the framework looks up to recreate a RequestGoodInfo from a Parcel and to
     * allocate arrays of them.
     */
    public static final Creator<RequestGoodInfo> CREATOR = new Creator<RequestGoodInfo>() {
        @Override
        public RequestGoodInfo createFromParcel(Parcel source) {
            return new RequestGoodInfo(source);
        }

        @Override
        public RequestGoodInfo[] newArray(int size) {
            return new RequestGoodInfo[size];
        }
    };

    /**
     * One allocation result inside a RequestGoodInfo, holding a success flag, an abnormalType
     * code, variety and quantity totals, the tsfNo identifier and its own list of goods lines.
     */
    public static class AllocateInfo implements Parcelable {

        /**
         * 是否分配成功
         */
        private boolean success;
        private int abnormalType;
        private int totalGoodsVariety;//货品种类
        private int totalGoodsNum;//货品总数量
        /**
         * 配货单编号
         */
        private String tsfNo;

        /**
         * GoodItem here resolves to the sibling nested class RequestGoodInfo.GoodItem, not the one
         * in RequisitionInfo.
         */
        private List<GoodItem> allocateInfoRespList;//配货单结果列表

        public AllocateInfo() {
        }

        public int getAbnormalType() {
            return abnormalType;
        }

        public List<GoodItem> getAllocateInfoRespList() {
            return allocateInfoRespList;
        }

        public int getTotalGoodsNum() {
            return totalGoodsNum;
        }

        public int getTotalGoodsVariety() {
            return totalGoodsVariety;
        }

        public String getTsfNo() {
            return tsfNo;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setAbnormalType(int abnormalType) {
            this.abnormalType = abnormalType;
        }

        public void setAllocateInfoRespList(List<GoodItem> allocateInfoRespList) {
            this.allocateInfoRespList = allocateInfoRespList;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public void setTotalGoodsNum(int totalGoodsNum) {
            this.totalGoodsNum = totalGoodsNum;
        }

        public void setTotalGoodsVariety(int totalGoodsVariety) {
            this.totalGoodsVariety = totalGoodsVariety;
        }

        public void setTsfNo(String tsfNo) {
            this.tsfNo = tsfNo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order differs from the declaration order, with the list first, so the
            // constructor below mirrors exactly this order rather than the field order.
            dest.writeTypedList(this.allocateInfoRespList);
            dest.writeString(this.tsfNo);
            // A boolean is stored as byte 1 or 0; the reader treats any nonzero byte as true.
            dest.writeByte(this.success ? (byte) 1 : (byte) 0);
            dest.writeInt(this.abnormalType);
            dest.writeInt(this.totalGoodsVariety);
            dest.writeInt(this.totalGoodsNum);
        }

        protected AllocateInfo(Parcel in) {
            // Reads the list first, matching writeToParcel, using GoodItem.CREATOR for each
            // element.
            this.allocateInfoRespList = in.createTypedArrayList(GoodItem.CREATOR);
            this.tsfNo = in.readString();
            this.success = in.readByte() != 0;
            this.abnormalType = in.readInt();
            this.totalGoodsVariety = in.readInt();
            this.totalGoodsNum = in.readInt();
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild each allocation result.
         */
        public static final Creator<AllocateInfo> CREATOR = new Creator<AllocateInfo>() {
            @Override
            public AllocateInfo createFromParcel(Parcel source) {
                return new AllocateInfo(source);
            }

            @Override
            public AllocateInfo[] newArray(int size) {
                return new AllocateInfo[size];
            }
        };
    }

    /**
     * One goods line of an allocation: JSON key item fills goodCode and mainBasicImage fills
     * image, while the other fields are matched by their own names.
     */
    public static class GoodItem implements Parcelable {

        @SerializedName(value="item")
        private String goodCode;

        @SerializedName(value = "mainBasicImage")
        private String image="";

        private String currencyName ="";
        private String factory = "";
        private String goodsType ="";
        private String productedarea = "";


        /**
         * 售价
         */
        private Double fixPrice;

        /**
         * Also nullable, and parceled with the same presence byte as fixPrice.
         */
        private Double originalQty;
        private Double originalFixPrice;

        /**
         * 配货商品数量
         */
        private double qty = 0;

        public GoodItem() {

        }

        public String getCurrencyName() {
            return currencyName;
        }

        public String getFactory() {
            return factory;
        }

        /**
         * May return null; assigning the result to a primitive double then throws
         * NullPointerException on unboxing.
         */
        public Double getFixPrice() {
            return fixPrice;
        }

        public String getGoodCode() {
            return goodCode;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getImage() {
            return image;
        }

        public Double getOriginalFixPrice() {
            return originalFixPrice;
        }

        public Double getOriginalQty() {
            return originalQty;
        }

        public String getProductedarea() {
            return productedarea;
        }

        public double getQty() {
            return qty;
        }

        public void setCurrencyName(String currencyName) {
            this.currencyName = currencyName;
        }

        public void setFactory(String factory) {
            this.factory = factory;
        }

        public void setFixPrice(Double fixPrice) {
            this.fixPrice = fixPrice;
        }

        public void setGoodCode(String goodCode) {
            this.goodCode = goodCode;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setOriginalFixPrice(Double originalFixPrice) {
            this.originalFixPrice = originalFixPrice;
        }

        public void setOriginalQty(Double originalQty) {
            this.originalQty = originalQty;
        }

        public void setProductedarea(String productedarea) {
            this.productedarea = productedarea;
        }

        public void setQty(double qty) {
            this.qty = qty;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings go first in a fixed order; writeString accepts null and readString hands it
            // back as null.
            dest.writeString(goodCode);
            dest.writeString(image);
            dest.writeString(currencyName);
            dest.writeString(factory);
            dest.writeString(goodsType);
            dest.writeString(productedarea);
            // Each nullable Double is preceded by a flag byte: 0 alone means null, and 1 is
            // followed by the value. Example: fixPrice null and originalFixPrice 12.5 write 0,
            // then 1 and 12.5.
            if(fixPrice==null) {
                dest.writeByte((byte)0);
            }else{
                dest.writeByte((byte)1);
                dest.writeDouble(fixPrice);
            }
            if(originalFixPrice==null) {
                dest.writeByte((byte)0);
            }else{
                dest.writeByte((byte)1);
                dest.writeDouble(originalFixPrice);
            }
            // qty sits between originalFixPrice and originalQty and has no flag; moving it on one
            // side only would misalign every read after it.
            dest.writeDouble(qty);
            if(originalQty==null) {
                dest.writeByte((byte)0);
            }else{
                dest.writeByte((byte)1);
                dest.writeDouble(originalQty);
            }
        }

        protected GoodItem(Parcel in) {
            goodCode=in.readString();
            image=in.readString();
            currencyName=in.readString();
            factory=in.readString();
            goodsType=in.readString();
            productedarea=in.readString();
            // The flag is read first; on 0 no double follows, so the next read starts at the
            // following flag.
            if(in.readByte()==0) {
                fixPrice=null;
            }else{
                fixPrice=in.readDouble();
            }
            if(in.readByte()==0) {
                originalFixPrice=null;
            }else{
                originalFixPrice=in.readDouble();
            }
            qty=in.readDouble();
            if(in.readByte()==0) {
                originalQty=null;
            }else{
                originalQty=in.readDouble();
            }
        }

        /**
         * Used by AllocateInfo's createTypedArrayList to rebuild each goods line.
         */
        public static final Creator<GoodItem> CREATOR = new Creator<GoodItem>() {
            @Override
            public GoodItem createFromParcel(Parcel source) {
                return new GoodItem(source);
            }

            @Override
            public GoodItem[] newArray(int size) {
                return new GoodItem[size];
            }
        };
    }


}
