/*
 * Holds one page of list items together with paging data (whether a next page exists, page number,
 * page size and total), and makes both the page and its nested ListDTO items Parcelable.
 * writeToParcel writes next, total, pageSize, the list and pageNum in that order, and the Parcel
 * constructor and readFromParcel read the same sequence. Boxed fields go through
 * writeValue/readValue, which store a type tag, so null values survive the round trip. Each item
 * in the list is flattened by its own writeToParcel and rebuilt through ListDTO.CREATOR.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BusinessBean implements Parcelable {
    public BusinessBean() {
    }

    /**
     * Must read in the order writeToParcel writes: next, total, pageSize, list, pageNum. A
     * mismatch makes the casts below fail or fills fields with the wrong values.
     */
    protected BusinessBean(Parcel in) {
        // readValue returns the boxed value or null, so the cast keeps null rather than turning it
        // into false or 0.
        next = (Boolean) in.readValue(Boolean.class.getClassLoader());
        total = (Integer) in.readValue(Integer.class.getClassLoader());
        pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        // readList appends into the list it is handed, so a new ArrayList must exist first. A list
        // written as null comes back empty here, not null.
        list = new ArrayList<ListDTO>();
        in.readList(list, ListDTO.class.getClassLoader());
        pageNum = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<BusinessBean> CREATOR = new Creator<BusinessBean>() {
        @Override
        public BusinessBean createFromParcel(Parcel in) {
            return new BusinessBean(in);
        }

        @Override
        public BusinessBean[] newArray(int size) {
            return new BusinessBean[size];
        }
    };

    public int describeContents() {
        return 0;
    }
    /**
     * May be null when the bean was built by the no-arg constructor and never filled.
     */
    private List<ListDTO> list;
    private Boolean next;
    private Integer pageNum;
    private Integer pageSize;
    private Integer total;
    public void setList(List<ListDTO> list) {
        this.list = list;
    }
    public List<ListDTO> getList() {
        return list;
    }
    public void setNext(Boolean next) {
        this.next = next;
    }
    public Boolean getNext() {
        return next;
    }
    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }
    public Integer getPageNum() {
        return pageNum;
    }
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
    public Integer getPageSize() {
        return pageSize;
    }
    public void setTotal(Integer total) {
        this.total = total;
    }
    public Integer getTotal() {
        return total;
    }
    /**
     * Keep in step with the Parcel constructor and readFromParcel; all three use the same
     * five-field order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(next);
        dest.writeValue(total);
        dest.writeValue(pageSize);
        // writeList writes each element with its class name, which readList resolves using
        // ListDTO's class loader.
        dest.writeList(list);
        dest.writeValue(pageNum);
    }
    /**
     * Refills an existing instance with the same steps as the Parcel constructor. It replaces
     * every field, including a fresh list instead of adding to the old one.
     */
    public void readFromParcel(Parcel source) {
        next = (Boolean) source.readValue(Boolean.class.getClassLoader());
        total = (Integer) source.readValue(Integer.class.getClassLoader());
        pageSize = (Integer) source.readValue(Integer.class.getClassLoader());
        list = new ArrayList<ListDTO>();
        source.readList(list, ListDTO.class.getClassLoader());
        pageNum = (Integer) source.readValue(Integer.class.getClassLoader());
    }
    /**
     * One item on the page. Its fields travel in a fixed order shared by its Parcel constructor,
     * readFromParcel and writeToParcel.
     */
    public static class ListDTO implements Parcelable {
        public ListDTO() {
        }

        /**
         * Order: id, tagId, title, content, viewCount, publishBy, publishDate, image, status,
         * isDelete, publishDateText, tagName, imageText.
         */
        protected ListDTO(Parcel in) {
            // Long and Integer fields use readValue, so a null written by writeValue stays null.
            // The String fields use readString, which also keeps null.
            id = (Long) in.readValue(Long.class.getClassLoader());
            tagId = (Long) in.readValue(Long.class.getClassLoader());
            title = in.readString();
            content = in.readString();
            viewCount = (Integer) in.readValue(Integer.class.getClassLoader());
            publishBy = (Long) in.readValue(Long.class.getClassLoader());
            publishDate = (Long) in.readValue(Long.class.getClassLoader());
            image = in.readString();
            status = (Integer) in.readValue(Integer.class.getClassLoader());
            isDelete = (Integer) in.readValue(Integer.class.getClassLoader());
            publishDateText = in.readString();
            tagName = in.readString();
            imageText = in.readString();
        }

        /**
         * Looked up by the framework when rebuilding items, including each element read by
         * readList in the outer bean.
         */
        public static final Creator<ListDTO> CREATOR = new Creator<ListDTO>() {
            @Override
            public ListDTO createFromParcel(Parcel in) {
                return new ListDTO(in);
            }

            @Override
            public ListDTO[] newArray(int size) {
                return new ListDTO[size];
            }
        };

        public int describeContents() {
            return 0;
        }
        private String content;
        private String image;
        private String imageText;
        private Integer isDelete;
        private Long id;
        private Long publishBy;
        private Long publishDate;
        private String publishDateText;
        private Integer status;
        private Long tagId;
        private String tagName;
        private String title;
        private Integer viewCount;
        public void setContent(String content) {
            this.content = content;
        }
        public String getContent() {
            return content;
        }
        public void setImage(String image) {
            this.image = image;
        }
        public String getImage() {
            return image;
        }
        public void setImageText(String imageText) {
            this.imageText = imageText;
        }
        public String getImageText() {
            return imageText;
        }
        public void setIsDelete(Integer isDelete) {
            this.isDelete = isDelete;
        }
        public Integer getIsDelete() {
            return isDelete;
        }
        public void setId(Long id) {
            this.id = id;
        }
        public Long getId() {
            return id;
        }
        public void setPublishBy(Long publishBy) {
            this.publishBy = publishBy;
        }
        public Long getPublishBy() {
            return publishBy;
        }
        public void setPublishDate(Long publishDate) {
            this.publishDate = publishDate;
        }
        public Long getPublishDate() {
            return publishDate;
        }
        public void setPublishDateText(String publishDateText) {
            this.publishDateText = publishDateText;
        }
        public String getPublishDateText() {
            return publishDateText;
        }
        public void setStatus(Integer status) {
            this.status = status;
        }
        public Integer getStatus() {
            return status;
        }
        public void setTagId(Long tagId) {
            this.tagId = tagId;
        }
        public Long getTagId() {
            return tagId;
        }
        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
        public String getTagName() {
            return tagName;
        }
        public void setTitle(String title) {
            this.title = title;
        }
        public String getTitle() {
            return title;
        }
        public void setViewCount(Integer viewCount) {
            this.viewCount = viewCount;
        }
        public Integer getViewCount() {
            return viewCount;
        }
        /**
         * Must mirror the Parcel constructor's read order. Adding a field means adding it at the
         * same position in all three places.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(id);
            dest.writeValue(tagId);
            dest.writeString(title);
            dest.writeString(content);
            dest.writeValue(viewCount);
            dest.writeValue(publishBy);
            dest.writeValue(publishDate);
            dest.writeString(image);
            dest.writeValue(status);
            dest.writeValue(isDelete);
            dest.writeString(publishDateText);
            dest.writeString(tagName);
            dest.writeString(imageText);
        }
        /**
         * Same sequence as the Parcel constructor, overwriting every field of this instance.
         */
        public void readFromParcel(Parcel source) {
            id = (Long) source.readValue(Long.class.getClassLoader());
            tagId = (Long) source.readValue(Long.class.getClassLoader());
            title = source.readString();
            content = source.readString();
            viewCount = (Integer) source.readValue(Integer.class.getClassLoader());
            publishBy = (Long) source.readValue(Long.class.getClassLoader());
            publishDate = (Long) source.readValue(Long.class.getClassLoader());
            image = source.readString();
            status = (Integer) source.readValue(Integer.class.getClassLoader());
            isDelete = (Integer) source.readValue(Integer.class.getClassLoader());
            publishDateText = source.readString();
            tagName = source.readString();
            imageText = source.readString();
        }
    }
}
