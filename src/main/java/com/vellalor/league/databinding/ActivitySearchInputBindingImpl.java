/*
 * Concrete binding for activity_search_input. The constructor locates the root LinearLayout and
 * six id'd views, then requests the first bind. One bindable variable is tracked through a bit in
 * mDirtyFlags, and setting it schedules a rebind. executeBindings updates no view and only takes
 * and clears the flags. setSearchInput, invalidateAll, hasPendingBindings and executeBindings all
 * read or write mDirtyFlags under the instance lock.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivitySearchInputBindingImpl extends ActivitySearchInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // six ids need an array of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clear_history_view, 1);
        sViewsWithIds.put(R.id.history_tags, 2);
        sViewsWithIds.put(R.id.hot_search_layout, 3);
        sViewsWithIds.put(R.id.hot_search_list, 4);
        sViewsWithIds.put(R.id.scan_view, 5);
        sViewsWithIds.put(R.id.search_input, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 7-slot array filled as sViewsWithIds
        // directs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because this binding observes no fields. Each cast throws
        // ClassCastException if the view found in a slot has a different type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.elvonix.lib_widget.list.TagList) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran right after super(), leaving mDirtyFlags all ones. invalidateAll
        // replaces that with 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; bit 0x1 belongs to the searchInput variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 left by the constructor before the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 122 is the same id setSearchInput passes to notifyPropertyChanged. Any other id returns
        // false, so a generic caller learns this layout has no such variable. A value of the wrong
        // type throws ClassCastException.
        if (122 == variableId) {
            setSearchInput((com.vellalor.league.module.SearchInputModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchInput(@Nullable com.vellalor.league.module.SearchInputModule searchInput) {
        this.mSearchInput = searchInput;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled pass sees the
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags to 0 makes hasPendingBindings return false until the next setter
            // call or invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
