/*
 * Binds a credit detail screen. It turns the creditInfo variable into amount, date and share texts
 * and their visibilities, and passes invalidation, pending checks and the lifecycle owner on to
 * the included title bar. setCreditInfo sets dirty bit 0x2 and schedules a rebind. executeBindings
 * then snapshots the bits and computes every value under the 0xa mask, which covers a creditInfo
 * change or a full invalidation (0x8). It records in higher bits which branch each condition took
 * and writes all the views in one guarded block. A change that sets only the title bar bit 0x1
 * skips that block and just rebinds the title bar.
 */
package com.vellalor.league.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;
import com.vellalor.league.bean.pay.StoreBalance;
import app.util.DateTimeUtils;
import app.util.NumberFormatUtils;

public class ActivityCreditDetailBindingImpl extends ActivityCreditDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 slots: 0 is the root ConstraintLayout, 1 to 13 are TextViews with binding
        // expressions, 14 is the included title bar, and 15 to 26 are found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {14},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        // Each id maps a view that has no expression to its slot, so mapBindings can find it by id
        // and store it in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vellalor.league.R.id.cl_amount, 15);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_store_title, 16);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_program_title, 17);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_temp_title, 18);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_fixed_title, 19);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_auto_title, 20);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_total_title, 21);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_use_title, 22);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_remaining_title, 23);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_interest_title, 24);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_share_title, 25);
        // Slots 26 to 26: views the screen's code reads that no layout expression binds.
        sViewsWithIds.put(com.vellalor.league.R.id.relation_store_entry, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreditDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCreditDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the abstract class's constructor order, so slot numbers jump around;
        // the first one, slot 15, is cl_amount.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[26]
            );
        // Once their slots are filled, the root and the 13 expression-bound TextViews have their
        // binding tags cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        this.tvAutoAmount.setTag(null);
        this.tvAutoDate.setTag(null);
        this.tvFixedAmount.setTag(null);
        this.tvInterestPeriod.setTag(null);
        this.tvOpenChain.setTag(null);
        this.tvRemainingAmount.setTag(null);
        this.tvShareSign.setTag(null);
        this.tvShareSource.setTag(null);
        this.tvShareStore.setTag(null);
        this.tvShareStoreTitle.setTag(null);
        this.tvTempAmount.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.tvUsedAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment: all bits become 0x8, which lies inside the 0xa mask, so
                // the next pass recomputes every text and visibility.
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
        // Ids 46 and 45 go to setCreditInfo and setModule; any other id returns false.
        if (46 == variableId) {
            setCreditInfo((com.vellalor.league.bean.pay.StoreBalance.CreditInfo) variable);
        }
        else if (45 == variableId) {
            setModule((com.vellalor.league.module.CreditDetailModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditInfo(@Nullable com.vellalor.league.bean.pay.StoreBalance.CreditInfo CreditInfo) {
        this.creditInfo = CreditInfo;
        synchronized(this) {
            // Bit 0x2 marks a creditInfo change; notifyPropertyChanged(46) informs this binding's
            // observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setModule(@Nullable com.vellalor.league.module.CreditDetailModule Module) {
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
        switch (fieldId) {
            // The title bar's field 0 sets bit 0x1, which lies outside 0xa, so no credit values
            // are recomputed for it.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The locals start as null strings and visibility 0 (VISIBLE), but they are filled only
        // inside the 0xa block, and the view writes use the same guard, so these defaults never
        // reach the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreBalance.CreditInfo creditInfo = this.creditInfo;
        String creditInfoFranchiseeScheme = null;
        String remainingAmountText = null;
        int autoAmountVisibility = 0;
        String autoAmountText = null;
        String fixedAmountText = null;
        String totalAmountText = null;
        String tempDateText = null;
        boolean tempAmountStartDateEmpty = false;
        String creditInfoShareStoresText = null;
        String creditInfoTempAmountEndDate = null;
        String creditInfoIsShareText = null;
        String usedAmountText = null;
        String tempAmountText = null;
        int totalAmountVisibility = 0;
        int fixedAmountVisibility = 0;
        int remainingAmountVisibility = 0;
        String creditInfoStoreName = null;
        int usedAmountVisibility = 0;
        String creditInfoIsInterestText = null;
        int shareStoresVisibility = 0;
        boolean tempAmountEndDateEmpty = false;
        int tempDateVisibility = 0;

        // Example: after only setCreditInfo, 0x2 & 0xa = 0x2, so everything below runs; after
        // invalidateAll, 0x8 & 0xa = 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            Double creditInfoRemainingAmount = null;
            Double creditInfoUseAmount = null;
            Boolean creditInfoHasCreditRelation = null;
            String creditInfoTempAmountStartDate = null;
            Double creditInfoAutoAmount = null;
            Double creditInfoCreditAmount = null;
            Double creditInfoTempAmount = null;
            Double creditInfoFixedAmount = null;

            // When creditInfo is null every fetched value stays null: every amount counts as null,
            // both dates count as empty, and hasCreditRelation unboxes to false.
            if (creditInfo != null) {
                creditInfoFranchiseeScheme = creditInfo.getFranchiseeScheme();
                creditInfoRemainingAmount = creditInfo.getRemainingAmount();
                creditInfoUseAmount = creditInfo.getUseAmount();
                creditInfoHasCreditRelation = creditInfo.getHasCreditRelation();
                creditInfoShareStoresText = creditInfo.getShareStoresText();
                creditInfoTempAmountStartDate = creditInfo.getTempAmountStartDate();
                creditInfoAutoAmount = creditInfo.getAutoAmount();
                creditInfoTempAmountEndDate = creditInfo.getTempAmountEndDate();
                creditInfoCreditAmount = creditInfo.getCreditAmount();
                creditInfoTempAmount = creditInfo.getTempAmount();
                creditInfoFixedAmount = creditInfo.getFixedAmount();
                creditInfoIsShareText = creditInfo.getIsShareText();
                creditInfoIsInterestText = creditInfo.getIsInterestText();
                creditInfoStoreName = creditInfo.getStoreName();
            }

            boolean remainingAmountNull = creditInfoRemainingAmount == null;
            // formatTwoDecimals runs even for a null amount; the view is hidden by the visibility
            // worked out from the separate null flag, not by the text.
            String remainingAmountString = NumberFormatUtils.formatTwoDecimals(creditInfoRemainingAmount);
            boolean useAmountNull = creditInfoUseAmount == null;
            String useAmountString = NumberFormatUtils.formatTwoDecimals(creditInfoUseAmount);
            // safeUnbox turns a null Boolean into false, so a missing relation hides the
            // share-store rows.
            boolean hasCreditRelation = ViewDataBinding.safeUnbox(creditInfoHasCreditRelation);
            tempAmountStartDateEmpty = TextUtils.isEmpty(creditInfoTempAmountStartDate);
            String tempAmountStartDateString = DateTimeUtils.toDateOnly(creditInfoTempAmountStartDate);
            String autoAmountString = NumberFormatUtils.formatTwoDecimals(creditInfoAutoAmount);
            boolean autoAmountNull = creditInfoAutoAmount == null;
            String tempAmountEndDateString = DateTimeUtils.toDateOnly(creditInfoTempAmountEndDate);
            String creditAmountString = NumberFormatUtils.formatTwoDecimals(creditInfoCreditAmount);
            boolean creditAmountNull = creditInfoCreditAmount == null;
            String tempAmountString = NumberFormatUtils.formatTwoDecimals(creditInfoTempAmount);
            String fixedAmountString = NumberFormatUtils.formatTwoDecimals(creditInfoFixedAmount);
            boolean fixedAmountNull = creditInfoFixedAmount == null;

            if ((dirtyFlags & 0xaL) != 0) {
                // These ORs only record which branch each condition took, in bits 0x10 to 0x80000
                // as listed in the mapping comment; of these, only 0x400 is read again in this
                // method.
                dirtyFlags |= remainingAmountNull ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= useAmountNull ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= hasCreditRelation ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // A start date that is present sets 0x400 and an empty one sets 0x800; the
                // end-date check further down looks for 0x400.
                dirtyFlags |= tempAmountStartDateEmpty ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= autoAmountNull ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= creditAmountNull ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= fixedAmountNull ? 0x20000L : 0x10000L;
            }

            // 4 is View.INVISIBLE, so a null remaining amount hides the text but keeps its space
            // in the layout; used, auto, total and fixed amounts follow the same rule.
            remainingAmountVisibility = remainingAmountNull ? 4 : 0;
            // The text is the tv_yuan string followed by the formatted amount; if
            // formatTwoDecimals returned "1200.00", the view would show the tv_yuan text and then
            // "1200.00".
            remainingAmountText = tvRemainingAmount.getResources().getString(R.string.tv_yuan).concat(remainingAmountString);
            usedAmountVisibility = useAmountNull ? 4 : 0;
            usedAmountText = tvUsedAmount.getResources().getString(R.string.tv_yuan).concat(useAmountString);
            // Share stores use 8 (View.GONE) instead, so both the list and its title collapse when
            // there is no credit relation.
            shareStoresVisibility = hasCreditRelation ? 0 : 8;
            // The temp date text is built in this order: brackets_left_en, expired_date, start
            // date, to_mark, end date, brackets_right_en. Each date first goes through
            // DateTimeUtils.toDateOnly.
            String tempDateStart = tvAutoDate.getResources().getString(R.string.brackets_left_en)
                    .concat(tvAutoDate.getResources().getString(R.string.expired_date)).concat(tempAmountStartDateString);
            autoAmountText = tvAutoAmount.getResources().getString(R.string.tv_yuan).concat(autoAmountString);
            autoAmountVisibility = autoAmountNull ? 4 : 0;
            totalAmountText = tvTotalAmount.getResources().getString(R.string.tv_yuan).concat(creditAmountString);
            totalAmountVisibility = creditAmountNull ? 4 : 0;
            // tvTempAmount gets text but no visibility binding, so it stays visible even when
            // tempAmount is null.
            tempAmountText = tvTempAmount.getResources().getString(R.string.tv_yuan).concat(tempAmountString);
            fixedAmountText = tvFixedAmount.getResources().getString(R.string.tv_yuan).concat(fixedAmountString);
            fixedAmountVisibility = fixedAmountNull ? 4 : 0;

            String tempDateWithSeparator = tempDateStart != null
                    ? tempDateStart.concat(tvAutoDate.getResources().getString(R.string.to_mark)) : null;
            String tempDateRange = tempDateWithSeparator != null
                    ? tempDateWithSeparator.concat(tempAmountEndDateString) : null;
            tempDateText = tempDateRange != null
                    ? tempDateRange.concat(tvAutoDate.getResources().getString(R.string.brackets_right_en)) : null;
        }
        // the end date is only checked when a start date is present
        if ((dirtyFlags & 0x400L) != 0) {
            // Example: an empty start date sets 0x800 and not 0x400, so this block is skipped and
            // tempAmountEndDateEmpty stays false; tempDateMissing is then true || false = true and
            // the range gets visibility 8.
            tempAmountEndDateEmpty = TextUtils.isEmpty(creditInfoTempAmountEndDate);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A missing date on either side hides the whole bracketed range with GONE; both dates
            // must be non-empty for it to show.
            boolean tempDateMissing = tempAmountStartDateEmpty || tempAmountEndDateEmpty;
            if ((dirtyFlags & 0xaL) != 0) {
                // Sets 0x8000 when hidden and 0x4000 when shown; nothing later in this method
                // reads these bits.
                dirtyFlags |= tempDateMissing ? 0x8000L : 0x4000L;
            }
            tempDateVisibility = tempDateMissing ? 8 : 0;
        }
        // All view writes share the 0xa guard, so a pass with only the title bar bit set leaves
        // these TextViews untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.tvAutoAmount, autoAmountText);
            this.tvAutoAmount.setVisibility(autoAmountVisibility);
            // tvAutoDate shows the temp-amount date range: both its text and its visibility come
            // from tempAmountStartDate and tempAmountEndDate.
            TextViewBindingAdapter.setText(this.tvAutoDate, tempDateText);
            this.tvAutoDate.setVisibility(tempDateVisibility);
            TextViewBindingAdapter.setText(this.tvFixedAmount, fixedAmountText);
            this.tvFixedAmount.setVisibility(fixedAmountVisibility);
            TextViewBindingAdapter.setText(this.tvInterestPeriod, creditInfoIsInterestText);
            // tvOpenChain gets franchiseeScheme as is, with no formatting or visibility rule, as
            // do the interest, share-sign and store-name views around it.
            TextViewBindingAdapter.setText(this.tvOpenChain, creditInfoFranchiseeScheme);
            TextViewBindingAdapter.setText(this.tvRemainingAmount, remainingAmountText);
            this.tvRemainingAmount.setVisibility(remainingAmountVisibility);
            TextViewBindingAdapter.setText(this.tvShareSign, creditInfoIsShareText);
            TextViewBindingAdapter.setText(this.tvShareSource, creditInfoStoreName);
            TextViewBindingAdapter.setText(this.tvShareStore, creditInfoShareStoresText);
            // The same shareStoresVisibility drives the share-store list and its title, so they
            // appear and disappear together.
            this.tvShareStore.setVisibility(shareStoresVisibility);
            this.tvShareStoreTitle.setVisibility(shareStoresVisibility);
            TextViewBindingAdapter.setText(this.tvTempAmount, tempAmountText);
            TextViewBindingAdapter.setText(this.tvTotalAmount, totalAmountText);
            this.tvTotalAmount.setVisibility(totalAmountVisibility);
            TextViewBindingAdapter.setText(this.tvUsedAmount, usedAmountText);
            this.tvUsedAmount.setVisibility(usedAmountVisibility);
        }
        // The title bar bindings run on every pass, after this screen's own views.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): creditInfo
        flag 2 (0x4L): module
        flag 3 (0x8L): null
        flag 4 (0x10L): creditInfo.autoAmount != null
        flag 5 (0x20L): creditInfo.autoAmount == null
        flag 6 (0x40L): !creditInfo.hasCreditRelation
        flag 7 (0x80L): creditInfo.hasCreditRelation
        flag 8 (0x100L): creditInfo.useAmount != null
        flag 9 (0x200L): creditInfo.useAmount == null
        flag 10 (0x400L): !creditInfo.tempAmountStartDate.empty
        flag 11 (0x800L): creditInfo.tempAmountStartDate.empty
        flag 12 (0x1000L): creditInfo.creditAmount != null
        flag 13 (0x2000L): creditInfo.creditAmount == null
        flag 14 (0x4000L): temp date shown
        flag 15 (0x8000L): temp date hidden
        flag 16 (0x10000L): creditInfo.fixedAmount != null
        flag 17 (0x20000L): creditInfo.fixedAmount == null
        flag 18 (0x40000L): creditInfo.remainingAmount != null
        flag 19 (0x80000L): creditInfo.remainingAmount == null
    flag mapping end*/
}
