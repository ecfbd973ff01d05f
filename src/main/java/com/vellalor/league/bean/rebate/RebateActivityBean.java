/*
 * Holds one rebate activity: its header fields, plus nested lists of discount bands, stair tiers,
 * stores and goods, and flattens the whole tree into an Android Parcel so it can be passed between
 * components. writeToParcel and the Parcel constructor walk the same fields in the same order. The
 * constructor rebuilds each list by handing the matching nested class's CREATOR to
 * createTypedArrayList. groupGoodsList is set only through its setter and is not parceled, so it
 * is null after a round trip. Getters hand back the stored list references, not copies.
 */
package com.vellalor.league.bean.rebate;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RebateActivityBean implements Parcelable {
    private String rebateName; // 返利名称
    private String rebateMethod; // 返利方式
    private String code; // 单号
    private String startDate; // 起始有效期
    private String endDate; // 失效时间
    private int state; // 状态
    private int rebatePeriod; // 返利周期
    private int rebateType; //返利类型
    /**
     * Kept as an int and parceled with writeInt, so any stored value survives a round trip, not
     * just 0 or 1; nothing in this class reads it as a flag.
     */
    private int isStair; //是否阶梯
    private int openDiscount;//是否优惠券
    private String updateUser;

    /**
     * Each list may be null. writeTypedList writes a -1 length for null, and createTypedArrayList
     * turns that back into null, so null comes back as null rather than as an empty list.
     */
    private List<DiscountBean> discountList;
    private List<StairBean> stairList;
    private List<StoreBean> storeList;

    private int goodsMode;  //商品模式
    private List<RebateGoodBean> goodsList;  //返利活动商品

    public RebateActivityBean() {
    }

    public String getCode() {
        return code;
    }

    public List<DiscountBean> getDiscountList() {
        return discountList;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Returns the live list, so a caller that adds or removes goods changes this bean's state and
     * what it will parcel next.
     */
    public List<RebateGoodBean> getGoodsList() {
        return goodsList;
    }

    public int getGoodsMode() {
        return goodsMode;
    }

    /**
     * Left out of writeToParcel and the Parcel constructor, so after unparceling this is null and
     * any grouping must be set again with setGroupGoodsList.
     */
    private List<List<RebateGoodBean>> groupGoodsList;  //分组后的返利活动商品，不写入 Parcel

    public List<List<RebateGoodBean>> getGroupGoodsList() {
        return groupGoodsList;
    }

    public int getIsStair() {
        return isStair;
    }

    public int getOpenDiscount() {
        return openDiscount;
    }

    public String getRebateMethod() {
        return rebateMethod;
    }

    public String getRebateName() {
        return rebateName;
    }

    public int getRebatePeriod() {
        return rebatePeriod;
    }

    public int getRebateType() {
        return rebateType;
    }

    public List<StairBean> getStairList() {
        return stairList;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getState() {
        return state;
    }

    public List<StoreBean> getStoreList() {
        return storeList;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDiscountList(List<DiscountBean> discountList) {
        this.discountList = discountList;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGoodsList(List<RebateGoodBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setGoodsMode(int goodsMode) {
        this.goodsMode = goodsMode;
    }

    public void setGroupGoodsList(List<List<RebateGoodBean>> groupGoodsList) {
        this.groupGoodsList = groupGoodsList;
    }

    public void setIsStair(int isStair) {
        this.isStair = isStair;
    }

    public void setOpenDiscount(int openDiscount) {
        this.openDiscount = openDiscount;
    }

    public void setRebateMethod(String rebateMethod) {
        this.rebateMethod = rebateMethod;
    }

    public void setRebateName(String rebateName) {
        this.rebateName = rebateName;
    }

    public void setRebatePeriod(int rebatePeriod) {
        this.rebatePeriod = rebatePeriod;
    }

    public void setRebateType(int rebateType) {
        this.rebateType = rebateType;
    }

    public void setStairList(List<StairBean> stairList) {
        this.stairList = stairList;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStoreList(List<StoreBean> storeList) {
        this.storeList = storeList;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }



    @Override
    public int describeContents() {
        // Returns 0 because none of the fields hold file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rebateName);
        dest.writeString(this.rebateMethod);
        dest.writeString(this.code);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeInt(this.state);
        dest.writeInt(this.rebatePeriod);
        dest.writeInt(this.rebateType);
        dest.writeInt(this.isStair);
        dest.writeInt(this.openDiscount);
        dest.writeString(this.updateUser);
        // writeTypedList calls each element's own writeToParcel, so the byte layout of every
        // element is set by the nested classes further down.
        dest.writeTypedList(this.discountList);
        dest.writeTypedList(this.stairList);
        dest.writeTypedList(this.storeList);
        dest.writeInt(this.goodsMode);
        dest.writeTypedList(this.goodsList);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote, and is reached only through CREATOR.
     */
    protected RebateActivityBean(Parcel in) {
        this.rebateName = in.readString();
        this.rebateMethod = in.readString();
        this.code = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.state = in.readInt();
        this.rebatePeriod = in.readInt();
        this.rebateType = in.readInt();
        this.isStair = in.readInt();
        this.openDiscount = in.readInt();
        this.updateUser = in.readString();
        // Each list is rebuilt with the CREATOR of the class that was written at the same
        // position. Passing a different one would misread the bytes of every element.
        this.discountList = in.createTypedArrayList(DiscountBean.CREATOR);
        this.stairList = in.createTypedArrayList(StairBean.CREATOR);
        this.storeList = in.createTypedArrayList(StoreBean.CREATOR);
        // goodsMode sits between storeList and goodsList, not beside the other ints, because that
        // is where writeToParcel put it.
        this.goodsMode = in.readInt();
        this.goodsList = in.createTypedArrayList(RebateGoodBean.CREATOR);
    }

    /**
     * Android looks up this field by name when unparceling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<RebateActivityBean> CREATOR = new Creator<RebateActivityBean>() {
        @Override
        public RebateActivityBean createFromParcel(Parcel source) {
            return new RebateActivityBean(source);
        }

        @Override
        public RebateActivityBean[] newArray(int size) {
            return new RebateActivityBean[size];
        }
    };

    /**
     * One discount band made of a minimum, a maximum and an int rule. Values are stored as given;
     * no ordering between min and max is enforced here.
     */
    public static class DiscountBean implements Parcelable {
        public DiscountBean() {
        }

        /**
         * Convenience constructor whose argument order matches both the field order and the parcel
         * order.
         */
        public DiscountBean(double min, double max, int rule) {
            this.min = min;
            this.max = max;
            this.rule = rule;
        }

        private double min;//优惠券最小值
        private double max;//优惠券最大值
        private int rule;//优惠规则

        public double getMax() {
            return max;
        }

        public double getMin() {
            return min;
        }

        public int getRule() {
            return rule;
        }

        public void setMax(double max) {
            this.max = max;
        }

        public void setMin(double min) {
            this.min = min;
        }

        public void setRule(int rule) {
            this.rule = rule;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.min);
            dest.writeDouble(this.max);
            dest.writeInt(this.rule);
        }

        protected DiscountBean(Parcel in) {
            this.min = in.readDouble();
            this.max = in.readDouble();
            this.rule = in.readInt();
        }

        public static final Parcelable.Creator<DiscountBean> CREATOR = new Parcelable.Creator<DiscountBean>() {
            @Override
            public DiscountBean createFromParcel(Parcel source) {
                return new DiscountBean(source);
            }

            @Override
            public DiscountBean[] newArray(int size) {
                return new DiscountBean[size];
            }
        };
    }

    /**
     * One stair tier: a min and max range, an int value and an optional tips string, parceled in
     * that order.
     */
    public static class StairBean implements Parcelable {


        public StairBean() {
        }

        /**
         * Both bounds are doubles, so swapping min and max still compiles; the order must match
         * the (min, max, value, tips) signature.
         */
        public StairBean(double min, double max, int value, String tips) {
            this.min = min;
            this.max = max;
            this.value = value;
            this.tips = tips;
        }

        private double min;//最小值
        private double max;//最大值
        private int value;//返利值
        private String tips;//额外激励

        public double getMax() {
            return max;
        }

        public double getMin() {
            return min;
        }

        public String getTips() {
            return tips;
        }

        public int getValue() {
            return value;
        }

        public void setMax(double max) {
            this.max = max;
        }

        public void setMin(double min) {
            this.min = min;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setValue(int value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.min);
            dest.writeDouble(this.max);
            dest.writeInt(this.value);
            dest.writeString(this.tips);
        }

        protected StairBean(Parcel in) {
            this.min = in.readDouble();
            this.max = in.readDouble();
            this.value = in.readInt();
            this.tips = in.readString();
        }

        public static final Parcelable.Creator<StairBean> CREATOR = new Parcelable.Creator<StairBean>() {
            @Override
            public StairBean createFromParcel(Parcel source) {
                return new StairBean(source);
            }

            @Override
            public StairBean[] newArray(int size) {
                return new StairBean[size];
            }
        };
    }

    /**
     * One store, held as three strings. RebateRootNode reuses this class for its stores list and
     * rebuilds it with this CREATOR.
     */
    public static class StoreBean implements Parcelable {


        public StoreBean() {
        }

        /**
         * All three parameters are Strings, so passing storeNo and longStoreNo in the wrong order
         * compiles silently. Order is longStoreNo, storeNo, storeName, the same as the parcel
         * layout.
         */
        public StoreBean(String longStoreNo, String storeNo, String storeName) {
            this.longStoreNo = longStoreNo;
            this.storeNo = storeNo;
            this.storeName = storeName;
        }

        private String longStoreNo;//业务系统标识
        private String storeNo;//门店编码
        private String storeName;//门店名称

        public String getLongStoreNo() {
            return longStoreNo;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreNo() {
            return storeNo;
        }

        public void setLongStoreNo(String longStoreNo) {
            this.longStoreNo = longStoreNo;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setStoreNo(String storeNo) {
            this.storeNo = storeNo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.longStoreNo);
            dest.writeString(this.storeNo);
            dest.writeString(this.storeName);
        }

        protected StoreBean(Parcel in) {
            this.longStoreNo = in.readString();
            this.storeNo = in.readString();
            this.storeName = in.readString();
        }

        public static final Parcelable.Creator<StoreBean> CREATOR = new Parcelable.Creator<StoreBean>() {
            @Override
            public StoreBean createFromParcel(Parcel source) {
                return new StoreBean(source);
            }

            @Override
            public StoreBean[] newArray(int size) {
                return new StoreBean[size];
            }
        };
    }

    /**
     * One goods line of an activity: six strings, then an int num and a double rebateAmount. It is
     * parceled element by element by the outer goodsList.
     */
    public static class RebateGoodBean implements Parcelable {

        private String code;
        private String name;
        private String image;
        private String factory;
        private String itemSpec;
        private String orderId;
        private int num;
        private double rebateAmount;

        /**
         * Reads code, name, image, factory, itemSpec, orderId, num, rebateAmount, the exact order
         * used by writeToParcel at the end of this class. Keep both in step when adding a field.
         */
        protected RebateGoodBean(Parcel in) {
            code = in.readString();
            name = in.readString();
            image = in.readString();
            factory = in.readString();
            itemSpec = in.readString();
            orderId = in.readString();
            num = in.readInt();
            rebateAmount = in.readDouble();
        }

        public RebateGoodBean() {
        }

        public static final Creator<RebateGoodBean> CREATOR = new Creator<RebateGoodBean>() {
            @Override
            public RebateGoodBean createFromParcel(Parcel in) {
                return new RebateGoodBean(in);
            }

            @Override
            public RebateGoodBean[] newArray(int size) {
                return new RebateGoodBean[size];
            }
        };

        public String getCode() {
            return code;
        }

        public String getFactory() {
            return factory;
        }

        public String getImage() {
            return image;
        }

        public String getItemSpec() {
            return itemSpec;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public String getOrderId() {
            return orderId;
        }

        public double getRebateAmount() {
            return rebateAmount;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setFactory(String factory) {
            this.factory = factory;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setItemSpec(String itemSpec) {
            this.itemSpec = itemSpec;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setRebateAmount(double rebateAmount) {
            this.rebateAmount = rebateAmount;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeString(name);
            dest.writeString(image);
            dest.writeString(factory);
            dest.writeString(itemSpec);
            dest.writeString(orderId);
            dest.writeInt(num);
            dest.writeDouble(rebateAmount);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
