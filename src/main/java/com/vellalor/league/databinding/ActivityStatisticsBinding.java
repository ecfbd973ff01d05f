/*
 * Holds typed references to the views of the activity_statistics layout and one bindable
 * StatisticsModule. The views include an MPAndroidChart CombinedChart, two RecyclerViews, loading
 * and estimate-tip widgets, a detail panel with a back-to-summary view, text views for date,
 * store, time range, sales, profit and traffic, and the included title bar binding. The subclass
 * passes the mapped views into the protected constructor, which stores them in final fields.
 * inflate and bind create or attach the binding through the default DataBindingComponent.
 * setStatistics is left to the subclass so that setting the module also schedules a rebind.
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

public abstract class ActivityStatisticsBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View backToSummary;

    /**
     * A CombinedChart draws several MPAndroidChart data types in one chart, such as bars and
     * lines.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.CombinedChart chart;

    @NonNull
    public final android.view.View detailPanel;

    @NonNull
    public final com.vellalor.league.ui.view.WidgetEstimateTip estimateTip;

    @NonNull
    public final com.vellalor.league.ui.view.WidgetLoading loadingView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStatistics;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTransactions;

    /**
     * This is the binding of the included base_titlebar layout, not a View, so its views are
     * reached through that binding.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvProfit;

    @NonNull
    public final android.widget.TextView tvSaleAmount;

    @NonNull
    public final android.widget.TextView tvStore;

    @NonNull
    public final android.widget.TextView tvTimeRange;

    @NonNull
    public final android.widget.TextView tvTraffic;

    @Bindable
    protected com.vellalor.league.module.StatisticsModule mStatistics;

    /**
     * Views arrive in declaration order, with titleBar given as a binding rather than a view.
     */
    protected ActivityStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View backToSummary
        , com.github.mikephil.charting.charts.CombinedChart chart
        , android.view.View detailPanel
        , com.vellalor.league.ui.view.WidgetEstimateTip estimateTip
        , com.vellalor.league.ui.view.WidgetLoading loadingView
        , androidx.recyclerview.widget.RecyclerView rvStatistics
        , androidx.recyclerview.widget.RecyclerView rvTransactions
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        , android.widget.TextView tvDate
        , android.widget.TextView tvProfit
        , android.widget.TextView tvSaleAmount
        , android.widget.TextView tvStore
        , android.widget.TextView tvTimeRange
        , android.widget.TextView tvTraffic
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backToSummary = backToSummary;
        this.chart = chart;
        this.detailPanel = detailPanel;
        this.estimateTip = estimateTip;
        this.loadingView = loadingView;
        this.rvStatistics = rvStatistics;
        this.rvTransactions = rvTransactions;
        this.titleBar = titleBar;
        this.tvDate = tvDate;
        this.tvProfit = tvProfit;
        this.tvSaleAmount = tvSaleAmount;
        this.tvStore = tvStore;
        this.tvTimeRange = tvTimeRange;
        this.tvTraffic = tvTraffic;
    }

    /**
     * The subclass implementation stores the module, marks the binding dirty and requests a
     * rebind.
     */
    public abstract void setStatistics(@Nullable com.vellalor.league.module.StatisticsModule statistics);

    @Nullable
    public com.vellalor.league.module.StatisticsModule getStatistics() {
        return mStatistics;
    }

    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params, and the caller adds the
        // view itself.
        return ViewDataBinding.<ActivityStatisticsBinding>inflateInternal(inflater, R.layout.activity_statistics, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params until it is added.
        return ViewDataBinding.<ActivityStatisticsBinding>inflateInternal(inflater, R.layout.activity_statistics, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStatisticsBinding bind(@NonNull View view) {
        // The view must have been inflated from activity_statistics for the cast to hold.
        return (ActivityStatisticsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_statistics);
    }
}
