/*
 * Wraps one nested query result and a dayType string, and makes both Parcelable. The outer
 * writeToParcel stores the nested bean with writeParcelable, which writes its class name and then
 * its own fields; the Parcel constructor reads it back through the nested class loader. Although
 * dayType is declared first, it is written and read after the nested bean. The read side follows
 * the write order, not the declaration order.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StatisticalBean implements Parcelable {
    private String dayType;

    public String getDayType() {
        return dayType;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    /**
     * zxVRetailAbclassQuery : {"aretDif":0,"zyretDif":0,"nrretDif":0,"vipcardcountDif":0,"trafficDif":0,"retallDif":0,"priceDif":0,"classAList":"","classBList":"","retall":0,"otoretall":0,"gpall":0,"giftcost":0,"traffic":0,"cashcoupon":0,"gpallSum":"","giftcostSum":"","trafficSum":"","cashcouponSum":""}
     */

    private ZxVRetailAbclassQueryBean zxVRetailAbclassQuery;

    /**
     * Returns null when nothing was set, and also after a round trip of a null value, because
     * writeParcelable records null and readParcelable returns it.
     */
    public ZxVRetailAbclassQueryBean getZxVRetailAbclassQuery() {
        return zxVRetailAbclassQuery;
    }

    public void setZxVRetailAbclassQuery(ZxVRetailAbclassQueryBean zxVRetailAbclassQuery) {
        this.zxVRetailAbclassQuery = zxVRetailAbclassQuery;
    }

    /**
     * Nineteen fields (ten ints, three doubles and six strings), written and read in one fixed
     * sequence.
     */
    public static class ZxVRetailAbclassQueryBean implements Parcelable {
        /**
         * aretDif : 0//A类与其他类差异
         * zyretDif : 0//中药与输液差异
         * nrretDif : 0//内外差异
         * vipcardcountDif : 0//会员与非会员差异
         * trafficDif : 0//客流差异
         * retallDif : 0//百万元差异
         * priceDif : 0//均次差异
         * classAList : //品规A排序
         * classBList : //品规B排序
         * retall : 0//零售额
         * otoretall : 0//电子零售额
         * gpall : 0
         * giftcost : 0//礼品金额
         * traffic : 0//客流量
         * cashcoupon : 0//代金券
         * gpallSum : //gp合计
         * giftcostSum : //礼品成本合计
         * trafficSum : //客流合计
         * cashcouponSum : //代金券合计
         */

        private int aretDif;
        /**
         * The seven difference fields are primitive ints, so an unset field reads as 0, the same
         * as a real zero.
         */
        private int zyretDif;
        private int nrretDif;
        private int vipcardcountDif;
        private int trafficDif;
        private int retallDif;
        private int priceDif;
        /**
         * classAList and classBList are kept as plain strings. This class does not split or parse
         * them.
         */
        private String classAList;
        private String classBList;
        /**
         * retall, gpall and giftcost are doubles, while otoretall, traffic and cashcoupon are
         * ints. Each field's parcel call must match its type, writeDouble or writeInt.
         */
        private double retall;
        private int otoretall;
        private double gpall;
        private double giftcost;
        private int traffic;
        private int cashcoupon;
        /**
         * The four totals are strings, kept beside the numeric gpall, giftcost, traffic and
         * cashcoupon. Nothing here keeps the numeric and string versions in agreement.
         */
        private String gpallSum;
        private String giftcostSum;
        private String trafficSum;
        private String cashcouponSum;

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

        public int getOtoretall() {
            return otoretall;
        }

        public void setOtoretall(int otoretall) {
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

        public int getTraffic() {
            return traffic;
        }

        public void setTraffic(int traffic) {
            this.traffic = traffic;
        }

        public int getCashcoupon() {
            return cashcoupon;
        }

        public void setCashcoupon(int cashcoupon) {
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Sequence: seven ints, two strings, a double, an int, two doubles, two ints, four
            // strings. The Parcel constructor reads in exactly this order.
            dest.writeInt(this.aretDif);
            dest.writeInt(this.zyretDif);
            dest.writeInt(this.nrretDif);
            dest.writeInt(this.vipcardcountDif);
            dest.writeInt(this.trafficDif);
            dest.writeInt(this.retallDif);
            dest.writeInt(this.priceDif);
            dest.writeString(this.classAList);
            dest.writeString(this.classBList);
            // writeDouble takes 8 bytes and writeInt takes 4. Writing retall with the wrong call
            // would shift every later field, so otoretall onward would be read from the wrong
            // offsets.
            dest.writeDouble(this.retall);
            dest.writeInt(this.otoretall);
            dest.writeDouble(this.gpall);
            dest.writeDouble(this.giftcost);
            dest.writeInt(this.traffic);
            dest.writeInt(this.cashcoupon);
            dest.writeString(this.gpallSum);
            dest.writeString(this.giftcostSum);
            dest.writeString(this.trafficSum);
            dest.writeString(this.cashcouponSum);
        }

        public ZxVRetailAbclassQueryBean() {
        }

        /**
         * Called by CREATOR when the outer Parcel constructor runs readParcelable. Each read type
         * must match the write call at the same position.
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
            this.otoretall = in.readInt();
            this.gpall = in.readDouble();
            this.giftcost = in.readDouble();
            this.traffic = in.readInt();
            this.cashcoupon = in.readInt();
            this.gpallSum = in.readString();
            this.giftcostSum = in.readString();
            this.trafficSum = in.readString();
            this.cashcouponSum = in.readString();
        }

        /**
         * readParcelable in the outer class finds this CREATOR by reflection.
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

    public StatisticalBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes the class name and then calls the nested writeToParcel, passing
        // the same flags. A null nested bean is written as a null marker.
        dest.writeParcelable(this.zxVRetailAbclassQuery, flags);
        dest.writeString(this.dayType);
    }

    protected StatisticalBean(Parcel in) {
        // The nested class loader lets readParcelable resolve the stored class name. This read
        // must come before readString to match the write order.
        this.zxVRetailAbclassQuery = in.readParcelable(ZxVRetailAbclassQueryBean.class.getClassLoader());
        this.dayType = in.readString();
    }

    /**
     * Android locates this field by the name CREATOR to rebuild a StatisticalBean from a Parcel.
     */
    public static final Creator<StatisticalBean> CREATOR = new Creator<StatisticalBean>() {
        @Override
        public StatisticalBean createFromParcel(Parcel source) {
            return new StatisticalBean(source);
        }

        @Override
        public StatisticalBean[] newArray(int size) {
            return new StatisticalBean[size];
        }
    };

    /**
     * 0 means no field holds a file descriptor needing special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
