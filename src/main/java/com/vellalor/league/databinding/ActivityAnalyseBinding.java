/*
 * Exposes the activity_analyse layout as typed fields. These are two bar charts, a date-type
 * RadioGroup with day and month RadioButtons, date and time TextViews, and the included title bar
 * as its own nested binding. Two bindable slots, an AnalyseModule and a
 * ProductStatBean.ResultBean, are read through getters and written only by the subclass setters.
 * The static inflate and bind factories route through ViewDataBinding with the default binding
 * component.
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

public abstract class ActivityAnalyseBinding extends ViewDataBinding {

    @NonNull
    public final com.github.mikephil.charting.charts.BarChart amountChart;

    /**
     * Not a view but the binding of the included base_titlebar layout. Its root sits inside this
     * tree, and its own fields reach the title bar's views.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding includeTitle;

    @NonNull
    public final com.github.mikephil.charting.charts.BarChart profitChart;

    @NonNull
    public final android.widget.RadioGroup rgDateType;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.RadioButton tvDay;

    @NonNull
    public final android.widget.RadioButton tvMonth;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Returned by getAnalyse. It is null until setAnalyse stores a module.
     */
    @Bindable
    protected com.vellalor.league.module.AnalyseModule mAnalyse;

    /**
     * Held for the layout. It stays null until setProduct is called, since setVariable has no
     * route to it.
     */
    @Bindable
    protected com.vellalor.league.bean.ProductStatBean.ResultBean mProduct;

    protected ActivityAnalyseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.BarChart amountChart
        , com.vellalor.league.databinding.BaseTitlebarBinding includeTitle
        , com.github.mikephil.charting.charts.BarChart profitChart
        , android.widget.RadioGroup rgDateType
        , android.widget.TextView tvDate
        , android.widget.RadioButton tvDay
        , android.widget.RadioButton tvMonth
        , android.widget.TextView tvTime
        ) {
        // The subclass passes 1 for _localFieldCount, so the title bar can be observed as local
        // field 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountChart = amountChart;
        this.includeTitle = includeTitle;
        this.profitChart = profitChart;
        this.rgDateType = rgDateType;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvMonth = tvMonth;
        this.tvTime = tvTime;
    }

    /**
     * The subclass version ORs in dirty bit 0x2, notifies listeners and queues a rebind.
     */
    public abstract void setAnalyse(@Nullable com.vellalor.league.module.AnalyseModule analyse);

    @Nullable
    public com.vellalor.league.module.AnalyseModule getAnalyse() {
        return mAnalyse;
    }

    /**
     * Unlike setAnalyse, the subclass version of this setter sends no property-change notice.
     */
    public abstract void setProduct(@Nullable com.vellalor.league.bean.ProductStatBean.ResultBean product);

    @Nullable
    public com.vellalor.league.bean.ProductStatBean.ResultBean getProduct() {
        return mProduct;
    }

    @NonNull
    public static ActivityAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed on as for LayoutInflater.inflate.
        return ViewDataBinding.<ActivityAnalyseBinding>inflateInternal(inflater, R.layout.activity_analyse, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree. The caller must attach getRoot() itself.
        return ViewDataBinding.<ActivityAnalyseBinding>inflateInternal(inflater, R.layout.activity_analyse, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAnalyseBinding bind(@NonNull View view) {
        // The view must have been inflated from activity_analyse, including its title-bar include.
        return (ActivityAnalyseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_analyse);
    }
}
