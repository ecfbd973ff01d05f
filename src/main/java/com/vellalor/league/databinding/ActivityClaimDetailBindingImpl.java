package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityClaimDetailBindingImpl extends ActivityClaimDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the base_titlebar include placed inside the root, and 2
        // is the pay header.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellalor.league.R.id.w_pay_header, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityClaimDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityClaimDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed field 0 is b. Its changes arrive through onFieldChange as localFieldId
        // 0.
        super(bindingComponent, root, 1
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[1]
            , (com.vellalor.league.ui.view.WidgetPayHeader) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the included b to this binding so its changes and rebinds run through here.
        setContainedBinding(this.b);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the null flag. b's own state is invalidated separately on the next
                // line.
                mDirtyFlags = 0x8L;
        }
        b.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included b counts as pending here too.
        if (b.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is detailModule and 63 is fundClaim. Other ids return false.
        if (41 == variableId) {
            setDetailModule((com.vellalor.league.module.ClaimDetailModule) variable);
        }
        else if (63 == variableId) {
            setFundClaim((com.vellalor.league.bean.FundClaimBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailModule(@Nullable com.vellalor.league.module.ClaimDetailModule DetailModule) {
        this.mDetailModule = DetailModule;
    }
    public void setFundClaim(@Nullable com.vellalor.league.bean.FundClaimBean FundClaim) {
        this.mFundClaim = FundClaim;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included b observes the same lifecycle.
        b.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.vellalor.league.databinding.BaseTitlebarBinding TitlebarBinding, int fieldId) {
        // Only fieldId 0 marks b dirty (0x1). Other field ids are ignored and return false.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared first. Only the b has bindings to run.
        executeBindingsOn(b);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): b
        flag 1 (0x2L): detailModule
        flag 2 (0x4L): fundClaim
        flag 3 (0x8L): null
    flag mapping end*/
}
