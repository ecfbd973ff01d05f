/*
 * Shows one SearchGoodHistory's keyword in a layout whose root is itself the TextView.
 * setSearchGoodHistory stores the value and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the object's lock, then writes the keyword
 * whenever either bit was set.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellalor.league.bean.SearchGoodHistory;

public class ItemGoodHistoryBindingImpl extends ItemGoodHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView keyWordText;

    /**
     * Starts with all bits set, then invalidateAll narrows it to 0x2, so a binding is pending from
     * construction.
     */
    private long mDirtyFlags = -1L;

    public ItemGoodHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single slot and no id map, so bindings[0] is the root TextView, kept as
        // keyWordText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemGoodHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.keyWordText = (TextView) bindings[0];
        this.keyWordText.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 72 and returns false for any other. The cast fails for a value
        // that is not a SearchGoodHistory.
        if (72 == variableId) {
            setSearchGoodHistory((SearchGoodHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchGoodHistory(@Nullable SearchGoodHistory SearchGoodHistory) {
        // The value lands in mHistory, the base class's bindable field, even though the setter is
        // named after the type.
        this.mHistory = SearchGoodHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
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
            // Flags are copied and zeroed in one locked step, so a setter running during this pass
            // marks a new change rather than having it erased.
            mDirtyFlags = 0;
        }
        SearchGoodHistory history = mHistory;
        String historyKeyWord = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null history leaves historyKeyWord null, and that null is still handed to the
                // TextView when a flag is set.
                if (history != null) {
                    // read history.keyWord
                    historyKeyWord = history.getKeyWord();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.keyWordText, historyKeyWord);
        }
    }
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
}
