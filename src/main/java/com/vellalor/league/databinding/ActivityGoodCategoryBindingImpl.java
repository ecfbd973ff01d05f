/*
 * Maps the category layout into five slots and hands them to the abstract binding, with the title
 * bar include in slot 1 and the two lists in slots 3 and 4. No layout expression reads the module,
 * so a binding pass only clears the dirty bits (0x4 full invalidate, 0x1 title bar change) and
 * runs the included title bar. The title bar also receives invalidation, pending-work checks and
 * the lifecycle owner.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGoodCategoryBindingImpl extends ActivityGoodCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 keeps every bit set until invalidateAll in the constructor replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Unlike the other screens here, the base_titlebar binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        // rv_group gets slot 3 and rv_child slot 4, so rvBigCategory is the rv_group view and
        // rvCategory is the rv_child view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellalor.league.R.id.iv_bg_header, 2);
        sViewsWithIds.put(com.vellalor.league.R.id.rv_group, 3);
        sViewsWithIds.put(com.vellalor.league.R.id.rv_child, 4);
    }

    public ActivityGoodCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the title bar, and 2 to 4 the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGoodCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rvCategory comes from slot 4 and rvBigCategory from slot 3, so the argument order differs from
        // the slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that let the root be found; setRootTag then links the binding to
        // it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first pass, which binds the included title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only hasPendingBindings reads this bit; executeBindings clears it unread.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 66 returns false.
        if (66 == variableId) {
            setGoodCategoryModule((com.vellalor.league.module.GoodCategoryModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodCategoryModule(@Nullable com.vellalor.league.module.GoodCategoryModule GoodCategoryModule) {
        // Only stores the module: no dirty bit and no rebind, since no view reads it.
        this.goodCategoryModule = GoodCategoryModule;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView01(((com.vellalor.league.databinding.BaseTitlebarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView01(com.vellalor.league.databinding.BaseTitlebarBinding MboundView01, int fieldId) {
        // Field id 0 marks bit 0x1 and returns true to request a rebind; other field ids return
        // false.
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
        // The included layout shares this binding's lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The title bar runs its pending bindings within this pass.
        executeBindingsOn(toolbar);
    }
}
