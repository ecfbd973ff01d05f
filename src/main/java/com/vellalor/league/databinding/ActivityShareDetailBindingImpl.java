/*
 * Binds the share detail layout to a ShareInfo bean. The constructor maps a thirteen-slot view
 * array, and six text views in slots 7 to 12 receive label text built from the bean. Setters mark
 * bits in mDirtyFlags and request a rebind: 0x1 for the title bar, 0x2 for the pay detail, 0x4 for
 * share info and 0x8 for a full invalidate. executeBindings snapshots and clears the bits, builds
 * all six strings in one pass and pushes them to the views. The included title bar is a nested
 * binding that receives invalidation, lifecycle owner and rebinding in turn.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivityShareDetailBindingImpl extends ActivityShareDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the included title bar, 2 to 6 come from the id table, and 7 to
        // 12 are the text views with bound text, which have no entries in that table.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.franchise_plan_tip, 2);
        sViewsWithIds.put(R.id.gross_profit_tip, 3);
        sViewsWithIds.put(R.id.period_text, 4);
        sViewsWithIds.put(R.id.share_tip, 5);
        sViewsWithIds.put(R.id.store_name_text, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private handles for slots 7 to 12, each filled in the constructor and written only by
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;

    public ActivityShareDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShareDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five tip and text views go first and the title bar from slot 1 goes last, matching
        // the parent constructor's order rather than the slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setTag(null) clears the tag mapBindings used to find each bound view; this is done for
        // the root and all six text views.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets 0x8, one of the two bits in the 0xc mask, so all six
                // labels are rebuilt on the next pass.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 107 selects the pay detail and the BR constant selects share info; any other id
        // returns false.
        if (107 == variableId) {
            setPayDetail((com.vellalor.league.module.PayDetailModule) variable);
        }
        else if (com.vellalor.league.BR.shareInfo == variableId) {
            setShareInfo((com.vellalor.league.bean.pay.ShareInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayDetail(@Nullable com.vellalor.league.module.PayDetailModule payDetail) {
        this.mPayDetail = payDetail;
        synchronized(this) {
            // Bit 0x2 records the pay detail change and is cleared with the rest in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    public void setShareInfo(@Nullable com.vellalor.league.bean.pay.ShareInfo shareInfo) {
        this.mShareInfo = shareInfo;
        synchronized(this) {
            // Bit 0x4 is the share info bit inside the 0xc mask, so setting a new bean, or null,
            // rewrites all six labels.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.vellalor.league.databinding.BaseTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter running mid-bind gets a fresh bit and
            // its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.bean.pay.ShareInfo shareInfo = mShareInfo;
        // Defaults used when shareInfo is null: each amount stays 0 and the plan stays null.
        double shareInfoIncome = 0;
        java.lang.String shareInfoIncomeText = null;
        double shareInfoCostAmount = 0;
        java.lang.String shareInfoCostAmountText = null;
        double shareInfoGrossAmount = 0;
        java.lang.String shareInfoGrossAmountText = null;
        java.lang.String shareInfoJmPlan = null;
        java.lang.String shareInfoJmPlanText = null;
        double shareInfoJmAmount = 0;
        java.lang.String shareInfoJmAmountText = null;
        double shareInfoCompanyAmount = 0;
        java.lang.String shareInfoCompanyAmountText = null;

        // 0xc is shareInfo (0x4) plus invalidate-all (0x8); amounts show through String.valueOf.
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null bean, String.valueOf(0.0) gives "0.0", so each amount label ends in 0.0,
            // and the plan label ends in the text null from string concatenation.
            if (shareInfo != null) {
                // read shareInfo.income
                shareInfoIncome = shareInfo.getIncome();
                // read shareInfo.costAmount
                shareInfoCostAmount = shareInfo.getCostAmount();
                // read shareInfo.grossAmount
                shareInfoGrossAmount = shareInfo.getGrossAmount();
                // read shareInfo.jmPlan
                shareInfoJmPlan = shareInfo.getJmPlan();
                // read shareInfo.jmAmount
                shareInfoJmAmount = shareInfo.getJmAmount();
                // read shareInfo.companyAmount
                shareInfoCompanyAmount = shareInfo.getCompanyAmount();
            }
            // read ("不含税收入 ") + (String.valueOf(shareInfo.income))
            shareInfoIncomeText = ("不含税收入 ") + (java.lang.String.valueOf(shareInfoIncome));
            // read ("含税成本 ") + (String.valueOf(shareInfo.costAmount))
            shareInfoCostAmountText = ("含税成本 ") + (java.lang.String.valueOf(shareInfoCostAmount));
            // read ("毛利额 ") + (String.valueOf(shareInfo.grossAmount))
            shareInfoGrossAmountText = ("毛利额 ") + (java.lang.String.valueOf(shareInfoGrossAmount));
            // read ("加盟方案 ") + (shareInfo.jmPlan)
            shareInfoJmPlanText = ("加盟方案 ") + (shareInfoJmPlan);
            // read ("加盟商分成 ") + (String.valueOf(shareInfo.jmAmount))
            shareInfoJmAmountText = ("加盟商分成 ") + (java.lang.String.valueOf(shareInfoJmAmount));
            // read ("示例公司分成 ") + (String.valueOf(shareInfo.companyAmount))
            shareInfoCompanyAmountText = ("示例公司分成 ") + (java.lang.String.valueOf(shareInfoCompanyAmount));
        }
        // Uses the same 0xc mask as the block above, so text is only written right after the
        // strings are rebuilt. For example, an income of 300 is held as a double and shown after
        // its prefix as 300.0.
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text matches the current
            // text, so rebinding unchanged amounts leaves the views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, shareInfoIncomeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, shareInfoCostAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, shareInfoGrossAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, shareInfoJmPlanText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, shareInfoJmAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, shareInfoCompanyAmountText);
        }
        // The title bar is rebound on every pass, even when only bit 0x1 or 0x2 is set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
