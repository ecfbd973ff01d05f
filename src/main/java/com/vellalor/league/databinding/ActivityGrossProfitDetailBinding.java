/*
 * Exposes every view of the activity_gross_profit_detail layout as a final field, along with two
 * bindable variables: a BusProfit and a GrossProfitDetailModule. The layout is built through
 * inflate or bind, and the data binding library then hands the matched views to the protected
 * constructor in a fixed order. Subclasses implement setBusProfit and setDetailModule to store the
 * variables, and the two getters read the same protected fields back. Callers fill or read the
 * TextView fields directly or through the bound variables.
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

public abstract class ActivityGrossProfitDetailBinding extends ViewDataBinding {

    /**
     * The three ConstraintLayout fields are the only containers exposed; the TextView fields below
     * are referenced individually, not through these parents.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl3;

    /**
     * line1 and line2 are typed as plain View, so only base View methods such as setVisibility are
     * available on them without a cast.
     */
    @NonNull
    public final android.view.View line1;

    @NonNull
    public final android.view.View line2;

    /**
     * A nested binding for the included title bar layout, not a View; its contents are reached
     * through its own fields.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    /**
     * The TextView fields keep the same order as the constructor parameters, which is the order a
     * subclass must supply them in.
     */
    @NonNull
    public final android.widget.TextView tvG1T1;

    @NonNull
    public final android.widget.TextView monthTaxStockView;

    @NonNull
    public final android.widget.TextView tvG1T2;

    @NonNull
    public final android.widget.TextView tvG1T21;

    @NonNull
    public final android.widget.TextView tvG1T22;

    @NonNull
    public final android.widget.TextView overStockMoneyView;

    @NonNull
    public final android.widget.TextView tvG1T3;

    @NonNull
    public final android.widget.TextView tvG1T31;

    @NonNull
    public final android.widget.TextView productCulDebtView;

    @NonNull
    public final android.widget.TextView tvG1T4;

    @NonNull
    public final android.widget.TextView tvG1T41;

    @NonNull
    public final android.widget.TextView paymentMoneyView;

    @NonNull
    public final android.widget.TextView tvG1T5;

    @NonNull
    public final android.widget.TextView fixRentView;

    @NonNull
    public final android.widget.TextView tvG1T6;

    @NonNull
    public final android.widget.TextView materialMoneyView;

    @NonNull
    public final android.widget.TextView tvG1T7;

    @NonNull
    public final android.widget.TextView tvG1T71;

    @NonNull
    public final android.widget.TextView deductToalMoneyView;

    @NonNull
    public final android.widget.TextView tvG2T1;

    @NonNull
    public final android.widget.TextView taxExcIncomeView;

    @NonNull
    public final android.widget.TextView tvG2T2;

    @NonNull
    public final android.widget.TextView taxCostView;

    @NonNull
    public final android.widget.TextView tvG2T3;

    @NonNull
    public final android.widget.TextView tvG2T31;

    @NonNull
    public final android.widget.TextView grossProfitView;

    @NonNull
    public final android.widget.TextView tvG2T4;

    @NonNull
    public final android.widget.TextView tvG2T41;

    @NonNull
    public final android.widget.TextView busShareProfitView;

    @NonNull
    public final android.widget.TextView tvG2T5;

    @NonNull
    public final android.widget.TextView tvG2T51;

    @NonNull
    public final android.widget.TextView firmShareProfitView;

    @NonNull
    public final android.widget.TextView tvG3T1;

    @NonNull
    public final android.widget.TextView revenueReceiptsView;

    @NonNull
    public final android.widget.TextView tvG3T2;

    @NonNull
    public final android.widget.TextView tvG3T21;

    @NonNull
    public final android.widget.TextView tvG3T22;

    @NonNull
    public final android.widget.TextView busBalanceView;

    @NonNull
    public final android.widget.TextView joinProjectView;

    /**
     * Protected so a subclass's setBusProfit can assign it; getBusProfit returns it as is, so it
     * stays null until a profit is set.
     */
    @Bindable
    protected com.vellalor.league.bean.BusProfit mProfit;

    /**
     * Read back by getDetailModule; null until setDetailModule stores a module.
     */
    @Bindable
    protected com.vellalor.league.module.GrossProfitDetailModule mDetailModule;

    /**
     * Every view argument is positional, and most share the TextView type, so a misordered call
     * compiles but silently binds one field to another view. The matching field assignments below
     * must follow the same order.
     */
    protected ActivityGrossProfitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cl1
        , androidx.constraintlayout.widget.ConstraintLayout cl2
        , androidx.constraintlayout.widget.ConstraintLayout cl3
        , android.view.View line1
        , android.view.View line2
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        , android.widget.TextView tvG1T1
        , android.widget.TextView monthTaxStockView
        , android.widget.TextView tvG1T2
        , android.widget.TextView tvG1T21
        , android.widget.TextView tvG1T22
        , android.widget.TextView overStockMoneyView
        , android.widget.TextView tvG1T3
        , android.widget.TextView tvG1T31
        , android.widget.TextView productCulDebtView
        , android.widget.TextView tvG1T4
        , android.widget.TextView tvG1T41
        , android.widget.TextView paymentMoneyView
        , android.widget.TextView tvG1T5
        , android.widget.TextView fixRentView
        , android.widget.TextView tvG1T6
        , android.widget.TextView materialMoneyView
        , android.widget.TextView tvG1T7
        , android.widget.TextView tvG1T71
        , android.widget.TextView deductToalMoneyView
        , android.widget.TextView tvG2T1
        , android.widget.TextView taxExcIncomeView
        , android.widget.TextView tvG2T2
        , android.widget.TextView taxCostView
        , android.widget.TextView tvG2T3
        , android.widget.TextView tvG2T31
        , android.widget.TextView grossProfitView
        , android.widget.TextView tvG2T4
        , android.widget.TextView tvG2T41
        , android.widget.TextView busShareProfitView
        , android.widget.TextView tvG2T5
        , android.widget.TextView tvG2T51
        , android.widget.TextView firmShareProfitView
        , android.widget.TextView tvG3T1
        , android.widget.TextView revenueReceiptsView
        , android.widget.TextView tvG3T2
        , android.widget.TextView tvG3T21
        , android.widget.TextView tvG3T22
        , android.widget.TextView busBalanceView
        , android.widget.TextView joinProjectView
        ) {
        // The base class must be constructed first so that its field table, sized by
        // _localFieldCount, exists before any registration can happen.
        super(_bindingComponent, _root, _localFieldCount);
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.line1 = line1;
        this.line2 = line2;
        this.titleBar = titleBar;
        this.tvG1T1 = tvG1T1;
        this.monthTaxStockView = monthTaxStockView;
        this.tvG1T2 = tvG1T2;
        this.tvG1T21 = tvG1T21;
        this.tvG1T22 = tvG1T22;
        this.overStockMoneyView = overStockMoneyView;
        this.tvG1T3 = tvG1T3;
        this.tvG1T31 = tvG1T31;
        this.productCulDebtView = productCulDebtView;
        this.tvG1T4 = tvG1T4;
        this.tvG1T41 = tvG1T41;
        this.paymentMoneyView = paymentMoneyView;
        this.tvG1T5 = tvG1T5;
        this.fixRentView = fixRentView;
        this.tvG1T6 = tvG1T6;
        this.materialMoneyView = materialMoneyView;
        this.tvG1T7 = tvG1T7;
        this.tvG1T71 = tvG1T71;
        this.deductToalMoneyView = deductToalMoneyView;
        this.tvG2T1 = tvG2T1;
        this.taxExcIncomeView = taxExcIncomeView;
        this.tvG2T2 = tvG2T2;
        this.taxCostView = taxCostView;
        this.tvG2T3 = tvG2T3;
        this.tvG2T31 = tvG2T31;
        this.grossProfitView = grossProfitView;
        this.tvG2T4 = tvG2T4;
        this.tvG2T41 = tvG2T41;
        this.busShareProfitView = busShareProfitView;
        this.tvG2T5 = tvG2T5;
        this.tvG2T51 = tvG2T51;
        this.firmShareProfitView = firmShareProfitView;
        this.tvG3T1 = tvG3T1;
        this.revenueReceiptsView = revenueReceiptsView;
        this.tvG3T2 = tvG3T2;
        this.tvG3T21 = tvG3T21;
        this.tvG3T22 = tvG3T22;
        this.busBalanceView = busBalanceView;
        this.joinProjectView = joinProjectView;
    }

    /**
     * The setter is named for BusProfit while the backing field is mProfit; getBusProfit reads
     * that field.
     */
    public abstract void setBusProfit(@Nullable com.vellalor.league.bean.BusProfit profit);

    @Nullable
    public com.vellalor.league.bean.BusProfit getBusProfit() {
        return mProfit;
    }

    /**
     * Abstract so the concrete class can store the module and schedule its own rebind.
     */
    public abstract void setDetailModule(@Nullable com.vellalor.league.module.GrossProfitDetailModule detailModule);

    @Nullable
    public com.vellalor.league.module.GrossProfitDetailModule getDetailModule() {
        return mDetailModule;
    }

    /**
     * Passing attachToRoot true adds the inflated view to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static ActivityGrossProfitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityGrossProfitDetailBinding>inflateInternal(inflater, R.layout.activity_gross_profit_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGrossProfitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root view's layout attributes are not resolved against any
        // parent until it is attached.
        return ViewDataBinding.<ActivityGrossProfitDetailBinding>inflateInternal(inflater, R.layout.activity_gross_profit_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an activity_gross_profit_detail layout; the cast narrows the
     * library's general binding to this type.
     */
    public static ActivityGrossProfitDetailBinding bind(@NonNull View view) {
        return (ActivityGrossProfitDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_gross_profit_detail);
    }
}
