/*
 * Binds a customer statistics screen: a customer bean supplies the total money, the customer count
 * and a per-customer figure shown in three text views, and a module supplies the click handler for
 * two time labels. Setters record bits (0x2 module, 0x4 customer) and request a rebind;
 * invalidateAll uses 0x8. executeBindings tests 0xa and 0xc, so either the matching setter or a
 * full invalidate refreshes a group. The included title bar is invalidated, given the lifecycle
 * owner and rebound along with this binding, and a change from it sets 0x1.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.util.NumberFormatUtils;

/**
 * The charts, filters, radio buttons and loading container are only exposed through base class
 * fields; no expression in this class writes to them.
 */
public class ActivityCustomBindingImpl extends ActivityCustomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 31-slot bindings array puts the included title bar at index 7; slots 1 to 6 are
        // tagged views and slots 8 to 30 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {7},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellalor.league.R.id.cl_cal, 8);
        sViewsWithIds.put(com.vellalor.league.R.id.tv002, 9);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_01, 10);
        sViewsWithIds.put(com.vellalor.league.R.id.cl_filter, 11);
        sViewsWithIds.put(com.vellalor.league.R.id.tl_rl_bar, 12);
        sViewsWithIds.put(com.vellalor.league.R.id.rg_top, 13);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_today, 14);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_last_day, 15);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_7day, 16);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_last_month, 17);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_diy, 18);
        sViewsWithIds.put(com.vellalor.league.R.id.kl, 19);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_vip, 20);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_normal, 21);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_unvip, 22);
        sViewsWithIds.put(com.vellalor.league.R.id.custom_pc, 23);
        sViewsWithIds.put(com.vellalor.league.R.id.cl_count, 24);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_vip1, 25);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_normal1, 26);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_unvip1, 27);
        sViewsWithIds.put(com.vellalor.league.R.id.custom_pc1, 28);
        sViewsWithIds.put(com.vellalor.league.R.id.cl_num, 29);
        sViewsWithIds.put(com.vellalor.league.R.id.horizontalBarChart, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mModuleOnClickAndroidViewViewOnClickListener;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x8, which
     * both group masks include.
     */
    private long mDirtyFlags = -1L;

    public ActivityCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the title bar. Each cast must match the slot
        // mapBindings used, for example bindings[30] is the horizontal bar chart and bindings[6]
        // the loading container.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.github.mikephil.charting.charts.PieChart) bindings[23]
            , (com.github.mikephil.charting.charts.PieChart) bindings[28]
            , (com.github.mikephil.charting.charts.HorizontalBarChart) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[13]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            );
        // Only the tagged views in slots 0 to 6 have their tag cleared; the id-only views keep
        // theirs.
        this.clLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        this.tvMoney.setTag(null);
        this.tvUnitPrice.setTag(null);
        this.tvTrafficSum.setTag(null);
        this.tvTime1.setTag(null);
        this.tvTime2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 alone is a full refresh because both masks, 0xa and 0xc, contain it; the title bar is
     * invalidated through its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 50 routes to setModule and 51 to a; any other id returns false without changing state,
     * and a value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setModule((com.vellalor.league.module.CustomModule) variable);
        }
        else if (51 == variableId) {
            a((com.vellalor.league.bean.CustomBean.RetailSubsidiaryCustomerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null module still sets 0x2, so the next pass removes the click listener from both time
     * labels.
     */
    public void setModule(@Nullable com.vellalor.league.module.CustomModule Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Stores the customer bean under bit 0x4; with null, the next pass shows the three texts built
     * from zero values.
     */
    @Override
    public void a(@Nullable com.vellalor.league.bean.CustomBean.RetailSubsidiaryCustomerBean RetailSubsidiaryCustomer) {
        this.mRetailSubsidiaryCustomer = RetailSubsidiaryCustomer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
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
    /**
     * Only field id 0 from the title bar sets 0x1; neither text group tests that bit, and the
     * title bar is rebound by executeBindingsOn regardless.
     */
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
        // Flags are copied and cleared in one locked step, so a setter that runs during the pass
        // schedules a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no customer bean bound, these zero defaults are what gets formatted into the three
        // texts.
        int sModelGetTotaltraffic = 0;
        com.vellalor.league.module.CustomModule module = this.mModule;
        double sModelGetTotalrealmoney = 0.0;
        com.vellalor.league.bean.CustomBean.RetailSubsidiaryCustomerBean retailSubsidiaryCustomer = this.mRetailSubsidiaryCustomer;
        java.lang.String sModelTvTrafficSumAndroidStringCusom = null;
        java.lang.String sModelTvMoneyAndroidStringBugMoneyN = null;
        java.lang.String sModelGetTotalrealmoneyFormatTwoDe = null;
        double sModelGetTotaltrafficSum = 0.0;
        java.lang.String sModelGetTotaltrafficIntValueToS = null;
        java.lang.String sModelTvTrafficSumAndroidStringCusom1 = null;
        java.lang.String sModelGetTotaltrafficSumToString = null;
        OnClickListenerImpl moduleOnClickListener = null;

        // Mask 0xa is module (0x2) or full invalidate (0x8). The listener is only created when a
        // module exists; otherwise it stays null and the time labels lose their listener.
        if ((dirtyFlags & 0xaL) != 0 && module != null) {
            // read module::onClick
            moduleOnClickListener = (((mModuleOnClickAndroidViewViewOnClickListener == null) ? (mModuleOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModuleOnClickAndroidViewViewOnClickListener).setValue(module));
        }
        // Mask 0xc is customer (0x4) or full invalidate. With a null bean the getters are skipped,
        // so the count text becomes custom_num followed by "0" and the per-customer figure reads
        // "0.0".
        if ((dirtyFlags & 0xcL) != 0) {



                if (retailSubsidiaryCustomer != null) {
                    // read retailSubsidiaryCustomer.getTotaltrafficSum()
                    sModelGetTotaltrafficSum = retailSubsidiaryCustomer.getTotaltrafficSum();
                    // read retailSubsidiaryCustomer.getTotaltraffic()
                    sModelGetTotaltraffic = retailSubsidiaryCustomer.getTotaltraffic();
                    // read retailSubsidiaryCustomer.getTotalrealmoney()
                    sModelGetTotalrealmoney = retailSubsidiaryCustomer.getTotalrealmoney();
                }


                // String.valueOf on a double always keeps a decimal part, so a sum of 2 shows as
                // "2.0" and 3.25 as "3.25"; the count is an int and shows without one.
                sModelGetTotaltrafficSumToString = java.lang.String.valueOf(sModelGetTotaltrafficSum);
                sModelGetTotaltrafficIntValueToS = java.lang.String.valueOf(sModelGetTotaltraffic);
                // Only the money amount goes through formatTwoDecimals; the per-customer figure
                // uses the plain double text above.
                sModelGetTotalrealmoneyFormatTwoDe = NumberFormatUtils.formatTwoDecimals(sModelGetTotalrealmoney);

                // The per-customer text is built in two steps, the custom_single prefix plus the
                // number here and the custom_single_ suffix appended further down; for 3.5 the
                // result is custom_single + "3.5" + custom_single_.
                sModelTvTrafficSumAndroidStringCusom1 = tvUnitPrice.getResources().getString(com.vellalor.league.R.string.custom_single) + sModelGetTotaltrafficSumToString;
                // x shows custom_num followed by the integer count; 42 gives custom_num +
                // "42".
                sModelTvTrafficSumAndroidStringCusom = tvTrafficSum.getResources().getString(com.vellalor.league.R.string.custom_num) + sModelGetTotaltrafficIntValueToS;
                // Each string resource is read through the view it will be written to, so it
                // resolves against that view's resources.
                sModelTvMoneyAndroidStringBugMoneyN = tvMoney.getResources().getString(com.vellalor.league.R.string.bug_money).concat(sModelGetTotalrealmoneyFormatTwoDe);
                sModelTvTrafficSumAndroidStringCusom1 = sModelTvTrafficSumAndroidStringCusom1 + tvUnitPrice.getResources().getString(com.vellalor.league.R.string.custom_single_);
        }
        // Texts are applied only under the mask that built them, so a module-only change leaves
        // all three texts as they were.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, sModelTvMoneyAndroidStringBugMoneyN);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitPrice, sModelTvTrafficSumAndroidStringCusom1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrafficSum, sModelTvTrafficSumAndroidStringCusom);
        }
        // Both time labels share one listener; the module's onClick receives the clicked view to
        // tell them apart.
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvTime1.setOnClickListener(moduleOnClickListener);
            this.tvTime2.setOnClickListener(moduleOnClickListener);
        }
        // The title bar's pending bindings run at the end of every pass, whatever bits were set
        // here.
        executeBindingsOn(titleBar);
    }

    /**
     * The binding caches one instance and reuses it, with setValue swapping in the current module
     * on each pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.league.module.CustomModule value;
        public OnClickListenerImpl setValue(com.vellalor.league.module.CustomModule value) {
            this.value = value;
            // A null module yields null, so setOnClickListener clears the listener instead of
            // installing one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
