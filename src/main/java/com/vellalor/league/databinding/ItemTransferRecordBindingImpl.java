/*
 * Holds a FundClaimBean for a transfer-record row and follows the dirty-flag cycle of the other
 * row bindings. setTransferRecordBean, or setVariable with id 147, stores the bean, raises bit
 * 0x1, notifies listeners and requests a rebind. invalidateAll resets the flags to 0x2, and
 * executeBindings clears them under the lock.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public class ItemTransferRecordBindingImpl extends ItemTransferRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each of the five child views is found by its id, at slots 1 to 5.
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_remain_money, 3);
        sViewsWithIds.put(R.id.tv_store_no, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTransferRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0 and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTransferRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields are assigned, replacing the all-ones initial flags with 0x2.
        // hasPendingBindings then reports work, and a first pass is scheduled.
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
        if (147 == variableId) {
            setTransferRecordBean((com.vellalor.league.bean.FundClaimBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean first, then flags and notifies, so both listeners and the scheduled pass see
     * the new bean.
     */
    public void setTransferRecordBean(@Nullable com.vellalor.league.bean.FundClaimBean transferRecordBean) {
        this.mTransferRecordBean = transferRecordBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the same lock the setter uses, so a bit set after the snapshot
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.bean.FundClaimBean transferRecordBean = mTransferRecordBean;
        if ((dirtyFlags & 0x3L) != 0) {
            // the adapter sets the row's views from the bean in convert
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
