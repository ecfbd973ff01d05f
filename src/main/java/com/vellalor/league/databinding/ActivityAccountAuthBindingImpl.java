/*
 * Connects a layout to its binding fields. mapBindings puts the root at slot 0, an included title
 * bar at slot 1 and fifteen views with ids at slots 2 to 16, and the constructor casts those slots
 * into the superclass's fields. A dirty-flag long tracks pending binds, and its only externally
 * set bit comes from the title bar. Invalidation, the lifecycle owner and rebinds are all
 * forwarded to that title bar.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivityAccountAuthBindingImpl extends ActivityAccountAuthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 is the included titleBar, and 2 to 12 are the views
        // from sViewsWithIds. For example, cb_all maps to slot 10 and rvStore to slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The base_titlebar include lives inside the root at slot 0, and its binding is placed at
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_titlebar});
        // Every slot here must stay below the 17 passed to mapBindings. Adding a view means
        // raising that count and updating the casts together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_user, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_select2, 5);
        sViewsWithIds.put(R.id.tv_position, 6);
        sViewsWithIds.put(R.id.tv_select, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.cl_all, 9);
        sViewsWithIds.put(R.id.cb_all, 10);
        sViewsWithIds.put(R.id.tv_store, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        // Slots 13 to 16: views the screen's code reads that no layout expression binds.
        sViewsWithIds.put(R.id.empty_user_layout, 13);
        sViewsWithIds.put(R.id.search_layout, 14);
        sViewsWithIds.put(R.id.select_all_layout, 15);
        sViewsWithIds.put(R.id.user_layout, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 17-entry slot array from the root. The private constructor then reads it by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAccountAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, so slot 10 (the CheckBox) comes first
        // and the titleBar at slot 1 comes seventh. The leading 1 is the single observed field,
        // the titleBar.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Slot 0 is the root view, cast to LinearLayout. A root of any other type would throw
        // ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks this binding's own pending work, kept apart from bit 0x1, which
                // title bar changes set.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding before requestRebind schedules executeBindings, which
        // then rebinds the title bar as well.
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
        // Only variable id 20 is accepted. Other ids return false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (20 == variableId) {
            setAccountAuthModule((com.vellalor.league.module.AccountAuthModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountAuthModule(@Nullable com.vellalor.league.module.AccountAuthModule accountAuthModule) {
        // Stores the module only. No dirty bit is set and no rebind is requested.
        this.mAccountAuthModule = accountAuthModule;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar registered in the constructor. No other local field
        // exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.vellalor.league.databinding.BaseTitlebarBinding Titlebar, int fieldId) {
        // Only field id 0 from the titleBar marks this binding dirty. Other field ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before binding, so a change that arrives mid-bind sets a fresh bit rather
            // than being wiped.
            mDirtyFlags = 0;
        }
        // Forwards the rebind to the included titleBar, since this class sets no view values of
        // its own.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
