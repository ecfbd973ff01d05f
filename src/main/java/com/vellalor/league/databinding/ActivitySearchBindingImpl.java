/*
 * Fills the search screen binding. mapBindings walks the root and, using the id table, returns an
 * eighteen-slot array, which the private constructor casts into the seventeen view fields; slot 0
 * is the root. Pending work is one bit mask: setSearch sets 0x1 and requests a rebind, and
 * invalidateAll sets 0x2 for a full refresh. executeBindings only clears the mask, because no view
 * here reads the module. With no includes and no observed fields, onFieldChange always returns
 * false.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this screen.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots run 1 to 17 in the order the base constructor takes its parameters.
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.indicator_all, 2);
        sViewsWithIds.put(R.id.indicator_app, 3);
        sViewsWithIds.put(R.id.indicator_notice, 4);
        sViewsWithIds.put(R.id.iv_clear_history, 5);
        sViewsWithIds.put(R.id.layout_history, 6);
        sViewsWithIds.put(R.id.layout_history_title, 7);
        sViewsWithIds.put(R.id.layout_result, 8);
        sViewsWithIds.put(R.id.more_app, 9);
        sViewsWithIds.put(R.id.more_notice, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.rv_result, 12);
        sViewsWithIds.put(R.id.tag_history, 13);
        sViewsWithIds.put(R.id.tv_search, 14);
        sViewsWithIds.put(R.id.tv_tab_all, 15);
        sViewsWithIds.put(R.id.tv_tab_app, 16);
        sViewsWithIds.put(R.id.tv_tab_notice, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus seventeen id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            , (com.elvonix.lib_widget.input.EditTextEx) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.elvonix.lib_widget.list.TagList) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root view once it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups from the view find it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass sees complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is one bit above the module bit 0x1 and marks a full refresh.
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
        // Only 118 maps to setSearch. A value of the wrong type fails the cast, and other ids
        // return false.
        if (118 == variableId) {
            setSearch((com.vellalor.league.module.SearchModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearch(@Nullable com.vellalor.league.module.SearchModule search) {
        this.mSearch = search;
        synchronized(this) {
            // Same lock as executeBindings, so this bit cannot be wiped by a concurrent clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        // The rebind request follows the notification, so listeners learn of the change before the
        // next pass is scheduled.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // No included bindings here, so there is nothing to forward the owner to.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset together; any setter after this point sets a bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
