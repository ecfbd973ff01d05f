/*
 * Holds one row of a store statistics report for either a year or a month. Gson fills the fields
 * from the JSON keys named in each @SerializedName, and the class adds a display form of the
 * period plus Parcelable support so a row can be passed between Android components. The numbers
 * come in three groups: the period's own figures, the com-prefixed set and the per-prefixed daily
 * averages. Each number is boxed, so a missing key stays null instead of turning into zero.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, each
 * after the superclass's data.
 */
package com.vellalor.league.bean.report;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.util.DateTimeUtils;

/**
 * Both parcel directions call the CostConfigBean side first (super.writeToParcel, then super(in)),
 * so the superclass's data always comes before this class's fields in a parcel. Any change to what
 * the superclass writes shifts every read made here.
 */
public class MonthYearStatBean extends CostConfigBean {

    /**
     * storeName : string # 店名.
     * useday : string # 年 YYYY, 月 YYYY-MM.
     * ratioId : Long # 比例配置id.
     * <p>
     * traffic : double # 客流.
     * retall : double # 零售额.
     * gpall : double # 毛利额.
     * gpallPercent : double # 毛利占比 (%).
     * nramount : double # 主营业务利润.
     * ticketDiscountAmount : double # 账面建议优惠额.
     * requestGoodsAmount : double # 已请求商品金额.
     * costAmount : double # 已录入成本金额.
     * totalPayment : double # 调拨付款金额.
     * profit : double # 毛利润(预估).
     * <p>
     * comTraffic : double # 周期客流.
     * comRetall : double # 周期零售.
     * comGpall : double # 周期毛利.
     * comGpallPercent : double # 周期毛利占比(%).
     * comNramount : double # 周期主营业务利润.
     * comTicketDiscountAmount : double # 周期告警平台建议优惠额.
     * comRequestGoodsAmount : double # 已请求商品金额.
     * comShopRent : double # 周期销售进场费.
     * comtWaterPowerCost : double # 周期水电费.
     * comPersonnelCost : double # 周期行政人事成本.
     * comIncidentalsCost : double # 周期杂项费用.
     * comTotalPayment : double # 周期调拨付款额.
     * comProfit : double # 毛利润(实际).
     * <p>
     * perTraffic : double # 日均客流.
     * perGpall : double # 日均毛利.
     * perGpallPercent : double # 日均毛利占比(%).
     * perNramount : double # 日均主营业务利润.
     * perRetall : double # 日均零售额.
     * perTicketDiscountAmount : double # 日均告警平台建议优惠额.
     * perRequestGoodsAmount : double # 已请求商品日均金额.
     * perCostAmount : double # 日均商品成本.
     * perShopRent : double # 日均销售进场费.
     * perWaterPowerCost : double # 日均水电费.
     * perpPersonnelCost : double # 日均行政人事成本.
     * perIncidentalsCost : double # 日均杂项费用.
     * perTotalPayment : double # 日均调拨付款额.
     * perProfit : double # 日均毛利润.
     */

    @SerializedName("storeName")
    private String storeName;

    /**
     * Period key. getUsedayCn tells a month from a year only by whether this text contains a
     * hyphen.
     */
    @SerializedName("useday")
    private String useday;

    /**
     * The only Long field. It is parceled with writeLong/readLong, not with the double calls used
     * for every other number.
     */
    @SerializedName("ratioId")
    private Long ratioId;

    /**
     * First of the ten period figures, traffic through profit. They are written and read in that
     * declared order.
     */
    @SerializedName("traffic")
    private Double traffic;

    @SerializedName("retall")
    private Double retall;

    @SerializedName("gpall")
    private Double gpall;

    @SerializedName("gpallPercent")
    private Double gpallPercent;

    @SerializedName("nramount")
    private Double nramount;

    @SerializedName("ticketDiscountAmount")
    private Double ticketDiscountAmount;

    @SerializedName("requestGoodsAmount")
    private Double requestGoodsAmount;

    @SerializedName("costAmount")
    private Double costAmount;

    @SerializedName("totalPayment")
    private Double totalPayment;

    @SerializedName("profit")
    private Double profit;

