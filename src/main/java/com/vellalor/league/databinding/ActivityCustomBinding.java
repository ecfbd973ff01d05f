/*
 * Declares typed handles for the activity_custom layout: two pie charts, a horizontal bar chart, a
 * RadioGroup with radio buttons, a Material tab bar, an included title bar binding, several
 * containers and many text views. It also declares two bindable values, a CustomModule and a
 * RetailSubsidiaryCustomerBean. Callers get an instance through inflate or bind, which let the
 * data binding library build the concrete subclass; that subclass passes every view to the
 * protected constructor and implements the abstract setters. The two getters only read back the
 * stored fields.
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

public abstract class ActivityCustomBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCal;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCount;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFilter;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNum;

    /**
     * The first of two pie chart widgets; customPc1 is the second. Each is its own chart instance,
     * so data set on one does not appear on the other.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart customPc;

    @NonNull
    public final com.github.mikephil.charting.charts.PieChart customPc1;

    /**
     * A horizontal bar chart from the same charting library as the pie charts.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.HorizontalBarChart horizontalBarChart;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout kl;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLoading;

    @NonNull
    public final android.widget.RadioGroup rgTop;

    /**
     * The included title bar's binding object, not a view; its child views are reached through it.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    /**
     * A Material TabLayout. Nothing in this class adds tabs to it.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tlRlBar;

    @NonNull
    public final android.widget.TextView tv002;

    @NonNull
    public final android.widget.TextView tv01;

    @NonNull
    public final android.widget.TextView tvMoney;

    @NonNull
    public final android.widget.TextView tvUnitPrice;

    /**
     * tvToday, tvLastDay, tv7day and tvLastMonth are typed as RadioButton despite their tv prefix,
     * so their checked state is available as well as their text.
     */
    @NonNull
    public final android.widget.RadioButton tv7day;

    @NonNull
    public final android.widget.TextView tvDiy;

    @NonNull
    public final android.widget.RadioButton tvLastDay;

    @NonNull
    public final android.widget.RadioButton tvLastMonth;

    @NonNull
    public final android.widget.TextView tvNormal;

    @NonNull
    public final android.widget.TextView tvNormal1;

    @NonNull
    public final android.widget.TextView tvTrafficSum;

    @NonNull
    public final android.widget.TextView tvTime1;

    @NonNull
    public final android.widget.TextView tvTime2;

    @NonNull
    public final android.widget.RadioButton tvToday;

    @NonNull
    public final android.widget.TextView tvUnvip;

    @NonNull
    public final android.widget.TextView tvUnvip1;

    @NonNull
    public final android.widget.TextView tvVip;

    @NonNull
    public final android.widget.TextView tvVip1;

    /**
     * Value read back by getModule. It is null until the implementing subclass stores a module.
     */
    @Bindable
    protected com.vellalor.league.module.CustomModule mModule;

    /**
     * Backing value for getRetailSubsidiaryCustomer. It is null until a value is stored.
     */
    @Bindable
    protected com.vellalor.league.bean.CustomBean.RetailSubsidiaryCustomerBean mRetailSubsidiaryCustomer;

    /**
     * Receives the thirty views from the concrete subclass in a fixed order. Many parameters share
     * a type, so swapping, for example, tvVip and tvVip1 in the call would compile but wire the
     * wrong views.
     */
    protected ActivityCustomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCal
        , androidx.constraintlayout.widget.ConstraintLayout clCount
        , androidx.constraintlayout.widget.ConstraintLayout clFilter
        , androidx.constraintlayout.widget.ConstraintLayout clNum
        , com.github.mikephil.charting.charts.PieChart customPc
        , com.github.mikephil.charting.charts.PieChart customPc1
        , com.github.mikephil.charting.charts.HorizontalBarChart horizontalBarChart
        , androidx.constraintlayout.widget.ConstraintLayout kl
        , androidx.constraintlayout.widget.ConstraintLayout clLoading
        , android.widget.RadioGroup rgTop
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        , com.google.android.material.tabs.TabLayout tlRlBar
        , android.widget.TextView tv002
        , android.widget.TextView tv01
        , android.widget.TextView tvMoney
        , android.widget.TextView tvUnitPrice
        , android.widget.RadioButton tv7day
        , android.widget.TextView tvDiy
        , android.widget.RadioButton tvLastDay
        , android.widget.RadioButton tvLastMonth
        , android.widget.TextView tvNormal
        , android.widget.TextView tvNormal1
        , android.widget.TextView tvTrafficSum
        , android.widget.TextView tvTime1
        , android.widget.TextView tvTime2
        , android.widget.RadioButton tvToday
        , android.widget.TextView tvUnvip
        , android.widget.TextView tvUnvip1
        , android.widget.TextView tvVip
        , android.widget.TextView tvVip1
        ) {
        // The base class is set up first, with the count of observed local fields, before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCal = clCal;
        this.clCount = clCount;
        this.clFilter = clFilter;
        this.clNum = clNum;
        this.customPc = customPc;
        this.customPc1 = customPc1;
        this.horizontalBarChart = horizontalBarChart;
        this.kl = kl;
        this.clLoading = clLoading;
        this.rgTop = rgTop;
        this.titleBar = titleBar;
        this.tlRlBar = tlRlBar;
        this.tv002 = tv002;
        this.tv01 = tv01;
        this.tvMoney = tvMoney;
        this.tvUnitPrice = tvUnitPrice;
        this.tv7day = tv7day;
        this.tvDiy = tvDiy;
        this.tvLastDay = tvLastDay;
        this.tvLastMonth = tvLastMonth;
        this.tvNormal = tvNormal;
        this.tvNormal1 = tvNormal1;
        this.tvTrafficSum = tvTrafficSum;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvToday = tvToday;
        this.tvUnvip = tvUnvip;
        this.tvUnvip1 = tvUnvip1;
        this.tvVip = tvVip;
        this.tvVip1 = tvVip1;
    }

    /**
     * Implemented by the concrete subclass, and null is allowed. getModule reads mModule, so the
     * implementation has to store the value there.
     */
    public abstract void setModule(@Nullable com.vellalor.league.module.CustomModule module);

    /**
     * Returns mModule directly, so the result is null before the first value is stored.
     */
    @Nullable
    public com.vellalor.league.module.CustomModule getModule() {
        return mModule;
    }

    public abstract void a(@Nullable com.vellalor.league.bean.CustomBean.RetailSubsidiaryCustomerBean retailSubsidiaryCustomer);

    /**
     * Returns the stored bean directly, or null if none has been stored.
     */
    @Nullable
    public com.vellalor.league.bean.CustomBean.RetailSubsidiaryCustomerBean getRetailSubsidiaryCustomer() {
        return mRetailSubsidiaryCustomer;
    }

    /**
     * Inflates activity_custom with the default binding component. root gives layout parameters,
     * and attachToRoot decides whether the tree is also added to it.
     */
    @NonNull
    public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityCustomBinding>inflateInternal(inflater, R.layout.activity_custom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as passing a null parent with no attaching.
     */
    @NonNull
    public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityCustomBinding>inflateInternal(inflater, R.layout.activity_custom, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a tree inflated from activity_custom, because the result is
     * cast to this binding type.
     */
    public static ActivityCustomBinding bind(@NonNull View view) {
        return (ActivityCustomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_custom);
    }
}
