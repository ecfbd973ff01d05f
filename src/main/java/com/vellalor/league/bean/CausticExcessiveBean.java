/*
 * Carries one page of ListDTO rows together with the paging values next, total, pageSize and
 * pageNum, and lets both levels travel through an Android Parcel. The outer writeToParcel writes
 * its boxed values and the row list in a fixed order, and writeList hands each row to
 * ListDTO.writeToParcel. Reading goes back through the Parcel constructors or readFromParcel,
 * which must consume values in that same order. Position is the only contract between writer and
 * readers, so adding, removing or moving a field has to be done in the writer and in every reader
 * at once.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CausticExcessiveBean implements Parcelable {

    /**
     * Boxed rather than primitive, so each paging value can be null; writeValue and readValue
     * carry that null across a Parcel instead of turning it into 0 or false.
     */
    private Boolean next;
    private Integer total;
    private Integer pageSize;
    /**
     * Set and returned by reference with no copy, so changes made through getList show in this
     * bean and in what writeToParcel sends.
     */
    private List<ListDTO> list;
    private Integer pageNum;

    public List<ListDTO> getList() {
        return list;
    }

    public Boolean getNext() {
        return next;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getTotal() {
        return total;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }



    /**
     * One row of the page. Its 13 fields are written in declaration order, using writeString for
     * text and writeValue for the boxed Long, Integer and Double fields, so a null number survives
     * the round trip instead of becoming 0.
     */
    public static class ListDTO implements Parcelable{

        private String store;
        private String doctype;
        private Long adjdate;
        private String item;
        private String itemdesc;
        private String lot;
        private String itemspec;
        private Integer qty;
        private Double nrcost;
        private Double nramount;
        private String image;
        private String adjdateText;
        private String storeno;

        public Long getAdjdate() {
            return adjdate;
        }

        public String getAdjdateText() {
            return adjdateText;
        }

        public String getDoctype() {
            return doctype;
        }

        public String getImage() {
            return image;
        }

        public String getItem() {
            return item;
        }

        public String getItemdesc() {
            return itemdesc;
        }

        public String getItemspec() {
            return itemspec;
        }

        public String getLot() {
            return lot;
        }

        public Double getNramount() {
            return nramount;
        }

        public Double getNrcost() {
            return nrcost;
        }

        public Integer getQty() {
            return qty;
        }

        public String getStore() {
            return store;
        }

        public String getStoreno() {
            return storeno;
        }

        public void setAdjdate(Long adjdate) {
            this.adjdate = adjdate;
        }

        public void setAdjdateText(String adjdateText) {
            this.adjdateText = adjdateText;
        }

        public void setDoctype(String doctype) {
            this.doctype = doctype;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public void setItemdesc(String itemdesc) {
            this.itemdesc = itemdesc;
        }

        public void setItemspec(String itemspec) {
            this.itemspec = itemspec;
        }

        public void setLot(String lot) {
            this.lot = lot;
        }

        public void setNramount(Double nramount) {
            this.nramount = nramount;
        }

        public void setNrcost(Double nrcost) {
            this.nrcost = nrcost;
        }

        public void setQty(Integer qty) {
            this.qty = qty;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public void setStoreno(String storeno) {
            this.storeno = storeno;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these 13 writes is the wire format: readFromParcel and the Parcel
            // constructor read back in the same order, and a mismatch puts values into the wrong
            // fields.
            dest.writeString(this.store);
            dest.writeString(this.doctype);
            // writeValue writes a type tag before the value, so adjdate read back with readValue
            // is either a Long or null, which is what the reader's cast expects.
            dest.writeValue(this.adjdate);
            dest.writeString(this.item);
            dest.writeString(this.itemdesc);
            dest.writeString(this.lot);
            dest.writeString(this.itemspec);
            dest.writeValue(this.qty);
            dest.writeValue(this.nrcost);
            dest.writeValue(this.nramount);
            dest.writeString(this.image);
            dest.writeString(this.adjdateText);
            dest.writeString(this.storeno);
        }

        /**
         * Refills an existing row from a Parcel with the same steps as the Parcel constructor, so
         * a change to one must be copied to the other.
         */
        public void readFromParcel(Parcel source) {
            this.store = source.readString();
            this.doctype = source.readString();
            this.adjdate = (Long) source.readValue(Long.class.getClassLoader());
            this.item = source.readString();
            this.itemdesc = source.readString();
            this.lot = source.readString();
            this.itemspec = source.readString();
            this.qty = (Integer) source.readValue(Integer.class.getClassLoader());
            this.nrcost = (Double) source.readValue(Double.class.getClassLoader());
            this.nramount = (Double) source.readValue(Double.class.getClassLoader());
            this.image = source.readString();
            this.adjdateText = source.readString();
            this.storeno = source.readString();
        }

        public ListDTO() {
        }

        /**
         * Used by CREATOR; the Parcel must be positioned at the start of a row written by
         * writeToParcel.
         */
        protected ListDTO(Parcel in) {
            this.store = in.readString();
            this.doctype = in.readString();
            this.adjdate = (Long) in.readValue(Long.class.getClassLoader());
            this.item = in.readString();
            this.itemdesc = in.readString();
            this.lot = in.readString();
            this.itemspec = in.readString();
            this.qty = (Integer) in.readValue(Integer.class.getClassLoader());
            this.nrcost = (Double) in.readValue(Double.class.getClassLoader());
            this.nramount = (Double) in.readValue(Double.class.getClassLoader());
            this.image = in.readString();
            this.adjdateText = in.readString();
            this.storeno = in.readString();
        }

        /**
         * Used when the outer readList meets a ListDTO entry; createFromParcel builds the row and
         * newArray only allocates an array of nulls of the given size.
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

    public CausticExcessiveBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes next, total, pageSize, the row list, then pageNum, so readers must take the list
        // before pageNum. For a page of two rows, writeList writes the count 2 followed by each
        // row, tagged with its class and then its own fields.
        dest.writeValue(this.next);
        dest.writeValue(this.total);
        dest.writeValue(this.pageSize);
        dest.writeList(this.list);
        dest.writeValue(this.pageNum);
    }

    /**
     * Replaces list with a new ArrayList before filling it, so a list obtained earlier from
     * getList is no longer the one this bean holds; after reading, list is never null.
     */
    public void readFromParcel(Parcel source) {
        this.next = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.total = (Integer) source.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) source.readValue(Integer.class.getClassLoader());
        this.list = new ArrayList<ListDTO>();
        // ListDTO's class loader lets readList find ListDTO.CREATOR for each entry.
        source.readList(this.list, ListDTO.class.getClassLoader());
        this.pageNum = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Same reads as readFromParcel in the same order; CREATOR uses it to build fresh instances.
     */
    protected CausticExcessiveBean(Parcel in) {
        this.next = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.total = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.list = new ArrayList<ListDTO>();
        in.readList(this.list, ListDTO.class.getClassLoader());
        this.pageNum = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<CausticExcessiveBean> CREATOR = new Parcelable.Creator<CausticExcessiveBean>() {
        @Override
        public CausticExcessiveBean createFromParcel(Parcel source) {
            return new CausticExcessiveBean(source);
        }

        @Override
        public CausticExcessiveBean[] newArray(int size) {
            return new CausticExcessiveBean[size];
        }
    };
}
