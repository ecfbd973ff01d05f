/*
 * Fills the cover image and three text views of an item_main row from an ArticleListBean.Article.
 * The flow matches the other row bindings: setArticle or invalidateAll marks mDirtyFlags under a
 * lock and requests a rebind, and executeBindings consumes the flags and reads browseCount,
 * publish date, type name and image text. It then writes them out, turning the count into a
 * prefixed string. tvTitle is looked up by id and never written here, so its text is left to other
 * code.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public class ItemMainBindingImpl extends ItemMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_title is found by plain id, into slot 5, because it carries no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    public ItemMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root (slot 0), four tagged children (slots 1 to 4) and the id-found
        // tvTitle (slot 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the layout tags: slot 1 is imgCover, slot 2 tvTag, slot 3 tvDate
        // and slot 4 tvRead.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // tvTitle is left out of the tag clearing because it was found by id, not by tag.
        this.clItem.setTag(null);
        this.imgCover.setTag(null);
        this.tvDate.setTag(null);
        this.tvRead.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 wipes bit 0x1, which is fine because executeBindings checks both
                // bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted and handed to setArticle; any other id returns false.
        if (14 == variableId) {
            setArticle((com.vellalor.league.bean.ArticleListBean.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.vellalor.league.bean.ArticleListBean.Article Article) {
        // The new Article is stored before the dirty bit is set, so the scheduled rebind sees it.
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping out the flags under the lock lets a concurrent setter mark work for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A primitive that stays 0 when the Article is null, so the read-count text shows 0
        // instead of failing.
        int articleBrowseCount = 0;
        com.vellalor.league.bean.ArticleListBean.Article article = mArticle;
        java.lang.String articlePublishDateText = null;
        java.lang.String articleArticleTypeName = null;
        java.lang.String articleImageText = null;
        java.lang.String stringValueOfArticleBrowseCount = null;
        java.lang.String tvReadAndroidStringTvReadStringValueOfArticleBrowseCount = null;

        // Either dirty bit recomputes all four values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Article leaves the strings null and the count 0.
                if (article != null) {
                    // read article.browseCount
                    articleBrowseCount = article.getBrowseCount();
                    // read article.publishDateText
                    articlePublishDateText = article.getPublishDateText();
                    // read article.articleTypeName
                    articleArticleTypeName = article.getArticleTypeName();
                    // read article.imageText
                    articleImageText = article.getImageText();
                }


                // read String.valueOf(article.browseCount)
                stringValueOfArticleBrowseCount = String.valueOf(articleBrowseCount);

                // read  "阅读\t" + String.valueOf(article.browseCount)
                tvReadAndroidStringTvReadStringValueOfArticleBrowseCount = "阅读\t" + stringValueOfArticleBrowseCount;
        }
        // Worked case: a browseCount of 128 gives tvRead the fixed literal prefix, a tab and
        // "128"; a null Article gives the prefix and "0", while tvDate, tvTag and the image
        // address get null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Cover loading is handed to SuperBindingAdapter.loadImageWithRound with the image
            // text as given, null included.
            com.vellalor.league.adapter.SuperBindingAdapter.loadImageWithRound(this.imgCover, articleImageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, articlePublishDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRead, tvReadAndroidStringTvReadStringValueOfArticleBrowseCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, articleArticleTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
