/*
 * Binds the claim list layout, which includes the base_titlebar layout as the nested binding
 * inTitle. mapBindings fills a 13-slot array: slot 0 is the root, slot 1 the content layout found
 * by its tag, slot 2 the included title bar, and slots 3 to 12 the views looked up by id. The
 * constructor registers inTitle as contained and invalidates everything. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to inTitle. The
 * list module is only stored, and a rebind runs nothing but inTitle's bindings.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityClaimListBindingImpl extends ActivityClaimListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count must equal the 13 passed to mapBindings. setIncludes(0, ...) says the root at
        // slot 0 includes base_titlebar into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {2},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellalor.league.R.id.rg_type, 3);
        sViewsWithIds.put(com.vellalor.league.R.id.rb_bank, 4);
        sViewsWithIds.put(com.vellalor.league.R.id.rb_flow, 5);
        // This id comes from the platform's android.R class rather than the app's R.
        sViewsWithIds.put(android.R.id.inputArea, 6);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_type, 7);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_card_no, 8);
        sViewsWithIds.put(com.vellalor.league.R.id.et_input, 9);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_select, 10);
        sViewsWithIds.put(com.vellalor.league.R.id.refresh, 11);
        sViewsWithIds.put(com.vellalor.league.R.id.rv_record, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityClaimListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and returns the 13 slots that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityClaimListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds above. For example, et_input is slot 9 and is
        // passed first as etClaimContent.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 1 has no entry in sViewsWithIds, so mapBindings found it by its binding tag, which
        // is cleared here.
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes inTitle report its changes here, where onFieldChange sees them as local field 0.
        setContainedBinding(this.inTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the null flag. 0x1 (inTitle) and 0x2 (listModule) are left clear.
                mDirtyFlags = 0x4L;
        }
        // Invalidating inTitle before requestRebind lets the coming executeBindingsOn(inTitle)
        // rebind all of it.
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
        // Only variable id 62 is handled. Other ids return false and change nothing.
        if (62 == variableId) {
            setListModule((com.vellalor.league.module.ClaimListModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListModule(@Nullable com.vellalor.league.module.ClaimListModule ListModule) {
        // Stored without setting flag 0x2 or requesting a rebind. executeBindings reads nothing
        // from the module.
        this.mListModule = ListModule;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included inTitle observes the same lifecycle.
        inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is inTitle, the only observed field, so any other id returns false.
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
                    // The OR keeps any flags already pending, such as the 0x4 set by
                    // invalidateAll.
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
        flag 1 (0x2L): listModule
        flag 2 (0x4L): null
    flag mapping end*/
}
