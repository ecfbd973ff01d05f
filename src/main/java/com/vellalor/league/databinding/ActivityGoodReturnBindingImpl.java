/*
 * Connects the goods return layout to its binding. The constructor maps a four-slot view array
 * (root, included title bar, refresh layout, list), passes the last three to the parent class,
 * then calls invalidateAll, which marks everything dirty and asks for a rebind. No view expression
 * reads the module, so executeBindings only clears the dirty bits and rebinds the included title
 * bar, and invalidation and the lifecycle owner are forwarded to that title bar as well.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.R;
import com.vellalor.league.module.GoodReturnModule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityGoodReturnBindingImpl extends ActivityGoodReturnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root ConstraintLayout, which includes base_titlebar at slot 1,
        // while slots 2 and 3 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityGoodReturnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGoodReturnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the title bar, observed as localFieldId 0; each cast
        // index must match the slot given in the static block.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (BaseTitlebarBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x4 as the full-refresh mark; executeBindings never tests it, having no expressions
     * of its own, but it keeps hasPendingBindings true until the pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setGoodReturnModule((GoodReturnModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the module without setting a dirty bit or requesting a rebind.
     */
    public void setGoodReturnModule(@Nullable GoodReturnModule GoodReturnModule) {
        this.goodReturnModule = GoodReturnModule;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseTitlebar((BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Handles only fieldId 0, setting bit 0x1 so the change shows as pending until the next pass.
     */
    private boolean onChangeBaseTitlebar(BaseTitlebarBinding BaseTitlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears every bit without reading it, then rebinds the included title bar.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
