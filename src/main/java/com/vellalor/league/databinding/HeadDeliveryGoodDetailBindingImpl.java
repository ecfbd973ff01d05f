/*
 * Fills the four header TextViews from a PayItemNode. setPayItem, or setVariable with id 108,
 * stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings then copies the store
 * name, bill number and business date, plus the bill amount as a string, into the views. No
 * observable slots exist, so edits inside an item that is already set appear only after setPayItem
 * or invalidateAll is called again.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellalor.league.R;

public class HeadDeliveryGoodDetailBindingImpl extends HeadDeliveryGoodDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_store, 1);
        sViewsWithIds.put(R.id.tv_bill_no, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeadDeliveryGoodDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root LinearLayout at 0, and tv_store, tv_bill_no, tv_date and
        // tv_amount at 1 to 4, in the order passed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeadDeliveryGoodDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes the views even with no item, which leaves all four
        // texts null.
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
        // Id 108 matches the id setPayItem notifies. Other ids return false, and a non-null value
        // of another type fails at the cast.
        if (108 == variableId) {
            setPayItem((com.vellalor.league.bean.node.PayItemNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayItem(@Nullable com.vellalor.league.bean.node.PayItemNode payItem) {
        this.mPayItem = payItem;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setPayItem made during the pass causes
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.bean.node.PayItemNode payItem = mPayItem;
        // 0x3 is 0x1 | 0x2, meaning a new item or invalidateAll rewrites all four texts. Only
        // these two bits are ever set after construction.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvStore, payItem == null ? null : payItem.getStoreName());
            TextViewBindingAdapter.setText(this.tvBillNo, payItem == null ? null : payItem.getBillNo());
            TextViewBindingAdapter.setText(this.tvDate, payItem == null ? null : payItem.getBusinessDate());
            // String.valueOf is reached only for a non-null item. A null item therefore yields
            // null text rather than the string "null".
            TextViewBindingAdapter.setText(this.tvAmount, payItem == null ? null : String.valueOf(payItem.getBillAmount()));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