    /**
     * First of the fourteen com-prefixed figures, comTraffic through comProfit.
     */
    @SerializedName("comTraffic")
    private Double comTraffic;

    @SerializedName("comRetall")
    private Double comRetall;

    @SerializedName("comGpall")
    private Double comGpall;

    @SerializedName("comGpallPercent")
    private Double comGpallPercent;

    @SerializedName("comNramount")
    private Double comNramount;

    @SerializedName("comTicketDiscountAmount")
    private Double comTicketDiscountAmount;

    @SerializedName("comRequestGoodsAmount")
    private Double comRequestGoodsAmount;

    /**
     * Sits between comRequestGoodsAmount and comShopRent in both parcel methods. Moving it in one
     * method alone would misalign every later field.
     */
    @SerializedName("comCostAmount")
    private Double comCostAmount;

    @SerializedName("comShopRent")
    private Double comShopRent;

    /**
     * The JSON key is spelled with a "t" after "com", and the getter and setter copy that
     * spelling. Renaming the Java field is harmless, but the annotation string must keep matching
     * the key the server sends, or the value arrives as null.
     */
    @SerializedName("comtWaterPowerCost")
    private Double comtWaterPowerCost;

    @SerializedName("comPersonnelCost")
    private Double comPersonnelCost;

    @SerializedName("comIncidentalsCost")
    private Double comIncidentalsCost;

    @SerializedName("comTotalPayment")
    private Double comTotalPayment;

    @SerializedName("comProfit")
    private Double comProfit;

    /**
     * First of the fourteen per-prefixed daily figures, perTraffic through perProfit.
     */
    @SerializedName("perTraffic")
    private Double perTraffic;

    @SerializedName("perGpall")
    private Double perGpall;

    @SerializedName("perGpallPercent")
    private Double perGpallPercent;

    @SerializedName("perNramount")
    private Double perNramount;

    @SerializedName("perRetall")
    private Double perRetall;

    @SerializedName("perTicketDiscountAmount")
    private Double perTicketDiscountAmount;

    @SerializedName("perRequestGoodsAmount")
    private Double perRequestGoodsAmount;

    @SerializedName("perCostAmount")
    private Double perCostAmount;

    @SerializedName("perShopRent")
    private Double perShopRent;

    @SerializedName("perWaterPowerCost")
    private Double perWaterPowerCost;

    /**
     * The key starts with "perp". As with comtWaterPowerCost, the annotation string must match the
     * incoming JSON exactly.
     */
    @SerializedName("perpPersonnelCost")
    private Double perpPersonnelCost;

    @SerializedName("perIncidentalsCost")
    private Double perIncidentalsCost;

    @SerializedName("perTotalPayment")
    private Double perTotalPayment;

    @SerializedName("perProfit")
    private Double perProfit;

    /**
     * Creates an instance with every field of this class null. Gson uses a no-argument constructor
     * when one exists, so JSON keys that are absent leave those nulls in place.
     */
    public MonthYearStatBean() {}

    /**
     * Each getter returns the stored boxed value as is, with no default. Code that unboxes must
     * check for null first: for example, `double d = getComCostAmount();` throws
     * NullPointerException when the JSON had no comCostAmount key.
     */
    public Double getComCostAmount() {
        return comCostAmount;
    }

    public Double getComGpall() {
        return comGpall;
    }

    public Double getComGpallPercent() {
        return comGpallPercent;
    }

    public Double getComIncidentalsCost() {
        return comIncidentalsCost;
    }

    public Double getComNramount() {
        return comNramount;
    }

    public Double getComPersonnelCost() {
        return comPersonnelCost;
    }

    public Double getComProfit() {
        return comProfit;
    }

    public Double getComRequestGoodsAmount() {
        return comRequestGoodsAmount;
    }

    public Double getComRetall() {
        return comRetall;
    }

    public Double getComShopRent() {
        return comShopRent;
    }

    public Double getComTicketDiscountAmount() {
        return comTicketDiscountAmount;
    }

    public Double getComTotalPayment() {
        return comTotalPayment;
    }

    public Double getComTraffic() {
        return comTraffic;
    }

