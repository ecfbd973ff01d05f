/*
 * Fills a tag row's single text view from an ArticleTypeListBean.ListBean. The bean's name becomes
 * the text, and its checked flag, passed as "1" or "0", picks the background through
 * SuperBindingAdapter.setBackGround. setArticleType stores the bean and sets bit 0x1 of
 * mDirtyFlags, and invalidateAll sets bit 0x2; both then request a rebind. executeBindings later
 * takes and clears those bits under the same lock and writes the view when either bit is set.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemMainTagBindingImpl extends ItemMainTagBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change bits: 0x1 means a new bean was set and 0x2 means everything must be rebound.
     * Starting with all bits set keeps hasPendingBindings true until the constructor narrows the
     * value to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ItemMainTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The binding array has two slots: the root layout at 0 and the tag text view at 1. No
        // included layouts and no id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMainTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        tvTag.setTag(null);
        setRootTag(root);
        // Marks the row fully dirty, so the first pass writes the view even if setArticleType is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted. Any other id leaves the binding untouched and returns false, so
        // the caller learns that the variable does not belong to this row.
        if (5 == variableId) {
            setArticleType((com.vellalor.league.bean.ArticleTypeListBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleType(@Nullable com.vellalor.league.bean.ArticleTypeListBean.ListBean ArticleType) {
        this.mArticleType = ArticleType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Reading and clearing the bits in one locked step means a setArticleType that arrives
            // during this pass sets 0x1 again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.bean.ArticleTypeListBean.ListBean articleType = mArticleType;
        java.lang.String articleTypeIsChecked = null;
        java.lang.String articleTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, and null is still handed to both
                // adapters below.
                if (articleType != null) {
                    // read articleType.isChecked
                    articleTypeIsChecked = articleType.isChecked() ? "1" : "0";
                    // read articleType.name
                    articleTypeName = articleType.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.vellalor.league.adapter.SuperBindingAdapter.setBackGround(this.tvTag, articleTypeIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, articleTypeName);
        }
    }
}
