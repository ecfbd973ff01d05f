/*
 * Wraps a list of article types. Each ListBean carries an id, a name and a checked flag, and can
 * be passed in a Parcel that stores the flag as a single byte.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 资讯类型列表
 */
public class ArticleTypeListBean {
    /**
     * Stays null until setList is called.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Parcelable {
        private long id;
        private String name;
        private boolean isChecked;

        public ListBean() {
        }

        /**
         * Reads a long, a string, then a byte, matching writeToParcel. Any nonzero byte counts as
         * checked.
         */
        protected ListBean(Parcel in) {
            id = in.readLong();
            name = in.readString();
            isChecked = in.readByte() != 0;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(name);
            // True is written as 1 and false as 0. The reading side tests for nonzero, so a byte
            // of 1 comes back as true.
            dest.writeByte((byte) (isChecked ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Static factory Android uses to rebuild a ListBean or to size an array of them.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