    /**
     * The accessor name copies the field's spelling, so renaming one means updating its callers
     * too.
     */
    public Double getComtWaterPowerCost() {
        return comtWaterPowerCost;
    }

    public Double getCostAmount() {
        return costAmount;
    }

    public Double getGpall() {
        return gpall;
    }

    public Double getGpallPercent() {
        return gpallPercent;
    }

    public Double getNramount() {
        return nramount;
    }

    public Double getPerCostAmount() {
        return perCostAmount;
    }

    public Double getPerGpall() {
        return perGpall;
    }

    public Double getPerGpallPercent() {
        return perGpallPercent;
    }

    public Double getPerIncidentalsCost() {
        return perIncidentalsCost;
    }

    public Double getPerNramount() {
        return perNramount;
    }

    public Double getPerProfit() {
        return perProfit;
    }

    public Double getPerRequestGoodsAmount() {
        return perRequestGoodsAmount;
    }

    public Double getPerRetall() {
        return perRetall;
    }

    public Double getPerShopRent() {
        return perShopRent;
    }

    public Double getPerTicketDiscountAmount() {
        return perTicketDiscountAmount;
    }

    public Double getPerTotalPayment() {
        return perTotalPayment;
    }

    public Double getPerTraffic() {
        return perTraffic;
    }

    public Double getPerWaterPowerCost() {
        return perWaterPowerCost;
    }

    public Double getPerpPersonnelCost() {
        return perpPersonnelCost;
    }

    public Double getProfit() {
        return profit;
    }

    /**
     * May be null when no ratio id came with the row. Parceling keeps that null apart from any
     * real id.
     */
    public Long getRatioId() {
        return ratioId;
    }

    public Double getRequestGoodsAmount() {
        return requestGoodsAmount;
    }

    public Double getRetall() {
        return retall;
    }

    public String getStoreName() {
        return storeName;
    }

    public Double getTicketDiscountAmount() {
        return ticketDiscountAmount;
    }

    public Double getTotalPayment() {
        return totalPayment;
    }

    public Double getTraffic() {
        return traffic;
    }

    /**
     * Raw period text as received, with no formatting. getUsedayCn builds the display form from
     * it.
     */
    public String getUseday() {
        return useday;
    }

    /**
     * 月份进行特殊处理
     *
     * @return YYYY-MM -> YYYY年M月, YYYY -> YYYY年
     */
    public String getUsedayCn() {
        // Reads through the getter, so a subclass that overrides getUseday also controls this
        // formatting.
        String useday = getUseday();
        // Null and empty both return an empty string, so callers of this method never get null
        // from this branch.
        if (TextUtils.isEmpty(useday)) return "";
        // Any hyphen selects the month path. The text is parsed with pattern yyyy-MM and rebuilt
        // as yyyy年M月, where the single M drops a leading zero, so a month part "07" comes out as
        // "7月". What comes back for text that does not parse depends on DateTimeUtils.convertDate.
        if (useday.contains("-"))
            return DateTimeUtils.convertDate(useday, "yyyy-MM", "yyyy年M月");
        // Anything without a hyphen is treated as a year and gets 年 appended unchanged. A
        // four-digit year YYYY becomes "YYYY年", and other hyphen-free text is suffixed the same
        // way without any check.
        return useday.concat("年");
    }

    /**
     * Setters store the value without checks. Passing null is allowed and is carried through a
     * parcel as null.
     */
    public void setComCostAmount(Double comCostAmount) {
        this.comCostAmount = comCostAmount;
    }

    public void setComGpall(Double comGpall) {
        this.comGpall = comGpall;
    }

    public void setComGpallPercent(Double comGpallPercent) {
        this.comGpallPercent = comGpallPercent;
    }

    public void setComIncidentalsCost(Double comIncidentalsCost) {
        this.comIncidentalsCost = comIncidentalsCost;
    }

    public void setComNramount(Double comNramount) {
        this.comNramount = comNramount;
    }

    public void setComPersonnelCost(Double comPersonnelCost) {
        this.comPersonnelCost = comPersonnelCost;
    }

