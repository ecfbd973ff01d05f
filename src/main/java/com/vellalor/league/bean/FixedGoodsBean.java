/*
 * Holds one page of goods results, made of boxed paging fields plus a list of ListDTO rows, and
 * flattens both into an Android Parcel. writeToParcel writes the fields in a fixed order. The
 * Parcel constructor reached through CREATOR, or readFromParcel on an existing instance, reads
 * them back in that same order. ListDTO follows the same pattern for each row and is reached
 * through writeList and readList. Each writer must stay in lockstep with its readers for the data
 * to round-trip.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FixedGoodsBean implements Parcelable {

    /**
     * Every outer field is a boxed type, so each may be null. writeValue and readValue carry that
     * null through the Parcel instead of turning it into false or 0.
     */
    private Boolean next;
    private Integer total;
    private Integer totalVardesclassno;
    private Integer pageSize;
    /**
     * These are the rows of the page. They are written with writeList, so each ListDTO is stored
     * with its class name and must be resolvable by the class loader passed to readList.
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
     * One goods row with 21 fields, all boxed numbers or Strings, so any of them can be null. The
     * Parcel layout is the sequence in writeToParcel.
     */
    public static class ListDTO implements Parcelable {

        private Integer placepointid;
        private Integer goodsid;
        private String goodsno;
        private String goodsname;
        private String goodstype;
        private Double retailprice;
        private Integer goodsqty;
        private Integer saleqtyof3;
        private Integer saleqtyof6;
        private Integer vardesclassno;
        private Double memberprice;
        private String goodsunit;
        private String productedarea;
        private String factoryname;
        private String wholepack;
        private String status;
        private Double warehouseprice;
        private Integer warehouseqty;
        private Integer storestandardqty;
        private Integer saleqty;
        private String image;

        public Integer getPlacepointid() {
            return placepointid;
        }

        public void setPlacepointid(Integer placepointid) {
            this.placepointid = placepointid;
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

        public Integer getGoodsqty() {
            return goodsqty;
        }

        public void setGoodsqty(Integer goodsqty) {
            this.goodsqty = goodsqty;
        }

        public Integer getSaleqtyof3() {
            return saleqtyof3;
        }

        public void setSaleqtyof3(Integer saleqtyof3) {
            this.saleqtyof3 = saleqtyof3;
        }

        public Integer getSaleqtyof6() {
            return saleqtyof6;
        }

        public void setSaleqtyof6(Integer saleqtyof6) {
            this.saleqtyof6 = saleqtyof6;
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

        public Integer getStorestandardqty() {
            return storestandardqty;
        }

        public void setStorestandardqty(Integer storestandardqty) {
            this.storestandardqty = storestandardqty;
        }

        public Integer getSaleqty() {
            return saleqty;
        }

        public void setSaleqty(Integer saleqty) {
            this.saleqty = saleqty;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Returns 0 because no field is a file descriptor, so the Parcel needs no special content
         * flags.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Boxed Integer and Double fields go through writeValue, which writes a type tag and
         * accepts null. Strings go through writeString, which also encodes null. This order is the
         * record layout: the Parcel constructor and readFromParcel read in exactly this sequence.
         * Inserting, removing or swapping a line means changing all three places together, or
         * later fields are read from the wrong positions.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.placepointid);
            dest.writeValue(this.goodsid);
            dest.writeString(this.goodsno);
            dest.writeString(this.goodsname);
            dest.writeString(this.goodstype);
            dest.writeValue(this.retailprice);
            dest.writeValue(this.goodsqty);
            dest.writeValue(this.saleqtyof3);
            dest.writeValue(this.saleqtyof6);
            dest.writeValue(this.vardesclassno);
            dest.writeValue(this.memberprice);
            dest.writeString(this.goodsunit);
            dest.writeString(this.productedarea);
            dest.writeString(this.factoryname);
            dest.writeString(this.wholepack);
            dest.writeString(this.status);
            dest.writeValue(this.warehouseprice);
            dest.writeValue(this.warehouseqty);
            dest.writeValue(this.storestandardqty);
            dest.writeValue(this.saleqty);
            dest.writeString(this.image);
        }

        /**
         * Refills an existing instance from a Parcel positioned at the start of a ListDTO record,
         * overwriting every field. It repeats the constructor's read sequence and must be kept
         * identical to it. CREATOR does not call it, so it runs only when code invokes it
         * directly.
         */
        public void readFromParcel(Parcel source) {
            // readValue returns the boxed value, or null if null was written. If the stream were
            // out of step and held a Double tag here, the cast to Integer would throw a
            // ClassCastException.
            this.placepointid = (Integer) source.readValue(Integer.class.getClassLoader());
            this.goodsid = (Integer) source.readValue(Integer.class.getClassLoader());
            this.goodsno = source.readString();
            this.goodsname = source.readString();
            this.goodstype = source.readString();
            this.retailprice = (Double) source.readValue(Double.class.getClassLoader());
            this.goodsqty = (Integer) source.readValue(Integer.class.getClassLoader());
            this.saleqtyof3 = (Integer) source.readValue(Integer.class.getClassLoader());
            this.saleqtyof6 = (Integer) source.readValue(Integer.class.getClassLoader());
            this.vardesclassno = (Integer) source.readValue(Integer.class.getClassLoader());
            this.memberprice = (Double) source.readValue(Double.class.getClassLoader());
            this.goodsunit = source.readString();
            this.productedarea = source.readString();
            this.factoryname = source.readString();
            this.wholepack = source.readString();
            this.status = source.readString();
            this.warehouseprice = (Double) source.readValue(Double.class.getClassLoader());
            this.warehouseqty = (Integer) source.readValue(Integer.class.getClassLoader());
            this.storestandardqty = (Integer) source.readValue(Integer.class.getClassLoader());
            this.saleqty = (Integer) source.readValue(Integer.class.getClassLoader());
            this.image = source.readString();
        }

        /**
         * Leaves every field null until the setters are called.
         */
        public ListDTO() {
        }

        /**
         * Used by CREATOR and reads the record in the same order writeToParcel wrote it. For
         * example, a row with goodsid null and goodsno "A1" is written as a null tag followed by
         * the string. Reading restores goodsid as null and goodsno as "A1".
         */
        protected ListDTO(Parcel in) {
            this.placepointid = (Integer) in.readValue(Integer.class.getClassLoader());
            this.goodsid = (Integer) in.readValue(Integer.class.getClassLoader());
            this.goodsno = in.readString();
            this.goodsname = in.readString();
            this.goodstype = in.readString();
            this.retailprice = (Double) in.readValue(Double.class.getClassLoader());
            this.goodsqty = (Integer) in.readValue(Integer.class.getClassLoader());
            this.saleqtyof3 = (Integer) in.readValue(Integer.class.getClassLoader());
            this.saleqtyof6 = (Integer) in.readValue(Integer.class.getClassLoader());
            this.vardesclassno = (Integer) in.readValue(Integer.class.getClassLoader());
            this.memberprice = (Double) in.readValue(Double.class.getClassLoader());
            this.goodsunit = in.readString();
            this.productedarea = in.readString();
            this.factoryname = in.readString();
            this.wholepack = in.readString();
            this.status = in.readString();
            this.warehouseprice = (Double) in.readValue(Double.class.getClassLoader());
            this.warehouseqty = (Integer) in.readValue(Integer.class.getClassLoader());
            this.storestandardqty = (Integer) in.readValue(Integer.class.getClassLoader());
            this.saleqty = (Integer) in.readValue(Integer.class.getClassLoader());
            this.image = in.readString();
        }

        /**
         * Android finds this through the class name stored by writeList and the ListDTO class
         * loader passed to readList in FixedGoodsBean. It must be public static final and named
         * CREATOR for that lookup to succeed.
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order next, total, totalVardesclassno, pageSize, list, pageNum, totalGoodsno.
     * writeList writes the element count, then each ListDTO through writeValue, which for a
     * Parcelable records its class name followed by that row's own writeToParcel output. A null
     * list is written as a count of -1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.next);
        dest.writeValue(this.total);
        dest.writeValue(this.totalVardesclassno);
        dest.writeValue(this.pageSize);
        dest.writeList(this.list);
        dest.writeValue(this.pageNum);
        dest.writeValue(this.totalGoodsno);
    }

    /**
     * Overwrites all fields from a Parcel positioned at the start of a FixedGoodsBean record,
     * mirroring the constructor's read order. The list is replaced by a fresh ArrayList before
     * readList appends into it, so rows from an earlier list are not kept. A list that was null
     * when written comes back as this empty ArrayList rather than null.
     */
    public void readFromParcel(Parcel source) {
        this.next = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.total = (Integer) source.readValue(Integer.class.getClassLoader());
        this.totalVardesclassno = (Integer) source.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) source.readValue(Integer.class.getClassLoader());
        this.list = new ArrayList<ListDTO>();
        // The ListDTO class loader lets the Parcel resolve each stored class name and reach
        // ListDTO.CREATOR. With a loader that cannot see ListDTO, reading the list fails.
        source.readList(this.list, ListDTO.class.getClassLoader());
        this.pageNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.totalGoodsno = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public FixedGoodsBean() {
    }

    /**
     * Reached through CREATOR.createFromParcel. It uses the same sequence as readFromParcel, so a
     * change to one read order must be copied to the other and to writeToParcel.
     */
    protected FixedGoodsBean(Parcel in) {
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
     * Android calls this when unmarshalling a FixedGoodsBean from a Parcel; createFromParcel
     * delegates to the protected Parcel constructor, and newArray returns a typed array with null
     * entries.
     */
    public static final Parcelable.Creator<FixedGoodsBean> CREATOR = new Parcelable.Creator<FixedGoodsBean>() {
        @Override
        public FixedGoodsBean createFromParcel(Parcel source) {
            return new FixedGoodsBean(source);
        }

        @Override
        public FixedGoodsBean[] newArray(int size) {
            return new FixedGoodsBean[size];
        }
    };
}
