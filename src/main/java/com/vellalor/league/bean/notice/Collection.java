/*
 * Like result held as three ints: the like flag as an int rather than a boolean, the like count
 * and the browse count, each 0 until set.
 */
package com.vellalor.league.bean.notice;

/**
 * 点赞结果：是否已点赞、点赞数、浏览数
 */
public class Collection {
    private int isLike;
    private int likeCount;
    private int browseCount;

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }
}
