/*
 * Binds one export record row. The constructor finds the three id'd views under the root and marks
 * the row for a full refresh. setExportRecord stores the record, sets a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the dirty bits under the lock and writes the
 * record's file URL into tvFile. Bit 0x1 means the record changed and 0x2 means a full refresh;
 * either one triggers the text update.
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

public class ItemWalletExportRecordBindingImpl extends ItemWalletExportRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these slots
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_file, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWalletExportRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four slots: the root plus the three views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWalletExportRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag once mapBindings has read it, so that tag can hold this binding
        // instead.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass shows the current
        // record, which is null until set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. A full refresh already covers the 0x1
                // case, because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 55 must match the one setExportRecord passes to notifyPropertyChanged. Any other
        // id returns false and leaves the record untouched.
        if (55 == variableId) {
            // A value of any other non-null type throws ClassCastException at this cast.
            setExportRecord((com.vellalor.league.bean.union_pay.WalletExportRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExportRecord(@Nullable com.vellalor.league.bean.union_pay.WalletExportRecord exportRecord) {
        this.mExportRecord = exportRecord;
        synchronized(this) {
            // ORing keeps a pending refresh. For example, invalidateAll followed by this call
            // leaves 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        // Schedules the rebind rather than running it now, so several sets before the next pass
        // cost one executeBindings.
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
            // Copying and clearing under the lock means a set that lands during binding sets fresh
            // bits and gets its own later pass.
            mDirtyFlags = 0;
        }
        com.vellalor.league.bean.union_pay.WalletExportRecord exportRecord = mExportRecord;
        // Example: flags 0x3 & 0x3 = 0x3, so the text is written, while flags 0 skip it. A null
        // record writes null text, which leaves the view empty.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvFile, exportRecord == null ? null : exportRecord.getFileUrl());
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
