/*
 * Binds the claim screen layout to the fields of its base class. The public constructor has
 * mapBindings fill a ten-slot array, with the root in slot 0 and the views listed by id in slots 1
 * to 9, and the private constructor casts those slots into the base class. No layout expression
 * reads the claim module, so its setter only stores the reference and each rebind just clears the
 * dirty flags. invalidateAll, hasPendingBindings and executeBindings all touch mDirtyFlags only
 * while synchronized on this.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public class ActivityClaimBindingImpl extends ActivityClaimBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The casts in the private constructor
     * rely on these slot numbers.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.layout_amount, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.cl_store, 5);
        sViewsWithIds.put(R.id.tv_store, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
        sViewsWithIds.put(R.id.layout_ok, 8);
        sViewsWithIds.put(R.id.tv_ok, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields, so onFieldChange never has anything to route.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every flag bit once super returned. This call replaces that
        // with the single null flag and queues a rebind.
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
        // Any other variable id goes unhandled and returns false. A value passed with id 42 that
        // is not a ClaimModule fails the cast.
        if (42 == variableId) {
            setClaimModule((com.vellalor.league.module.ClaimModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClaimModule(@Nullable com.vellalor.league.module.ClaimModule ClaimModule) {
        // No flag is set and no rebind is requested, and executeBindings reads nothing from this
        // module.
        this.mClaimModule = ClaimModule;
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
    /* flag mapping
        flag 0 (0x1L): claimModule
        flag 1 (0x2L): null
    flag mapping end*/
}
