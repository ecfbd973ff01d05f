/*
 * Shows one HotSearch's content in contentText, while ivHot and line are located by id and never
 * written. setHotSearch stores the value, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and clears those bits under the object's lock,
 * then reads the content once and sets the text.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellalor.league.R;
import com.vellalor.league.bean.good.HotSearch;

public class ItemHotSearchBindingImpl extends ItemHotSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_hot, 2);
        // Slots 2 and 3 come from the id map, so only contentText and the root are tagged views
        // whose tags are reset.
        sViewsWithIds.put(R.id.line, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemHotSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, contentText, ivHot and line.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHotSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        this.contentText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a full pass, overwriting rather than keeping the earlier flags.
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
        // Only id 77 is handled. Any other id returns false.
        if (77 == variableId) {
            setHotSearch((HotSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHotSearch(@Nullable HotSearch HotSearch) {
        this.mHotSearch = HotSearch;
        synchronized(this) {
            // The flag is set under the lock, then property 77 is announced and a rebind
            // requested, so the new content appears on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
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
            // Snapshot and reset happen in one locked step, so a concurrent setHotSearch marks a
            // new change rather than being wiped.
            mDirtyFlags = 0;
        }
        String hotSearchContent = null;
        HotSearch hotSearch = mHotSearch;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null HotSearch the content stays null, and null is passed to the
                // TextView.
                if (hotSearch != null) {
                    // read hotSearch.content
                    hotSearchContent = hotSearch.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, hotSearchContent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): hotSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
