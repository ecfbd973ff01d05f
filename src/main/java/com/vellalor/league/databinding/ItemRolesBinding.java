/*
 * Holds the two views of a roles row, a horizontal bar chart and a title text, plus an untyped
 * bindable item role. A subclass must set the role through setItemRole, and getItemRole returns
 * the last stored value, which may be null.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRolesBinding extends ViewDataBinding {
    @NonNull
    public final com.github.mikephil.charting.charts.HorizontalBarChart chart;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Typed as Object, so any value is accepted and nothing here checks its type.
     */
    @Bindable
    protected java.lang.Object mItemRole;

    protected ItemRolesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.HorizontalBarChart chart
        , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.titleText = titleText;
    }

    public abstract void setItemRole(@androidx.annotation.Nullable java.lang.Object itemRole);

    @androidx.annotation.Nullable
    public java.lang.Object getItemRole() {
        return mItemRole;
    }
}
