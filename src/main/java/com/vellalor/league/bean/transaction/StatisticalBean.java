/*
 * Parcelable model of a retail statistics summary: a day-type label plus one nested
 * ZxVRetailAbclassQueryBean carrying match counters, daily amounts and monthly totals. The outer
 * bean parcels the nested one with writeParcelable, then writes the dayType string, and reads them
 * back in that order. The nested bean writes its nineteen fields positionally: seven ints, two
 * strings, six doubles, then four strings. Both sides depend on matching write and read order,
 * since the parcel holds values only.
 */
package com.vellalor.league.bean.transaction;

import android.os.Parcel;
import android.os.Parcelable;

public class StatisticalBean implements Parcelable {


    /**
     * zxVRetailAbclassQuery : {"aretDif":12,"zyretDif":-22,"nrretDif":24,"vipcardcountDif":15,"trafficDif":0,"retallDif":81,"priceDif":4,"classAList":"零售收入:4330.19","classBList":"零售收入:330.56","retall":4660.75,"otoretall":0,"gpall":21667.09,"giftcost":0,"traffic":964,"cashcoupon":0,"gpallSum":"69947","giftcostSum":"208","trafficSum":"4797","cashcouponSum":"2800"}
     * dayType : YESTERDAY
     */

    private ZxVRetailAbclassQueryBean zxVRetailAbclassQuery;
    /**
     * dayType is a free string, as in the sample above; nothing here checks it against a fixed set
     * of values.
     */
    private String dayType;

    public String getDayType() {
        return dayType;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    public ZxVRetailAbclassQueryBean getZxVRetailAbclassQuery() {
        return zxVRetailAbclassQuery;
    }

    public void setZxVRetailAbclassQuery(ZxVRetailAbclassQueryBean zxVRetailAbclassQuery) {
        this.zxVRetailAbclassQuery = zxVRetailAbclassQuery;
    }

    /**
     * Nested and static, so it can be built and unparceled without an outer instance. Its own
     * CREATOR is what readParcelable in the outer constructor resolves.
     */
    public static class ZxVRetailAbclassQueryBean implements Parcelable {
        /**
         * aretDif : 12
         * zyretDif : -22
         * nrretDif : 24
         * vipcardcountDif : 15
         * trafficDif : 0
         * retallDif : 81
         * priceDif : 4
         * classAList : 零售收入:4330.19
         * classBList : 零售收入:330.56
         * retall : 4660.75
         * otoretall : 0.0
         * gpall : 21667.09
         * giftcost : 0.0
         * traffic : 964.0
         * cashcoupon : 0.0
         * gpallSum : 69947
         * giftcostSum : 208
         * trafficSum : 4797
         * cashcouponSum : 2800
         */

        private int aretDif;//天佑零售单数匹配
        /**
         * The Dif counters are ints and may be negative, as the sample's -22 shows. They are
         * parceled with writeInt and no presence flag, so an unset counter is 0, never null.
         */
        private int zyretDif;//中药销单数匹配
        private int nrretDif;//能融销售单数匹配
        private int vipcardcountDif;//新增会员
        private int trafficDif;//客流匹配
        private int retallDif;//日销售额匹配
        private int priceDif;//客单价匹配
        /**
         * classAList and classBList are single strings despite their names, holding
         * label-and-amount text as in the sample rather than a list.
         */
        private String classAList;//电子券
        private String classBList;//日销Tips
        /**
         * The daily amounts are primitive doubles, so a missing value reads as 0.0 rather than
         * null. traffic is also a double, though the sample shows whole counts such as 964.
         */
        private double retall;//零售收入
        private double otoretall;//o2o收入
        private double gpall;//利润
        private double giftcost;//赠品成本
        private double traffic;//客流
        private double cashcoupon;//兑换券
        /**
         * The monthly figures are kept as strings, unlike their daily double counterparts. Callers
         * that need arithmetic must parse them and handle null or non-numeric text themselves.
         */
        private String gpallSum;//月均利润
        private String giftcostSum;//月均赠品成本
        private String trafficSum;//月客流
        private String cashcouponSum;//月均兑换券


        public int getAretDif() {
            return aretDif;
        }

        public void setAretDif(int aretDif) {
            this.aretDif = aretDif;
        }

        public int getZyretDif() {
            return zyretDif;
        }

        public void setZyretDif(int zyretDif) {
            this.zyretDif = zyretDif;
        }

        public int getNrretDif() {
            return nrretDif;
        }

        public void setNrretDif(int nrretDif) {
            this.nrretDif = nrretDif;
        }

        public int getVipcardcountDif() {
            return vipcardcountDif;
        }

        public void setVipcardcountDif(int vipcardcountDif) {
            this.vipcardcountDif = vipcardcountDif;
        }

        public int getTrafficDif() {
            return trafficDif;
        }

        public void setTrafficDif(int trafficDif) {
            this.trafficDif = trafficDif;
        }

        public int getRetallDif() {
            return retallDif;
        }

        public void setRetallDif(int retallDif) {
            this.retallDif = retallDif;
        }

        public int getPriceDif() {
            return priceDif;
        }

        public void setPriceDif(int priceDif) {
            this.priceDif = priceDif;
        }

        public String getClassAList() {
            return classAList;
        }

        public void setClassAList(String classAList) {
            this.classAList = classAList;
        }

        public String getClassBList() {
            return classBList;
        }

        public void setClassBList(String classBList) {
            this.classBList = classBList;
        }

        public double getRetall() {
            return retall;
        }

        public void setRetall(double retall) {
            this.retall = retall;
        }

        public double getOtoretall() {
            return otoretall;
        }

        public void setOtoretall(double otoretall) {
            this.otoretall = otoretall;
        }

        public double getGpall() {
            return gpall;
        }

        public void setGpall(double gpall) {
            this.gpall = gpall;
        }

        public double getGiftcost() {
            return giftcost;
        }

        public void setGiftcost(double giftcost) {
            this.giftcost = giftcost;
        }

        public double getTraffic() {
            return traffic;
        }

        public void setTraffic(double traffic) {
            this.traffic = traffic;
        }

        public double getCashcoupon() {
            return cashcoupon;
        }

        public void setCashcoupon(double cashcoupon) {
            this.cashcoupon = cashcoupon;
        }

        public String getGpallSum() {
            return gpallSum;
        }

        public void setGpallSum(String gpallSum) {
            this.gpallSum = gpallSum;
        }

        public String getGiftcostSum() {
            return giftcostSum;
        }

        public void setGiftcostSum(String giftcostSum) {
            this.giftcostSum = giftcostSum;
        }

        public String getTrafficSum() {
            return trafficSum;
        }

        public void setTrafficSum(String trafficSum) {
            this.trafficSum = trafficSum;
        }

        public String getCashcouponSum() {
            return cashcouponSum;
        }

        public void setCashcouponSum(String cashcouponSum) {
            this.cashcouponSum = cashcouponSum;
        }

        /**
         * No-argument constructor for building the bean by hand or through a JSON mapper; fields
         * keep their defaults of 0, 0.0 and null.
         */
        public ZxVRetailAbclassQueryBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in declaration order, and the parcel constructor below mirrors this sequence
         * exactly. Inserting, removing or retyping a field must be done at the same position in
         * both methods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.aretDif);
            dest.writeInt(this.zyretDif);
            dest.writeInt(this.nrretDif);
            dest.writeInt(this.vipcardcountDif);
            dest.writeInt(this.trafficDif);
            dest.writeInt(this.retallDif);
            dest.writeInt(this.priceDif);
            // writeString accepts null, so the string fields need no presence byte, unlike the
            // boxed numbers in ConditionListBean and TransactionNode.
            dest.writeString(this.classAList);
            dest.writeString(this.classBList);
            dest.writeDouble(this.retall);
            dest.writeDouble(this.otoretall);
            dest.writeDouble(this.gpall);
            dest.writeDouble(this.giftcost);
            dest.writeDouble(this.traffic);
            dest.writeDouble(this.cashcoupon);
            dest.writeString(this.gpallSum);
            dest.writeString(this.giftcostSum);
            dest.writeString(this.trafficSum);
            dest.writeString(this.cashcouponSum);
        }

