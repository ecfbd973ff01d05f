/*
 * Row model for a multi-type list, holding an item type plus one optional ListBean and one
 * optional List1Bean. getItemType implements the BaseRecyclerViewAdapterHelper MultiItemEntity
 * interface, whose multi-type adapters read it to pick a row layout; TOP and CENTER are the two
 * type values declared here. The entity and both nested beans are Parcelable. The outer
 * writeToParcel writes the type, then hands each nested bean to writeParcelable, which calls that
 * bean's own writeToParcel. Every reader mirrors its writer's order exactly, because Parcel data
 * is positional and carries no field names.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TransactionRecordDataEntity implements MultiItemEntity, Parcelable {
    public static final int TOP = 1;//顶部类型
    /**
     * An itemType that was never set stays 0, which matches neither TOP (1) nor CENTER (2);
     * callers choose one of these through setItemType.
     */
    public static final int CENTER = 2;

    private int itemType;
    /**
     * Either nested bean may be null: writeParcelable records the null and readParcelable returns
     * null for it.
     */
    private ListBean list;
    private List1Bean list1Beans;

    public TransactionRecordDataEntity() {
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public ListBean getList() {
        return list;
    }

    public List1Bean getList1Beans() {
        return list1Beans;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public void setList1Beans(List1Bean list1Beans) {
        this.list1Beans = list1Beans;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.itemType);
        // writeParcelable stores the bean's class name before its fields, which is why the reader
        // needs a ClassLoader that can load ListBean and List1Bean.
        dest.writeParcelable(this.list, flags);
        dest.writeParcelable(this.list1Beans, flags);
    }

    protected TransactionRecordDataEntity(Parcel in) {
        this.itemType = in.readInt();
        // Reads follow the write order int, ListBean, List1Bean. Passing the nested class's own
        // loader lets the stored class name be resolved.
        this.list = in.readParcelable(ListBean.class.getClassLoader());
        this.list1Beans = in.readParcelable(List1Bean.class.getClassLoader());
    }

    public static final Creator<TransactionRecordDataEntity> CREATOR = new Creator<TransactionRecordDataEntity>() {
        @Override
        public TransactionRecordDataEntity createFromParcel(Parcel source) {
            return new TransactionRecordDataEntity(source);
        }

        @Override
        public TransactionRecordDataEntity[] newArray(int size) {
            return new TransactionRecordDataEntity[size];
        }
    };


    /**
     * Header-level data: a time string, two doubles, an rsaid string and a long credate. Its write
     * order is string, double, double, string, long, and the protected constructor reads the same
     * sequence.
     */
    public static class ListBean implements Parcelable {
        private String time;
        private double sum;
        private double totalGpall;
        private String rsaid;
        /**
         * A long, so it is parcelled with writeLong and readLong. Changing the type on only one
         * side would misalign every later read.
         */
        private long credate;

        public ListBean() {
        }

        public long getCredate() {
            return credate;
        }

        public String getRsaid() {
            return rsaid;
        }

        public double getSum() {
            return sum;
        }

        public String getTime() {
            return time;
        }

        public double getTotalGpall() {
            return totalGpall;
        }

        public void setCredate(long credate) {
            this.credate = credate;
        }

        public void setRsaid(String rsaid) {
            this.rsaid = rsaid;
        }

        public void setSum(double sum) {
            this.sum = sum;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTotalGpall(double totalGpall) {
            this.totalGpall = totalGpall;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.time);
            dest.writeDouble(this.sum);
            dest.writeDouble(this.totalGpall);
            dest.writeString(this.rsaid);
            dest.writeLong(this.credate);
        }

        protected ListBean(Parcel in) {
            this.time = in.readString();
            this.sum = in.readDouble();
            this.totalGpall = in.readDouble();
            this.rsaid = in.readString();
            this.credate = in.readLong();
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }


    /**
     * Detail data for one goods line, sharing the rsaid field name with ListBean. Its twelve
     * fields travel in one fixed order in both writeToParcel and the protected constructor: long,
     * five strings, int, three doubles, long, string.
     */
    public static class List1Bean implements Parcelable {
        private long useday;
        private String rsaid;
        private String rsadtlid;
        private String goodsno;
        private String goodsname;
        private String goodstype;
        /**
         * Quantity is an int, while the three money-like fields below are doubles.
         */
        private int goodsqty;
        private double useprice;
        /**
         * Being doubles, sums of these carry floating-point rounding; for example, 0.1 + 0.2 gives
         * 0.30000000000000004 rather than 0.3.
         */
        private double realmoney;
        private double gpall;
        private long credate;
        private String image;

        public List1Bean() {
        }

        public long getCredate() {
            return credate;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public String getGoodsno() {
            return goodsno;
        }

        public int getGoodsqty() {
            return goodsqty;
        }

        public String getGoodstype() {
            return goodstype;
        }

        public double getGpall() {
            return gpall;
        }

        public String getImage() {
            return image;
        }

        public double getRealmoney() {
            return realmoney;
        }

        public String getRsadtlid() {
            return rsadtlid;
        }

        public String getRsaid() {
            return rsaid;
        }

        public long getUseday() {
            return useday;
        }

        public double getUseprice() {
            return useprice;
        }

        public void setCredate(long credate) {
            this.credate = credate;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public void setGoodsno(String goodsno) {
            this.goodsno = goodsno;
        }

        public void setGoodsqty(int goodsqty) {
            this.goodsqty = goodsqty;
        }

        public void setGoodstype(String goodstype) {
            this.goodstype = goodstype;
        }

        public void setGpall(double gpall) {
            this.gpall = gpall;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setRealmoney(double realmoney) {
            this.realmoney = realmoney;
        }

        public void setRsadtlid(String rsadtlid) {
            this.rsadtlid = rsadtlid;
        }

        public void setRsaid(String rsaid) {
            this.rsaid = rsaid;
        }

        public void setUseday(long useday) {
            this.useday = useday;
        }

        public void setUseprice(double useprice) {
            this.useprice = useprice;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.useday);
            dest.writeString(this.rsaid);
            dest.writeString(this.rsadtlid);
            dest.writeString(this.goodsno);
            dest.writeString(this.goodsname);
            dest.writeString(this.goodstype);
            dest.writeInt(this.goodsqty);
            dest.writeDouble(this.useprice);
            dest.writeDouble(this.realmoney);
            dest.writeDouble(this.gpall);
            dest.writeLong(this.credate);
            // image is the last value written and the last read, so new fields appended here must
            // also be appended at the end of the constructor.
            dest.writeString(this.image);
        }

        protected List1Bean(Parcel in) {
            this.useday = in.readLong();
            this.rsaid = in.readString();
            this.rsadtlid = in.readString();
            this.goodsno = in.readString();
            this.goodsname = in.readString();
            this.goodstype = in.readString();
            this.goodsqty = in.readInt();
            this.useprice = in.readDouble();
            this.realmoney = in.readDouble();
            this.gpall = in.readDouble();
            this.credate = in.readLong();
            this.image = in.readString();
        }

        public static final Creator<List1Bean> CREATOR = new Creator<List1Bean>() {
            @Override
            public List1Bean createFromParcel(Parcel source) {
                return new List1Bean(source);
            }

            @Override
            public List1Bean[] newArray(int size) {
                return new List1Bean[size];
            }
        };
    }
}
