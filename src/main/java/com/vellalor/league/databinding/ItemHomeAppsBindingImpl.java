/*
 * Binds a layout whose whole content is a single WidgetIconText, kept as iconText. It accepts a
 * HomeAppInfo under variable id 16 but only stores it. No flag is set, and executeBindings writes
 * nothing beyond clearing the dirty flags.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.bean.app.HomeAppInfo;
import com.vellalor.league.ui.view.WidgetIconText;

public class ItemHomeAppsBindingImpl extends ItemHomeAppsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ItemHomeAppsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map, so bindings[0] is the root view itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WidgetIconText) bindings[0]
            );
        // Resets the tag mapBindings used to find the bound root before setRootTag attaches this
        // binding to it.
        this.iconText.setTag(null);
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
        if (16 == variableId) {
            setHomeAppInfo((HomeAppInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeAppInfo(@Nullable HomeAppInfo HomeAppInfo) {
        // Storing the value raises no dirty bit and no rebind, so iconText never reflects it
        // through this binding.
        this.mHomeAppInfo = HomeAppInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flags, so after the first pass hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