    public void setComProfit(Double comProfit) {
        this.comProfit = comProfit;
    }

    public void setComRequestGoodsAmount(Double comRequestGoodsAmount) {
        this.comRequestGoodsAmount = comRequestGoodsAmount;
    }

    public void setComRetall(Double comRetall) {
        this.comRetall = comRetall;
    }

    public void setComShopRent(Double comShopRent) {
        this.comShopRent = comShopRent;
    }

    public void setComTicketDiscountAmount(Double comTicketDiscountAmount) {
        this.comTicketDiscountAmount = comTicketDiscountAmount;
    }

    public void setComTotalPayment(Double comTotalPayment) {
        this.comTotalPayment = comTotalPayment;
    }

    public void setComTraffic(Double comTraffic) {
        this.comTraffic = comTraffic;
    }

    public void setComtWaterPowerCost(Double comtWaterPowerCost) {
        this.comtWaterPowerCost = comtWaterPowerCost;
    }

    public void setCostAmount(Double costAmount) {
        this.costAmount = costAmount;
    }

    public void setGpall(Double gpall) {
        this.gpall = gpall;
    }

    public void setGpallPercent(Double gpallPercent) {
        this.gpallPercent = gpallPercent;
    }

    public void setNramount(Double nramount) {
        this.nramount = nramount;
    }

    public void setPerCostAmount(Double perCostAmount) {
        this.perCostAmount = perCostAmount;
    }

    public void setPerGpall(Double perGpall) {
        this.perGpall = perGpall;
    }

    public void setPerGpallPercent(Double perGpallPercent) {
        this.perGpallPercent = perGpallPercent;
    }

    public void setPerIncidentalsCost(Double perIncidentalsCost) {
        this.perIncidentalsCost = perIncidentalsCost;
    }

    public void setPerNramount(Double perNramount) {
        this.perNramount = perNramount;
    }

    public void setPerProfit(Double perProfit) {
        this.perProfit = perProfit;
    }

    public void setPerRequestGoodsAmount(Double perRequestGoodsAmount) {
        this.perRequestGoodsAmount = perRequestGoodsAmount;
    }

    public void setPerRetall(Double perRetall) {
        this.perRetall = perRetall;
    }

    public void setPerShopRent(Double perShopRent) {
        this.perShopRent = perShopRent;
    }

    public void setPerTicketDiscountAmount(Double perTicketDiscountAmount) {
        this.perTicketDiscountAmount = perTicketDiscountAmount;
    }

    public void setPerTotalPayment(Double perTotalPayment) {
        this.perTotalPayment = perTotalPayment;
    }

    public void setPerTraffic(Double perTraffic) {
        this.perTraffic = perTraffic;
    }

    public void setPerWaterPowerCost(Double perWaterPowerCost) {
        this.perWaterPowerCost = perWaterPowerCost;
    }

    public void setPerpPersonnelCost(Double perpPersonnelCost) {
        this.perpPersonnelCost = perpPersonnelCost;
    }

    public void setProfit(Double profit) {
        this.profit = profit;
    }

    public void setRatioId(Long ratioId) {
        this.ratioId = ratioId;
    }

    public void setRequestGoodsAmount(Double requestGoodsAmount) {
        this.requestGoodsAmount = requestGoodsAmount;
    }

    public void setRetall(Double retall) {
        this.retall = retall;
    }

    /**
     * storeName and useday may be set to null, and Parcel.writeString/readString carry null
     * through, so these two need no marker byte.
     */
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTicketDiscountAmount(Double ticketDiscountAmount) {
        this.ticketDiscountAmount = ticketDiscountAmount;
    }

    public void setTotalPayment(Double totalPayment) {
        this.totalPayment = totalPayment;
    }

    public void setTraffic(Double traffic) {
        this.traffic = traffic;
    }

    public void setUseday(String useday) {
        this.useday = useday;
    }

