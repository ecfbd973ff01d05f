/*
 * Looks up the bank-card row's views once when built and tracks pending view updates in one flag
 * word: setBankCard ORs in 0x1, invalidateAll resets it to 0x2, and executeBindings takes and
 * clears it under the object's lock. setVariable with id 21 reaches the same setter.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public class ItemBankListBindingImpl extends ItemBankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the bindings array; slot 0 is the root, so five ids need an array of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_bank, 3);
        sViewsWithIds.put(R.id.tv_card_no, 4);
        sViewsWithIds.put(R.id.tv_store, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every view field set; it narrows the all-ones start
        // value of mDirtyFlags to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops earlier bits, but 0x2 still passes the 0x3 test in
                // executeBindings.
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
        // Any other id returns false and changes nothing; a non-null value of another type throws
        // ClassCastException, while null is accepted and clears the card.
        if (21 == variableId) {
            setBankCard((com.vellalor.league.bean.BankCardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBankCard(@Nullable com.vellalor.league.bean.BankCardBean bankCard) {
        this.mBankCard = bankCard;
        synchronized(this) {
            // Example: flags are 0x2 after construction; binding a card before the first pass
            // makes them 0x3, and one pass handles both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            // Clearing inside the same lock as the read means a setter running after this point
            // leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.vellalor.league.bean.BankCardBean bankCard = mBankCard;
        if ((dirtyFlags & 0x3L) != 0) {
            // the adapter sets the row's views from the bean in convert
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
