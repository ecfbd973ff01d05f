/*
 * Transaction line item built on BaseItemNode, holding store, goods, quantity, price, money and
 * discount data, mostly in boxed types so that absent values stay null. writeToParcel first lets
 * the superclass write its part, then writes its own fields. The parcel constructor reads them in
 * the same order after super(in). Each boxed number is preceded by a presence byte, strings go
 * through writeString, and the public transaction and isLast fields are not parceled.
 */
package com.vellalor.league.bean.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.vellalor.league.bean.node.BaseItemNode;
import com.google.gson.annotations.SerializedName;

public class TransactionNode extends BaseItemNode implements Cloneable {

    private Long useday;
    private String rsaid;
    private String longstoreno;
    private String storeno;
    private String rsadtlid;
    private String goodsno;
    private String goodsname;
    private String goodstype;
    private Integer goodsqty;
    private Double useprice;
    private Double realmoney;
    private Double gpall;
    private Long credate;
    private String image;
    private Integer presentflag;
    private Double totalLine;
    private String channel;
    private Integer discountSign;//1:折扣2:代金券3赠送兑换券全网营销
    private Double rebateAmount;//优惠图片内文案金额
    /**
     * Gson fills rebateDesc from the JSON key discount, while the unannotated fields map by their
     * own names.
     */
    @SerializedName("discount")
    private String rebateDesc;//优惠图片内文案
    /**
     * Back-reference to the owning TransactionRootNode, assigned from outside. It is neither
     * written nor read by the parcel code, so a node rebuilt from a parcel has it null.
     */
    public TransactionRootNode transaction;
    /**
     * Also left out of the parcel, so it reads back as false and must be reassigned after
     * unparceling.
     */
    public boolean isLast;

