/*
 * Finds the row's six text views once when built, keeps pending updates in a flag word, and in
 * executeBindings copies the bound ListDTO's fields into five of those views.
 * setItemCausticExcessive ORs in 0x1, invalidateAll overwrites the word with 0x2, and the pass
 * reads and zeroes it under the object's lock; setVariable routes id 7 to the same setter.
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

public class ItemCausticExcessiveBindingImpl extends ItemCausticExcessiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_spec, 3);
        sViewsWithIds.put(R.id.tv_lot, 4);
        sViewsWithIds.put(R.id.tv_qty, 5);
        // Six ids take slots 1 to 6 and the root takes slot 0, hence the size 7 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_amount, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCausticExcessiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCausticExcessiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the views are stored; the all-ones start value becomes 0x2, so the first pass
        // fills the five bound views.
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
        // Other ids return false with no change; a wrong-typed value fails the cast with
        // ClassCastException, and null is stored and later blanks the bound views.
        if (7 == variableId) {
            setItemCausticExcessive((com.vellalor.league.bean.CausticExcessiveBean.ListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemCausticExcessive(@Nullable com.vellalor.league.bean.CausticExcessiveBean.ListDTO ItemCausticExcessive) {
        this.mItemCausticExcessive = ItemCausticExcessive;
        synchronized(this) {
            // ORing keeps a pending 0x2, so the word can hold 0x3 and one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Zeroing inside the lock leaves any bit set afterwards for the next pass.
            mDirtyFlags = 0;
        }
        com.vellalor.league.bean.CausticExcessiveBean.ListDTO ItemCausticExcessive = mItemCausticExcessive;
        // Either bit triggers a full write: a new item (0x1) and invalidateAll (0x2) both refresh
        // all five fields.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each line checks for null first, so binding null sends null to every one of the five
            // views instead of throwing.
            TextViewBindingAdapter.setText(this.tvName, ItemCausticExcessive == null ? null : ItemCausticExcessive.getItemdesc());
            TextViewBindingAdapter.setText(this.tvSpec, ItemCausticExcessive == null ? null : ItemCausticExcessive.getItemspec());
            TextViewBindingAdapter.setText(this.tvLot, ItemCausticExcessive == null ? null : ItemCausticExcessive.getLot());
            // String.valueOf turns the quantity into text, so a quantity of 12 shows as 12; null
            // is passed only when there is no item at all.
            TextViewBindingAdapter.setText(this.tvQty, ItemCausticExcessive == null ? null : String.valueOf(ItemCausticExcessive.getQty()));
            TextViewBindingAdapter.setText(this.tvAmount, ItemCausticExcessive == null ? null : String.valueOf(ItemCausticExcessive.getNramount()));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
