/*
 * Search parameters: the text to search for plus paging values, made Parcelable. writeToParcel and
 * the Parcel constructor handle searchValue, pageNo and pageSize in that same order.
 */
package com.vellalor.league.bean.search;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 搜索请求
 */
public class SearchReq implements Parcelable {
    private String searchValue;
    private int pageNo;
    private int pageSize;

    /**
     * This is the only public constructor, so every new request must give all three values; there
     * is no no-argument form.
     */
    public SearchReq(String searchValue, int pageNo, int pageSize) {
        this.searchValue = searchValue;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor. Swapping the two ints would silently
        // exchange page number and page size, because both are read as int.
        dest.writeString(this.searchValue);
        dest.writeInt(this.pageNo);
        dest.writeInt(this.pageSize);
    }


    protected SearchReq(Parcel in) {
        this.searchValue = in.readString();
        this.pageNo = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Creator<SearchReq> CREATOR = new Creator<SearchReq>() {
        @Override
        public SearchReq createFromParcel(Parcel source) {
            return new SearchReq(source);
        }

        @Override
        public SearchReq[] newArray(int size) {
            return new SearchReq[size];
        }
    };
}
