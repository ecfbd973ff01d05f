/*
 * Holds one page of goods search results and moves it through an Android Parcel. The paging values
 * are boxed and written with writeValue, which stores a type tag before each value, so a field
 * that was never set comes back as null instead of zero or false. The result list is written with
 * writeList, which hands each ListDTO to its own writeToParcel, and is rebuilt through
 * ListDTO.CREATOR. Writer, Parcel constructor and readFromParcel share one field order that must
 * be kept in step.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodBean implements Parcelable {

    /**
     * Boxed types keep null distinct from false and zero; unboxing a null getter result into a
     * primitive throws NullPointerException.
     */
    private Boolean next;
    private Integer total;
    private Integer pageSize;
    /**
     * Null until set. After any Parcel read it is a non-null, possibly empty ArrayList, because
     * readList adds nothing for the -1 count writeList uses for null.
     */
    private List<ListDTO> list;
    private Integer pageNum;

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

    /**
     * Zero since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order on the wire is next, total, pageSize, list, pageNum. Each writeValue puts a type
        // tag first, so a mismatched read fails at the cast: reading next where total was written
        // gives an Integer, and the Boolean cast throws ClassCastException.
        dest.writeValue(this.next);
        dest.writeValue(this.total);
        dest.writeValue(this.pageSize);
        // The list sits between pageSize and pageNum, so pageNum is read only after every ListDTO
        // has been rebuilt.
        dest.writeList(this.list);
        dest.writeValue(this.pageNum);
    }

    /**
     * Refills an existing instance with the same reads and casts as the Parcel constructor,
     * replacing the list with a new one.
     */
    public void readFromParcel(Parcel source) {
        // readValue decodes boxed numbers and booleans from their type tag; the class loader
        // passed matters only for Parcelable or Serializable values.
        this.next = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.total = (Integer) source.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) source.readValue(Integer.class.getClassLoader());
        this.list = new ArrayList<ListDTO>();
        // readList uses ListDTO's class loader to resolve the class name stored with each element
        // and reach ListDTO.CREATOR.
        source.readList(this.list, ListDTO.class.getClassLoader());
        this.pageNum = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public SearchGoodBean() {
    }

    /**
     * Called through CREATOR; it must read in exactly the writer's order.
     */
    protected SearchGoodBean(Parcel in) {
        this.next = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.total = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.list = new ArrayList<ListDTO>();
        in.readList(this.list, ListDTO.class.getClassLoader());
        this.pageNum = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this field by name to rebuild the bean from a Parcel, so its name and
     * modifiers must not change.
     */
    public static final Creator<SearchGoodBean> CREATOR = new Creator<SearchGoodBean>() {
        @Override
        public SearchGoodBean createFromParcel(Parcel source) {
            return new SearchGoodBean(source);
        }

        @Override
        public SearchGoodBean[] newArray(int size) {
            // Array with every slot null, sized for Parcel array reads.
            return new SearchGoodBean[size];
        }
    };

    /**
     * One search hit. Numeric fields are boxed so a missing value stays null through a Parcel
     * round trip, while retailprice and the other text fields are plain Strings.
     */
    public static class ListDTO implements Parcelable {

        private Integer placepointid;
        private Integer goodsid;
        private String goodsno;
        private String goodsname;
        private String goodstype;
        private String goodsunit;
        /**
         * memberprice is a Double while retailprice is a String, so the two prices go through
         * different Parcel calls and cannot be swapped in the read order.
         */
        private Double memberprice;
        private String retailprice;
        private String pushclass;
        private String productedarea;
        private String factoryname;
        private String preorder;
        private String wholepack;
        private String status;
        private Integer goodsqty;
        private Integer warehouseqty;
        private Double warehouseprice;
        private String store;
        private String image;
        private Integer saleqty;
        private Integer inTransitGoodsQty;
        private Integer storestandardqty;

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

        public String getGoodsunit() {
            return goodsunit;
        }

        public void setGoodsunit(String goodsunit) {
            this.goodsunit = goodsunit;
        }

        public Double getMemberprice() {
            return memberprice;
        }

        public void setMemberprice(Double memberprice) {
            this.memberprice = memberprice;
        }

        public String getRetailprice() {
            return retailprice;
        }

        public void setRetailprice(String retailprice) {
            this.retailprice = retailprice;
        }

        public String getPushclass() {
            return pushclass;
        }

        public void setPushclass(String pushclass) {
            this.pushclass = pushclass;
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

        public String getPreorder() {
            return preorder;
        }

        public void setPreorder(String preorder) {
            this.preorder = preorder;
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

        public Integer getGoodsqty() {
            return goodsqty;
        }

        public void setGoodsqty(Integer goodsqty) {
            this.goodsqty = goodsqty;
        }

        public Integer getWarehouseqty() {
            return warehouseqty;
        }

        public void setWarehouseqty(Integer warehouseqty) {
            this.warehouseqty = warehouseqty;
        }

        public Double getWarehouseprice() {
            return warehouseprice;
        }

        public void setWarehouseprice(Double warehouseprice) {
            this.warehouseprice = warehouseprice;
        }

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public Integer getSaleqty() {
            return saleqty;
        }

        public void setSaleqty(Integer saleqty) {
            this.saleqty = saleqty;
        }

        public Integer getInTransitGoodsQty() {
            return inTransitGoodsQty;
        }

        public void setInTransitGoodsQty(Integer inTransitGoodsQty) {
            this.inTransitGoodsQty = inTransitGoodsQty;
        }

        public Integer getStorestandardqty() {
            return storestandardqty;
        }

        public void setStorestandardqty(Integer storestandardqty) {
            this.storestandardqty = storestandardqty;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Wire order matches declaration order, 22 fields in all. Boxed fields use writeValue
            // and Strings use writeString. For example, goodsqty null and warehouseqty 5 come back
            // as null and 5, whereas int fields could not hold the null.
            dest.writeValue(this.placepointid);
            dest.writeValue(this.goodsid);
            dest.writeString(this.goodsno);
            dest.writeString(this.goodsname);
            dest.writeString(this.goodstype);
            dest.writeString(this.goodsunit);
            // memberprice goes through writeValue, so its read must use readValue with a Double
            // cast, not readDouble.
            dest.writeValue(this.memberprice);
            dest.writeString(this.retailprice);
            dest.writeString(this.pushclass);
            dest.writeString(this.productedarea);
            dest.writeString(this.factoryname);
            dest.writeString(this.preorder);
            dest.writeString(this.wholepack);
            dest.writeString(this.status);
            dest.writeValue(this.goodsqty);
            dest.writeValue(this.warehouseqty);
            // warehouseprice is a Double written with writeValue and read back with a Double cast.
            // Changing it to a String would need writeString and readString at this same position
            // in all three places.
            dest.writeValue(this.warehouseprice);
            dest.writeString(this.store);
            dest.writeString(this.image);
            dest.writeValue(this.saleqty);
            dest.writeValue(this.inTransitGoodsQty);
            dest.writeValue(this.storestandardqty);
        }

        /**
         * Overwrites every field of an existing ListDTO in the writer's order; a boxed field
         * written as null is set back to null.
         */
        public void readFromParcel(Parcel source) {
            this.placepointid = (Integer) source.readValue(Integer.class.getClassLoader());
            this.goodsid = (Integer) source.readValue(Integer.class.getClassLoader());
            this.goodsno = source.readString();
            this.goodsname = source.readString();
            this.goodstype = source.readString();
            this.goodsunit = source.readString();
            this.memberprice = (Double) source.readValue(Double.class.getClassLoader());
            this.retailprice = source.readString();
            this.pushclass = source.readString();
            this.productedarea = source.readString();
            this.factoryname = source.readString();
            this.preorder = source.readString();
            this.wholepack = source.readString();
            this.status = source.readString();
            this.goodsqty = (Integer) source.readValue(Integer.class.getClassLoader());
            this.warehouseqty = (Integer) source.readValue(Integer.class.getClassLoader());
            this.warehouseprice = (Double) source.readValue(Double.class.getClassLoader());
            this.store = source.readString();
            this.image = source.readString();
            this.saleqty = (Integer) source.readValue(Integer.class.getClassLoader());
            this.inTransitGoodsQty = (Integer) source.readValue(Integer.class.getClassLoader());
            this.storestandardqty = (Integer) source.readValue(Integer.class.getClassLoader());
        }

        public ListDTO() {
        }

        /**
         * Parcel constructor used by CREATOR. Each readValue cast must match the type written at
         * that position; otherwise values land in the wrong fields or the read fails.
         */
        protected ListDTO(Parcel in) {
            this.placepointid = (Integer) in.readValue(Integer.class.getClassLoader());
            this.goodsid = (Integer) in.readValue(Integer.class.getClassLoader());
            this.goodsno = in.readString();
            this.goodsname = in.readString();
            this.goodstype = in.readString();
            this.goodsunit = in.readString();
            this.memberprice = (Double) in.readValue(Double.class.getClassLoader());
            this.retailprice = in.readString();
            this.pushclass = in.readString();
            this.productedarea = in.readString();
            this.factoryname = in.readString();
            this.preorder = in.readString();
            this.wholepack = in.readString();
            this.status = in.readString();
            this.goodsqty = (Integer) in.readValue(Integer.class.getClassLoader());
            this.warehouseqty = (Integer) in.readValue(Integer.class.getClassLoader());
            this.warehouseprice = (Double) in.readValue(Double.class.getClassLoader());
            this.store = in.readString();
            this.image = in.readString();
            this.saleqty = (Integer) in.readValue(Integer.class.getClassLoader());
            this.inTransitGoodsQty = (Integer) in.readValue(Integer.class.getClassLoader());
            this.storestandardqty = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        /**
         * Rebuilds each ListDTO that readList reaches through its stored class name.
         */
        public static final Creator<ListDTO> CREATOR = new Creator<ListDTO>() {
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
}
