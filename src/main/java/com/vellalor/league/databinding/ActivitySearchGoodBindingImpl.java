/*
 * Fills the goods search binding from its root. mapBindings uses the id table to return a
 * fifteen-slot array, and the private constructor casts slots 1 to 14 into the view fields, with
 * the root LinearLayout in slot 0. A bit mask tracks pending work: setSearchGood sets 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings only clears the mask, because no
 * view reads the module. With no includes or observed fields, onFieldChange always returns false.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivitySearchGoodBindingImpl extends ActivitySearchGoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so numbering starts at 1, after the root.
        sIncludes = null;
        // Each slot must match the cast at the same index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_good_list, 1);
        sViewsWithIds.put(R.id.layout_filter, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.iv_clear_history, 4);
        sViewsWithIds.put(R.id.iv_filter_expand, 5);
        sViewsWithIds.put(R.id.iv_scan, 6);
        sViewsWithIds.put(R.id.layout_hot_search, 7);
        sViewsWithIds.put(R.id.layout_search, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.rv_hot_search, 10);
        sViewsWithIds.put(R.id.rv_good, 11);
        sViewsWithIds.put(R.id.tag_list, 12);
        sViewsWithIds.put(R.id.good_filter, 13);
        sViewsWithIds.put(R.id.shopping_cart, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: root plus fourteen id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySearchGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no change callbacks are expected.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (com.elvonix.lib_widget.input.EditTextEx) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.elvonix.lib_widget.list.TagList) bindings[12]
            , (com.vellalor.league.ui.view.WidgetGoodFilter) bindings[13]
            , (com.vellalor.league.ui.view.WidgetShoppingCart) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root once mapping is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Called after all fields are set, so the first rebind sees a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, above the module bit 0x1.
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
        // Only 121 is accepted. Other ids return false, and a value of the wrong type fails the
        // cast.
        if (121 == variableId) {
            setSearchGood((com.vellalor.league.module.SearchGoodModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchGood(@Nullable com.vellalor.league.module.SearchGoodModule searchGood) {
        this.mSearchGood = searchGood;
        synchronized(this) {
            // Same lock as the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        // Schedules the rebind after listeners are notified with id 121.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // No child bindings, so the owner goes only to the base class.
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
            // Mask taken and zeroed in one locked step, so later updates are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
