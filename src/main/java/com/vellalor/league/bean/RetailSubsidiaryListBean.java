/*
 * Carries a two-level list across Android Parcel boundaries: the outer bean wraps ListBean
 * entries, and each ListBean holds its own list of ListBean1 records. Writing runs top-down, with
 * writeList handing each element to its own writeToParcel. Reading runs back through each class's
 * CREATOR, which calls that class's Parcel constructor. Each class writes and reads its fields in
 * one fixed order, so writeToParcel, the Parcel constructor and readFromParcel must always be
 * changed together. Getters and setters pass the list references straight through without copying.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RetailSubsidiaryListBean implements Parcelable {
    /**
     * Stays null after the no-arg constructor until setList is called. After any Parcel read it is
     * a non-null ArrayList: readList finds the count -1 that writeList stores for null and adds
     * nothing, so null comes back as an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    /**
     * Zero says no written field is a file descriptor; the nested classes return zero for the same
     * reason.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores the size, then each element through writeValue. For a Parcelable,
        // writeValue puts the class name before the element's own fields, and readList later uses
        // that name to find ListBean.CREATOR.
        dest.writeList(this.list);
    }

    /**
     * Refills an existing instance with the same reads as the Parcel constructor; the old list is
     * dropped, not appended to.
     */
    public void readFromParcel(Parcel source) {
        this.list = new ArrayList<ListBean>();
        // readList uses ListBean's class loader to resolve the class names that writeList stored
        // with each element.
        source.readList(this.list, ListBean.class.getClassLoader());
    }

    public RetailSubsidiaryListBean() {
    }

    /**
     * Called through CREATOR; it must consume exactly what writeToParcel produced, in the same
     * order.
     */
    protected RetailSubsidiaryListBean(Parcel in) {
        this.list = new ArrayList<ListBean>();
        in.readList(this.list, ListBean.class.getClassLoader());
    }

    /**
     * Android looks this field up by name to rebuild the class from a Parcel, so it must stay
     * public, static, final and called CREATOR; each nested class has its own.
     */
    public static final Creator<RetailSubsidiaryListBean> CREATOR = new Creator<RetailSubsidiaryListBean>() {
        @Override
        public RetailSubsidiaryListBean createFromParcel(Parcel source) {
            return new RetailSubsidiaryListBean(source);
        }

        @Override
        public RetailSubsidiaryListBean[] newArray(int size) {
            // Returns an array of the given size with every slot null, for Parcel code that reads
            // arrays of this type.
            return new RetailSubsidiaryListBean[size];
        }
    };

    /**
     * One entry of the outer list, written in field declaration order with its own ListBean1 list
     * last.
     */
    public static class ListBean implements Parcelable {
        private String time;
        private double sum;
        private double totalGpall;
        private String rsaid;
        private long credate;
        private List<ListBean1> list;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public double getSum() {
            return sum;
        }

        public void setSum(double sum) {
            this.sum = sum;
        }

        public double getTotalGpall() {
            return totalGpall;
        }

        public void setTotalGpall(double totalGpall) {
            this.totalGpall = totalGpall;
        }

        public String getRsaid() {
            return rsaid;
        }

        public void setRsaid(String rsaid) {
            this.rsaid = rsaid;
        }

        public long getCredate() {
            return credate;
        }

        public void setCredate(long credate) {
            this.credate = credate;
        }

        public List<ListBean1> getList() {
            return list;
        }

        public void setList(List<ListBean1> list) {
            this.list = list;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Wire order is time, sum, totalGpall, rsaid, credate, list. Swapping sum and
            // totalGpall here but not in both readers would silently swap the two values, since
            // both are doubles. Swapping time and sum would misalign every later read.
            dest.writeString(this.time);
            dest.writeDouble(this.sum);
            dest.writeDouble(this.totalGpall);
            dest.writeString(this.rsaid);
            dest.writeLong(this.credate);
            dest.writeList(this.list);
        }

        /**
         * Same reads as the Parcel constructor, applied to an existing object; every field is
         * overwritten.
         */
        public void readFromParcel(Parcel source) {
            this.time = source.readString();
            this.sum = source.readDouble();
            this.totalGpall = source.readDouble();
            this.rsaid = source.readString();
            this.credate = source.readLong();
            // A fresh ArrayList is created before readList because readList only appends into the
            // list it is given.
            this.list = new ArrayList<ListBean1>();
            source.readList(this.list, ListBean1.class.getClassLoader());
        }

        public ListBean() {
        }

        protected ListBean(Parcel in) {
            this.time = in.readString();
            this.sum = in.readDouble();
            this.totalGpall = in.readDouble();
            this.rsaid = in.readString();
            this.credate = in.readLong();
            this.list = new ArrayList<ListBean1>();
            in.readList(this.list, ListBean1.class.getClassLoader());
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


        /**
         * Innermost record with only strings and primitives, so it reads and writes with no class
         * loader; declaration, write and read order all match.
         */
        public static class ListBean1 implements Parcelable {
            private long useday;
            private String rsaid;
            private String rsadtlid;
            private String goodsno;
            private String goodsname;
            private String goodstype;
            private int goodsqty;
            private double useprice;
            private String realmoney;
            private double gpall;
            private long credate;
            private String image;

            public long getUseday() {
                return useday;
            }

            public void setUseday(long useday) {
                this.useday = useday;
            }

            public String getRsaid() {
                return rsaid;
            }

            public void setRsaid(String rsaid) {
                this.rsaid = rsaid;
            }

            public String getRsadtlid() {
                return rsadtlid;
            }

            public void setRsadtlid(String rsadtlid) {
                this.rsadtlid = rsadtlid;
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

            public int getGoodsqty() {
                return goodsqty;
            }

            public void setGoodsqty(int goodsqty) {
                this.goodsqty = goodsqty;
            }

            public double getUseprice() {
                return useprice;
            }

            public void setUseprice(double useprice) {
                this.useprice = useprice;
            }

            public String getRealmoney() {
                return realmoney;
            }

            public void setRealmoney(String realmoney) {
                this.realmoney = realmoney;
            }

            public double getGpall() {
                return gpall;
            }

            public void setGpall(double gpall) {
                this.gpall = gpall;
            }

            public long getCredate() {
                return credate;
            }

            public void setCredate(long credate) {
                this.credate = credate;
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
                dest.writeLong(this.useday);
                dest.writeString(this.rsaid);
                dest.writeString(this.rsadtlid);
                dest.writeString(this.goodsno);
                dest.writeString(this.goodsname);
                dest.writeString(this.goodstype);
                dest.writeInt(this.goodsqty);
                dest.writeDouble(this.useprice);
                // realmoney travels as a String, unlike the double price fields, so null or any
                // text set on it comes back unchanged.
                dest.writeString(this.realmoney);
                dest.writeDouble(this.gpall);
                dest.writeLong(this.credate);
                dest.writeString(this.image);
            }

            /**
             * Overwrites all twelve fields in the writer's order.
             */
            public void readFromParcel(Parcel source) {
                this.useday = source.readLong();
                this.rsaid = source.readString();
                this.rsadtlid = source.readString();
                this.goodsno = source.readString();
                this.goodsname = source.readString();
                this.goodstype = source.readString();
                this.goodsqty = source.readInt();
                this.useprice = source.readDouble();
                this.realmoney = source.readString();
                this.gpall = source.readDouble();
                this.credate = source.readLong();
                this.image = source.readString();
            }

            public ListBean1() {
            }

            /**
             * Reads the twelve values back in the exact order writeToParcel wrote them; a long or
             * double read out of place would misalign all later fields.
             */
            protected ListBean1(Parcel in) {
                this.useday = in.readLong();
                this.rsaid = in.readString();
                this.rsadtlid = in.readString();
                this.goodsno = in.readString();
                this.goodsname = in.readString();
                this.goodstype = in.readString();
                this.goodsqty = in.readInt();
                this.useprice = in.readDouble();
                this.realmoney = in.readString();
                this.gpall = in.readDouble();
                this.credate = in.readLong();
                this.image = in.readString();
            }

            public static final Creator<ListBean1> CREATOR = new Creator<ListBean1>() {
                @Override
                public ListBean1 createFromParcel(Parcel source) {
                    return new ListBean1(source);
                }

                @Override
                public ListBean1[] newArray(int size) {
                    return new ListBean1[size];
                }
            };
        }
    }
}