    /**
     * Writes storeName and useday as strings, then one marker byte for each of the 39 nullable
     * numbers (ratioId plus 38 Doubles). A number follows its marker only when the marker is 1.
     * The Parcel constructor below must read back in exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must run first, because the constructor calls super(in) before reading anything of its
        // own. Calling it later would make the reader take this class's bytes as the superclass's
        // data.
        super.writeToParcel(dest, flags);
        // Strings are written directly, since Parcel.writeString encodes null itself.
        dest.writeString(this.storeName);
        dest.writeString(this.useday);
        // Marker 0 means null and nothing more is written. Marker 1 is followed by the long value.
        // Writing the long without a marker would give an unboxing NullPointerException when
        // ratioId is null.
        if (this.ratioId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.ratioId);
        }
        // The same 0/1 marker pattern repeats for each Double field. Example: traffic null writes
        // only marker 0; traffic 12.5 writes marker 1 and then 12.5.
        if (this.traffic == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.traffic);
        }
        if (this.retall == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.retall);
        }
        if (this.gpall == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.gpall);
        }
        if (this.gpallPercent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.gpallPercent);
        }
        if (this.nramount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.nramount);
        }
        if (this.ticketDiscountAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.ticketDiscountAmount);
        }
        if (this.requestGoodsAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.requestGoodsAmount);
        }
        if (this.costAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.costAmount);
        }
        if (this.totalPayment == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalPayment);
        }
        if (this.profit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.profit);
        }
        // The com group starts here, in the same order as the field declarations and as the
        // constructor's reads.
        if (this.comTraffic == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.comTraffic);
        }
        if (this.comRetall == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.comRetall);
        }
        if (this.comGpall == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.comGpall);
        }
        if (this.comGpallPercent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.comGpallPercent);
        }
        if (this.comNramount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.comNramount);
        }
        if (this.comTicketDiscountAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.comTicketDiscountAmount);
        }
        if (this.comRequestGoodsAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.comRequestGoodsAmount);
        }
        // comCostAmount is written here, right after comRequestGoodsAmount. The constructor reads
        // it at the matching position.
        if (this.comCostAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.comCostAmount);
        }
        if (this.comShopRent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.comShopRent);
        }
        if (this.comtWaterPowerCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.comtWaterPowerCost);
        }
        if (this.comPersonnelCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.comPersonnelCost);
        }
        if (this.comIncidentalsCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.comIncidentalsCost);
        }
        if (this.comTotalPayment == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.comTotalPayment);
        }
        if (this.comProfit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.comProfit);
        }
        // The per group starts here. perGpall and perNramount come before perRetall, the same
        // order the constructor uses.
        if (this.perTraffic == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.perTraffic);
        }
        if (this.perGpall == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.perGpall);
        }
        if (this.perGpallPercent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.perGpallPercent);
        }
        if (this.perNramount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.perNramount);
        }
        if (this.perRetall == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.perRetall);
        }
        if (this.perTicketDiscountAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.perTicketDiscountAmount);
        }
        if (this.perRequestGoodsAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.perRequestGoodsAmount);
        }
        if (this.perCostAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.perCostAmount);
        }
        if (this.perShopRent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.perShopRent);
        }
        if (this.perWaterPowerCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.perWaterPowerCost);
        }
        if (this.perpPersonnelCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.perpPersonnelCost);
        }
        if (this.perIncidentalsCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.perIncidentalsCost);
        }
        if (this.perTotalPayment == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.perTotalPayment);
        }
        // Last value written. Anything added to this class must be appended here and at the end of
        // the constructor to keep both sides aligned.
        if (this.perProfit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.perProfit);
        }
    }

    /**
     * Rebuilds an instance by reading in the order writeToParcel wrote. It is protected, so
     * outside code creates instances from a parcel through CREATOR.
     */
    protected MonthYearStatBean(Parcel in) {
        // Consumes the superclass's share of the parcel before this class reads its own fields,
        // matching the super.writeToParcel call made first when writing.
        super(in);
        // readString returns null where writeString was given null, so a missing store name comes
        // back as null.
        this.storeName = in.readString();
        this.useday = in.readString();
        // A marker of 0 sets null and skips the value read. Any other marker reads the next long.
        // Example: for a null ratioId, one marker is read and the next read is already traffic's
        // marker.
        if (in.readByte() == 0) {
            this.ratioId = null;
        } else {
            this.ratioId = in.readLong();
        }
        // Each Double below uses the same pattern. Reading a value when the writer wrote only a
        // marker would shift every later field, so the marker checks must stay in step with
        // writeToParcel.
        if (in.readByte() == 0) {
            this.traffic = null;
        } else {
            this.traffic = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.retall = null;
        } else {
            this.retall = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.gpall = null;
        } else {
            this.gpall = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.gpallPercent = null;
        } else {
            this.gpallPercent = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.nramount = null;
        } else {
            this.nramount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.ticketDiscountAmount = null;
        } else {
            this.ticketDiscountAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.requestGoodsAmount = null;
        } else {
            this.requestGoodsAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.costAmount = null;
        } else {
            this.costAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.totalPayment = null;
        } else {
            this.totalPayment = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.profit = null;
        } else {
            this.profit = in.readDouble();
        }
        // The com group is read from here, starting with comTraffic, the same point where
        // writeToParcel starts it.
        if (in.readByte() == 0) {
            this.comTraffic = null;
        } else {
            this.comTraffic = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.comRetall = null;
        } else {
            this.comRetall = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.comGpall = null;
        } else {
            this.comGpall = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.comGpallPercent = null;
        } else {
            this.comGpallPercent = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.comNramount = null;
        } else {
            this.comNramount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.comTicketDiscountAmount = null;
        } else {
            this.comTicketDiscountAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.comRequestGoodsAmount = null;
        } else {
            this.comRequestGoodsAmount = in.readDouble();
        }
        // Reads comCostAmount at the same place writeToParcel writes it, between
        // comRequestGoodsAmount and comShopRent.
        if (in.readByte() == 0) {
            this.comCostAmount = null;
        } else {
            this.comCostAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.comShopRent = null;
        } else {
            this.comShopRent = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.comtWaterPowerCost = null;
        } else {
            this.comtWaterPowerCost = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.comPersonnelCost = null;
        } else {
            this.comPersonnelCost = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.comIncidentalsCost = null;
        } else {
            this.comIncidentalsCost = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.comTotalPayment = null;
        } else {
            this.comTotalPayment = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.comProfit = null;
        } else {
            this.comProfit = in.readDouble();
        }
        // The per group is read from here, in the writer's order: perTraffic, perGpall,
        // perGpallPercent, perNramount, then perRetall.
        if (in.readByte() == 0) {
            this.perTraffic = null;
        } else {
            this.perTraffic = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.perGpall = null;
        } else {
            this.perGpall = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.perGpallPercent = null;
        } else {
            this.perGpallPercent = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.perNramount = null;
        } else {
            this.perNramount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.perRetall = null;
        } else {
            this.perRetall = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.perTicketDiscountAmount = null;
        } else {
            this.perTicketDiscountAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.perRequestGoodsAmount = null;
        } else {
            this.perRequestGoodsAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.perCostAmount = null;
        } else {
            this.perCostAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.perShopRent = null;
        } else {
            this.perShopRent = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.perWaterPowerCost = null;
        } else {
            this.perWaterPowerCost = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.perpPersonnelCost = null;
        } else {
            this.perpPersonnelCost = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.perIncidentalsCost = null;
        } else {
            this.perIncidentalsCost = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.perTotalPayment = null;
        } else {
            this.perTotalPayment = in.readDouble();
        }
        // Last read. It pairs with the perProfit write at the end of writeToParcel.
        if (in.readByte() == 0) {
            this.perProfit = null;
        } else {
            this.perProfit = in.readDouble();
        }
    }

    /**
     * Returns 0, the value used when the written data includes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects, so its
     * name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<MonthYearStatBean> CREATOR = new Parcelable.Creator<MonthYearStatBean>() {
        @Override
        public MonthYearStatBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads the superclass's data first and
            // then this class's fields.
            return new MonthYearStatBean(source);
        }

        @Override
        public MonthYearStatBean[] newArray(int size) {
            // Only allocates the array, and every slot starts null. The framework fills the slots
            // when it unparcels arrays of this type.
            return new MonthYearStatBean[size];
        }
    };
}
