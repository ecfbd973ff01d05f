/*
 * Parcelable container for a list of ListBean rows. Each row holds a nullable sum, totalGpall,
 * traffic, a time string, discountSign and a nested list of TransactionRootNode items. The outer
 * class parcels its list through the generic writeList/readList pair. Each ListBean writes its own
 * fields in a fixed order and its nested list through writeTypedList. Readers must consume values
 * in exactly the order the writers produce them, because the parcel carries no field names.
 */
package com.vellalor.league.bean.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ConditionListBean implements Parcelable {

    private List<ListBean> list;


    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Parcelable {

        /**
         * sum is boxed so that null survives parceling, and it is the only field of ListBean that
         * gets a presence byte in front of it.
         */
        private Double sum;
        private double totalGpall;

        public double getTotalGpall() {
            return totalGpall;
        }

        public void setTotalGpall(double totalGpall) {
            this.totalGpall = totalGpall;
        }

        private int traffic;
        private String time;
        private int discountSign;
        private List<TransactionRootNode> list;


        public int getDiscountSign() {
            return discountSign;
        }

        public void setDiscountSign(int discountSign) {
            this.discountSign = discountSign;
        }

        public List<TransactionRootNode> getList() {
            return list;
        }

        public void setList(List<TransactionRootNode> list) {
            this.list = list;
        }

        public Double getSum() {
            return sum;
        }

        public void setSum(Double sum) {
            this.sum = sum;
        }


        public int getTraffic() {
            return traffic;
        }

        public void setTraffic(int traffic) {
            this.traffic = traffic;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A flag byte comes before the value: 0x00 alone means null, and 0x01 is followed by
            // the double. For example, a sum of 12.5 writes 0x01 then 12.5, while null writes just
            // 0x00, and the next read goes straight to totalGpall.
            if (this.sum == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeDouble(this.sum);
            }
            dest.writeDouble(this.totalGpall);
            dest.writeInt(this.traffic);
            dest.writeString(this.time);
            dest.writeInt(this.discountSign);
            dest.writeTypedList(this.list);
        }

        /**
         * Reads in the same order that writeToParcel wrote. A new field must be added at the same
         * position in both methods, or every later value shifts.
         */
        protected ListBean(Parcel in) {
            if (in.readByte() == 0x00) {
                this.sum = null;
            } else {
                this.sum = in.readDouble();
            }
            this.totalGpall = in.readDouble();
            this.traffic = in.readInt();
            this.time = in.readString();
            this.discountSign = in.readInt();
            this.list = in.createTypedArrayList(TransactionRootNode.CREATOR);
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
         * 单个商品的销售统计
         */
        public static class StaticListBean {
            /**
             * StaticListBean has getters only and is neither Parcelable nor held by any ListBean
             * field, so none of its data travels in the parcel.
             */
            private String goodsname;
            private float goodsqty;
            private String goodstype;
            private float realmoney;

            public String getGoodsname() {
                return goodsname;
            }

            public float getGoodsqty() {
                return goodsqty;
            }

            public String getGoodstype() {
                return goodstype;
            }

            public float getRealmoney() {
                return realmoney;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element together with its class name, so the reader needs a class
        // loader that can resolve ListBean.
        dest.writeList(this.list);
    }

    public ConditionListBean() {
    }

    /**
     * Starts from a fresh empty ArrayList that readList fills, so list is non-null after
     * unparceling.
     */
    protected ConditionListBean(Parcel in) {
        this.list = new ArrayList<ListBean>();
        in.readList(this.list, ListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ConditionListBean> CREATOR = new Parcelable.Creator<ConditionListBean>() {
        @Override
        public ConditionListBean createFromParcel(Parcel source) {
            return new ConditionListBean(source);
        }

        @Override
        public ConditionListBean[] newArray(int size) {
            return new ConditionListBean[size];
        }
    };
}
