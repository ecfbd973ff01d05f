/*
 * Provides typed handles to the views of the activity_channel layout and one bindable
 * ChannelModule variable, plus static methods that inflate or bind that layout. Callers get an
 * instance from inflate or bind, which go through ViewDataBinding with the default binding
 * component. The concrete subclass fills the final view fields through the protected constructor
 * and implements setChannel. getChannel returns the stored mChannel. The titlebar field holds a
 * nested binding for an included layout, not a plain view.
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

/**
 * setChannel is abstract, so the subclass decides how a new channel marks bindings dirty. This
 * class only keeps the state both sides read.
 */
public abstract class ActivityChannelBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView actionText;

    @NonNull
    public final android.widget.RadioGroup analysisGroup;

    @NonNull
    public final com.github.mikephil.charting.charts.PieChart pieChart;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.FrameLayout rootContainer;

    /**
     * This is a binding object for the included base_titlebar layout, so the title bar's own views
     * are reached through it rather than directly from this class.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebar;

    @NonNull
    public final android.widget.RadioButton tvDay;

    @NonNull
    public final android.widget.RadioButton tvMonth;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The subclass's setChannel writes this field and getChannel reads it. It stays null until a
     * channel is set.
     */
    @Bindable
    protected com.vellalor.league.module.ChannelModule mChannel;

    /**
     * The parameter order must match the subclass's super call exactly. Two RadioButtons and two
     * TextViews share types, so swapping them still compiles but puts the wrong view in a field.
     */
    protected ActivityChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView actionText
        , android.widget.RadioGroup analysisGroup
        , com.github.mikephil.charting.charts.PieChart pieChart
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.FrameLayout rootContainer
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebar
        , android.widget.RadioButton tvDay
        , android.widget.RadioButton tvMonth
        , android.widget.TextView tvTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.analysisGroup = analysisGroup;
        this.pieChart = pieChart;
        this.recyclerView = recyclerView;
        this.rootContainer = rootContainer;
        this.titlebar = titlebar;
        this.tvDay = tvDay;
        this.tvMonth = tvMonth;
        this.tvTime = tvTime;
    }

    public abstract void setChannel(@Nullable com.vellalor.league.module.ChannelModule channel);

    @Nullable
    public com.vellalor.league.module.ChannelModule getChannel() {
        return mChannel;
    }

    @NonNull
    public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. Root may be null, in which
        // case nothing is attached.
        return ViewDataBinding.<ActivityChannelBinding>inflateInternal(inflater, R.layout.activity_channel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned tree is detached and gets no layout
        // params from a parent.
        return ViewDataBinding.<ActivityChannelBinding>inflateInternal(inflater, R.layout.activity_channel, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChannelBinding bind(@NonNull View view) {
        // Use this for a view already inflated from activity_channel. The cast assumes the default
        // component returns the binding for that layout.
        return (ActivityChannelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_channel);
    }
}
