/*
 * Base binding for an interest entry row. It holds a ConstraintLayout item, a divider view and
 * five text views for amount, date, days, interest and rate, all final and set only by the
 * constructor. It declares no bindable variable.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInterestContentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDays;
    @NonNull
    public final android.widget.TextView tvInterest;
    @NonNull
    public final android.widget.TextView tvRate;

    /**
     * Seven views come in a fixed order; five share the TextView type, so swapping two of them
     * would still compile but show data in the wrong place.
     */
    protected ItemInterestContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clItem
        , android.view.View line
        , android.widget.TextView tvAmount
        , android.widget.TextView tvDate
        , android.widget.TextView tvDays
        , android.widget.TextView tvInterest
        , android.widget.TextView tvRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.line = line;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvDays = tvDays;
        this.tvInterest = tvInterest;
        this.tvRate = tvRate;
    }
}
