/*
 * Models a three-level category tree. GoodCategoryTree adds a list of Second nodes to
 * GoodCategory, and Second adds a list of plain GoodCategory leaves. Both levels parcel the
 * inherited GoodCategory part first and their child list after it. Each child list is read back
 * through the child type's CREATOR, so a whole tree crosses Android components in one parcel.
 */
package com.vellalor.league.bean.good;

import android.os.Parcel;

import java.util.List;

public class GoodCategoryTree extends GoodCategory {
    private List<Second> childList;

    public List<Second> getChildList() {
        return childList;
    }

    public void setChildList(List<Second> childList) {
        this.childList = childList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.childList);
    }

    /**
     * Uses the four-argument parent constructor, while the seven-argument form below also passes
     * parentId and parentName.
     */
    public GoodCategoryTree(String id, String no, String name, int level, List<Second> childList) {
        super(id, no, name, level);
        this.childList = childList;
    }

    public GoodCategoryTree() {
    }

    public GoodCategoryTree(String id, String no, String name, int level, String parentId, String parentName, List<Second> childList) {
        super(id, no, name, level, parentId, parentName);
        this.childList = childList;
    }

    /**
     * Reads the inherited part through super(in) before the list. It uses Second.CREATOR so each
     * child is rebuilt as a Second together with its own child list.
     */
    protected GoodCategoryTree(Parcel in) {
        super(in);
        this.childList = in.createTypedArrayList(Second.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoodCategoryTree> CREATOR = new Creator<GoodCategoryTree>() {
        @Override
        public GoodCategoryTree createFromParcel(Parcel source) {
            return new GoodCategoryTree(source);
        }

        @Override
        public GoodCategoryTree[] newArray(int size) {
            return new GoodCategoryTree[size];
        }
    };


    /**
     * The middle level of the tree. Its children are plain GoodCategory objects, so the nesting
     * ends here.
     */
    public static class Second extends GoodCategory {
        private List<GoodCategory> childList;

        public List<GoodCategory> getChildList() {
            return childList;
        }

        public void setChildList(List<GoodCategory> childList) {
            this.childList = childList;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeTypedList(this.childList);
        }

        public Second() {
        }

        public Second(String id, String no, String name, int level, List<GoodCategory> childList) {
            super(id, no, name, level);
            this.childList = childList;
        }

        protected Second(Parcel in) {
            super(in);
            // GoodCategory.CREATOR rebuilds each leaf from the entries that writeTypedList wrote
            // above.
            this.childList = in.createTypedArrayList(GoodCategory.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Second> CREATOR = new Creator<Second>() {
            @Override
            public Second createFromParcel(Parcel source) {
                return new Second(source);
            }

            @Override
            public Second[] newArray(int size) {
                return new Second[size];
            }
        };
    }
}
