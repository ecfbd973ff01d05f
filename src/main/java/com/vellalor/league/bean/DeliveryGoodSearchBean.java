/*
 * Holds the result of a goods search: one list of ListDTO rows, filled from JSON by fastjson and
 * passed between Android components as a Parcelable. The outer class writes its list with
 * writeList. writeList records each row's class name and then calls that row's own writeToParcel.
 * On read, ListDTO.CREATOR is found through ListDTO's class loader. Each of the two types has
 * three matching paths: writeToParcel, the Parcel constructor used by CREATOR, and readFromParcel,
 * which refills an existing instance. All three must visit fields in the same order, because a
 * parcel stores values by position and not by name.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description   配送出库搜索的bean
 */
public class DeliveryGoodSearchBean implements Parcelable {


    /**
     * fastjson binds this field to the JSON key "List", with a capital L, instead of to the field
     * name.
     */
    @JSONField(name = "List")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Nothing here holds a file descriptor, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the list as one value: a count, then each element tagged with its class name. A null
     * list writes a count of -1 and no elements.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(this.list);
    }

    /**
     * Refills this instance from a parcel laid out by writeToParcel and replaces any earlier list.
     * A new ArrayList is made first because readList appends to the list it is given. A list
     * written as null (count -1) therefore comes back empty, not null.
     */
    public void readFromParcel(Parcel source) {
        this.list = new ArrayList<ListDTO>();
        source.readList(this.list, ListDTO.class.getClassLoader());
    }

    public DeliveryGoodSearchBean() {
    }

    /**
     * Used by CREATOR; it reads the same layout as readFromParcel, so the two must be changed
     * together.
     */
    protected DeliveryGoodSearchBean(Parcel in) {
        this.list = new ArrayList<ListDTO>();
        in.readList(this.list, ListDTO.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild single instances and arrays when
     * unparceling.
     */
    public static final Parcelable.Creator<DeliveryGoodSearchBean> CREATOR = new Parcelable.Creator<DeliveryGoodSearchBean>() {
        @Override
        public DeliveryGoodSearchBean createFromParcel(Parcel source) {
            return new DeliveryGoodSearchBean(source);
        }

        @Override
        public DeliveryGoodSearchBean[] newArray(int size) {
            return new DeliveryGoodSearchBean[size];
        }
    };

    /**
     * One row of the search result. Strings are written with writeString and the boxed numbers
     * with writeValue, which stores a type tag before each value so that null survives the round
     * trip. For example, a null qty is written as the null tag and read back as null, and the
     * (Integer) cast of null succeeds.
     */
    public static class ListDTO implements Parcelable {


        private String fromorgcode;
        private String docnum;
        private String lineid;
        private String goodscode;
        private String goodsdesc;
        private String suppname;
        private String goodsspec;                  //规格
        private Integer qty;                       //数量
        private Double nrcost;                     //未税价
        private Double nrtaxcost;                  //含税成本价
        private Double nrexamount;                 //成本额
        private Double nrouttaxamt;                //税额
        private Double nrinctamount;               //含税额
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

        /**
         * The field order here sets the parcel layout: seven strings, then qty and the five Double
         * amounts, then productedarea and image. A new field must be added at the same position in
         * readFromParcel and in the Parcel constructor; otherwise every later value is read into
         * the wrong field.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.fromorgcode);
            parcel.writeString(this.docnum);
            parcel.writeString(this.lineid);
            parcel.writeString(this.goodscode);
            parcel.writeString(this.goodsdesc);
            parcel.writeString(this.suppname);
            parcel.writeString(this.goodsspec);
            parcel.writeValue(this.qty);
            parcel.writeValue(this.nrcost);
            parcel.writeValue(this.nrtaxcost);
            parcel.writeValue(this.nrexamount);
            parcel.writeValue(this.nrouttaxamt);
            parcel.writeValue(this.nrinctamount);
            parcel.writeString(this.productedarea);
            parcel.writeString(this.image);
        }

        /**
         * Refills this row in place, in exactly the order writeToParcel used.
         */
        public void readFromParcel(Parcel source) {
            this.fromorgcode = source.readString();
            this.docnum = source.readString();
            this.lineid = source.readString();
            this.goodscode = source.readString();
            this.goodsdesc = source.readString();
            this.suppname = source.readString();
            this.goodsspec = source.readString();
            // The cast relies on writeValue having stored an Integer or null at this position.
            // Reading from a misaligned position returns a different type and throws
            // ClassCastException.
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
         * Used by CREATOR; it follows readFromParcel step for step.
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * readList finds this through ListDTO's class loader when it rebuilds the outer list.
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
