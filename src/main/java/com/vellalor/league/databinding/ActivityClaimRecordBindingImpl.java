/*
 * Binds the claim record layout: a refresh layout around the record list, plus the included
 * base_titlebar layout as inTitle. mapBindings fills four slots, with the root at 0, the title bar
 * include at 1 and the two id-mapped views at 2 and 3. The constructor registers inTitle.
 * invalidateAll then marks both this binding and inTitle dirty and queues a rebind. Rebinding only
 * clears the flags and runs inTitle's bindings, since nothing reads the record module.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityClaimRecordBindingImpl extends ActivityClaimRecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, matching mapBindings. The root at index 0 includes base_titlebar into slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellalor.league.R.id.refresh, 2);
        sViewsWithIds.put(com.vellalor.league.R.id.rv_record, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityClaimRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityClaimRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (refresh, rvClaims, inTitle), so the slots
        // go 2, 3, 1 rather than in sequence.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the included inTitle to this binding so its changes and rebinds run through here.
        setContainedBinding(this.inTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2, the null flag, is set. The inTitle and recordModule bits stay
                // clear.
                mDirtyFlags = 0x4L;
        }
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included inTitle counts as pending here too.
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 44 is handled. Other ids return false and change nothing.
        if (44 == variableId) {
            setRecordModule((com.vellalor.league.module.ClaimRecordModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordModule(@Nullable com.vellalor.league.module.ClaimRecordModule RecordModule) {
        // Stored without marking flag 0x2 or requesting a rebind, and no binding reads this
        // module.
        this.mRecordModule = RecordModule;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included inTitle observes the same lifecycle.
        inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // inTitle is local field 0 and the only one, so other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.vellalor.league.databinding.BaseTitlebarBinding TitlebarBinding, int fieldId) {
        // Only fieldId 0 marks inTitle dirty. Other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps flags already pending, so an earlier invalidateAll is not lost.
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
        // Flags are cleared before the inTitle's bindings run.
        executeBindingsOn(inTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inTitle
        flag 1 (0x2L): recordModule
        flag 2 (0x4L): null
    flag mapping end*/
}
