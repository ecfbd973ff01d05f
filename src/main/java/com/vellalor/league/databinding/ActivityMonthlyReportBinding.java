/*
 * Binds activity_monthly_report, a screen built from a pull-to-refresh container, a radio group, a
 * combined chart, an included title bar and table layouts of text views. The class holds one final
 * field per view passed to its constructor, each assigned once from the argument of the same name.
 * It also holds three bindable variables: a ProfitRanking, a MonthYearStatBean and a
 * MonthlyReportModule. The subclass implements their setters, storing the value and rebinding,
 * while the getters return the stored field.
 */
package com.vellalor.league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public abstract class ActivityMonthlyReportBinding extends ViewDataBinding {

    /**
     * Like every field here, the reference is fixed for the binding's lifetime, so sections are
     * shown or hidden rather than replaced.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clChart;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clConfig;

    /**
     * line1 and line2 are typed as plain View, so only View methods apply to them without a cast.
     */
    @NonNull
    public final android.view.View line1;

    @NonNull
    public final android.view.View line2;

    @NonNull
    public final android.widget.LinearLayout llGoodCost;

    /**
     * SmartRefreshLayout comes from the scwang refresh library. Nothing in this binding attaches
     * refresh listeners, so they must be set on this view directly.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * tvDay and tvMonth below are RadioButtons despite their tv prefix. Because RadioButton
     * extends TextView, text calls work on them as well.
     */
    @NonNull
    public final android.widget.RadioGroup rgDateType;

    /**
     * MPAndroidChart's CombinedChart draws several data types on shared axes. Its data is set on
     * the chart itself, not through this binding.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.CombinedChart chart;

    /**
     * An included layout exposed as its own binding. Reach its views through its fields and its
     * root through getRoot().
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    /**
     * tlIncome, tlPaid and tlTotalNetProfit are TableLayouts, while trRankingInfo and trRanking
     * are single TableRow references.
     */
    @NonNull
    public final android.widget.TableLayout tlIncome;

    @NonNull
    public final android.widget.TableLayout tlPaid;

    @NonNull
    public final android.widget.TableLayout tlTotalNetProfit;

    @NonNull
    public final android.widget.TableRow trRankingInfo;

    @NonNull
    public final android.widget.TableRow trRanking;

    @NonNull
    public final android.widget.TextView tvStatHint;

    /**
     * tvCustom is a plain TextView, so unlike tvDay and tvMonth it has no checked state.
     */
    @NonNull
    public final android.widget.TextView tvCustom;

    @NonNull
    public final android.widget.RadioButton tvDay;

    @NonNull
    public final android.widget.TextView tvRankingHint;

    /**
     * Many figures come in pairs, such as tvWaterPowerCost with tvWaterPowerCostRate. They are
     * separate views, so setting one never updates the other.
     */
    @NonNull
    public final android.widget.TextView tvWaterPowerCost;

    @NonNull
    public final android.widget.TextView tvWaterPowerCostRate;

    @NonNull
    public final android.widget.TextView tvGoodAmount;

    @NonNull
    public final android.widget.TextView tvRequestGoodsAmount;

    @NonNull
    public final android.widget.TextView tvRequestGoodsAmountRate;

    @NonNull
    public final android.widget.TextView tvIncidentalsCost;

    @NonNull
    public final android.widget.TextView tvIncidentalsCostRate;

    @NonNull
    public final android.widget.TextView tvIncome;

    /**
     * Field names follow the data binding convention of camel-casing each view id, so names such
     * as tvKll, tvMle, tvMll, tvSy and tvXse match ids of the same spelling.
     */
    @NonNull
    public final android.widget.TextView tvKll;

    @NonNull
    public final android.widget.TextView tvTraffic;

    @NonNull
    public final android.widget.TextView tvTrafficRate;

    @NonNull
    public final android.widget.TextView tvPersonnelCost;

    @NonNull
    public final android.widget.TextView tvPersonnelCostRate;

    @NonNull
    public final android.widget.TextView tvMle;

    /**
     * tvGpall, tvGpallRate, tvGpallPercent and tvGpallPercentRate are four distinct views, and
     * each is set on its own.
     */
    @NonNull
    public final android.widget.TextView tvGpall;

    @NonNull
    public final android.widget.TextView tvGpallRate;

    @NonNull
    public final android.widget.TextView tvMll;

    @NonNull
    public final android.widget.TextView tvGpallPercent;

    @NonNull
    public final android.widget.TextView tvGpallPercentRate;

    @NonNull
    public final android.widget.RadioButton tvMonth;

    @NonNull
    public final android.widget.TextView tvNetProfit;

    @NonNull
    public final android.widget.TextView tvProfitValue;

    @NonNull
    public final android.widget.TextView tvProfitRate;

    @NonNull
    public final android.widget.TextView tvCostAmount;

    @NonNull
    public final android.widget.TextView tvCostAmountRate;

    @NonNull
    public final android.widget.TextView tvPaid;

    @NonNull
    public final android.widget.TextView tvPay;

    @NonNull
    public final android.widget.TextView tvProfit;

    @NonNull
    public final android.widget.TextView tvRank;

    @NonNull
    public final android.widget.TextView tvRankProfit;

    @NonNull
    public final android.widget.TextView tvShopRent;

    @NonNull
    public final android.widget.TextView tvShopRentRate;

    @NonNull
    public final android.widget.TextView tvSale;

    @NonNull
    public final android.widget.TextView tvUsedayCn;

    @NonNull
    public final android.widget.TextView tvStore;

    @NonNull
    public final android.widget.TextView tvSy;

    @NonNull
    public final android.widget.TextView tvNramount;

    @NonNull
    public final android.widget.TextView tvNramountRate;

    @NonNull
    public final android.widget.TextView tvTicket;

    @NonNull
    public final android.widget.TextView tvTicketDiscountAmount;

    @NonNull
    public final android.widget.TextView tvTicketDiscountAmountRate;

    @NonNull
    public final android.widget.TextView tvTip;

    @NonNull
    public final android.widget.TextView tvTotalNetProfit;

    @NonNull
    public final android.widget.TextView tvTotalPayment;

    @NonNull
    public final android.widget.TextView tvTotalPaymentRate;

    /**
     * tvXUnit and tvYUnit are ordinary TextViews, separate from any axis label the chart draws, so
     * changing the chart does not change them.
     */
    @NonNull
    public final android.widget.TextView tvXUnit;

    @NonNull
    public final android.widget.TextView tvXse;

    @NonNull
    public final android.widget.TextView tvRetall;

    @NonNull
    public final android.widget.TextView tvRetallRate;

    @NonNull
    public final android.widget.TextView tvYUnit;

    @NonNull
    public final android.widget.TextView costConfigButton;

    /**
     * costConfigEntry is typed as plain View, unlike costConfigButton. A click listener works on
     * either, but text can be set only on the button without a cast.
     */
    @NonNull
    public final android.view.View costConfigEntry;

    @NonNull
    public final android.widget.TextView costTip;

    @NonNull
    public final android.widget.TextView tvChainTag;

    @NonNull
    public final android.widget.TextView tvStoreSwitcher;

    /**
     * These bindable fields have no m prefix: profitRanking, monthYearStat and module. They are
     * protected so that the subclass setters can store into them.
     */
    @Bindable
    protected com.vellalor.league.bean.report.ProfitRanking profitRanking;

    /**
     * monthYearStat is reached through setStatBean and getStatBean, so callers must use those
     * method names.
     */
    @Bindable
    protected com.vellalor.league.bean.report.MonthYearStatBean monthYearStat;

    @Bindable
    protected com.vellalor.league.module.MonthlyReportModule module;

    /**
     * Each view argument is stored into the field of the same name. Most share the TextView type,
     * so the subclass must pass them in exactly this order: a swapped pair would still compile but
     * fill the wrong views.
     */
    protected ActivityMonthlyReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clChart
        , androidx.constraintlayout.widget.ConstraintLayout clConfig
        , android.view.View line1
        , android.view.View line2
        , android.widget.LinearLayout llGoodCost
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RadioGroup rgDateType
        , com.github.mikephil.charting.charts.CombinedChart chart
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        , android.widget.TableLayout tlIncome
        , android.widget.TableLayout tlPaid
        , android.widget.TableLayout tlTotalNetProfit
        , android.widget.TableRow trRankingInfo
        , android.widget.TableRow trRanking
        , android.widget.TextView tvStatHint
        , android.widget.TextView tvCustom
        , android.widget.RadioButton tvDay
        , android.widget.TextView tvRankingHint
        , android.widget.TextView tvWaterPowerCost
        , android.widget.TextView tvWaterPowerCostRate
        , android.widget.TextView tvGoodAmount
        , android.widget.TextView tvRequestGoodsAmount
        , android.widget.TextView tvRequestGoodsAmountRate
        , android.widget.TextView tvIncidentalsCost
        , android.widget.TextView tvIncidentalsCostRate
        , android.widget.TextView tvIncome
        , android.widget.TextView tvKll
        , android.widget.TextView tvTraffic
        , android.widget.TextView tvTrafficRate
        , android.widget.TextView tvPersonnelCost
        , android.widget.TextView tvPersonnelCostRate
        , android.widget.TextView tvMle
        , android.widget.TextView tvGpall
        , android.widget.TextView tvGpallRate
        , android.widget.TextView tvMll
        , android.widget.TextView tvGpallPercent
        , android.widget.TextView tvGpallPercentRate
        , android.widget.RadioButton tvMonth
        , android.widget.TextView tvNetProfit
        , android.widget.TextView tvProfitValue
        , android.widget.TextView tvProfitRate
        , android.widget.TextView tvCostAmount
        , android.widget.TextView tvCostAmountRate
        , android.widget.TextView tvPaid
        , android.widget.TextView tvPay
        , android.widget.TextView tvProfit
        , android.widget.TextView tvRank
        , android.widget.TextView tvRankProfit
        , android.widget.TextView tvShopRent
        , android.widget.TextView tvShopRentRate
        , android.widget.TextView tvSale
        , android.widget.TextView tvUsedayCn
        , android.widget.TextView tvStore
        , android.widget.TextView tvSy
        , android.widget.TextView tvNramount
        , android.widget.TextView tvNramountRate
        , android.widget.TextView tvTicket
        , android.widget.TextView tvTicketDiscountAmount
        , android.widget.TextView tvTicketDiscountAmountRate
        , android.widget.TextView tvTip
        , android.widget.TextView tvTotalNetProfit
        , android.widget.TextView tvTotalPayment
        , android.widget.TextView tvTotalPaymentRate
        , android.widget.TextView tvXUnit
        , android.widget.TextView tvXse
        , android.widget.TextView tvRetall
        , android.widget.TextView tvRetallRate
        , android.widget.TextView tvYUnit
        , android.widget.TextView costConfigButton
        , android.view.View costConfigEntry
        , android.widget.TextView costTip
        , android.widget.TextView tvChainTag
        , android.widget.TextView tvStoreSwitcher
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clChart = clChart;
        this.clConfig = clConfig;
        this.line1 = line1;
        this.line2 = line2;
        this.llGoodCost = llGoodCost;
        this.refreshLayout = refreshLayout;
        this.rgDateType = rgDateType;
        this.chart = chart;
        this.titleBar = titleBar;
        this.tlIncome = tlIncome;
        this.tlPaid = tlPaid;
        this.tlTotalNetProfit = tlTotalNetProfit;
        this.trRankingInfo = trRankingInfo;
        this.trRanking = trRanking;
        this.tvStatHint = tvStatHint;
        this.tvCustom = tvCustom;
        this.tvDay = tvDay;
        this.tvRankingHint = tvRankingHint;
        this.tvWaterPowerCost = tvWaterPowerCost;
        this.tvWaterPowerCostRate = tvWaterPowerCostRate;
        this.tvGoodAmount = tvGoodAmount;
        this.tvRequestGoodsAmount = tvRequestGoodsAmount;
        this.tvRequestGoodsAmountRate = tvRequestGoodsAmountRate;
        this.tvIncidentalsCost = tvIncidentalsCost;
        this.tvIncidentalsCostRate = tvIncidentalsCostRate;
        this.tvIncome = tvIncome;
        this.tvKll = tvKll;
        this.tvTraffic = tvTraffic;
        this.tvTrafficRate = tvTrafficRate;
        this.tvPersonnelCost = tvPersonnelCost;
        this.tvPersonnelCostRate = tvPersonnelCostRate;
        this.tvMle = tvMle;
        this.tvGpall = tvGpall;
        this.tvGpallRate = tvGpallRate;
        this.tvMll = tvMll;
        this.tvGpallPercent = tvGpallPercent;
        this.tvGpallPercentRate = tvGpallPercentRate;
        this.tvMonth = tvMonth;
        this.tvNetProfit = tvNetProfit;
        this.tvProfitValue = tvProfitValue;
        this.tvProfitRate = tvProfitRate;
        this.tvCostAmount = tvCostAmount;
        this.tvCostAmountRate = tvCostAmountRate;
        this.tvPaid = tvPaid;
        this.tvPay = tvPay;
        this.tvProfit = tvProfit;
        this.tvRank = tvRank;
        this.tvRankProfit = tvRankProfit;
        this.tvShopRent = tvShopRent;
        this.tvShopRentRate = tvShopRentRate;
        this.tvSale = tvSale;
        this.tvUsedayCn = tvUsedayCn;
        this.tvStore = tvStore;
        this.tvSy = tvSy;
        this.tvNramount = tvNramount;
        this.tvNramountRate = tvNramountRate;
        this.tvTicket = tvTicket;
        this.tvTicketDiscountAmount = tvTicketDiscountAmount;
        this.tvTicketDiscountAmountRate = tvTicketDiscountAmountRate;
        this.tvTip = tvTip;
        this.tvTotalNetProfit = tvTotalNetProfit;
        this.tvTotalPayment = tvTotalPayment;
        this.tvTotalPaymentRate = tvTotalPaymentRate;
        this.tvXUnit = tvXUnit;
        this.tvXse = tvXse;
        this.tvRetall = tvRetall;
        this.tvRetallRate = tvRetallRate;
        this.tvYUnit = tvYUnit;
        this.costConfigButton = costConfigButton;
        this.costConfigEntry = costConfigEntry;
        this.costTip = costTip;
        this.tvChainTag = tvChainTag;
        this.tvStoreSwitcher = tvStoreSwitcher;
    }

    /**
     * The subclass stores the ranking, flags it dirty and rebinds, and it accepts null.
     */
    public abstract void setProfitRanking(@Nullable com.vellalor.league.bean.report.ProfitRanking profitRanking);

    @Nullable
    public com.vellalor.league.bean.report.ProfitRanking getProfitRanking() {
        return profitRanking;
    }

    public abstract void setStatBean(@Nullable com.vellalor.league.bean.report.MonthYearStatBean monthYearStat);

    @Nullable
    public com.vellalor.league.bean.report.MonthYearStatBean getStatBean() {
        return monthYearStat;
    }

    /**
     * Same contract for the module variable. getModule returns whatever was last set, or null
     * before any set.
     */
    public abstract void setModule(@Nullable com.vellalor.league.module.MonthlyReportModule module);

    @Nullable
    public com.vellalor.league.module.MonthlyReportModule getModule() {
        return module;
    }

    @NonNull
    public static ActivityMonthlyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMonthlyReportBinding>inflateInternal(inflater, R.layout.activity_monthly_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMonthlyReportBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityMonthlyReportBinding>inflateInternal(inflater, R.layout.activity_monthly_report, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an activity_monthly_report layout, and the cast assumes the
     * binding found for it is of this type.
     */
    public static ActivityMonthlyReportBinding bind(@NonNull View view) {
        return (ActivityMonthlyReportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_monthly_report);
    }
}