    @NonNull
    @Override
    public Object clone() {
        // Returns whatever super.clone() yields, cast to TransactionNode. If that throws
        // CloneNotSupportedException, the trace is printed and null is returned, so callers should
        // be ready for null.
        TransactionNode cloneNode = null;
        try {
            cloneNode = (TransactionNode) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloneNode;
    }


    public String getChannel() {
        return channel;
    }

    public Long getCredate() {
        return credate;
    }

    public Integer getDiscountSign() {
        return discountSign;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public String getGoodsno() {
        return goodsno;
    }

    public Integer getGoodsqty() {
        return goodsqty;
    }

    public String getGoodstype() {
        return goodstype;
    }

    public Double getGpall() {
        return gpall;
    }

    public String getImage() {
        return image;
    }

    public String getLongstoreno() {
        return longstoreno;
    }

    public Integer getPresentflag() {
        return presentflag;
    }

    public Double getRealmoney() {
        return realmoney;
    }

    public Double getRebateAmount() {
        return rebateAmount;
    }

    public String getRebateDesc() {
        return rebateDesc;
    }

    public String getRsadtlid() {
        return rsadtlid;
    }

    public String getRsaid() {
        return rsaid;
    }

    public String getStoreno() {
        return storeno;
    }

    public Double getTotalLine() {
        return totalLine;
    }

    public Long getUseday() {
        return useday;
    }

    public Double getUseprice() {
        return useprice;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCredate(Long credate) {
        this.credate = credate;
    }

    public void setDiscountSign(Integer discountSign) {
        this.discountSign = discountSign;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public void setGoodsno(String goodsno) {
        this.goodsno = goodsno;
    }

    public void setGoodsqty(Integer goodsqty) {
        this.goodsqty = goodsqty;
    }

    public void setGoodstype(String goodstype) {
        this.goodstype = goodstype;
    }

    public void setGpall(Double gpall) {
        this.gpall = gpall;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLongstoreno(String longstoreno) {
        this.longstoreno = longstoreno;
    }

    public void setPresentflag(Integer presentflag) {
        this.presentflag = presentflag;
    }

    public void setRealmoney(Double realmoney) {
        this.realmoney = realmoney;
    }

    public void setRebateAmount(Double rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public void setRebateDesc(String rebateDesc) {
        this.rebateDesc = rebateDesc;
    }

    public void setRsadtlid(String rsadtlid) {
        this.rsadtlid = rsadtlid;
    }

    public void setRsaid(String rsaid) {
        this.rsaid = rsaid;
    }

    public void setStoreno(String storeno) {
        this.storeno = storeno;
    }

    public void setTotalLine(Double totalLine) {
        this.totalLine = totalLine;
    }

    public void setUseday(Long useday) {
        this.useday = useday;
    }

    public void setUseprice(Double useprice) {
        this.useprice = useprice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass must write first, because the parcel constructor calls super(in) before
        // reading any field of this class.
        super.writeToParcel(dest, flags);
        // Each boxed number below follows one pattern: a 0x00 byte alone stands for null, or 0x01
        // is followed by the value. This way null survives the round trip instead of becoming 0.
        if (this.useday == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(this.useday);
        }
        dest.writeString(this.rsaid);
        dest.writeString(this.longstoreno);
        dest.writeString(this.storeno);
        dest.writeString(this.rsadtlid);
        dest.writeString(this.goodsno);
        dest.writeString(this.goodsname);
        dest.writeString(this.goodstype);
        // For a goodsqty of 3 this writes 0x01 then the int 3, and the reader sees 0x01 and
        // restores 3. A null writes only 0x00, and the reader moves straight on to useprice.
        if (this.goodsqty == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.goodsqty);
        }
        if (this.useprice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.useprice);
        }
        if (this.realmoney == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.realmoney);
        }
        if (this.gpall == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.gpall);
        }
        if (this.credate == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(this.credate);
        }
        // image, channel and rebateDesc are strings and carry no presence byte, because
        // writeString already handles null.
        dest.writeString(this.image);
        if (this.presentflag == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.presentflag);
        }
        if (this.totalLine == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.totalLine);
        }
        dest.writeString(this.channel);
        if (this.discountSign == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.discountSign);
        }
        if (this.rebateAmount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.rebateAmount);
        }
        // rebateDesc is the last value written. A new field belongs after it here and after its
        // read in the constructor, unless both methods are changed at the same point.
        dest.writeString(this.rebateDesc);
    }

    /**
     * No-argument constructor; it leaves every boxed field null and isLast false.
     */
    public TransactionNode() {
    }

    /**
     * Mirrors writeToParcel field by field after super(in). A skipped or extra presence byte would
     * shift every later value.
     */
    protected TransactionNode(Parcel in) {
        super(in);
        // 0x00 means the writer stored null and no long follows; any other byte means a long
        // follows.
        if (in.readByte() == 0x00) {
            this.useday = null;
        } else {
            this.useday = in.readLong();
        }
        this.rsaid = in.readString();
        this.longstoreno = in.readString();
        this.storeno = in.readString();
        this.rsadtlid = in.readString();
        this.goodsno = in.readString();
        this.goodsname = in.readString();
        this.goodstype = in.readString();
        if (in.readByte() == 0x00) {
            this.goodsqty = null;
        } else {
            this.goodsqty = in.readInt();
        }
        if (in.readByte() == 0x00) {
            this.useprice = null;
        } else {
            this.useprice = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            this.realmoney = null;
        } else {
            this.realmoney = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            this.gpall = null;
        } else {
            this.gpall = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            this.credate = null;
        } else {
            this.credate = in.readLong();
        }
        this.image = in.readString();
        if (in.readByte() == 0x00) {
            this.presentflag = null;
        } else {
            this.presentflag = in.readInt();
        }
        if (in.readByte() == 0x00) {
            this.totalLine = null;
        } else {
            this.totalLine = in.readDouble();
        }
        this.channel = in.readString();
        if (in.readByte() == 0x00) {
            this.discountSign = null;
        } else {
            this.discountSign = in.readInt();
        }
        if (in.readByte() == 0x00) {
            this.rebateAmount = null;
        } else {
            this.rebateAmount = in.readDouble();
        }
        this.rebateDesc = in.readString();
    }

    /**
     * Returns 0 because none of the parceled values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Own CREATOR, so that createTypedArrayList and readParcelable build TransactionNode instances
     * rather than the base type; SalesList passes this one to createTypedArrayList.
     */
    public static final Parcelable.Creator<TransactionNode> CREATOR = new Parcelable.Creator<TransactionNode>() {
        @Override
        public TransactionNode createFromParcel(Parcel source) {
            return new TransactionNode(source);
        }

        @Override
        public TransactionNode[] newArray(int size) {
            return new TransactionNode[size];
        }
    };
}
