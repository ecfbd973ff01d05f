/*
 * Fills a transaction record row from a RetailSubsidiaryDetailBean.ListBean. setRetailSubsidiary
 * and invalidateAll set bits 0x1 and 0x2 of mDirtyFlags under a lock and request a rebind.
 * executeBindings takes and clears those bits, and when either is set it recomputes all three
 * display values and writes them in one step.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one RetailSubsidiaryDetailBean.ListBean to a record row: amount, time of day and goods name.
 */
public class ItemTransactionRecordListBindingImpl extends ItemTransactionRecordListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, so a pending rebind is reported until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ItemTransactionRecordListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three bound text views at 1 to 3. No id-only views or
        // includes exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTransactionRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects money, time and type in that order, so slots 1, 3 and 2 are
        // passed in that order. tvTime lives in slot 3 and tvType in slot 2.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        tvMoney.setTag(null);
        tvTime.setTag(null);
        tvType.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind writes the views even if no bean is ever
        // set.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 35 maps to the record bean. Other ids return false and change nothing.
        if (35 == variableId) {
            setRetailSubsidiary((com.vellalor.league.bean.RetailSubsidiaryDetailBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetailSubsidiary(@Nullable com.vellalor.league.bean.RetailSubsidiaryDetailBean.ListBean RetailSubsidiary) {
        this.mRetailSubsidiary = RetailSubsidiary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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
            // Clearing inside the lock lets a bean set during this pass raise 0x1 again and
            // receive its own pass.
            mDirtyFlags = 0;
        }
        com.vellalor.league.bean.RetailSubsidiaryDetailBean.ListBean retailSubsidiary = mRetailSubsidiary;
        double retailSubsidiaryRealmoney = 0.0;
        java.lang.String stringFormatRetailSubsidiaryRealmoney = null;
        java.lang.String retailSubsidiaryGoodsname = null;
        java.lang.String retailSubsidiaryHHMM = null;
        // Defaults keep a null bean from throwing: realmoney stays 0.0 and credate stays 0, and
        // both are still formatted and written.
        long retailSubsidiaryCredate = 0;

        // The amount is built by string concatenation. realmoney 8.5 gives "8.5", a whole 8 gives
        // "8.0", and 12345678.0 gives "1.2345678E7". That text, not the number, is what
        // setDoublePriceText receives.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves goodsname null, and null is passed on to tvType.
                if (retailSubsidiary != null) {
                    // read retailSubsidiary.realmoney
                    retailSubsidiaryRealmoney = retailSubsidiary.getRealmoney();
                    // read retailSubsidiary.goodsname
                    retailSubsidiaryGoodsname = retailSubsidiary.getGoodsname();
                    // read retailSubsidiary.credate
                    retailSubsidiaryCredate = retailSubsidiary.getCredate();
                }


                // read "" + retailSubsidiaryRealmoney
                stringFormatRetailSubsidiaryRealmoney = "" + retailSubsidiaryRealmoney;


                // read app.util.DateTimeUtils.formatMillis(retailSubsidiaryCredate, "HH:mm")
                retailSubsidiaryHHMM = app.util.DateTimeUtils.formatMillis(retailSubsidiaryCredate, "HH:mm");
        }
        // Only the "HH:mm" pattern reaches formatMillis, so the time text holds hour and minute
        // with no date. Two records from different days at the same minute therefore show
        // identical text.
        if ((dirtyFlags & 0x3L) != 0) {

            com.vellalor.league.adapter.SuperBindingAdapter.setDoublePriceText(this.tvMoney, stringFormatRetailSubsidiaryRealmoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, retailSubsidiaryHHMM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, retailSubsidiaryGoodsname);
        }
    }
}
