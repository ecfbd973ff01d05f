/*
 * Holds one goods line record (codes, descriptions, supplier, quantity, cost and amount figures,
 * an image reference and a display flag) and lets Android pass it between components as a
 * Parcelable. The getters and setters are plain field access. The only logic is in writeToParcel
 * and the Parcel constructor, which must read fields back in exactly the order they were written.
 * The framework calls the CREATOR field to rebuild single instances and arrays from a Parcel.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodItemOld implements Parcelable {

    private String fromorgcode;
    private String docnum;
    private String lineid;
    private String goodscode;
    private String goodsdesc;
    private String suppname;
    private String goodsspec;
    /**
     * qty and the five Double fields below are boxed and may be null, so the parcel code writes a
     * presence byte before each of them instead of writing the value directly.
     */
    private Integer qty;
    private Double nrcost;
    private Double nrtaxcost;
    private Double nrexamount;
    private Double nrouttaxamt;
    private Double nrinctamount;
    private String productedarea;
    private String image;
    /**
     * Not part of the record's data. It defaults to false and travels through the Parcel as a
     * single byte, so the flag survives when the object is recreated.
     */
    private boolean showTip = false;

    public String getDocnum() {
        return docnum;
    }

    public String getFromorgcode() {
        return fromorgcode;
    }

    public String getGoodscode() {
        return goodscode;
    }

    public String getGoodsdesc() {
        return goodsdesc;
    }

    public String getGoodsspec() {
        return goodsspec;
    }

    public String getImage() {
        return image;
    }

    public String getLineid() {
        return lineid;
    }

    public Double getNrcost() {
        return nrcost;
    }

    public Double getNrexamount() {
        return nrexamount;
    }

    public Double getNrinctamount() {
        return nrinctamount;
    }

    public Double getNrouttaxamt() {
        return nrouttaxamt;
    }

    public Double getNrtaxcost() {
        return nrtaxcost;
    }

    public String getProductedarea() {
        return productedarea;
    }

    public Integer getQty() {
        return qty;
    }

    public String getSuppname() {
        return suppname;
    }

    public void setDocnum(String docnum) {
        this.docnum = docnum;
    }

    public void setFromorgcode(String fromorgcode) {
        this.fromorgcode = fromorgcode;
    }

    public void setGoodscode(String goodscode) {
        this.goodscode = goodscode;
    }

    public void setGoodsdesc(String goodsdesc) {
        this.goodsdesc = goodsdesc;
    }

    public void setGoodsspec(String goodsspec) {
        this.goodsspec = goodsspec;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLineid(String lineid) {
        this.lineid = lineid;
    }

    public void setNrcost(Double nrcost) {
        this.nrcost = nrcost;
    }

    public void setNrexamount(Double nrexamount) {
        this.nrexamount = nrexamount;
    }

    public void setNrinctamount(Double nrinctamount) {
        this.nrinctamount = nrinctamount;
    }

    public void setNrouttaxamt(Double nrouttaxamt) {
        this.nrouttaxamt = nrouttaxamt;
    }

    public void setNrtaxcost(Double nrtaxcost) {
        this.nrtaxcost = nrtaxcost;
    }

    public void setProductedarea(String productedarea) {
        this.productedarea = productedarea;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public void setSuppname(String suppname) {
        this.suppname = suppname;
    }

    public boolean isShowTip() {
        return showTip;
    }

    public void setShowTip(boolean showTip) {
        this.showTip = showTip;
    }

    /**
     * Leaves every field null except showTip, which stays false; the setters fill in the record
     * afterwards.
     */
    public GoodItemOld() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The seven strings go first, in this fixed order, and the Parcel constructor reads them
        // back in the same order. Any reordering or new field here must be mirrored there, or
        // every later value is misread.
        dest.writeString(this.fromorgcode);
        dest.writeString(this.docnum);
        dest.writeString(this.lineid);
        dest.writeString(this.goodscode);
        dest.writeString(this.goodsdesc);
        dest.writeString(this.suppname);
        dest.writeString(this.goodsspec);
        // Each nullable number is written as a flag byte, 0 for null or 1 followed by the value.
        // For example, a null qty writes only 0, while a qty of 5 writes 1 and then the int 5, so
        // the reader knows whether an int follows.
        if (this.qty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.qty);
        }
        if (this.nrcost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.nrcost);
        }
        if (this.nrtaxcost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.nrtaxcost);
        }
        if (this.nrexamount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.nrexamount);
        }
        if (this.nrouttaxamt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.nrouttaxamt);
        }
        if (this.nrinctamount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.nrinctamount);
        }
        dest.writeString(this.productedarea);
        dest.writeString(this.image);
        // The boolean is stored as byte 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.showTip ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. It is
     * protected and reached through CREATOR.
     */
    protected GoodItemOld(Parcel in) {
        this.fromorgcode = in.readString();
        this.docnum = in.readString();
        this.lineid = in.readString();
        this.goodscode = in.readString();
        this.goodsdesc = in.readString();
        this.suppname = in.readString();
        this.goodsspec = in.readString();
        // A flag byte of 0 means the value was null and no number follows. Any other byte means an
        // int (or a double in the later blocks) follows and is read next, which keeps the stream
        // aligned for the next field.
        if (in.readByte() == 0) {
            this.qty = null;
        } else {
            this.qty = in.readInt();
        }
        if (in.readByte() == 0) {
            this.nrcost = null;
        } else {
            this.nrcost = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.nrtaxcost = null;
        } else {
            this.nrtaxcost = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.nrexamount = null;
        } else {
            this.nrexamount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.nrouttaxamt = null;
        } else {
            this.nrouttaxamt = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.nrinctamount = null;
        } else {
            this.nrinctamount = in.readDouble();
        }
        this.productedarea = in.readString();
        this.image = in.readString();
        this.showTip = in.readByte() != 0;
    }

    /**
     * Android uses this to recreate a GoodItemOld from a Parcel and to allocate typed arrays;
     * newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<GoodItemOld> CREATOR = new Parcelable.Creator<GoodItemOld>() {
        @Override
        public GoodItemOld createFromParcel(Parcel source) {
            return new GoodItemOld(source);
        }

        @Override
        public GoodItemOld[] newArray(int size) {
            return new GoodItemOld[size];
        }
    };
}
