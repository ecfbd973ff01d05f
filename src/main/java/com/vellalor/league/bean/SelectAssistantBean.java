/*
 * Holds a list of ListDTO records, each with an id, name, createBy, createTime and isDelete value,
 * and moves the list through Android Parcels. The outer writeToParcel uses writeList, which tags
 * each element with its type. The readers fill a fresh ArrayList using ListDTO's class loader, so
 * those tagged elements can be rebuilt through ListDTO.CREATOR. ListDTO keeps its numbers as boxed
 * wrappers written with writeValue, so nulls survive the round trip.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SelectAssistantBean implements Parcelable {

    private List<ListDTO> list;

    public SelectAssistantBean() {
    }

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * Replaces the list with a new ArrayList before reading, so entries already held are dropped
     * rather than merged, and the field is non-null once readList returns.
     */
    public void readFromParcel(Parcel source) {
        this.list = new ArrayList<ListDTO>();
        source.readList(this.list, ListDTO.class.getClassLoader());
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.list);
    }

    /**
     * Same steps as readFromParcel. The list must exist before readList runs, because readList
     * adds into a list the caller supplies.
     */
    protected SelectAssistantBean(Parcel in) {
        this.list = new ArrayList<ListDTO>();
        in.readList(this.list, ListDTO.class.getClassLoader());
    }

    public static final Parcelable.Creator<SelectAssistantBean> CREATOR = new Parcelable.Creator<SelectAssistantBean>() {
        @Override
        public SelectAssistantBean createFromParcel(Parcel source) {
            return new SelectAssistantBean(source);
        }

        @Override
        public SelectAssistantBean[] newArray(int size) {
            return new SelectAssistantBean[size];
        }
    };

    public static class ListDTO implements Parcelable {

        /**
         * Wrappers rather than primitives, so an absent value stays null instead of becoming 0.
         */
        private Long id;
        private String name;
        private Long createBy;
        private Long createTime;
        private Integer isDelete;

        public ListDTO() {
        }

        public Long getCreateBy() {
            return createBy;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public Long getId() {
            return id;
        }

        public Integer getIsDelete() {
            return isDelete;
        }

        public String getName() {
            return name;
        }

        /**
         * Reads id, name, createBy, createTime and isDelete in the order writeToParcel wrote them;
         * each cast matches the wrapper type written there.
         */
        public void readFromParcel(Parcel source) {
            this.id = (Long) source.readValue(Long.class.getClassLoader());
            this.name = source.readString();
            this.createBy = (Long) source.readValue(Long.class.getClassLoader());
            this.createTime = (Long) source.readValue(Long.class.getClassLoader());
            this.isDelete = (Integer) source.readValue(Integer.class.getClassLoader());
        }

        public void setCreateBy(Long createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setIsDelete(Integer isDelete) {
            this.isDelete = isDelete;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Each writeValue records a type tag with its value. For example, a Long createTime is
         * tagged as a long and a null isDelete as null, which lets the casting reads recover the
         * exact wrapper or null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.id);
            dest.writeString(this.name);
            dest.writeValue(this.createBy);
            dest.writeValue(this.createTime);
            dest.writeValue(this.isDelete);
        }

        protected ListDTO(Parcel in) {
            this.id = (Long) in.readValue(Long.class.getClassLoader());
            this.name = in.readString();
            this.createBy = (Long) in.readValue(Long.class.getClassLoader());
            this.createTime = (Long) in.readValue(Long.class.getClassLoader());
            this.isDelete = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public static final Parcelable.Creator<ListDTO> CREATOR = new Parcelable.Creator<ListDTO>() {
            @Override
            public ListDTO createFromParcel(Parcel source) {
                return new ListDTO(source);
            }

            @Override
            public ListDTO[] newArray(int size) {
                return new ListDTO[size];
            }
        };
    }
}
