/*
 * Fills the statistic screen's base binding from the inflated layout: it maps eight slots, casts
 * each one to its field, clears the binding tags on the root and the toolbar, and schedules a
 * first rebind. Nothing reads the ReqGoodStatisticModule, so its setter only stores the reference
 * and executeBindings only clears the dirty bits.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public class ActivityReqGoodStatisticBindingImpl extends ActivityReqGoodStatisticBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are left out of this map and are filled from tagged views instead, which
        // is why the constructor clears the tags on coordinatorLayout and toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_small, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.w_pay_header, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        // Slots 7 to 7: views the screen's code reads that no layout expression binds.
        sViewsWithIds.put(R.id.content_layout, 7);
    }

    public ActivityReqGoodStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot used, content_layout at 7, so an id entry past 7
        // needs this count raised to fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReqGoodStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: app bar, coordinator, recycler,
        // toolbar, collapsing layout, small toolbar, header, content layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.vellalor.league.ui.view.WidgetPayHeader) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.coordinatorLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class uses; it is set here and cleared by
                // executeBindings.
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
        // 115 is the binding id of the reqGoodStatisticModule variable
        if (115 == variableId) {
            setReqGoodStatisticModule((com.vellalor.league.module.ReqGoodStatisticModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReqGoodStatisticModule(@Nullable com.vellalor.league.module.ReqGoodStatisticModule ReqGoodStatisticModule) {
        this.mReqGoodStatisticModule = ReqGoodStatisticModule;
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
