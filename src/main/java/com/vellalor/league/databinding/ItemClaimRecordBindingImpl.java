/*
 * Connects a claim record row rooted at a LinearLayout to its three text views and records when
 * the claim record needs rebinding. mapBindings fills a four-slot array: slot 0 is the root and
 * slots 1 to 3 are the views listed in sViewsWithIds. Setters and invalidateAll set bits in
 * mDirtyFlags under the object lock before requesting a rebind. executeBindings swaps the bits out
 * for zero and checks the 0x3 mask.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public class ItemClaimRecordBindingImpl extends ItemClaimRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the array indices that the private constructor casts,
        // or the parent fields would get the wrong views.
        sViewsWithIds.put(R.id.tv_amount, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_user, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemClaimRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemClaimRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // This cast throws ClassCastException if the layout root is some other view type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, and overwrites the all-ones initial flags with 0x2.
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
        // Variable id 43 is the only one handled. For any other id the method returns false and
        // changes nothing.
        if (43 == variableId) {
            setClaimRecord((com.vellalor.league.bean.FundClaimBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClaimRecord(@Nullable com.vellalor.league.bean.FundClaimBean claimRecord) {
        this.mClaimRecord = claimRecord;
        synchronized(this) {
            // The bit is ORed rather than assigned, so an earlier 0x2 survives and the flags
            // become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means a change arriving mid-bind marks the next
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.vellalor.league.bean.FundClaimBean claimRecord = mClaimRecord;
        // Mask 0x3 covers both the setter bit 0x1 and the invalidation bit 0x2, so either one
        // alone enters this branch.
        if ((dirtyFlags & 0x3L) != 0) {
            // BODY
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
