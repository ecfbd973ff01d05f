/*
 * Binds an article to an information row. setVariable routes a matching id to setArticle, which
 * stores the article, marks dirty bit 0x1 and requests a rebind. executeBindings then copies the
 * title, publisher name, date text and image text into the views. The constructor passes all six
 * mapped slots to the base type, including the root ConstraintLayout at index 0.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellalor.league.R;

public class ItemInformationBindingImpl extends ItemInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 5; slot 0 is the root, which is not in the table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.source_text, 4);
        sViewsWithIds.put(R.id.time_text, 5);
    }

    public ItemInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind; setArticle adds bit 0x1, and executeBindings tests
                // both bits with the mask 0x3.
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
        // Id 17 is the same id setArticle passes to notifyPropertyChanged; any other id leaves
        // state untouched and returns false.
        if (17 == variableId) {
            setArticle((com.vellalor.league.bean.ArticleListBean.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(@Nullable com.vellalor.league.bean.ArticleListBean.Article article) {
        this.article = article;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees the change; the
            // notification in between lets property listeners react to the new article.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are cleared, so a setArticle call that arrives later sets its
        // bit again and triggers another pass.
        com.vellalor.league.bean.ArticleListBean.Article article = this.article;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // views bind even if no article was set. With a null article every text view and the image
        // receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, article == null ? null : article.getTitle());
            TextViewBindingAdapter.setText(this.sourceText, article == null ? null : article.getPublishName());
            TextViewBindingAdapter.setText(this.timeText, article == null ? null : article.getPublishDateText());
            app.binding.BindingAdapters.bindImageUrl(this.image, article == null ? null : article.getImageText());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
