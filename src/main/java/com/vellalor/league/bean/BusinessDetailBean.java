/*
 * Wraps a single nested BusinessDTO, whose fields and parcel order match those of
 * BusinessBean.ListDTO, and makes both Parcelable. The outer bean writes its one field with
 * writeParcelable, which records the nested class name before the nested object's own fields. It
 * reads it back with readParcelable using BusinessDTO's class loader. Inside BusinessDTO, the
 * Parcel constructor, readFromParcel and writeToParcel share one fixed field order, and boxed
 * numbers use writeValue/readValue so null survives.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessDetailBean implements Parcelable {
    public BusinessDetailBean() {
    }

    /**
     * readParcelable finds BusinessDTO.CREATOR from the stored class name. A null business written
     * out comes back as null.
     */
    protected BusinessDetailBean(Parcel in) {
        business = in.readParcelable(BusinessDTO.class.getClassLoader());
    }

    public static final Creator<BusinessDetailBean> CREATOR = new Creator<BusinessDetailBean>() {
        @Override
        public BusinessDetailBean createFromParcel(Parcel in) {
            return new BusinessDetailBean(in);
        }

        @Override
        public BusinessDetailBean[] newArray(int size) {
            return new BusinessDetailBean[size];
        }
    };

    public int describeContents() {
        return 0;
    }
    /**
     * Null until set, or when the Parcel held null.
     */
    private BusinessDTO business;
    public void setBusiness(BusinessDTO business) {
        this.business = business;
    }
    public BusinessDTO getBusiness() {
        return business;
    }
    public void writeToParcel(Parcel dest, int flags) {
        // Passes flags on so the nested object is written with the same flags the outer bean
        // received.
        dest.writeParcelable(business, flags);
    }
    /**
     * Replaces business with a newly built BusinessDTO instead of filling the old one.
     */
    public void readFromParcel(Parcel source) {
        business = source.readParcelable(BusinessDTO.class.getClassLoader());
    }
    /**
     * Has the same fields, accessors and parcel layout as BusinessBean.ListDTO, but is a separate
     * type with its own CREATOR, so a change to one does not carry over to the other.
     */
    public static class BusinessDTO implements Parcelable {
        public BusinessDTO() {
        }

        /**
         * Reads id, tagId, title, content, viewCount, publishBy, publishDate, image, status,
         * isDelete, publishDateText, tagName and imageText, in the order writeToParcel writes
         * them.
         */
        protected BusinessDTO(Parcel in) {
            id = (Long) in.readValue(Long.class.getClassLoader());
            tagId = (Long) in.readValue(Long.class.getClassLoader());
            title = in.readString();
            content = in.readString();
            // Casting readValue's result to Integer keeps a null viewCount null; a caller that
            // later unboxes it into an int would throw.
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
         * Found by readParcelable in the outer bean after it reads the class name.
         */
        public static final Creator<BusinessDTO> CREATOR = new Creator<BusinessDTO>() {
            @Override
            public BusinessDTO createFromParcel(Parcel in) {
                return new BusinessDTO(in);
            }

            @Override
            public BusinessDTO[] newArray(int size) {
                return new BusinessDTO[size];
            }
        };

        public int describeContents() {
            return 0;
        }
        /**
         * Boxed types let each field be absent, and the getters then return null, so callers that
         * unbox must check first.
         */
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
         * Any reordering here must be mirrored in the Parcel constructor and readFromParcel, or
         * later fields are read into the wrong slots.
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
         * Overwrites every field of this instance using the Parcel constructor's order.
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
