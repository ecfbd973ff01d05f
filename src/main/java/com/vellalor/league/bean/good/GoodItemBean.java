/*
 * Extends GoodBaseBean with the store and warehouse figures for one goods item: prices,
 * quantities, sales counts, status strings, batch details and a list of GoodBatch entries. These
 * are filled by Gson from JSON or by setters. Parceling runs in two stages: writeToParcel lets
 * GoodBaseBean write its fields first and then appends this class's fields. The protected Parcel
 * constructor calls super(in) before reading the same fields back in the same order. Any field
 * added here has to be inserted at the same position in both methods.
 */
package com.vellalor.league.bean.good;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodItemBean extends GoodBaseBean {

    /**
     * Gson fills this list from the JSON key storeQtyResps. Every other field here has no
     * annotation and is matched by its own name.
     */
    @SerializedName("storeQtyResps")
    private List<GoodBatch> warehouseQtyList;
    /**
     * Boxed Integer and Double fields stay null when the JSON omits them, so each one is parceled
     * behind a presence byte.
     */
    private Integer placepointid;
    private String goodstype;
    private Double retailprice;
    private Integer goodsqty;
    private Integer saleqtyof3;
    private Integer saleqtyof6;
    private Integer vardesclassno;
    private Double memberprice;
    private String wholepack;
    private String status;
    private Double warehouseprice;
    private Integer warehouseqty;
    private String whQtyDesc;
    private Integer storestandardqty;
    private Integer saleqty;
    private String pushclass;
    private String preorder;
    private String storeno;
    private String storeName;
    /**
     * A Double, unlike the Integer quantity fields around it, so it is parceled with writeDouble
     * instead of writeInt.
     */
    private Double inTransitGoodsQty;
    private String lotno;
    private Integer diffday;
    private String store;
    private String proddateText;
    private String invaliddateText;
    /**
     * A primitive int, so it is 0 when unset and is parceled with a plain writeInt and no presence
     * byte.
     */
    private int controlQty;
    private String groupDesc;
    private String deptDesc;
    private String calssDesc;
    private String innerCase;
    private Double lowerThanLastPurchasePrice;
    private String isNecessary;
    private String invdate;

    public String getCalssDesc() {
        return calssDesc;
    }

    public int getControlQty() {
        return controlQty;
    }

    public String getDeptDesc() {
        return deptDesc;
    }

    public Integer getDiffday() {
        return diffday;
    }

    public Integer getGoodsqty() {
        return goodsqty;
    }

    public String getGoodstype() {
        return goodstype;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public Double getInTransitGoodsQty() {
        return inTransitGoodsQty;
    }

    public String getInnerCase() {
        return innerCase;
    }

    public String getInvaliddateText() {
        return invaliddateText;
    }

    public String getInvdate() {
        return invdate;
    }

    public String getIsNecessary() {
        return isNecessary;
    }

    public String getLotno() {
        return lotno;
    }

    public Double getLowerThanLastPurchasePrice() {
        return lowerThanLastPurchasePrice;
    }

    public Double getMemberprice() {
        return memberprice;
    }

    public Integer getPlacepointid() {
        return placepointid;
    }

    public String getPreorder() {
        return preorder;
    }

    public String getProddateText() {
        return proddateText;
    }

    public String getPushclass() {
        return pushclass;
    }

    public Double getRetailprice() {
        return retailprice;
    }

    public Integer getSaleqty() {
        return saleqty;
    }

    public Integer getSaleqtyof3() {
        return saleqtyof3;
    }

    public Integer getSaleqtyof6() {
        return saleqtyof6;
    }

    public String getStatus() {
        return status;
    }

    public String getStore() {
        return store;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreno() {
        return storeno;
    }

    public Integer getStorestandardqty() {
        return storestandardqty;
    }

    public Integer getVardesclassno() {
        return vardesclassno;
    }

    public List<GoodBatch> getWarehouseQtyList() {
        return warehouseQtyList;
    }

    public Double getWarehouseprice() {
        return warehouseprice;
    }

    public Integer getWarehouseqty() {
        return warehouseqty;
    }

    public String getWhQtyDesc() {
        return whQtyDesc;
    }

    public String getWholepack() {
        return wholepack;
    }

    public void setCalssDesc(String calssDesc) {
        this.calssDesc = calssDesc;
    }

    public void setControlQty(int controlQty) {
        this.controlQty = controlQty;
    }

    public void setDeptDesc(String deptDesc) {
        this.deptDesc = deptDesc;
    }

    public void setDiffday(Integer diffday) {
        this.diffday = diffday;
    }

    public void setGoodsqty(Integer goodsqty) {
        this.goodsqty = goodsqty;
    }

    public void setGoodstype(String goodstype) {
        this.goodstype = goodstype;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setInTransitGoodsQty(Double inTransitGoodsQty) {
        this.inTransitGoodsQty = inTransitGoodsQty;
    }

    public void setInnerCase(String innerCase) {
        this.innerCase = innerCase;
    }

    public void setInvaliddateText(String invaliddateText) {
        this.invaliddateText = invaliddateText;
    }

    public void setInvdate(String invdate) {
        this.invdate = invdate;
    }

    public void setIsNecessary(String isNecessary) {
        this.isNecessary = isNecessary;
    }

    public void setLotno(String lotno) {
        this.lotno = lotno;
    }

    public void setLowerThanLastPurchasePrice(Double lowerThanLastPurchasePrice) {
        this.lowerThanLastPurchasePrice = lowerThanLastPurchasePrice;
    }

    public void setMemberprice(Double memberprice) {
        this.memberprice = memberprice;
    }

    public void setPlacepointid(Integer placepointid) {
        this.placepointid = placepointid;
    }

    public void setPreorder(String preorder) {
        this.preorder = preorder;
    }

    public void setProddateText(String proddateText) {
        this.proddateText = proddateText;
    }

    public void setPushclass(String pushclass) {
        this.pushclass = pushclass;
    }

    public void setRetailprice(Double retailprice) {
        this.retailprice = retailprice;
    }

    public void setSaleqty(Integer saleqty) {
        this.saleqty = saleqty;
    }

    public void setSaleqtyof3(Integer saleqtyof3) {
        this.saleqtyof3 = saleqtyof3;
    }

    public void setSaleqtyof6(Integer saleqtyof6) {
        this.saleqtyof6 = saleqtyof6;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreno(String storeno) {
        this.storeno = storeno;
    }

    public void setStorestandardqty(Integer storestandardqty) {
        this.storestandardqty = storestandardqty;
    }

    public void setVardesclassno(Integer vardesclassno) {
        this.vardesclassno = vardesclassno;
    }

    public void setWarehouseQtyList(List<GoodBatch> warehouseQtyList) {
        this.warehouseQtyList = warehouseQtyList;
    }

    public void setWarehouseprice(Double warehouseprice) {
        this.warehouseprice = warehouseprice;
    }

    public void setWarehouseqty(Integer warehouseqty) {
        this.warehouseqty = warehouseqty;
    }

    public void setWhQtyDesc(String whQtyDesc) {
        this.whQtyDesc = whQtyDesc;
    }

    public void setWholepack(String wholepack) {
        this.wholepack = wholepack;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        if (this.placepointid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.placepointid);
        }
        dest.writeString(this.goodstype);
        if (this.retailprice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.retailprice);
        }
        if (this.goodsqty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.goodsqty);
        }
        if (this.saleqtyof3 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.saleqtyof3);
        }
        if (this.saleqtyof6 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.saleqtyof6);
        }
        if (this.vardesclassno == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.vardesclassno);
        }
        if (this.memberprice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.memberprice);
        }
        // These two strings sit between memberprice and warehouseprice in the parcel, and the
        // reader expects them exactly there.
        dest.writeString(this.wholepack);
        dest.writeString(this.status);
        if (this.warehouseprice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.warehouseprice);
        }
        if (this.warehouseqty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.warehouseqty);
        }
        dest.writeString(this.whQtyDesc);
        if (this.storestandardqty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.storestandardqty);
        }
        if (this.saleqty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.saleqty);
        }
        dest.writeString(this.pushclass);
        dest.writeString(this.preorder);
        dest.writeString(this.storeno);
        dest.writeString(this.storeName);
        // The presence byte is followed by a double here, not an int, so the reader must use
        // readDouble at this step.
        if (this.inTransitGoodsQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.inTransitGoodsQty);
        }
        dest.writeString(this.lotno);
        if (this.diffday == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.diffday);
        }
        dest.writeString(this.store);
        dest.writeString(this.proddateText);
        dest.writeString(this.invaliddateText);
        // controlQty is written without a flag, so the reader takes the next int straight away;
        // this line and its reader must stay paired.
        dest.writeInt(this.controlQty);
        dest.writeString(this.groupDesc);
        dest.writeString(this.deptDesc);
        dest.writeString(this.calssDesc);
        dest.writeString(this.innerCase);
        if (this.lowerThanLastPurchasePrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.lowerThanLastPurchasePrice);
        }
        dest.writeString(this.isNecessary);
        dest.writeString(this.invdate);
        // The batch list comes last even though the field is declared first, because the parcel
        // follows write order, not declaration order. A null list is written as -1 and read back
        // as null.
        dest.writeTypedList(this.warehouseQtyList);
    }

    /**
     * Every boxed field starts null, warehouseQtyList starts null and controlQty starts at 0 until
     * setters fill them.
     */
    public GoodItemBean() {
    }

    /**
     * Consumes GoodBaseBean's fields through super(in), then reads this class's fields in the
     * exact writeToParcel order. For example, byte 0 for placepointid, a goodstype string, then
     * byte 1 and double 9.9 yield a null placepointid and a retailprice of 9.9. Reading a presence
     * byte where a value was written, or the reverse, shifts every later field.
     */
    protected GoodItemBean(Parcel in) {
        super(in);
        if (in.readByte() == 0) {
            this.placepointid = null;
        } else {
            this.placepointid = in.readInt();
        }
        this.goodstype = in.readString();
        if (in.readByte() == 0) {
            this.retailprice = null;
        } else {
            this.retailprice = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.goodsqty = null;
        } else {
            this.goodsqty = in.readInt();
        }
        if (in.readByte() == 0) {
            this.saleqtyof3 = null;
        } else {
            this.saleqtyof3 = in.readInt();
        }
        if (in.readByte() == 0) {
            this.saleqtyof6 = null;
        } else {
            this.saleqtyof6 = in.readInt();
        }
        if (in.readByte() == 0) {
            this.vardesclassno = null;
        } else {
            this.vardesclassno = in.readInt();
        }
        if (in.readByte() == 0) {
            this.memberprice = null;
        } else {
            this.memberprice = in.readDouble();
        }
        this.wholepack = in.readString();
        this.status = in.readString();
        if (in.readByte() == 0) {
            this.warehouseprice = null;
        } else {
            this.warehouseprice = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.warehouseqty = null;
        } else {
            this.warehouseqty = in.readInt();
        }
        this.whQtyDesc = in.readString();
        if (in.readByte() == 0) {
            this.storestandardqty = null;
        } else {
            this.storestandardqty = in.readInt();
        }
        if (in.readByte() == 0) {
            this.saleqty = null;
        } else {
            this.saleqty = in.readInt();
        }
        this.pushclass = in.readString();
        this.preorder = in.readString();
        this.storeno = in.readString();
        this.storeName = in.readString();
        if (in.readByte() == 0) {
            this.inTransitGoodsQty = null;
        } else {
            this.inTransitGoodsQty = in.readDouble();
        }
        this.lotno = in.readString();
        if (in.readByte() == 0) {
            this.diffday = null;
        } else {
            this.diffday = in.readInt();
        }
        this.store = in.readString();
        this.proddateText = in.readString();
        this.invaliddateText = in.readString();
        // No presence byte precedes controlQty, which matches its plain writeInt.
        this.controlQty = in.readInt();
        this.groupDesc = in.readString();
        this.deptDesc = in.readString();
        this.calssDesc = in.readString();
        this.innerCase = in.readString();
        if (in.readByte() == 0) {
            this.lowerThanLastPurchasePrice = null;
        } else {
            this.lowerThanLastPurchasePrice = in.readDouble();
        }
        this.isNecessary = in.readString();
        this.invdate = in.readString();
        // Rebuilds each batch through GoodBatch.CREATOR. A -1 count written for a null list yields
        // null here, not an empty list.
        this.warehouseQtyList = in.createTypedArrayList(GoodBatch.CREATOR);
    }

    /**
     * Android calls createFromParcel to rebuild a GoodItemBean; newArray only allocates an array
     * of nulls for typed array reads.
     */
    public static final Creator<GoodItemBean> CREATOR = new Creator<GoodItemBean>() {
        @Override
        public GoodItemBean createFromParcel(Parcel source) {
            return new GoodItemBean(source);
        }

        @Override
        public GoodItemBean[] newArray(int size) {
            return new GoodItemBean[size];
        }
    };
}
