/*
 * Fills the monthly report screen from two beans: a ProfitRanking drives the ranking row, its two
 * texts and the profit color, while a MonthYearStatBean drives fourteen amount and change-rate
 * pairs, the use-day text and the stat hint visibility. Each setter stores its bean, ORs its dirty
 * bit into mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes
 * and clears the flags in one step, computes only the values whose source bit is set, writes them
 * to the views and then lets the included title bar bind. The view references come from one
 * mapBindings pass over the root in the constructor, laid out in a 75-slot array described by the
 * two static tables.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.bean.report.MonthYearStatBean;
import com.vellalor.league.bean.report.ProfitRanking;
import com.vellalor.league.utils.MallTextUtils;

import app.util.NumberFormatUtils;

/**
 * Binds the monthly report layout to a ProfitRanking and a MonthYearStatBean. Dirty bits: 0x1
 * means the titleBar changed, 0x2 profitRanking, 0x8 monthYearStat and 0x10 a full invalidation.
 * Bits from 0x20 up are set only inside executeBindings, to record which branch of the rank check
 * was taken.
 */
public class ActivityMonthlyReportBindingImpl extends ActivityMonthlyReportBinding  {

    /**
     * Static because the layout's shape is the same for every instance; both tables are built once
     * in the static block and handed to mapBindings by the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for the views that have an id but no
     * binding expression, so mapBindings can place them at slots 36 to 74.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 75 is the size of the bindings array: slot 0 is the root, 35 the included title bar and
        // 36 to 74 the id-only views listed below; slots 1 to 34 are cast in the constructor like
        // all the others.
        sIncludes = new ViewDataBinding.IncludedLayouts(75);
        // Index 0 is the slot of the view that contains the include; the three arrays line up by
        // position, so the name base_titlebar, slot 35 and its layout id must stay aligned.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {35},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        // Each slot number here must match the index the private constructor reads for that view;
        // changing one side alone either throws ClassCastException when the types differ or
        // quietly hands a field the wrong widget.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vellalor.league.R.id.rg_analy, 36);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_day, 37);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_month, 38);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_store, 39);
        sViewsWithIds.put(com.vellalor.league.R.id.refresh, 40);
        sViewsWithIds.put(com.vellalor.league.R.id.cl_chart, 41);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_y_unit, 42);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_x_unit, 43);
        sViewsWithIds.put(com.vellalor.league.R.id.sta_chart, 44);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_sale, 45);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_profit, 46);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_pay, 47);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_net_profit, 48);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_custom, 49);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_tip, 50);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_income, 51);
        sViewsWithIds.put(com.vellalor.league.R.id.tl_income, 52);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_xse, 53);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_mle, 54);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_mll, 55);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_kll, 56);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_sy, 57);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_ticket, 58);
        sViewsWithIds.put(com.vellalor.league.R.id.line1, 59);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_paid, 60);
        sViewsWithIds.put(com.vellalor.league.R.id.cl_config, 61);
        sViewsWithIds.put(com.vellalor.league.R.id.tl_paid, 62);
        sViewsWithIds.put(com.vellalor.league.R.id.ll_good_cost, 63);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_good_amount, 64);
        sViewsWithIds.put(com.vellalor.league.R.id.line2, 65);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_total_net_profit, 66);
        sViewsWithIds.put(com.vellalor.league.R.id.tl_total_net_profit, 67);
        sViewsWithIds.put(com.vellalor.league.R.id.tr_ranking, 68);
        // Slots 69 to 74: views the screen's code reads that no layout expression binds.
        sViewsWithIds.put(com.vellalor.league.R.id.cost_config_button, 70);
        sViewsWithIds.put(com.vellalor.league.R.id.cost_config_entry, 71);
        sViewsWithIds.put(com.vellalor.league.R.id.cost_tip, 72);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_chain_tag, 73);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_store_switcher, 74);
    }
    /**
     * The root ConstraintLayout from slot 0; it is not one of the superclass fields, and in this
     * class it is used only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root once, guided by sIncludes and sViewsWithIds, and returns the
     * 75-slot array of views plus the included binding; the private constructor then casts each
     * slot to its field.
     */
    public ActivityMonthlyReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are positional and must follow the superclass constructor's parameter order
     * exactly; slot numbers jump around because they follow the layout, not the field list.
     */
    private ActivityMonthlyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. Only the included titleBar is observed, and
        // onFieldChange handles it as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[65]
            , (android.widget.LinearLayout) bindings[63]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[40]
            , (android.widget.RadioGroup) bindings[36]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[44]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[35]
            , (android.widget.TableLayout) bindings[52]
            , (android.widget.TableLayout) bindings[62]
            , (android.widget.TableLayout) bindings[67]
            , (android.widget.TableRow) bindings[34]
            , (android.widget.TableRow) bindings[68]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[49]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[70]
            , (android.view.View) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            );
        // Slot 0 is the root of the inflated layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and each expression-bound view have their tags cleared here, once mapBindings
        // has already placed them in the array.
        this.mboundView0.setTag(null);
        // Registers the included titleBar, so its changes reach onFieldChange and its rebinding
        // follows this binding.
        setContainedBinding(this.titleBar);
        this.trRankingInfo.setTag(null);
        this.tvStatHint.setTag(null);
        this.tvRankingHint.setTag(null);
        this.tvWaterPowerCost.setTag(null);
        this.tvWaterPowerCostRate.setTag(null);
        this.tvRequestGoodsAmount.setTag(null);
        this.tvRequestGoodsAmountRate.setTag(null);
        this.tvIncidentalsCost.setTag(null);
        this.tvIncidentalsCostRate.setTag(null);
        this.tvTraffic.setTag(null);
        this.tvTrafficRate.setTag(null);
        this.tvPersonnelCost.setTag(null);
        this.tvPersonnelCostRate.setTag(null);
        this.tvGpall.setTag(null);
        this.tvGpallRate.setTag(null);
        this.tvGpallPercent.setTag(null);
        this.tvGpallPercentRate.setTag(null);
        this.tvProfitValue.setTag(null);
        this.tvProfitRate.setTag(null);
        this.tvCostAmount.setTag(null);
        this.tvCostAmountRate.setTag(null);
        this.tvRank.setTag(null);
        this.tvRankProfit.setTag(null);
        this.tvShopRent.setTag(null);
        this.tvShopRentRate.setTag(null);
        this.tvUsedayCn.setTag(null);
        this.tvNramount.setTag(null);
        this.tvNramountRate.setTag(null);
        this.tvTicketDiscountAmount.setTag(null);
        this.tvTicketDiscountAmountRate.setTag(null);
        this.tvTotalPayment.setTag(null);
        this.tvTotalPaymentRate.setTag(null);
        this.tvRetall.setTag(null);
        this.tvRetallRate.setTag(null);
        // Links this binding to the root view so it can be found from the view later, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass writes every bound
        // view; until that pass runs, the views keep the text the layout gives them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigned, not ORed: pending bits are dropped, and that loses nothing because 0x10 passes
        // both the 0x12 and 0x18 checks in executeBindings, while bit 0x1 only leads to the title
        // bar rebind that runs on every pass anyway.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included titleBar is invalidated as well, so the whole screen rebinds.
        titleBar.invalidateAll();
        // Schedules executeBindings rather than running it here, so several invalidations or
        // setter calls in a row can be served by a single pass.
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included titleBar still has dirty state.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the flag read needs this lock; the title bar keeps its own state and is asked
        // outside it.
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
        // 110 and 99 are the ids the two setters pass to notifyPropertyChanged; 100 leads to
        // setModule, which sends no notification. A value of the wrong type for a matched id
        // throws ClassCastException at the cast, and an unmatched id returns false without
        // touching any state.
        boolean variableSet = true;
        if (110 == variableId) {
            setProfitRanking((com.vellalor.league.bean.report.ProfitRanking) variable);
        }
        else if (100 == variableId) {
            setModule((com.vellalor.league.module.MonthlyReportModule) variable);
        }
        else if (99 == variableId) {
            setStatBean((com.vellalor.league.bean.report.MonthYearStatBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x2 is set under the lock, so a pass that sees the bit also
     * sees the new bean. Example: if only this setter ran, the pass starts with 0x2, which passes
     * the 0x12 checks and fails the 0x18 ones, so only the ranking views are rewritten. Null is
     * accepted: rank then reads as 0 and profit as null.
     */
    @Override
    public void setProfitRanking(@Nullable com.vellalor.league.bean.report.ProfitRanking ProfitRanking) {
        this.profitRanking = ProfitRanking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Sends property 110, the same id setVariable routes to this setter.
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x8: after only this call the pass starts with 0x8, which passes the
     * 0x18 checks and fails the 0x12 ones. A null bean still sets the bit, and the next pass hides
     * tvStatHint and formats null values.
     */
    @Override
    public void setStatBean(@Nullable com.vellalor.league.bean.report.MonthYearStatBean MonthYearStat) {
        this.monthYearStat = MonthYearStat;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    /**
     * Only stores the module: no dirty bit, no notification and no rebind, and executeBindings
     * never reads it, so the views stay as they are.
     */
    public void setModule(@Nullable com.vellalor.league.module.MonthlyReportModule Module) {
        this.module = Module;
    }

    /**
     * Forwarded so the included titleBar observes with the same lifecycle owner as the screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the titleBar registered in the constructor. Any other id returns false,
     * which schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitlebarChanged((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitlebarChanged(com.vellalor.league.databinding.BaseTitlebarBinding Titlebar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind; a report for any other field id
        // returns false and schedules nothing.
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
        // Copying and clearing happen in one locked step, so a setter that runs while this pass is
        // underway sets its bit in the cleared field and requests another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The beans are read once into locals, so every view in this pass comes from the same
        // objects even if a setter swaps them midway.
        ProfitRanking profitRanking = this.profitRanking;
        MonthYearStatBean monthYearStat = this.monthYearStat;
        // Defaults used when a bean is null or its block is skipped: 0 for ints, false for flags,
        // null for objects. Views whose write block is skipped are never touched, so these
        // defaults do not reach them.
        int profitRankingRank = 0;
        boolean isNegativeIntProfitRankingRank = false;
        int profitRankingRankViewVISIBLEViewGONE = 0;
        int changeColorProfitRankingProfit = 0;
        java.lang.Double profitRankingProfit = null;
        java.lang.String formatPercentProfitRankingProfit = null;
        java.lang.String formatIntegerFloorProfitRankingRank = null;
        java.lang.String profitRankingRankText = null;
        java.lang.String profitRankingProfitText = null;

        java.lang.Double monthYearStatComTotalPayment = null;
        java.lang.Double monthYearStatComTicketDiscountAmount = null;
        java.lang.Double monthYearStatPersonnelCost = null;
        java.lang.Double monthYearStatRetall = null;
        java.lang.Double monthYearStatPerGpall = null;
        java.lang.Double monthYearStatPerCostAmount = null;
        java.lang.Double monthYearStatComGpallPercent = null;
        java.lang.Double monthYearStatGpallPercent = null;
        java.lang.Double monthYearStatPerIncidentalsCost = null;
        java.lang.Double monthYearStatPerTotalPayment = null;
        java.lang.Double monthYearStatIncidentalsCost = null;
        java.lang.Double monthYearStatTicketDiscountAmount = null;
        java.lang.Double monthYearStatPerGpallPercent = null;
        java.lang.Double monthYearStatComNramount = null;
        java.lang.Double monthYearStatGpall = null;
        java.lang.Double monthYearStatPerRetall = null;
        java.lang.Double monthYearStatProfit = null;
        java.lang.Double monthYearStatPerProfit = null;
        java.lang.Double monthYearStatRequestGoodsAmount = null;
        java.lang.Double monthYearStatComProfit = null;
        java.lang.Double monthYearStatComCostAmount = null;
        java.lang.Double monthYearStatWaterPowerCost = null;
        java.lang.Double monthYearStatPerTraffic = null;
        java.lang.Double monthYearStatComRetall = null;
        java.lang.Double monthYearStatPerShopRent = null;
        java.lang.Double monthYearStatComtWaterPowerCost = null;
        java.lang.Double monthYearStatPerRequestGoodsAmount = null;
        java.lang.String monthYearStatUsedayCn = null;
        java.lang.Double monthYearStatComRequestGoodsAmount = null;
        java.lang.Double monthYearStatPerWaterPowerCost = null;
        java.lang.Double monthYearStatShopRent = null;
        java.lang.Double monthYearStatNramount = null;
        java.lang.Double monthYearStatCostAmount = null;
        java.lang.Double monthYearStatComTraffic = null;
        java.lang.Double monthYearStatTraffic = null;
        java.lang.Double monthYearStatPerNramount = null;
        java.lang.Double monthYearStatComPersonnelCost = null;
        java.lang.Double monthYearStatComGpall = null;
        java.lang.Double monthYearStatComIncidentalsCost = null;
        java.lang.Double monthYearStatTotalPayment = null;
        java.lang.Double monthYearStatPerpPersonnelCost = null;
        java.lang.Double monthYearStatPerTicketDiscountAmount = null;
        java.lang.Double monthYearStatComShopRent = null;

        boolean monthYearStatIsNotNull = false;
        int monthYearStatIsNotNullViewVISIBLEViewGONE = 0;
        java.lang.String formatTwoDecimalsGpallPercent = null;
        java.lang.String formatFloorDecimalsTraffic = null;

        java.lang.String waterPowerCostText = null;
        java.lang.String waterPowerCostRateText = null;
        int waterPowerCostRateColor = 0;
        java.lang.String requestGoodsAmountText = null;
        java.lang.String requestGoodsAmountRateText = null;
        int requestGoodsAmountRateColor = 0;
        java.lang.String incidentalsCostText = null;
        java.lang.String incidentalsCostRateText = null;
        int incidentalsCostRateColor = 0;
        java.lang.String trafficText = null;
        java.lang.String trafficRateText = null;
        int trafficRateColor = 0;
        java.lang.String personnelCostText = null;
        java.lang.String personnelCostRateText = null;
        int personnelCostRateColor = 0;
        java.lang.String gpallText = null;
        java.lang.String gpallRateText = null;
        int gpallRateColor = 0;
        java.lang.String gpallPercentText = null;
        java.lang.String gpallPercentRateText = null;
        int gpallPercentRateColor = 0;
        java.lang.String profitText = null;
        java.lang.String profitRateText = null;
        int profitRateColor = 0;
        java.lang.String costAmountText = null;
        java.lang.String costAmountRateText = null;
        int costAmountRateColor = 0;
        java.lang.String shopRentText = null;
        java.lang.String shopRentRateText = null;
        int shopRentRateColor = 0;
        java.lang.String nramountText = null;
        java.lang.String nramountRateText = null;
        int nramountRateColor = 0;
        java.lang.String ticketDiscountAmountText = null;
        java.lang.String ticketDiscountAmountRateText = null;
        int ticketDiscountAmountRateColor = 0;
        java.lang.String totalPaymentText = null;
        java.lang.String totalPaymentRateText = null;
        int totalPaymentRateColor = 0;
        java.lang.String retallText = null;
        java.lang.String retallRateText = null;
        int retallRateColor = 0;

        // 0x12 is the ranking bit 0x2 or the full-invalidation bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {



                // With no ranking, rank stays 0 and profit stays null, and both still go through
                // isNegativeInt and getChangeColor below.
                if (profitRanking != null) {
                    // read profitRanking.rank
                    profitRankingRank = profitRanking.getRank();
                    // read profitRanking.profit
                    profitRankingProfit = profitRanking.getProfit();
                }


                // read NumberFormatUtils.isNegativeInt(profitRanking.rank)
                isNegativeIntProfitRankingRank = NumberFormatUtils.isNegativeInt(profitRankingRank);
                // read MallTextUtils.getChangeColor(profitRanking.profit)
                changeColorProfitRankingProfit = MallTextUtils.getChangeColor(profitRankingProfit);
            // the flags select which ranking texts are computed below
            if((dirtyFlags & 0x12L) != 0) {
                // Branch bits go into the local copy only, never into mDirtyFlags. Of all the bits
                // set here, only 0x20 and 0x80 are read later; both come from the false branch, so
                // when isNegativeInt returns true neither formatIntegerFloor nor formatPercent is
                // called.
                if(isNegativeIntProfitRankingRank) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        // Example: rank 3 with isNegativeInt returning false sets 0x20, 0x80 and
                        // 0x800, so the rank text is formatIntegerFloor(3), the profit text is
                        // formatPercent(profit), and the ranking row and hint become GONE.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            // read NumberFormatUtils.isNegativeInt(profitRanking.rank) ? View.VISIBLE : View.GONE
            profitRankingRankViewVISIBLEViewGONE = ((isNegativeIntProfitRankingRank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x18 is the stat bit 0x8 or the full-invalidation bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {



                // With no bean, every Double and the use-day text stay null and are handed to the
                // formatters below as null.
                if (monthYearStat != null) {
                    monthYearStatComTotalPayment = monthYearStat.getComTotalPayment();
                    monthYearStatComTicketDiscountAmount = monthYearStat.getComTicketDiscountAmount();
                    monthYearStatPersonnelCost = monthYearStat.getPersonnelCost();
                    monthYearStatRetall = monthYearStat.getRetall();
                    monthYearStatPerGpall = monthYearStat.getPerGpall();
                    monthYearStatPerCostAmount = monthYearStat.getPerCostAmount();
                    monthYearStatComGpallPercent = monthYearStat.getComGpallPercent();
                    monthYearStatGpallPercent = monthYearStat.getGpallPercent();
                    monthYearStatPerIncidentalsCost = monthYearStat.getPerIncidentalsCost();
                    monthYearStatPerTotalPayment = monthYearStat.getPerTotalPayment();
                    monthYearStatIncidentalsCost = monthYearStat.getIncidentalsCost();
                    monthYearStatTicketDiscountAmount = monthYearStat.getTicketDiscountAmount();
                    monthYearStatPerGpallPercent = monthYearStat.getPerGpallPercent();
                    monthYearStatComNramount = monthYearStat.getComNramount();
                    monthYearStatGpall = monthYearStat.getGpall();
                    monthYearStatPerRetall = monthYearStat.getPerRetall();
                    monthYearStatProfit = monthYearStat.getProfit();
                    monthYearStatPerProfit = monthYearStat.getPerProfit();
                    monthYearStatRequestGoodsAmount = monthYearStat.getRequestGoodsAmount();
                    monthYearStatComProfit = monthYearStat.getComProfit();
                    monthYearStatComCostAmount = monthYearStat.getComCostAmount();
                    monthYearStatWaterPowerCost = monthYearStat.getWaterPowerCost();
                    monthYearStatPerTraffic = monthYearStat.getPerTraffic();
                    monthYearStatComRetall = monthYearStat.getComRetall();
                    monthYearStatPerShopRent = monthYearStat.getPerShopRent();
                    monthYearStatComtWaterPowerCost = monthYearStat.getComtWaterPowerCost();
                    monthYearStatPerRequestGoodsAmount = monthYearStat.getPerRequestGoodsAmount();
                    monthYearStatUsedayCn = monthYearStat.getUsedayCn();
                    monthYearStatComRequestGoodsAmount = monthYearStat.getComRequestGoodsAmount();
                    monthYearStatPerWaterPowerCost = monthYearStat.getPerWaterPowerCost();
                    monthYearStatShopRent = monthYearStat.getShopRent();
                    monthYearStatNramount = monthYearStat.getNramount();
                    monthYearStatCostAmount = monthYearStat.getCostAmount();
                    monthYearStatComTraffic = monthYearStat.getComTraffic();
                    monthYearStatTraffic = monthYearStat.getTraffic();
                    monthYearStatPerNramount = monthYearStat.getPerNramount();
                    monthYearStatComPersonnelCost = monthYearStat.getComPersonnelCost();
                    monthYearStatComGpall = monthYearStat.getComGpall();
                    monthYearStatComIncidentalsCost = monthYearStat.getComIncidentalsCost();
                    monthYearStatTotalPayment = monthYearStat.getTotalPayment();
                    monthYearStatPerpPersonnelCost = monthYearStat.getPerpPersonnelCost();
                    monthYearStatPerTicketDiscountAmount = monthYearStat.getPerTicketDiscountAmount();
                    monthYearStatComShopRent = monthYearStat.getComShopRent();
                }


                // read monthYearStat != null
                monthYearStatIsNotNull = (monthYearStat) != (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(monthYearStatIsNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // These two are formatted on their own because they get a suffix instead of the
            // currency prefix, and their results are null-checked before the concat further down.
            formatTwoDecimalsGpallPercent = NumberFormatUtils.formatTwoDecimals(monthYearStatGpallPercent);
            formatFloorDecimalsTraffic = NumberFormatUtils.formatFloorDecimals(monthYearStatTraffic);

            // Each rate view takes two values from the same Per field: getChangeColor picks its
            // color, and formatChangeRate pairs it with the matching Com field to make its text.
            gpallRateColor = MallTextUtils.getChangeColor(monthYearStatPerGpall);
            costAmountRateColor = MallTextUtils.getChangeColor(monthYearStatPerCostAmount);
            incidentalsCostRateColor = MallTextUtils.getChangeColor(monthYearStatPerIncidentalsCost);
            // Every formatChangeRate call takes the Per value first and the Com value second;
            // swapping them on one line would show that row's figures in the wrong order without
            // any error.
            totalPaymentRateText = MallTextUtils.formatChangeRate(monthYearStatPerTotalPayment, monthYearStatComTotalPayment);
            totalPaymentRateColor = MallTextUtils.getChangeColor(monthYearStatPerTotalPayment);
            gpallPercentRateText = MallTextUtils.formatChangeRate(monthYearStatPerGpallPercent, monthYearStatComGpallPercent);
            gpallPercentRateColor = MallTextUtils.getChangeColor(monthYearStatPerGpallPercent);
            retallRateColor = MallTextUtils.getChangeColor(monthYearStatPerRetall);
            profitRateColor = MallTextUtils.getChangeColor(monthYearStatPerProfit);
            profitRateText = MallTextUtils.formatChangeRate(monthYearStatPerProfit, monthYearStatComProfit);
            costAmountRateText = MallTextUtils.formatChangeRate(monthYearStatPerCostAmount, monthYearStatComCostAmount);
            trafficRateColor = MallTextUtils.getChangeColor(monthYearStatPerTraffic);
            retallRateText = MallTextUtils.formatChangeRate(monthYearStatPerRetall, monthYearStatComRetall);
            shopRentRateColor = MallTextUtils.getChangeColor(monthYearStatPerShopRent);
            requestGoodsAmountRateColor = MallTextUtils.getChangeColor(monthYearStatPerRequestGoodsAmount);
            requestGoodsAmountRateText = MallTextUtils.formatChangeRate(monthYearStatPerRequestGoodsAmount, monthYearStatComRequestGoodsAmount);
            waterPowerCostRateText = MallTextUtils.formatChangeRate(monthYearStatPerWaterPowerCost, monthYearStatComtWaterPowerCost);
            waterPowerCostRateColor = MallTextUtils.getChangeColor(monthYearStatPerWaterPowerCost);
            trafficRateText = MallTextUtils.formatChangeRate(monthYearStatPerTraffic, monthYearStatComTraffic);
            nramountRateColor = MallTextUtils.getChangeColor(monthYearStatPerNramount);
            nramountRateText = MallTextUtils.formatChangeRate(monthYearStatPerNramount, monthYearStatComNramount);
            gpallRateText = MallTextUtils.formatChangeRate(monthYearStatPerGpall, monthYearStatComGpall);
            incidentalsCostRateText = MallTextUtils.formatChangeRate(monthYearStatPerIncidentalsCost, monthYearStatComIncidentalsCost);
            personnelCostRateColor = MallTextUtils.getChangeColor(monthYearStatPerpPersonnelCost);
            personnelCostRateText = MallTextUtils.formatChangeRate(monthYearStatPerpPersonnelCost, monthYearStatComPersonnelCost);
            ticketDiscountAmountRateText = MallTextUtils.formatChangeRate(monthYearStatPerTicketDiscountAmount, monthYearStatComTicketDiscountAmount);
            ticketDiscountAmountRateColor = MallTextUtils.getChangeColor(monthYearStatPerTicketDiscountAmount);
            shopRentRateText = MallTextUtils.formatChangeRate(monthYearStatPerShopRent, monthYearStatComShopRent);
            // read monthYearStat != null ? View.VISIBLE : View.GONE
            monthYearStatIsNotNullViewVISIBLEViewGONE = ((monthYearStatIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // amounts are shown with the currency prefix
            personnelCostText = this.tvPersonnelCost.getResources().getString(com.vellalor.league.R.string.tv_yuan).concat(NumberFormatUtils.formatTwoDecimals(monthYearStatPersonnelCost));
            // Each amount is the tv_yuan string followed by formatTwoDecimals of the value, with
            // the string read through the target view's own resources.
            retallText = this.tvRetall.getResources().getString(com.vellalor.league.R.string.tv_yuan).concat(NumberFormatUtils.formatTwoDecimals(monthYearStatRetall));
            incidentalsCostText = this.tvIncidentalsCost.getResources().getString(com.vellalor.league.R.string.tv_yuan).concat(NumberFormatUtils.formatTwoDecimals(monthYearStatIncidentalsCost));
            ticketDiscountAmountText = this.tvTicketDiscountAmount.getResources().getString(com.vellalor.league.R.string.tv_yuan).concat(NumberFormatUtils.formatTwoDecimals(monthYearStatTicketDiscountAmount));
            gpallText = this.tvGpall.getResources().getString(com.vellalor.league.R.string.tv_yuan).concat(NumberFormatUtils.formatTwoDecimals(monthYearStatGpall));
            profitText = this.tvProfitValue.getResources().getString(com.vellalor.league.R.string.tv_yuan).concat(NumberFormatUtils.formatTwoDecimals(monthYearStatProfit));
            requestGoodsAmountText = this.tvRequestGoodsAmount.getResources().getString(com.vellalor.league.R.string.tv_yuan).concat(NumberFormatUtils.formatTwoDecimals(monthYearStatRequestGoodsAmount));
            waterPowerCostText = this.tvWaterPowerCost.getResources().getString(com.vellalor.league.R.string.tv_yuan).concat(NumberFormatUtils.formatTwoDecimals(monthYearStatWaterPowerCost));
            shopRentText = this.tvShopRent.getResources().getString(com.vellalor.league.R.string.tv_yuan).concat(NumberFormatUtils.formatTwoDecimals(monthYearStatShopRent));
            nramountText = this.tvNramount.getResources().getString(com.vellalor.league.R.string.tv_yuan).concat(NumberFormatUtils.formatTwoDecimals(monthYearStatNramount));
            costAmountText = this.tvCostAmount.getResources().getString(com.vellalor.league.R.string.tv_yuan).concat(NumberFormatUtils.formatTwoDecimals(monthYearStatCostAmount));
            totalPaymentText = this.tvTotalPayment.getResources().getString(com.vellalor.league.R.string.tv_yuan).concat(NumberFormatUtils.formatTwoDecimals(monthYearStatTotalPayment));
            // The percent and traffic texts are built only when their formatter returned a string;
            // otherwise they stay null and setText below receives null.
            if (formatTwoDecimalsGpallPercent != null) {
                gpallPercentText = formatTwoDecimalsGpallPercent.concat(this.tvGpallPercent.getResources().getString(com.vellalor.league.R.string.tv_bai));
            }
            // The traffic count uses formatFloorDecimals rather than formatTwoDecimals and ends
            // with the tv_people string instead of starting with tv_yuan.
            if (formatFloorDecimalsTraffic != null) {
                trafficText = formatFloorDecimalsTraffic.concat(this.tvTraffic.getResources().getString(com.vellalor.league.R.string.tv_people));
            }
        }
        // Set only in the false branch of isNegativeInt, so formatPercent runs only when its
        // result is actually shown.
        if ((dirtyFlags & 0x80L) != 0) {
                // read MallTextUtils.formatPercent(profitRanking.profit)
                formatPercentProfitRankingProfit = MallTextUtils.formatPercent(profitRankingProfit);
        }
        // Likewise, formatIntegerFloor runs only when isNegativeInt returned false.
        if ((dirtyFlags & 0x20L) != 0) {
                // read NumberFormatUtils.formatIntegerFloor(profitRanking.rank)
                formatIntegerFloorProfitRankingRank = NumberFormatUtils.formatIntegerFloor(profitRankingRank);
        }
        // When isNegativeInt is true both texts are the stars_char string; otherwise they take the
        // formatted rank and percent computed just above.
        if ((dirtyFlags & 0x12L) != 0) {
                profitRankingRankText = ((isNegativeIntProfitRankingRank) ? (this.tvRank.getResources().getString(com.vellalor.league.R.string.stars_char)) : (formatIntegerFloorProfitRankingRank));
                profitRankingProfitText = ((isNegativeIntProfitRankingRank) ? (this.tvRankProfit.getResources().getString(com.vellalor.league.R.string.stars_char)) : (formatPercentProfitRankingProfit));
        }
        // This write block uses the same 0x12 test as the computations, so the views are only
        // updated in passes where their values were recomputed.
        if ((dirtyFlags & 0x12L) != 0) {

            // The ranking row and its hint share one visibility: VISIBLE when isNegativeInt is
            // true, GONE otherwise.
            this.trRankingInfo.setVisibility(profitRankingRankViewVISIBLEViewGONE);
            this.tvRankingHint.setVisibility(profitRankingRankViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, profitRankingRankText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankProfit, profitRankingProfitText);
            // The profit color comes from getChangeColor on the raw profit, so it is still applied
            // when the text shows stars_char.
            this.tvRankProfit.setTextColor(changeColorProfitRankingProfit);
        }
        // Runs only when the 0x18 block above computed these values, so the texts and colors
        // written here always match the current stat bean.
        if ((dirtyFlags & 0x18L) != 0) {

            // tvStatHint is VISIBLE whenever a bean is set and GONE for null; the value views keep
            // their own visibility in both cases and receive the texts built from null values.
            this.tvStatHint.setVisibility(monthYearStatIsNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaterPowerCost, waterPowerCostText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaterPowerCostRate, waterPowerCostRateText);
            this.tvWaterPowerCostRate.setTextColor(waterPowerCostRateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequestGoodsAmount, requestGoodsAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequestGoodsAmountRate, requestGoodsAmountRateText);
            this.tvRequestGoodsAmountRate.setTextColor(requestGoodsAmountRateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncidentalsCost, incidentalsCostText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncidentalsCostRate, incidentalsCostRateText);
            this.tvIncidentalsCostRate.setTextColor(incidentalsCostRateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTraffic, trafficText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrafficRate, trafficRateText);
            this.tvTrafficRate.setTextColor(trafficRateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonnelCost, personnelCostText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonnelCostRate, personnelCostRateText);
            this.tvPersonnelCostRate.setTextColor(personnelCostRateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGpall, gpallText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGpallRate, gpallRateText);
            this.tvGpallRate.setTextColor(gpallRateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGpallPercent, gpallPercentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGpallPercentRate, gpallPercentRateText);
            this.tvGpallPercentRate.setTextColor(gpallPercentRateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitValue, profitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitRate, profitRateText);
            this.tvProfitRate.setTextColor(profitRateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCostAmount, costAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCostAmountRate, costAmountRateText);
            this.tvCostAmountRate.setTextColor(costAmountRateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopRent, shopRentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopRentRate, shopRentRateText);
            this.tvShopRentRate.setTextColor(shopRentRateColor);
            // The use-day text is shown exactly as the bean returns it, with no formatting, and is
            // null when no bean is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsedayCn, monthYearStatUsedayCn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNramount, nramountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNramountRate, nramountRateText);
            this.tvNramountRate.setTextColor(nramountRateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketDiscountAmount, ticketDiscountAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketDiscountAmountRate, ticketDiscountAmountRateText);
            this.tvTicketDiscountAmountRate.setTextColor(ticketDiscountAmountRateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPayment, totalPaymentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPaymentRate, totalPaymentRateText);
            this.tvTotalPaymentRate.setTextColor(totalPaymentRateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRetall, retallText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRetallRate, retallRateText);
            this.tvRetallRate.setTextColor(retallRateColor);
        }
        // Runs on every pass regardless of the flags, so the titleBar's own pending bindings
        // execute together with this one.
        executeBindingsOn(titleBar);
    }
    /**
     * Every read and write shown happens under this object's monitor. It starts with every bit
     * set, and the constructor's invalidateAll then replaces that with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
