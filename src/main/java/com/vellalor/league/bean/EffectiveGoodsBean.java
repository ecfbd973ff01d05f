/*
 * Holds one page of ListDTO goods rows, with the counts and page numbers from the same response,
 * and passes it between Android components as a Parcelable. Every scalar is boxed and written with
 * writeValue, so null totals or prices survive the trip; strings go through writeString. The list
 * is the fifth value in the outer layout and is written with writeList, which stores each
 * element's class name. On read, ListDTO.CREATOR is found through ListDTO's class loader. Both
 * classes have three matching paths, writeToParcel, the Parcel constructor used by CREATOR and
 * readFromParcel, and all three must walk the fields in one order.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 效期品项的实体类
 */
public class EffectiveGoodsBean implements Parcelable {
    /**
     * Stored as Boolean, not boolean, so an absent value stays null, and writeValue keeps that
     * null across a parcel.
     */
    private Boolean next;
    private Integer total;
    private Integer totalVardesclassno;
    private Integer pageSize;
    /**
     * May be null after JSON parsing. After a parcel round trip it is always a list, which is
     * empty if null was written.
     */
    private List<ListDTO> list;
    private Integer pageNum;
    private Integer totalGoodsno;

    public Boolean getNext() {
        return next;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getTotalVardesclassno() {
        return totalVardesclassno;
    }

    public void setTotalVardesclassno(Integer totalVardesclassno) {
        this.totalVardesclassno = totalVardesclassno;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getTotalGoodsno() {
        return totalGoodsno;
    }

    public void setTotalGoodsno(Integer totalGoodsno) {
        this.totalGoodsno = totalGoodsno;
    }

    /**
     * One goods row of the page. Twenty-six fields are parceled: strings with writeString, and
     * Integer, Double, Float and Long fields with writeValue so that each can be null.
     */
    public static class ListDTO implements Parcelable {
        private Integer lotid;
        private Integer goodsid;
        private String goodsno;
        private String goodsname;
        private String goodstype;
        private Double retailprice;
        private Integer diffday;
        /**
         * goodsqty is a Float while the other quantities are Integer. writeValue tags it as a
         * float, so both readers cast it to Float, and changing its type means changing those
         * casts too.
         */
        private Float goodsqty;
        private String store;
        /**
         * proddate and invaliddate are Long values, and their text forms are kept separately in
         * proddateText and invaliddateText. Nothing here converts between them, so whoever fills
         * the bean must set both.
         */
        private Long proddate;
        private Long invaliddate;
        private Integer vardesclassno;
        private Double memberprice;
        private String goodsunit;
        private String productedarea;
        private String factoryname;
        private String wholepack;
        private String status;
        private Double warehouseprice;
        private Integer warehouseqty;
        private Integer saleqty;
        private Integer storestandardqty;
        private String proddateText;  //生产日期
        private String invaliddateText;   //有效期

        //商品图片地址
        private String image;

        //推送的状态
        private String pushclass;

        public String getPushclass() {
            return pushclass;
        }

        public void setPushclass(String pushclass) {
            this.pushclass = pushclass;
        }

        public Integer getLotid() {
            return lotid;
        }

        public void setLotid(Integer lotid) {
            this.lotid = lotid;
        }

        public Integer getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(Integer goodsid) {
            this.goodsid = goodsid;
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

        public Double getRetailprice() {
            return retailprice;
        }

        public void setRetailprice(Double retailprice) {
            this.retailprice = retailprice;
        }

        public Integer getDiffday() {
            return diffday;
        }

        public void setDiffday(Integer diffday) {
            this.diffday = diffday;
        }

        public Float getGoodsqty() {
            return goodsqty;
        }

        public void setGoodsqty(Float goodsqty) {
            this.goodsqty = goodsqty;
        }

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public Long getProddate() {
            return proddate;
        }

        public void setProddate(Long proddate) {
            this.proddate = proddate;
        }

        public Long getInvaliddate() {
            return invaliddate;
        }

        public void setInvaliddate(Long invaliddate) {
            this.invaliddate = invaliddate;
        }

        public Integer getVardesclassno() {
            return vardesclassno;
        }

        public void setVardesclassno(Integer vardesclassno) {
            this.vardesclassno = vardesclassno;
        }

        public Double getMemberprice() {
            return memberprice;
        }

        public void setMemberprice(Double memberprice) {
            this.memberprice = memberprice;
        }

        public String getGoodsunit() {
            return goodsunit;
        }

        public void setGoodsunit(String goodsunit) {
            this.goodsunit = goodsunit;
        }

        public String getProductedarea() {
            return productedarea;
        }

        public void setProductedarea(String productedarea) {
            this.productedarea = productedarea;
        }

        public String getFactoryname() {
            return factoryname;
        }

        public void setFactoryname(String factoryname) {
            this.factoryname = factoryname;
        }

        public String getWholepack() {
            return wholepack;
        }

        public void setWholepack(String wholepack) {
            this.wholepack = wholepack;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Double getWarehouseprice() {
            return warehouseprice;
        }

        public void setWarehouseprice(Double warehouseprice) {
            this.warehouseprice = warehouseprice;
        }

        public Integer getWarehouseqty() {
            return warehouseqty;
        }

        public void setWarehouseqty(Integer warehouseqty) {
            this.warehouseqty = warehouseqty;
        }

        public Integer getSaleqty() {
            return saleqty;
        }

        public void setSaleqty(Integer saleqty) {
            this.saleqty = saleqty;
        }

        public Integer getStorestandardqty() {
            return storestandardqty;
        }

        public void setStorestandardqty(Integer storestandardqty) {
            this.storestandardqty = storestandardqty;
        }

        public String getProddateText() {
            return proddateText;
        }

        public void setProddateText(String proddateText) {
            this.proddateText = proddateText;
        }

        public String getInvaliddateText() {
            return invaliddateText;
        }

        public void setInvaliddateText(String invaliddateText) {
            this.invaliddateText = invaliddateText;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Refills this row in place from a parcel written by writeToParcel and overwrites all 26
         * fields in the same order. Unlike the outer readFromParcel, it allocates nothing.
         */
        public void readFromParcel(Parcel source) {
            this.lotid = (Integer) source.readValue(Integer.class.getClassLoader());
            this.goodsid = (Integer) source.readValue(Integer.class.getClassLoader());
            this.goodsno = source.readString();
            this.goodsname = source.readString();
            this.goodstype = source.readString();
            this.retailprice = (Double) source.readValue(Double.class.getClassLoader());
            this.diffday = (Integer) source.readValue(Integer.class.getClassLoader());
            // Must read a Float, because writeValue stored goodsqty with the float tag; a Double
            // cast here would throw ClassCastException.
            this.goodsqty = (Float) source.readValue(Float.class.getClassLoader());
            this.store = source.readString();
            this.proddate = (Long) source.readValue(Long.class.getClassLoader());
            this.invaliddate = (Long) source.readValue(Long.class.getClassLoader());
            this.vardesclassno = (Integer) source.readValue(Integer.class.getClassLoader());
            this.memberprice = (Double) source.readValue(Double.class.getClassLoader());
            this.goodsunit = source.readString();
            this.productedarea = source.readString();
            this.factoryname = source.readString();
            this.wholepack = source.readString();
            this.status = source.readString();
            this.warehouseprice = (Double) source.readValue(Double.class.getClassLoader());
            this.warehouseqty = (Integer) source.readValue(Integer.class.getClassLoader());
            this.saleqty = (Integer) source.readValue(Integer.class.getClassLoader());
            this.storestandardqty = (Integer) source.readValue(Integer.class.getClassLoader());
            this.proddateText = source.readString();
            this.invaliddateText = source.readString();
            this.image = source.readString();
            // pushclass is the last value of the row. A field added after it must also be added at
            // the end of writeToParcel and of the Parcel constructor.
            this.pushclass = source.readString();
        }

        public ListDTO() {
        }

        /**
         * Used by CREATOR and identical in order to readFromParcel. A change to one must be copied
         * to the other and to writeToParcel.
         */
        protected ListDTO(Parcel in) {
            this.lotid = (Integer) in.readValue(Integer.class.getClassLoader());
            this.goodsid = (Integer) in.readValue(Integer.class.getClassLoader());
            this.goodsno = in.readString();
            this.goodsname = in.readString();
            this.goodstype = in.readString();
            this.retailprice = (Double) in.readValue(Double.class.getClassLoader());
            this.diffday = (Integer) in.readValue(Integer.class.getClassLoader());
            this.goodsqty = (Float) in.readValue(Float.class.getClassLoader());
            this.store = in.readString();
            this.proddate = (Long) in.readValue(Long.class.getClassLoader());
            this.invaliddate = (Long) in.readValue(Long.class.getClassLoader());
            this.vardesclassno = (Integer) in.readValue(Integer.class.getClassLoader());
            this.memberprice = (Double) in.readValue(Double.class.getClassLoader());
            this.goodsunit = in.readString();
            this.productedarea = in.readString();
            this.factoryname = in.readString();
            this.wholepack = in.readString();
            this.status = in.readString();
            this.warehouseprice = (Double) in.readValue(Double.class.getClassLoader());
            this.warehouseqty = (Integer) in.readValue(Integer.class.getClassLoader());
            this.saleqty = (Integer) in.readValue(Integer.class.getClassLoader());
            this.storestandardqty = (Integer) in.readValue(Integer.class.getClassLoader());
            this.proddateText = in.readString();
            this.invaliddateText = in.readString();
            this.image = in.readString();
            this.pushclass = in.readString();
        }

        /**
         * Sets the row layout: two ids, three name strings, retail price, diffday, goodsqty,
         * store, the two Long dates, vardesclassno, member price, five strings, warehouse price
         * and three quantities, then the two date texts, image and pushclass. For example, a null
         * retailprice is written as the null tag and read back as null, not 0.0, because the
         * reader uses readValue and casts to Double.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeValue(this.lotid);
            parcel.writeValue(this.goodsid);
            parcel.writeString(this.goodsno);
            parcel.writeString(this.goodsname);
            parcel.writeString(this.goodstype);
            parcel.writeValue(this.retailprice);
            parcel.writeValue(this.diffday);
            parcel.writeValue(this.goodsqty);
            parcel.writeString(this.store);
            // The Long dates also go through writeValue, so a missing date stays null instead of
            // becoming 0.
            parcel.writeValue(this.proddate);
            parcel.writeValue(this.invaliddate);
            parcel.writeValue(this.vardesclassno);
            parcel.writeValue(this.memberprice);
            parcel.writeString(this.goodsunit);
            parcel.writeString(this.productedarea);
            parcel.writeString(this.factoryname);
            parcel.writeString(this.wholepack);
            parcel.writeString(this.status);
            parcel.writeValue(this.warehouseprice);
            parcel.writeValue(this.warehouseqty);
            parcel.writeValue(this.saleqty);
            parcel.writeValue(this.storestandardqty);
            parcel.writeString(this.proddateText);
            parcel.writeString(this.invaliddateText);
            parcel.writeString(this.image);
            parcel.writeString(this.pushclass);
        }

        /**
         * When readList rebuilds the outer list, Android reads the class name stored for each
         * element and then finds this field by name.
         */
        public static final Parcelable.Creator<ListDTO> CREATOR = new Parcelable.Creator<ListDTO>() {
            @Override
            public ListDTO createFromParcel(Parcel source) {
                return new ListDTO(source);
            }

            @Override
            public ListDTO[] newArray(int size) {
                return new ListDTO[size];
            }
        };
    }

    /**
     * Nothing in either class holds a file descriptor, so 0 is returned.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this page in place. The list is replaced with a new ArrayList before reading because
     * readList appends. The order next, total, totalVardesclassno, pageSize, list, pageNum,
     * totalGoodsno must match writeToParcel; reading the list out of place would misread every
     * later value.
     */
    public void readFromParcel(Parcel source) {
        // readValue returns the Boolean that writeValue tagged, or null. Callers that unbox next
        // to a boolean must check for null first.
        this.next = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.total = (Integer) source.readValue(Integer.class.getClassLoader());
        this.totalVardesclassno = (Integer) source.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) source.readValue(Integer.class.getClassLoader());
        this.list = new ArrayList<ListDTO>();
        source.readList(this.list, ListDTO.class.getClassLoader());
        this.pageNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.totalGoodsno = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public EffectiveGoodsBean() {
    }


    /**
     * Writes the outer layout. writeList writes each ListDTO's class name and then calls its
     * writeToParcel, so a page of n rows holds n row layouts plus their names. A null list writes
     * count -1 and is read back as an empty list.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.next);
        parcel.writeValue(this.total);
        parcel.writeValue(this.totalVardesclassno);
        parcel.writeValue(this.pageSize);
        parcel.writeList(this.list);
        parcel.writeValue(this.pageNum);
        parcel.writeValue(this.totalGoodsno);
    }

    /**
     * Used by CREATOR; it mirrors readFromParcel, so both must change together with writeToParcel.
     */
    protected EffectiveGoodsBean(Parcel in) {
        this.next = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.total = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalVardesclassno = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.list = new ArrayList<ListDTO>();
        in.readList(this.list, ListDTO.class.getClassLoader());
        this.pageNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalGoodsno = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android needs this static CREATOR field to unparcel this class and arrays of it.
     */
    public static final Parcelable.Creator<EffectiveGoodsBean> CREATOR = new Parcelable.Creator<EffectiveGoodsBean>() {
        @Override
        public EffectiveGoodsBean createFromParcel(Parcel source) {
            return new EffectiveGoodsBean(source);
        }

        @Override
        public EffectiveGoodsBean[] newArray(int size) {
            return new EffectiveGoodsBean[size];
        }
    };
}
