/*
 * Models a three-level category tree as Parcelables. ShopType holds FirstBean entries, each
 * FirstBean holds SecondBean entries in sonList, and each SecondBean holds BaseGoodCategory
 * entries in thirdList. FirstBean and SecondBean extend BaseGoodCategory: they write the parent's
 * data first and then their own list, and their Parcel constructors call super(in) first so the
 * reads follow that order. Lists travel with writeTypedList and come back through a given CREATOR,
 * so no class names are stored and each element is rebuilt as that CREATOR's type.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellalor.league.bean.good.BaseGoodCategory;

import java.util.List;

public class ShopType implements Parcelable {
    private List<FirstBean> list;

    public ShopType() {
    }

    public List<FirstBean> getList() {
        return list;
    }

    public void setList(List<FirstBean> list) {
        this.list = list;
    }

    public static class FirstBean extends BaseGoodCategory {
        private List<SecondBean> sonList;

        public FirstBean() {
        }

        public List<SecondBean> getSonList() {
            return sonList;
        }

        public void setSonList(List<SecondBean> sonList) {
            this.sonList = sonList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parent data must come first because the Parcel constructor calls super(in) before
            // reading sonList; reversing either side would misalign every later read.
            super.writeToParcel(dest, flags);
            dest.writeTypedList(this.sonList);
        }

        protected FirstBean(Parcel in) {
            super(in);
            // createTypedArrayList returns null when a null list was written, so sonList may be
            // null after unparceling.
            this.sonList = in.createTypedArrayList(SecondBean.CREATOR);
        }

        public static final Parcelable.Creator<FirstBean> CREATOR = new Parcelable.Creator<FirstBean>() {
            @Override
            public FirstBean createFromParcel(Parcel source) {
                return new FirstBean(source);
            }

            @Override
            public FirstBean[] newArray(int size) {
                return new FirstBean[size];
            }
        };
    }

    public static class SecondBean extends BaseGoodCategory {
        /**
         * id :
         * isDelete : 0
         * name : 二级a
         * parentId :
         * status : 0
         * thirdList :
         */


        private List<BaseGoodCategory> thirdList;

        public SecondBean() {
        }


        public List<BaseGoodCategory> getThirdList() {
            return thirdList;
        }

        public void setThirdList(List<BaseGoodCategory> thirdList) {
            this.thirdList = thirdList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same parent-first order as FirstBean; the Parcel constructor below depends on it.
            super.writeToParcel(dest, flags);
            dest.writeTypedList(this.thirdList);
        }

        protected SecondBean(Parcel in) {
            super(in);
            // Elements are rebuilt by BaseGoodCategory.CREATOR, so each comes back as a
            // BaseGoodCategory; a null thirdList comes back as null.
            this.thirdList = in.createTypedArrayList(BaseGoodCategory.CREATOR);
        }

        public static final Creator<SecondBean> CREATOR = new Creator<SecondBean>() {
            @Override
            public SecondBean createFromParcel(Parcel source) {
                return new SecondBean(source);
            }

            @Override
            public SecondBean[] newArray(int size) {
                return new SecondBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the top list, and each FirstBean and SecondBean writes its own level in
        // turn. For example, one FirstBean holding two SecondBeans with three categories each
        // writes 1, then 2, then 6 entries, nested inside one another.
        dest.writeTypedList(this.list);
    }

    protected ShopType(Parcel in) {
        // Reads FirstBean entries through FirstBean.CREATOR, which recurses into each sonList and
        // thirdList in the same nesting in which they were written.
        this.list = in.createTypedArrayList(FirstBean.CREATOR);
    }

    public static final Parcelable.Creator<ShopType> CREATOR = new Parcelable.Creator<ShopType>() {
        @Override
        public ShopType createFromParcel(Parcel source) {
            return new ShopType(source);
        }

        @Override
        public ShopType[] newArray(int size) {
            return new ShopType[size];
        }
    };
}