        /**
         * Reads the same nineteen values in the same order. A mismatch, such as reading a double
         * where an int was written, shifts every later read onto the wrong bytes.
         */
        protected ZxVRetailAbclassQueryBean(Parcel in) {
            this.aretDif = in.readInt();
            this.zyretDif = in.readInt();
            this.nrretDif = in.readInt();
            this.vipcardcountDif = in.readInt();
            this.trafficDif = in.readInt();
            this.retallDif = in.readInt();
            this.priceDif = in.readInt();
            this.classAList = in.readString();
            this.classBList = in.readString();
            this.retall = in.readDouble();
            this.otoretall = in.readDouble();
            this.gpall = in.readDouble();
            this.giftcost = in.readDouble();
            this.traffic = in.readDouble();
            this.cashcoupon = in.readDouble();
            this.gpallSum = in.readString();
            this.giftcostSum = in.readString();
            this.trafficSum = in.readString();
            this.cashcouponSum = in.readString();
        }

        /**
         * Used by readParcelable in the outer constructor, and by any caller that unparcels this
         * bean on its own.
         */
        public static final Creator<ZxVRetailAbclassQueryBean> CREATOR = new Creator<ZxVRetailAbclassQueryBean>() {
            @Override
            public ZxVRetailAbclassQueryBean createFromParcel(Parcel source) {
                return new ZxVRetailAbclassQueryBean(source);
            }

            @Override
            public ZxVRetailAbclassQueryBean[] newArray(int size) {
                return new ZxVRetailAbclassQueryBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records the nested bean's class name before its fields and also handles a
     * null nested bean, which readParcelable then returns as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.zxVRetailAbclassQuery, flags);
        dest.writeString(this.dayType);
    }

    public StatisticalBean() {
    }

    /**
     * Reads the nested bean first and dayType second, matching writeToParcel. The nested class's
     * loader lets readParcelable resolve the recorded class name.
     */
    protected StatisticalBean(Parcel in) {
        this.zxVRetailAbclassQuery = in.readParcelable(ZxVRetailAbclassQueryBean.class.getClassLoader());
        this.dayType = in.readString();
    }

    /**
     * Creator for the outer bean; its parcel constructor in turn unparcels the nested bean through
     * the nested creator.
     */
    public static final Parcelable.Creator<StatisticalBean> CREATOR = new Parcelable.Creator<StatisticalBean>() {
        @Override
        public StatisticalBean createFromParcel(Parcel source) {
            return new StatisticalBean(source);
        }

        @Override
        public StatisticalBean[] newArray(int size) {
            return new StatisticalBean[size];
        }
    };
}
