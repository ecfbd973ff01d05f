/*
 * Holds one page of results (a next flag, counts and a list of line items), where each item
 * carries string descriptors, an Integer quantity and five Double amounts. Both the page and its
 * items implement Parcelable. The page writes its list with writeList, which parcels each item
 * through the item's own writeToParcel, and reads it back using the item class loader. Every
 * numeric field is a boxed type, so writeValue and readValue are used to keep null distinct from
 * zero. Each class has both a Parcel constructor and a readFromParcel method, and both repeat the
 * same read order.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SpendListBean implements Parcelable {

    /**
     * next : false
     * total : 0
     * pageSize : 0
     * list : [{"fromorgcode":"","docnum":"","lineid":"","goodscode":"","goodsdesc":"","suppname":"","goodsspec":"","qty":0,"nrcost":0,"nrtaxcost":0,"nrexamount":0,"nrouttaxamt":0,"nrinctamount":0,"productedarea":"","image":""}]
     * pageNum : 0
     */

    private Boolean next;
    /**
     * These are boxed, so an unset value stays null rather than becoming 0. Unboxing a null getter
     * result into an int throws NullPointerException.
     */
    private Integer total;
    private Integer pageSize;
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

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean.
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each value. This lets null round-trip as null and lets
        // readValue rebuild a Boolean or Integer without being told the type.
        dest.writeValue(this.next);
        dest.writeValue(this.total);
        dest.writeValue(this.pageSize);
        // writeList stores the element count and then each element. Because ListDTO is Parcelable,
        // each element is stored with its class name followed by its own writeToParcel output.
        dest.writeList(this.list);
        dest.writeValue(this.pageNum);
    }

    /**
     * Refills an existing instance with the same steps as the Parcel constructor. Both must stay
     * in step with writeToParcel: next, total, pageSize, list, pageNum.
     */
    public void readFromParcel(Parcel source) {
        this.next = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.total = (Integer) source.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) source.readValue(Integer.class.getClassLoader());
        // A fresh list is made because readList appends into the list it is given. A null list
        // written by writeList comes back here as an empty list, not null.
        this.list = new ArrayList<ListDTO>();
        // The ListDTO class loader lets readList resolve the class names stored for each item.
        source.readList(this.list, ListDTO.class.getClassLoader());
        this.pageNum = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public SpendListBean() {
    }

    /**
     * Called by CREATOR. If any read were moved out of the writeToParcel order, every later value
     * would be read from the wrong position, and the casts would fail or give wrong data.
     */
    protected SpendListBean(Parcel in) {
        this.next = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.total = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.list = new ArrayList<ListDTO>();
        in.readList(this.list, ListDTO.class.getClassLoader());
        this.pageNum = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * readValue and readParcelable locate this field by the name CREATOR when rebuilding a
     * SpendListBean.
     */
    public static final Parcelable.Creator<SpendListBean> CREATOR = new Parcelable.Creator<SpendListBean>() {
        @Override
        public SpendListBean createFromParcel(Parcel source) {
            return new SpendListBean(source);
        }

        @Override
        public SpendListBean[] newArray(int size) {
            return new SpendListBean[size];
        }
    };



    /**
     * One line item with fifteen fields: nine strings, one Integer and five Doubles. It is
     * parcelled on its own and inside SpendListBean's list.
     */
    public static class ListDTO implements Parcelable {
        /**
         * fromorgcode :
         * docnum :
         * lineid :
         * goodscode :
         * goodsdesc :
         * suppname :
         * goodsspec :
         * qty : 0
         * nrcost : 0.0
         * nrtaxcost : 0.0
         * nrexamount : 0.0
         * nrouttaxamt : 0.0
         * nrinctamount : 0.0
         * productedarea :
         * image :
         */

        private String fromorgcode;
        private String docnum;
        private String lineid;
        private String goodscode;
        private String goodsdesc;
        private String suppname;
        private String goodsspec;
        /**
         * The quantity and the five amounts are boxed, so a missing value stays null. Callers
         * unboxing them into int or double get a NullPointerException on null.
         */
        private Integer qty;
        private Double nrcost;
        private Double nrtaxcost;
        private Double nrexamount;
        private Double nrouttaxamt;
        private Double nrinctamount;
        private String productedarea;
        private String image;

        public String getFromorgcode() {
            return fromorgcode;
        }

        public void setFromorgcode(String fromorgcode) {
            this.fromorgcode = fromorgcode;
        }

        public String getDocnum() {
            return docnum;
        }

        public void setDocnum(String docnum) {
            this.docnum = docnum;
        }

        public String getLineid() {
            return lineid;
        }

        public void setLineid(String lineid) {
            this.lineid = lineid;
        }

        public String getGoodscode() {
            return goodscode;
        }

        public void setGoodscode(String goodscode) {
            this.goodscode = goodscode;
        }

        public String getGoodsdesc() {
            return goodsdesc;
        }

        public void setGoodsdesc(String goodsdesc) {
            this.goodsdesc = goodsdesc;
        }

        public String getSuppname() {
            return suppname;
        }

        public void setSuppname(String suppname) {
            this.suppname = suppname;
        }

        public String getGoodsspec() {
            return goodsspec;
        }

        public void setGoodsspec(String goodsspec) {
            this.goodsspec = goodsspec;
        }

        public Integer getQty() {
            return qty;
        }

        public void setQty(Integer qty) {
            this.qty = qty;
        }

        public Double getNrcost() {
            return nrcost;
        }

        public void setNrcost(Double nrcost) {
            this.nrcost = nrcost;
        }

        public Double getNrtaxcost() {
            return nrtaxcost;
        }

        public void setNrtaxcost(Double nrtaxcost) {
            this.nrtaxcost = nrtaxcost;
        }

        public Double getNrexamount() {
            return nrexamount;
        }

        public void setNrexamount(Double nrexamount) {
            this.nrexamount = nrexamount;
        }

        public Double getNrouttaxamt() {
            return nrouttaxamt;
        }

        public void setNrouttaxamt(Double nrouttaxamt) {
            this.nrouttaxamt = nrouttaxamt;
        }

        public Double getNrinctamount() {
            return nrinctamount;
        }

        public void setNrinctamount(Double nrinctamount) {
            this.nrinctamount = nrinctamount;
        }

        public String getProductedarea() {
            return productedarea;
        }

        public void setProductedarea(String productedarea) {
            this.productedarea = productedarea;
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is seven strings, then the Integer and five Doubles through writeValue, then
            // two more strings. Both read paths below follow exactly this sequence.
            dest.writeString(this.fromorgcode);
            dest.writeString(this.docnum);
            dest.writeString(this.lineid);
            dest.writeString(this.goodscode);
            dest.writeString(this.goodsdesc);
            dest.writeString(this.suppname);
            dest.writeString(this.goodsspec);
            // With writeValue, a null qty reads back as null while qty 0 reads back as Integer 0,
            // so the two cases stay distinguishable after parcelling.
            dest.writeValue(this.qty);
            dest.writeValue(this.nrcost);
            dest.writeValue(this.nrtaxcost);
            dest.writeValue(this.nrexamount);
            dest.writeValue(this.nrouttaxamt);
            dest.writeValue(this.nrinctamount);
            dest.writeString(this.productedarea);
            dest.writeString(this.image);
        }

        /**
         * Same reads as the Parcel constructor, applied to an existing instance. Keep the two
         * identical when changing fields.
         */
        public void readFromParcel(Parcel source) {
            this.fromorgcode = source.readString();
            this.docnum = source.readString();
            this.lineid = source.readString();
            this.goodscode = source.readString();
            this.goodsdesc = source.readString();
            this.suppname = source.readString();
            this.goodsspec = source.readString();
            // Each cast relies on readValue returning the type written at this position. A
            // reordered write would surface here as a ClassCastException.
            this.qty = (Integer) source.readValue(Integer.class.getClassLoader());
            this.nrcost = (Double) source.readValue(Double.class.getClassLoader());
            this.nrtaxcost = (Double) source.readValue(Double.class.getClassLoader());
            this.nrexamount = (Double) source.readValue(Double.class.getClassLoader());
            this.nrouttaxamt = (Double) source.readValue(Double.class.getClassLoader());
            this.nrinctamount = (Double) source.readValue(Double.class.getClassLoader());
            this.productedarea = source.readString();
            this.image = source.readString();
        }

        public ListDTO() {
        }

        /**
         * Used by CREATOR when SpendListBean's readList rebuilds each element.
         */
        protected ListDTO(Parcel in) {
            this.fromorgcode = in.readString();
            this.docnum = in.readString();
            this.lineid = in.readString();
            this.goodscode = in.readString();
            this.goodsdesc = in.readString();
            this.suppname = in.readString();
            this.goodsspec = in.readString();
            this.qty = (Integer) in.readValue(Integer.class.getClassLoader());
            this.nrcost = (Double) in.readValue(Double.class.getClassLoader());
            this.nrtaxcost = (Double) in.readValue(Double.class.getClassLoader());
            this.nrexamount = (Double) in.readValue(Double.class.getClassLoader());
            this.nrouttaxamt = (Double) in.readValue(Double.class.getClassLoader());
            this.nrinctamount = (Double) in.readValue(Double.class.getClassLoader());
            this.productedarea = in.readString();
            this.image = in.readString();
        }

        /**
         * readList resolves each element through this CREATOR, found by reflection with the
         * ListDTO class loader.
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
}
