/*
 * Maps the fixed goods layout into ten slots and passes them to the abstract binding. No layout
 * expression reads the module, so a binding pass only clears the dirty bits and runs the included
 * title bar. Dirty bits are 0x4 for a full invalidate and 0x1 for a title bar field change;
 * hasPendingBindings reads them and executeBindings discards them. Setting the module stores it
 * without requesting a rebind.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFixedGoodsBindingImpl extends ActivityFixedGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The base_titlebar include sits under the root in slot 0, and its binding goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {2},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        // Id-to-slot map for views no expression binds; the id refresh yields refreshLayout in
        // slot 8. Slot 1 has no entry, so contentLayout is located by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellalor.league.R.id.cl_top, 3);
        sViewsWithIds.put(com.vellalor.league.R.id.w_sort_value, 4);
        sViewsWithIds.put(com.vellalor.league.R.id.w_sort_stock, 5);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_diy, 6);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_top, 7);
        sViewsWithIds.put(com.vellalor.league.R.id.refresh, 8);
        sViewsWithIds.put(com.vellalor.league.R.id.recyclerView, 9);
    }

    public ActivityFixedGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten matches the IncludedLayouts size: slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFixedGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's order, not slot order: clTop is slot 3,
        // contentLayout slot 1, and wSortStock slot 5 comes before wSortValue slot 4.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.elvonix.lib_widget.WidgetSort) bindings[5]
            , (com.elvonix.lib_widget.WidgetSort) bindings[4]
            );
        // Clears the binding tag that let mapBindings find this view.
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // Schedules a first pass so the included title bar gets bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings never tests 0x4; the bit only keeps hasPendingBindings true
                // until the next pass.
                mDirtyFlags = 0x4L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending title bar work also counts as pending here.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 58 is known; any other id returns false, so the caller knows this layout lacks
        // that variable.
        if (58 == variableId) {
            setFixedGoodsModule((com.vellalor.league.module.FixedGoodsModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFixedGoodsModule(@Nullable com.vellalor.league.module.FixedGoodsModule FixedGoodsModule) {
        // No dirty bit and no rebind: the module is only kept for code that reads
        // fixedGoodsModule.
        this.fixedGoodsModule = FixedGoodsModule;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title bar.
                return onChangeMboundView01(((com.vellalor.league.databinding.BaseTitlebarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView01(com.vellalor.league.databinding.BaseTitlebarBinding MboundView01, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, asking for a rebind; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All dirty bits are dropped without being read, since no view here depends on them.
            mDirtyFlags = 0;
        }
        // The title bar runs its own pending bindings as part of this pass.
        executeBindingsOn(titlebar);
    }
}
