/*
 * Holds a list of BuildingStore entries and passes the list between Android components as a
 * Parcelable. Each entry has a shop id and name, two int codes, and construction start and end
 * dates kept as strings. The outer writeToParcel writes only the typed list. Each BuildingStore
 * writes its own six fields, and its Parcel constructor reads them back in the same order. The
 * outer list is rebuilt with BuildingStore.CREATOR.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BuildingStoreList implements Parcelable {
    /**
     * Null when set that way or when the no-arg constructor is used; it is then parcelled as null
     * rather than as an empty list.
     */
    private List<BuildingStore> list;

    public BuildingStoreList() {
    }

    public List<BuildingStore> getList() {
        return list;
    }

    public void setList(List<BuildingStore> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list size and then each element through its own writeToParcel, or a null
        // marker when the list is null.
        dest.writeTypedList(this.list);
    }

    public BuildingStoreList(List<BuildingStore> list) {
        this.list = list;
    }

    protected BuildingStoreList(Parcel in) {
        this.list = in.createTypedArrayList(BuildingStore.CREATOR);
    }

    public static final Parcelable.Creator<BuildingStoreList> CREATOR = new Parcelable.Creator<BuildingStoreList>() {
        @Override
        public BuildingStoreList createFromParcel(Parcel source) {
            return new BuildingStoreList(source);
        }

        @Override
        public BuildingStoreList[] newArray(int size) {
            return new BuildingStoreList[size];
        }
    };

    /**
     * shopId is a String here, not a number, and the two status fields are plain ints with no
     * range check.
     */
    public static class BuildingStore implements Parcelable {
        private String shopId;
        private String shopName;
        /**
         * This class sets no meaning for its values; it only stores and parcels them.
         */
        private int projectStatus;
        //进度(0正常 1延期 2预警)
        private int progressSign;
        private String startConstructionDate;
        private String endConstructionDate;

        public BuildingStore() {
        }

        public String getEndConstructionDate() {
            return endConstructionDate;
        }

        public int getProgressSign() {
            return progressSign;
        }

        public int getProjectStatus() {
            return projectStatus;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getStartConstructionDate() {
            return startConstructionDate;
        }

        public void setEndConstructionDate(String endConstructionDate) {
            this.endConstructionDate = endConstructionDate;
        }

        public void setProgressSign(int progressSign) {
            this.progressSign = progressSign;
        }

        public void setProjectStatus(int projectStatus) {
            this.projectStatus = projectStatus;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setStartConstructionDate(String startConstructionDate) {
            this.startConstructionDate = startConstructionDate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order is shopId, shopName, projectStatus, progressSign, then the two
            // dates. The ints sit between the strings, so the Parcel constructor must read them at
            // that same point.
            dest.writeString(this.shopId);
            dest.writeString(this.shopName);
            dest.writeInt(this.projectStatus);
            dest.writeInt(this.progressSign);
            dest.writeString(this.startConstructionDate);
            dest.writeString(this.endConstructionDate);
        }

        /**
         * This form leaves projectStatus and progressSign at 0, so progressSign holds the first
         * value listed in its field comment.
         */
        public BuildingStore(String shopId, String shopName, String startConstructionDate, String endConstructionDate) {
            this.shopId = shopId;
            this.shopName = shopName;
            this.startConstructionDate = startConstructionDate;
            this.endConstructionDate = endConstructionDate;
        }

        /**
         * Sets all six fields, and the two ints appear here in the same order they are parcelled
         * in.
         */
        public BuildingStore(String shopId, String shopName, int projectStatus, int progressSign, String startConstructionDate, String endConstructionDate) {
            this.shopId = shopId;
            this.shopName = shopName;
            this.projectStatus = projectStatus;
            this.progressSign = progressSign;
            this.startConstructionDate = startConstructionDate;
            this.endConstructionDate = endConstructionDate;
        }

        /**
         * Mirrors writeToParcel; a swapped pair of readInt calls would silently exchange
         * projectStatus and progressSign.
         */
        protected BuildingStore(Parcel in) {
            this.shopId = in.readString();
            this.shopName = in.readString();
            this.projectStatus = in.readInt();
            this.progressSign = in.readInt();
            this.startConstructionDate = in.readString();
            this.endConstructionDate = in.readString();
        }

        /**
         * Used by the outer createTypedArrayList, and by Android for a single BuildingStore.
         */
        public static final Parcelable.Creator<BuildingStore> CREATOR = new Parcelable.Creator<BuildingStore>() {
            @Override
            public BuildingStore createFromParcel(Parcel source) {
                return new BuildingStore(source);
            }

            @Override
            public BuildingStore[] newArray(int size) {
                return new BuildingStore[size];
            }
        };
    }
}
