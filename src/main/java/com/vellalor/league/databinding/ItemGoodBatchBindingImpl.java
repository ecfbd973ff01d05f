/*
 * Keeps one GoodBatch's fields on screen through a dirty-flag word. The setter or invalidateAll
 * marks a bit and asks for a rebind, and executeBindings later takes and clears those bits and
 * writes the three TextViews. Views are located once at construction from a four-slot array filled
 * by mapBindings: slot 0 is the root LinearLayout, slots 1 and 2 are tagged views, and slot 3 is
 * the date view found by id. The flag word is read and written only under the object's own lock.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellalor.league.R;
import com.vellalor.league.bean.good.GoodBatch;

import app.util.NumberFormatUtils;

/**
 * Binds one GoodBatch to a row that shows its lot number, its stock formatted to four decimals and
 * its expiry date.
 */
public class ItemGoodBatchBindingImpl extends ItemGoodBatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is filled by looking up tv_date by id rather than by tag, which is why the
        // constructor does not reset its tag.
        sViewsWithIds.put(R.id.tv_date, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2, so
     * hasPendingBindings reports true from the start.
     */
    private long mDirtyFlags = -1L;

    public ItemGoodBatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root plus the three TextViews handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGoodBatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass fills the views even if setGoodBatch is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already forces every expression in
                // executeBindings to run, so a narrower bit adds nothing.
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
        // Only variable id 65 is accepted, and any other id returns false without touching state.
        // A value that is not a GoodBatch fails the cast.
        if (65 == variableId) {
            setGoodBatch((GoodBatch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodBatch(@Nullable GoodBatch GoodBatch) {
        this.mGoodBatch = GoodBatch;
        synchronized(this) {
            // Bit 0x1 records that goodBatch changed. It is set under the lock so executeBindings
            // cannot clear it halfway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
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
            // Snapshot and clear happen under the lock, so a setter call that arrives during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodBatchStockToString = null;
        // The field is read once into a local so all three getters use the same object even if the
        // field is replaced mid-pass.
        GoodBatch goodBatch = mGoodBatch;
        String goodBatchLotNo = null;
        Double goodBatchStock = null;
        String goodBatchInvDate = null;

        // Either bit triggers the reads. With a null goodBatch all three values stay null, and a
        // null stock is still passed to formatFourDecimals.
        if ((dirtyFlags & 0x3L) != 0) {

                if (goodBatch != null) {
                    // read goodBatch.stock
                    goodBatchStock = goodBatch.getStock();
                    // read goodBatch.lotNo
                    goodBatchLotNo = goodBatch.getLotNo();
                    // read goodBatch.invDate
                    goodBatchInvDate = goodBatch.getInvDate();
                }

                // read NumberFormatUtils.formatFourDecimals(goodBatch.stock)
                goodBatchStockToString = NumberFormatUtils.formatFourDecimals(goodBatchStock);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, goodBatchLotNo);
            TextViewBindingAdapter.setText(this.secondText, goodBatchStockToString);
            TextViewBindingAdapter.setText(this.tvDate, goodBatchInvDate);
        }
    }
    /* flag mapping
        flag 0 (0x1L): goodBatch
        flag 1 (0x2L): null
    flag mapping end*/
}
