/*
 * Holds one page of articles: the items for that page, the page number and a flag saying whether
 * another page follows. Each Article can travel between Android components in a Parcel. Its Parcel
 * constructor reads the fields back in exactly the order writeToParcel wrote them, so the two
 * methods must always change together.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 资讯列表分页
 */
public class ArticleListBean {
    /**
     * Items of this page only; nothing here initialises the list, so it stays null until setList
     * is called.
     */
    private List<Article> list;
    private int pageNum;
    /**
     * Only the flag's value is kept; nothing here checks it against pageNum or the size of the
     * list.
     */
    private boolean next;

    public List<Article> getList() {
        return list;
    }

    public void setList(List<Article> list) {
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
     * Parcelable article. The public no-argument constructor builds an empty instance for the
     * setters to fill, and the protected Parcel constructor is reached through CREATOR.
     */
    public static class Article implements Parcelable {
        private long id;
        private String title;
        private String content;
        private String imageText;
        private String articleTypeName;
        private int browseCount;
        private int likeCount;
        /**
         * Kept as an int and parcelled with writeInt, so a value other than 0 or 1 survives a
         * round trip unchanged; nothing here turns it into a boolean.
         */
        private int isLikeCount;// 1 已点赞
        private String publishName;
        private String publishDateText;

        public Article() {
        }

        /**
         * Reads a long, four strings, three ints, then two strings, which mirrors writeToParcel.
         * If a field is added in only one of the two methods, every later field shifts. For
         * example, browseCount would be read from bytes written for a string, which gives wrong
         * values or a failed read instead of a clear error.
         */
        protected Article(Parcel in) {
            id = in.readLong();
            title = in.readString();
            content = in.readString();
            imageText = in.readString();
            articleTypeName = in.readString();
            browseCount = in.readInt();
            likeCount = in.readInt();
            isLikeCount = in.readInt();
            publishName = in.readString();
            publishDateText = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is the contract with the Parcel constructor: id, title, content,
            // imageText, articleTypeName, browseCount, likeCount, isLikeCount, publishName,
            // publishDateText.
            dest.writeLong(id);
            dest.writeString(title);
            dest.writeString(content);
            dest.writeString(imageText);
            dest.writeString(articleTypeName);
            dest.writeInt(browseCount);
            dest.writeInt(likeCount);
            dest.writeInt(isLikeCount);
            dest.writeString(publishName);
            dest.writeString(publishDateText);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the parcel.
            return 0;
        }

        /**
         * Android rebuilds parcelled objects through a public static field with this exact name.
         * newArray returns an array of nulls of the requested size.
         */
        public static final Creator<Article> CREATOR = new Creator<Article>() {
            @Override
            public Article createFromParcel(Parcel in) {
                return new Article(in);
            }

            @Override
            public Article[] newArray(int size) {
                return new Article[size];
            }
        };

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

        public String getImageText() {
            return imageText;
        }

        public void setImageText(String imageText) {
            this.imageText = imageText;
        }

        public String getArticleTypeName() {
            return articleTypeName;
        }

        public void setArticleTypeName(String articleTypeName) {
            this.articleTypeName = articleTypeName;
        }

        public int getBrowseCount() {
            return browseCount;
        }

        public void setBrowseCount(int browseCount) {
            this.browseCount = browseCount;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getIsLikeCount() {
            return isLikeCount;
        }

        public void setIsLikeCount(int isLikeCount) {
            this.isLikeCount = isLikeCount;
        }

        public String getPublishName() {
            return publishName;
        }

        public void setPublishName(String publishName) {
            this.publishName = publishName;
        }

        public String getPublishDateText() {
            return publishDateText;
        }

        public void setPublishDateText(String publishDateText) {
            this.publishDateText = publishDateText;
        }
    }
}
