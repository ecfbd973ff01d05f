/*
 * Holds typed handles to the views of the activity_cost_config layout and three bindable
 * variables: a CostConfigBean, a MonthYearStatBean and a CostConfigModule. Static inflate and bind
 * methods create instances through ViewDataBinding with the default binding component. The
 * concrete subclass passes 43 mapped views to the protected constructor and implements the three
 * setters. Each getter returns its stored field, which is null until set. The included title bar
 * comes as a nested binding, and the other handles are plain Android or library widgets.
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

public abstract class ActivityCostConfigBinding extends ViewDataBinding {

    /**
     * ConstraintLayout handle. Its children are reached through the other fields, not through this
     * one.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clConfig;

    /**
     * The first of five RangeEditText fields from the lib_widget input package. Because they share
     * one type, the constructor position is what separates personFlowInput, electricityCostInput,
     * incidentalCostInput, laborCostInput and rentInput.
     */
    @NonNull
    public final com.elvonix.lib_widget.input.RangeEditText personFlowInput;

    @NonNull
    public final com.elvonix.lib_widget.input.RangeEditText electricityCostInput;

    @NonNull
    public final com.elvonix.lib_widget.input.RangeEditText incidentalCostInput;

    @NonNull
    public final com.elvonix.lib_widget.input.RangeEditText laborCostInput;

    @NonNull
    public final com.elvonix.lib_widget.input.RangeEditText rentInput;

    /**
     * line1 through line8 are typed as plain View, so only View methods such as visibility changes
     * are available without a cast.
     */
    @NonNull
    public final android.view.View line1;

    @NonNull
    public final android.view.View line2;

    @NonNull
    public final android.view.View line3;

    @NonNull
    public final android.view.View line4;

    @NonNull
    public final android.view.View line5;

    @NonNull
    public final android.view.View line6;

    @NonNull
    public final android.view.View line7;

    @NonNull
    public final android.view.View line8;

    /**
     * LinearLayout handle. btnNetProfit further down is a separate TextView field, not reached
     * through this layout.
     */
    @NonNull
    public final android.widget.LinearLayout llNetProfit;

    /**
     * Refresh container from the SmartRefreshLayout library. This class sets no listener on it.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Binding for the included title bar. Its own views and variables are reached through this
     * object.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    /**
     * Every field from here through tvUnit is a TextView, 26 in all. Text or click listeners are
     * set on them individually by whoever holds the binding.
     */
    @NonNull
    public final android.widget.TextView tvElectricity;

    @NonNull
    public final android.widget.TextView tvWaterPowerHint;

    @NonNull
    public final android.widget.TextView tvWaterPowerAction;

    /**
     * Although the name starts with btn, this is a TextView, so clicks go through
     * View.setOnClickListener.
     */
    @NonNull
    public final android.widget.TextView btnGoodCostDetail;

    @NonNull
    public final android.widget.TextView tvGoodCostTitle;

    @NonNull
    public final android.widget.TextView tvGoodCostYuan;

    @NonNull
    public final android.widget.TextView tvIncidental;

    @NonNull
    public final android.widget.TextView tvIncidentalsHint;

    @NonNull
    public final android.widget.TextView tvIncidentalsAction;

    @NonNull
    public final android.widget.TextView tvLaborCost;

    @NonNull
    public final android.widget.TextView tvPersonnelHint;

    @NonNull
    public final android.widget.TextView tvPersonnelAction;

    /**
     * A TextView as well, like btnGoodCostDetail and btnOtherCostDetail.
     */
    @NonNull
    public final android.widget.TextView btnNetProfit;

    @NonNull
    public final android.widget.TextView btnOtherCostDetail;

    @NonNull
    public final android.widget.TextView tvOtherCostTitle;

    @NonNull
    public final android.widget.TextView tvOtherCostYuan;

    @NonNull
    public final android.widget.TextView tvRent;

    @NonNull
    public final android.widget.TextView tvShopRentHint;

    @NonNull
    public final android.widget.TextView tvShopRentAction;

    /**
     * tvSaleMoney and tvSaleTicketMoney are both TextViews next to each other, so their
     * constructor order is what keeps them apart.
     */
    @NonNull
    public final android.widget.TextView tvSaleMoney;

    @NonNull
    public final android.widget.TextView tvSaleTitle;

    @NonNull
    public final android.widget.TextView tvSaleYuan;

    @NonNull
    public final android.widget.TextView tvSaleTicketMoney;

    @NonNull
    public final android.widget.TextView tvTicketTitle;

    @NonNull
    public final android.widget.TextView tvTicketYuan;

    /**
     * The last constructor parameter. Any view added to the layout would have to fit into this
     * ordered list.
     */
    @NonNull
    public final android.widget.TextView tvUnit;

    /**
     * Written by the subclass's setCostConfig and returned by getCostConfig.
     */
    @Bindable
    protected com.vellalor.league.bean.report.CostConfigBean mCostConfig;

    /**
     * The accessors for this field are named setStatBean and getStatBean, not after the field.
     */
    @Bindable
    protected com.vellalor.league.bean.report.MonthYearStatBean mMonthYearStat;

    /**
     * Written by the subclass's setModule and returned by getModule.
     */
    @Bindable
    protected com.vellalor.league.module.CostConfigModule mModule;

    /**
     * The 43 view parameters must match the subclass's super call one for one. Five
     * RangeEditTexts, eight Views and 26 TextViews share types, so a misplaced argument among them
     * compiles and binds the wrong view.
     */
    protected ActivityCostConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clConfig
        , com.elvonix.lib_widget.input.RangeEditText personFlowInput
        , com.elvonix.lib_widget.input.RangeEditText electricityCostInput
        , com.elvonix.lib_widget.input.RangeEditText incidentalCostInput
        , com.elvonix.lib_widget.input.RangeEditText laborCostInput
        , com.elvonix.lib_widget.input.RangeEditText rentInput
        , android.view.View line1
        , android.view.View line2
        , android.view.View line3
        , android.view.View line4
        , android.view.View line5
        , android.view.View line6
        , android.view.View line7
        , android.view.View line8
        , android.widget.LinearLayout llNetProfit
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        , android.widget.TextView tvElectricity
        , android.widget.TextView tvWaterPowerHint
        , android.widget.TextView tvWaterPowerAction
        , android.widget.TextView btnGoodCostDetail
        , android.widget.TextView tvGoodCostTitle
        , android.widget.TextView tvGoodCostYuan
        , android.widget.TextView tvIncidental
        , android.widget.TextView tvIncidentalsHint
        , android.widget.TextView tvIncidentalsAction
        , android.widget.TextView tvLaborCost
        , android.widget.TextView tvPersonnelHint
        , android.widget.TextView tvPersonnelAction
        , android.widget.TextView btnNetProfit
        , android.widget.TextView btnOtherCostDetail
        , android.widget.TextView tvOtherCostTitle
        , android.widget.TextView tvOtherCostYuan
        , android.widget.TextView tvRent
        , android.widget.TextView tvShopRentHint
        , android.widget.TextView tvShopRentAction
        , android.widget.TextView tvSaleMoney
        , android.widget.TextView tvSaleTitle
        , android.widget.TextView tvSaleYuan
        , android.widget.TextView tvSaleTicketMoney
        , android.widget.TextView tvTicketTitle
        , android.widget.TextView tvTicketYuan
        , android.widget.TextView tvUnit
        ) {
        // The local field count goes to ViewDataBinding first, before any final view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clConfig = clConfig;
        this.personFlowInput = personFlowInput;
        this.electricityCostInput = electricityCostInput;
        this.incidentalCostInput = incidentalCostInput;
        this.laborCostInput = laborCostInput;
        this.rentInput = rentInput;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.llNetProfit = llNetProfit;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvElectricity = tvElectricity;
        this.tvWaterPowerHint = tvWaterPowerHint;
        this.tvWaterPowerAction = tvWaterPowerAction;
        this.btnGoodCostDetail = btnGoodCostDetail;
        this.tvGoodCostTitle = tvGoodCostTitle;
        this.tvGoodCostYuan = tvGoodCostYuan;
        this.tvIncidental = tvIncidental;
        this.tvIncidentalsHint = tvIncidentalsHint;
        this.tvIncidentalsAction = tvIncidentalsAction;
        this.tvLaborCost = tvLaborCost;
        this.tvPersonnelHint = tvPersonnelHint;
        this.tvPersonnelAction = tvPersonnelAction;
        this.btnNetProfit = btnNetProfit;
        this.btnOtherCostDetail = btnOtherCostDetail;
        this.tvOtherCostTitle = tvOtherCostTitle;
        this.tvOtherCostYuan = tvOtherCostYuan;
        this.tvRent = tvRent;
        this.tvShopRentHint = tvShopRentHint;
        this.tvShopRentAction = tvShopRentAction;
        this.tvSaleMoney = tvSaleMoney;
        this.tvSaleTitle = tvSaleTitle;
        this.tvSaleYuan = tvSaleYuan;
        this.tvSaleTicketMoney = tvSaleTicketMoney;
        this.tvTicketTitle = tvTicketTitle;
        this.tvTicketYuan = tvTicketYuan;
        this.tvUnit = tvUnit;
    }

    /**
     * Abstract. The subclass stores the bean and schedules a rebind.
     */
    public abstract void setCostConfig(@Nullable com.vellalor.league.bean.report.CostConfigBean costConfig);

    @Nullable
    public com.vellalor.league.bean.report.CostConfigBean getCostConfig() {
        return mCostConfig;
    }

    /**
     * Abstract setter paired with getStatBean, taking a MonthYearStatBean.
     */
    public abstract void setStatBean(@Nullable com.vellalor.league.bean.report.MonthYearStatBean monthYearStat);

    @Nullable
    public com.vellalor.league.bean.report.MonthYearStatBean getStatBean() {
        // Returns the value held in mMonthYearStat, which is null until it is set.
        return mMonthYearStat;
    }

    /**
     * Abstract. The subclass stores the module and schedules a rebind.
     */
    public abstract void setModule(@Nullable com.vellalor.league.module.CostConfigModule module);

    @Nullable
    public com.vellalor.league.module.CostConfigModule getModule() {
        return mModule;
    }

    @NonNull
    public static ActivityCostConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root. A null root leaves it detached.
        return ViewDataBinding.<ActivityCostConfigBinding>inflateInternal(inflater, R.layout.activity_cost_config, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCostConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so no parent layout params are applied.
        return ViewDataBinding.<ActivityCostConfigBinding>inflateInternal(inflater, R.layout.activity_cost_config, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCostConfigBinding bind(@NonNull View view) {
        // For a view already inflated from activity_cost_config. The returned binding is cast to
        // this type.
        return (ActivityCostConfigBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cost_config);
    }
}
