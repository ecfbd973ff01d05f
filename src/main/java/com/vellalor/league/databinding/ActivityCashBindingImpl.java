/*
 * Binds the cash screen layout: mapBindings fills a 31-slot array with the root ConstraintLayout
 * at 0, the included base_titlebar binding at 1, and id-listed views at 2 to 19 and at 25, 26, 28
 * and 30. The private constructor casts each of these to the type the superclass expects. The
 * titlebar is the one observed local field: its change sets bit 0x1, invalidateAll sets 0x4, and
 * executeBindings clears the bits and rebinds only the titlebar. setModule stores the CashModule
 * without a dirty bit, so no rebind follows from it.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCashBindingImpl extends ActivityCashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 slots: the highest slot, 30, plus one. This must match the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The include sits in root slot 0 and its binding fills slot 1, built for
        // R.layout.base_titlebar.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        // Ids take slots 2 to 19 without gaps; each slot number here must match the index read for
        // that view in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellalor.league.R.id.tv_tip, 2);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_receive_bank, 3);
        sViewsWithIds.put(com.vellalor.league.R.id.w_loading, 4);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_add, 5);
        sViewsWithIds.put(com.vellalor.league.R.id.cl_bank, 6);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_logo, 7);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_bank, 8);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_type, 9);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_arrow, 10);
        sViewsWithIds.put(com.vellalor.league.R.id.cl_input, 11);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_title, 12);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_rmb, 13);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_clean, 14);
        sViewsWithIds.put(com.vellalor.league.R.id.et_input, 15);
        sViewsWithIds.put(com.vellalor.league.R.id.line, 16);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_max, 17);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_all, 18);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_ok, 19);
        // Slots 20 to 30: views the screen's code reads that no layout expression binds.
        sViewsWithIds.put(com.vellalor.league.R.id.tv_amount_label, 25);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_balance, 26);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_card_label, 28);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_cash_disabled_tip, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 matches the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the titlebar in slot 1. Casting a slot to the wrong view type
        // throws ClassCastException during construction.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[16]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.vellalor.league.ui.view.WidgetLoading) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the titlebar as local field 0 so its changes reach onChangeTitlebar.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x4 stands for a full rebind and so already
                // covers 0x1.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include too, so a full rebind also refreshes the title bar.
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
        // Pending if either this binding or the titlebar still has bits set.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 36 is accepted, cast to CashModule; any other id returns false with nothing
        // stored.
        if (36 == variableId) {
            setModule((com.vellalor.league.module.CashModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.vellalor.league.module.CashModule Module) {
        this.module = Module;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.vellalor.league.databinding.BaseTitlebarBinding Titlebar, int fieldId) {
        // fieldId 0 means the whole titlebar changed; any other id is ignored.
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
            // Cleared under the lock before the titlebar pass, so bits that arrive during it
            // remain for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the include as well, so both observe with the same lifecycle.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }
}
