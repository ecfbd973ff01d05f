/*
 * Connects a rebate goods row to its views and tracks when its RebateGood changes. setRebateGood
 * stores the item, sets dirty bit 0x1, notifies property 111 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the object lock and
 * reads the current item. The flags are the state these callers share, and hasPendingBindings
 * reports true while any bit remains.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public class ItemRebateListGoodBindingImpl extends ItemRebateListGoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the superclass parameter order; slot 0 is left for the root, which
        // gives mapBindings a count of eight.
        sViewsWithIds.put(R.id.iv_flag, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.tv_format, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRebateListGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRebateListGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Requires a LinearLayout root; any other root type throws ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first pass.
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
        // 111 is the same id that setRebateGood reports through notifyPropertyChanged; other ids
        // return false and leave the item unchanged.
        if (111 == variableId) {
            setRebateGood((com.vellalor.league.bean.rebate.RebateGood) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRebateGood(@Nullable com.vellalor.league.bean.rebate.RebateGood rebateGood) {
        // A null item is accepted and stored like any other value.
        this.mRebateGood = rebateGood;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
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
            // The bits are read and zeroed in one locked step, so a setRebateGood during the pass
            // sets bit 0x1 afresh and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.bean.rebate.RebateGood rebateGood = mRebateGood;
        if ((dirtyFlags & 0x3L) != 0) {
            // BODY
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll call narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
