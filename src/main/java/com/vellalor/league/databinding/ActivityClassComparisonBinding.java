/*
 * Holds typed handles to the views of the activity_class_comparison layout, including a nested
 * binding for the included title bar, and one bindable ClassComparisonModule variable. Static
 * inflate and bind methods create instances through ViewDataBinding with the default binding
 * component. The concrete subclass passes every mapped view to the protected constructor and
 * implements setComparisonModule. getComparisonModule returns the stored module, which is null
 * until it is set. All view fields are final, so they refer to the same views for the binding's
 * whole life.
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

public abstract class ActivityClassComparisonBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCal;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCls;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFilter;

    /**
     * A refresh container from the SmartRefreshLayout library. Its refresh callbacks are not set
     * in this class.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * RadioGroup handle. The RadioButton fields below are separate handles and do not come through
     * this group.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroupDate;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Binding for the included title bar, named titleBar here. Its views are reached through this
     * object.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    /**
     * Material TabLayout handle. Its tabs are not set in this class.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.widget.TextView tv002;

    @NonNull
    public final android.widget.TextView tv01;

    /**
     * One of four RadioButton fields, along with tvLastDay, tvLastMonth and tvToday. Because they
     * share a type, only their constructor position tells them apart.
     */
    @NonNull
    public final android.widget.RadioButton tv7day;

    @NonNull
    public final android.widget.TextView tvA;

    @NonNull
    public final android.widget.TextView tvB;

    @NonNull
    public final android.widget.TextView tvBb;

    @NonNull
    public final android.widget.TextView tvDiy;

    @NonNull
    public final android.widget.RadioButton tvLastDay;

    @NonNull
    public final android.widget.RadioButton tvLastMonth;

    @NonNull
    public final android.widget.TextView tvTime2;

    @NonNull
    public final android.widget.TextView tvTime1;

    @NonNull
    public final android.widget.RadioButton tvToday;

    /**
     * Both btnShowPanel fields are typed TextView, so clicks are attached with
     * View.setOnClickListener.
     */
    @NonNull
    public final android.widget.TextView btnShowPanelA;

    @NonNull
    public final android.widget.TextView btnShowPanelB;

    /**
     * panelA and panelB are typed as plain View, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final android.view.View panelA;

    @NonNull
    public final android.view.View panelB;

    @NonNull
    public final android.widget.TextView tvEndDate;

    @NonNull
    public final android.widget.TextView tvStartDate;

    /**
     * Written by the subclass's setComparisonModule and returned by getComparisonModule.
     */
    @Bindable
    protected com.vellalor.league.module.ClassComparisonModule mComparisonModule;

    /**
     * The 26 view parameters must arrive in this exact order. tvTime2 comes before tvTime1, and
     * both are TextViews, so swapping them in the subclass's super call compiles and silently
     * exchanges the two fields.
     */
    protected ActivityClassComparisonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCal
        , androidx.constraintlayout.widget.ConstraintLayout clCls
        , androidx.constraintlayout.widget.ConstraintLayout clFilter
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RadioGroup radioGroupDate
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView tv002
        , android.widget.TextView tv01
        , android.widget.RadioButton tv7day
        , android.widget.TextView tvA
        , android.widget.TextView tvB
        , android.widget.TextView tvBb
        , android.widget.TextView tvDiy
        , android.widget.RadioButton tvLastDay
        , android.widget.RadioButton tvLastMonth
        , android.widget.TextView tvTime2
        , android.widget.TextView tvTime1
        , android.widget.RadioButton tvToday
        , android.widget.TextView btnShowPanelA
        , android.widget.TextView btnShowPanelB
        , android.view.View panelA
        , android.view.View panelB
        , android.widget.TextView tvEndDate
        , android.widget.TextView tvStartDate
        ) {
        // The local field count goes to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCal = clCal;
        this.clCls = clCls;
        this.clFilter = clFilter;
        this.refreshLayout = refreshLayout;
        this.radioGroupDate = radioGroupDate;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tabLayout = tabLayout;
        this.tv002 = tv002;
        this.tv01 = tv01;
        this.tv7day = tv7day;
        this.tvA = tvA;
        this.tvB = tvB;
        this.tvBb = tvBb;
        this.tvDiy = tvDiy;
        this.tvLastDay = tvLastDay;
        this.tvLastMonth = tvLastMonth;
        this.tvTime2 = tvTime2;
        this.tvTime1 = tvTime1;
        this.tvToday = tvToday;
        this.btnShowPanelA = btnShowPanelA;
        this.btnShowPanelB = btnShowPanelB;
        this.panelA = panelA;
        this.panelB = panelB;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
    }

    /**
     * Abstract. The subclass stores the module and schedules a rebind.
     */
    public abstract void setComparisonModule(@Nullable com.vellalor.league.module.ClassComparisonModule comparisonModule);

    @Nullable
    public com.vellalor.league.module.ClassComparisonModule getComparisonModule() {
        return mComparisonModule;
    }

    @NonNull
    public static ActivityClassComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root. Root may be null.
        return ViewDataBinding.<ActivityClassComparisonBinding>inflateInternal(inflater, R.layout.activity_class_comparison, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassComparisonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<ActivityClassComparisonBinding>inflateInternal(inflater, R.layout.activity_class_comparison, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityClassComparisonBinding bind(@NonNull View view) {
        // For a view already inflated from activity_class_comparison. The result is cast to this
        // type.
        return (ActivityClassComparisonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_class_comparison);
    }
}
