/*
 * Holds one page of notices with its page number and a flag for whether another page follows. Each
 * UserNotice is a plain holder that implements neither Parcelable nor Serializable, unlike the
 * Article items in the article list.
 */
package com.vellalor.league.bean;

import java.util.List;

/**
 * 通知列表分页
 */
public class NotificationListBean {
    /**
     * Stays null until setList is called.
     */
    private List<UserNotice> list;
    private int pageNum;
    /**
     * Only the value is kept; nothing here compares it with pageNum or with the list size.
     */
    private boolean next;

    public List<UserNotice> getList() {
        return list;
    }

    public void setList(List<UserNotice> list) {
        this.list = list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public boolean isNext() {
        return next;
    }

    public void setNext(boolean next) {
        this.next = next;
    }

    /**
     * Has no declared constructor, so only the default one exists, and every field starts as 0 or
     * null.
     */
    public static class UserNotice {
        private long id;
        private String title;
        private String content;
        private String typeName;
        private int tagAttr;// 0 绿色标签，其他红色
        private String publishDateText;
        /**
         * Kept as an int; nothing here converts it to a boolean, so any value the caller sets is
         * returned unchanged.
         */
        private int isReaded;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getTagAttr() {
            return tagAttr;
        }

        public void setTagAttr(int tagAttr) {
            this.tagAttr = tagAttr;
        }

        public String getPublishDateText() {
            return publishDateText;
        }

        public void setPublishDateText(String publishDateText) {
            this.publishDateText = publishDateText;
        }

        public int getIsReaded() {
            return isReaded;
        }

        public void setIsReaded(int isReaded) {
            this.isReaded = isReaded;
        }
    }
}
