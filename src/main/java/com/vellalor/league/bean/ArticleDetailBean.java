/*
 * Wraps a single ArticleListBean.Article so it can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must stay in step, and CREATOR is how the
 * platform rebuilds an instance.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleDetailBean implements Parcelable {
    private ArticleListBean.Article article;

    public ArticleDetailBean() {

    }

    public ArticleListBean.Article getArticle() {
        return article;
    }

    public void setArticle(ArticleListBean.Article article) {
        this.article = article;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.article, flags);
    }

    protected ArticleDetailBean(Parcel in) {
        // Reading with the class loader of ArticleListBean.Article lets the nested Parcelable be
        // resolved; an article written as null reads back as null.
        this.article = in.readParcelable(ArticleListBean.Article.class.getClassLoader());
    }

    public static final Parcelable.Creator<ArticleDetailBean> CREATOR = new Parcelable.Creator<ArticleDetailBean>() {
        @Override
        public ArticleDetailBean createFromParcel(Parcel source) {
            return new ArticleDetailBean(source);
        }

        @Override
        public ArticleDetailBean[] newArray(int size) {
            return new ArticleDetailBean[size];
        }
    };
}
