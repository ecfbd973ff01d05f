/*
 * Binds the pay detail screen's views to the fields of its base binding class: a coordinator root,
 * a collapsing app bar with a toolbar, a small toolbar view, a pay header widget and a recycler
 * view. The constructor maps the inflated tree into a seven-slot array, casts each slot to its
 * field, clears two binding tags and schedules a first rebind. A payDetailModule can be stored
 * through setVariable, but executeBindings reads nothing from it and only resets the dirty bits.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public class ActivityPayDetailBindingImpl extends ActivityPayDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 (root) and slot 1 (titleBar) are not
        // listed here, so they are found by their binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_small, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.w_pay_header, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public ActivityPayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 7 must be one more than the highest slot used, which is the recycler
        // view at 6, so adding another id entry means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is ever registered, which is why
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.vellalor.league.ui.view.WidgetPayHeader) bindings[5]
            );
        this.coordinatorLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this class sets, and any nonzero value makes
                // hasPendingBindings report true until executeBindings clears it.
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
        // 107 is the binding id of the payDetailModule variable
        if (107 == variableId) {
            setPayDetailModule((com.vellalor.league.module.PayDetailModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayDetailModule(@Nullable com.vellalor.league.module.PayDetailModule PayDetailModule) {
        // The module is stored without setting a dirty bit or requesting a rebind, so assigning it
        // has no visible effect on the views.
        this.mPayDetailModule = PayDetailModule;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
