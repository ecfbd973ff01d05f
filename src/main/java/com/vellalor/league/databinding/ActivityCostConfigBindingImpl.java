/*
 * Connects the cost configuration screen to three variables: a cost config bean fills the editable
 * cost inputs, a month/year statistics bean fills the sales and cost summary, and a module
 * supplies the click handler for the four action labels. Each setter stores its value, sets its
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits and refreshes
 * only the view groups whose bits are set. The included title bar binding is invalidated, given
 * the lifecycle owner and rebound together with this one, and a change it reports marks this
 * binding dirty.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.bean.report.CostConfigBean;
import com.vellalor.league.bean.report.MonthYearStatBean;
import com.vellalor.league.module.CostConfigModule;

import app.util.NumberFormatUtils;

/**
 * Binds a CostConfigBean, a MonthYearStatBean and a CostConfigModule to the cost configuration
 * screen, plus the included title bar. Dirty bits: 0x1 title bar, 0x2 cost config, 0x4 month/year
 * stats, 0x8 module, 0x10 full refreshLayout.
 */
public class ActivityCostConfigBindingImpl extends ActivityCostConfigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root layout, includes base_titlebar, and that binding is stored at index 20
        // of the 44-entry bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {20},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        // Views reached only by id get fixed slots 21 to 43, so the constructor can hand them to
        // the base class by index just like the tagged views in slots 1 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellalor.league.R.id.refresh, 21);
        sViewsWithIds.put(com.vellalor.league.R.id.ll_net_profit, 22);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_sale_title, 23);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_sale_yuan, 24);
        sViewsWithIds.put(com.vellalor.league.R.id.line1, 25);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_ticket_title, 26);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_ticket_yuan, 27);
        sViewsWithIds.put(com.vellalor.league.R.id.line2, 28);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_good_cost_title, 29);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_good_cost_yuan, 30);
        sViewsWithIds.put(com.vellalor.league.R.id.line3, 31);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_other_cost_title, 32);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_other_cost_yuan, 33);
        sViewsWithIds.put(com.vellalor.league.R.id.line4, 34);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_rent, 35);
        sViewsWithIds.put(com.vellalor.league.R.id.line5, 36);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_electricity, 37);
        sViewsWithIds.put(com.vellalor.league.R.id.line6, 38);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_labor_cost, 39);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_unit, 40);
        sViewsWithIds.put(com.vellalor.league.R.id.line7, 41);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_incidental, 42);
        sViewsWithIds.put(com.vellalor.league.R.id.line8, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mModuleOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10, which
     * is part of every group mask, so the first pass still refreshes everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityCostConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the 44-slot array built from the
        // tagged views, the id table and the include, which the private constructor then unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityCostConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields; field 0 is the included title bar, whose
        // changes arrive in onFieldChange. Each cast must match the slot mapBindings used, for
        // example bindings[20] is the title bar binding and bindings[21] the refresh layout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.elvonix.lib_widget.input.RangeEditText) bindings[15]
            , (com.elvonix.lib_widget.input.RangeEditText) bindings[11]
            , (com.elvonix.lib_widget.input.RangeEditText) bindings[18]
            , (com.elvonix.lib_widget.input.RangeEditText) bindings[14]
            , (com.elvonix.lib_widget.input.RangeEditText) bindings[8]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[43]
            , (android.widget.LinearLayout) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[21]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[40]
            );
        // Only the views tagged in the layout have their tag cleared once they are mapped; the
        // id-only views are left alone.
        this.clConfig.setTag(null);
        this.personFlowInput.setTag(null);
        this.electricityCostInput.setTag(null);
        this.incidentalCostInput.setTag(null);
        this.laborCostInput.setTag(null);
        this.rentInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the title bar's container, so a rebind requested by the title bar is
        // routed through this binding's pass.
        setContainedBinding(this.titleBar);
        this.tvWaterPowerHint.setTag(null);
        this.tvWaterPowerAction.setTag(null);
        this.btnGoodCostDetail.setTag(null);
        this.tvIncidentalsHint.setTag(null);
        this.tvIncidentalsAction.setTag(null);
        this.tvPersonnelHint.setTag(null);
        this.tvPersonnelAction.setTag(null);
        this.btnNetProfit.setTag(null);
        this.btnOtherCostDetail.setTag(null);
        this.tvShopRentHint.setTag(null);
        this.tvShopRentAction.setTag(null);
        this.tvSaleMoney.setTag(null);
        this.tvSaleTicketMoney.setTag(null);
        setRootTag(root);
        // Schedules the first pass right away, so the inputs and summary get their empty-state
        // values and visibilities before any variable is set.
        invalidateAll();
    }

    /**
     * Setting only 0x10 is enough for a full refresh because every group tests a mask that
     * contains it (0x12, 0x14, 0x18); the title bar keeps its own flags and is invalidated
     * separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding holds any dirty bit, or while the title bar still
     * has bindings of its own to run.
     */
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
     * Generic entry point used by id: 47 goes to setCostConfig, 99 to setStatBean and 48 to
     * setModule. A value of the wrong type for a matched id fails with ClassCastException; an
     * unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setCostConfig((com.vellalor.league.bean.report.CostConfigBean) variable);
        }
        else if (99 == variableId) {
            setStatBean((com.vellalor.league.bean.report.MonthYearStatBean) variable);
        }
        else if (48 == variableId) {
            setModule((com.vellalor.league.module.CostConfigModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before the bit is set under the lock, so the pass scheduled by
     * requestRebind always reads the new value. Null is accepted and hides the config block.
     */
    @Override
    public void setCostConfig(@Nullable com.vellalor.league.bean.report.CostConfigBean CostConfig) {
        this.mCostConfig = CostConfig;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4 only. With null, every statistic text is built from null values and monthPeriod
     * stays false, so the four hint labels are shown.
     */
    @Override
    public void setStatBean(@Nullable com.vellalor.league.bean.report.MonthYearStatBean MonthYearStat) {
        this.mMonthYearStat = MonthYearStat;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only drives the click listeners; passing null makes the next pass remove the
     * listener from all four action labels.
     */
    public void setModule(@Nullable com.vellalor.league.module.CostConfigModule Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * The owner is forwarded to the included title bar too, so both layouts run under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title bar registered in the constructor; any other id is ignored and
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 counts, and it sets bit 0x1. No group in
     * executeBindings tests 0x1; the title bar is refreshed by the unconditional executeBindingsOn
     * at the end of each pass.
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
        // Copying and clearing the flags in one locked step means a setter that runs while views
        // are being written sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass works on a consistent set even if a
        // setter replaces a field meanwhile.
        CostConfigBean costConfig = mCostConfig;
        MonthYearStatBean monthYearStat = mMonthYearStat;
        CostConfigModule module = mModule;
        String personnelCostText;
        String waterPowerCostText;
        String incidentalsCostText;
        int configVisibility;
        String personnelNumText;
        String shopRentText;

        // Mask 0x12 is a new cost config (0x2) or a full invalidate (0x10). With a null bean all
        // five values stay null and are passed on as they are.
        if ((dirtyFlags & 0x12L) != 0) {
            Double personnelCost = null;
            Double waterPowerCost = null;
            Double incidentalsCost = null;
            Integer personnelNum = null;
            Double shopRent = null;
            if (costConfig != null) {
                personnelCost = costConfig.getPersonnelCost();
                waterPowerCost = costConfig.getWaterPowerCost();
                incidentalsCost = costConfig.getIncidentalsCost();
                personnelNum = costConfig.getPersonnelNum();
                shopRent = costConfig.getShopRent();
            }
            boolean costConfigMissing = costConfig == null;
            if ((dirtyFlags & 0x12L) != 0) {
                if (costConfigMissing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            personnelCostText = NumberFormatUtils.formatTwoDecimals(personnelCost);
            waterPowerCostText = NumberFormatUtils.formatTwoDecimals(waterPowerCost);
            incidentalsCostText = NumberFormatUtils.formatTwoDecimals(incidentalsCost);
            // safeUnbox turns a null head count into 0, so the head-count input shows "0" rather
            // than nothing; a count of 3 becomes "3".
            int personnelNumValue = ViewDataBinding.safeUnbox(personnelNum);
            shopRentText = NumberFormatUtils.formatTwoDecimals(shopRent);
            // the config block stays hidden until a cost config is bound
            configVisibility = costConfigMissing ? View.GONE : View.VISIBLE;
            personnelNumText = String.valueOf(personnelNumValue);
        } else {
            // These defaults never reach a view, because the apply block below tests the same mask
            // as the branch that computes the real values.
            configVisibility = 0;
            personnelCostText = null;
            personnelNumText = null;
            shopRentText = null;
            waterPowerCostText = null;
            incidentalsCostText = null;
        }

        String ticketDiscountAmountText;
        int periodVisibility;
        String retallText;
        String costAmountText;
        String profitText;
        String requestGoodsAmountText;
        // Mask 0x14 is a new statistics bean (0x4) or a full invalidate; a null bean leaves
        // monthPeriod false and every amount null.
        if ((dirtyFlags & 0x14L) != 0) {
            boolean monthPeriod = false;
            Double retall = null;
            Double costAmount = null;
            Double profit = null;
            Double requestGoodsAmount = null;
            Double ticketDiscountAmount = null;
            if (monthYearStat != null) {
                monthPeriod = monthYearStat.isMonthPeriod();
                retall = monthYearStat.getRetall();
                costAmount = monthYearStat.getCostAmount();
                profit = monthYearStat.getProfit();
                requestGoodsAmount = monthYearStat.getRequestGoodsAmount();
                ticketDiscountAmount = monthYearStat.getTicketDiscountAmount();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (monthPeriod) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // the per-item labels are hidden for monthly statistics
            periodVisibility = monthPeriod ? View.GONE : View.VISIBLE;
            retallText = NumberFormatUtils.formatTwoDecimals(retall);
            costAmountText = NumberFormatUtils.formatTwoDecimals(costAmount);
            profitText = NumberFormatUtils.formatTwoDecimals(profit);
            requestGoodsAmountText = NumberFormatUtils.formatTwoDecimals(requestGoodsAmount);
            ticketDiscountAmountText = NumberFormatUtils.formatTwoDecimals(ticketDiscountAmount);
        } else {
            ticketDiscountAmountText = null;
            periodVisibility = 0;
            retallText = null;
            costAmountText = null;
            profitText = null;
            requestGoodsAmountText = null;
        }

        OnClickListenerImpl moduleOnClickListener = null;
        // The listener is only built when the module or full-invalidate bit is set and a module
        // exists; with the bit set and no module it stays null, and the apply block below clears
        // the labels' listeners.
        if ((dirtyFlags & 0x18L) != 0 && module != null) {
            // read module::onClick
            moduleOnClickListener = (((mModuleOnClickAndroidViewViewOnClickListener == null) ? (mModuleOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModuleOnClickAndroidViewViewOnClickListener).setValue(module));
        }

        // Views are written only after every value is computed, each group under the mask that
        // produced its values. For example, a setStatBean call sets only 0x4, so whatever the user
        // has typed into the cost inputs is left untouched; a new cost config overwrites all five
        // inputs.
        if ((dirtyFlags & 0x12L) != 0) {
            this.clConfig.setVisibility(configVisibility);
            TextViewBindingAdapter.setText(this.personFlowInput, personnelNumText);
            TextViewBindingAdapter.setText(this.electricityCostInput, waterPowerCostText);
            TextViewBindingAdapter.setText(this.incidentalCostInput, incidentalsCostText);
            TextViewBindingAdapter.setText(this.laborCostInput, personnelCostText);
            TextViewBindingAdapter.setText(this.rentInput, shopRentText);
        }
        // One visibility value is shared by the four hint labels, while the five amounts go to the
        // sales, ticket, goods cost, other cost and net profit views.
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvWaterPowerHint.setVisibility(periodVisibility);
            TextViewBindingAdapter.setText(this.btnGoodCostDetail, requestGoodsAmountText);
            this.tvIncidentalsHint.setVisibility(periodVisibility);
            this.tvPersonnelHint.setVisibility(periodVisibility);
            TextViewBindingAdapter.setText(this.btnNetProfit, profitText);
            TextViewBindingAdapter.setText(this.btnOtherCostDetail, costAmountText);
            this.tvShopRentHint.setVisibility(periodVisibility);
            TextViewBindingAdapter.setText(this.tvSaleMoney, retallText);
            TextViewBindingAdapter.setText(this.tvSaleTicketMoney, ticketDiscountAmountText);
        }
        // A single listener instance serves all four action labels; the clicked view passed to the
        // module's onClick is the only thing that tells them apart.
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvWaterPowerAction.setOnClickListener(moduleOnClickListener);
            this.tvIncidentalsAction.setOnClickListener(moduleOnClickListener);
            this.tvPersonnelAction.setOnClickListener(moduleOnClickListener);
            this.tvShopRentAction.setOnClickListener(moduleOnClickListener);
        }
        // The title bar's own pending bindings run at the end of every pass, whatever bits were
        // set here.
        executeBindingsOn(titleBar);
    }

    /**
     * Forwards clicks to the module it currently holds. The binding caches one instance and reuses
     * it across passes, with setValue swapping in the current module.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.league.module.CostConfigModule value;
        /**
         * Returning null for a null module means setOnClickListener receives null and clears the
         * listener, instead of installing one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.vellalor.league.module.CostConfigModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
