/*
 * Binds the sale detail header. The constructor maps the ten id'd text views into slots 1 to 10
 * and marks everything dirty. setTransactionRootNode stores the node, sets bit 0x1 and requests a
 * rebind. executeBindings clears the dirty bits and reads the node, but it sets no view text, so
 * the header's values are written by the code holding this binding.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public class LayoutSaleDetailHeaderBindingImpl extends LayoutSaleDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot whose cast matches the base constructor's parameter order.
        // Changing one number here without changing the matching cast hands the wrong view to that
        // field.
        sViewsWithIds.put(R.id.tv_channel, 1);
        sViewsWithIds.put(R.id.tv_employee, 2);
        sViewsWithIds.put(R.id.tv_gross_profit, 3);
        sViewsWithIds.put(R.id.tv_gross_profit_desc, 4);
        sViewsWithIds.put(R.id.tv_rebate, 5);
        sViewsWithIds.put(R.id.tv_rebate_label, 6);
        sViewsWithIds.put(R.id.tv_sum, 7);
        sViewsWithIds.put(R.id.tv_tag_price, 8);
        sViewsWithIds.put(R.id.tv_tag_price_label, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSaleDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for eleven slots: root slot 0 plus ten text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutSaleDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag once mapBindings has read it, before setRootTag stores this binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh is 0x2. It overwrites the flags because the rebind checks both
                // bits alike.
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
        // The id 144 is the same one setTransactionRootNode passes to notifyPropertyChanged. Other
        // ids return false.
        if (144 == variableId) {
            setTransactionRootNode((com.vellalor.league.bean.transaction.TransactionRootNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransactionRootNode(@Nullable com.vellalor.league.bean.transaction.TransactionRootNode transactionRootNode) {
        this.mTransactionRootNode = transactionRootNode;
        synchronized(this) {
            // ORing keeps a pending 0x2; for example, 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding before the rebind is scheduled.
        notifyPropertyChanged(144);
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
            // After this, hasPendingBindings reports false until the next set or invalidateAll.
            mDirtyFlags = 0;
        }
        com.vellalor.league.bean.transaction.TransactionRootNode transactionRootNode = mTransactionRootNode;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
