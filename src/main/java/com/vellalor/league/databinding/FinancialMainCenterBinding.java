/*
 * Declares the typed binding for a layout with a custom horizontal scroll view, a plain View, a
 * RecyclerView and a tip TextView. It has no variables, and its subclass fills the four final
 * fields through the constructor.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FinancialMainCenterBinding extends ViewDataBinding {
    @NonNull
    public final com.vellalor.league.ui.view.CustomHorizontalScrollView horScrollview;
    @NonNull
    public final android.view.View recyclerContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTabRight;
    @NonNull
    public final android.widget.TextView tvTip;

    /**
     * Each argument's type must match the cast the subclass applies to its mapped slot.
     */
    protected FinancialMainCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vellalor.league.ui.view.CustomHorizontalScrollView horScrollview
        , android.view.View recyclerContent
        , androidx.recyclerview.widget.RecyclerView rvTabRight
        , android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horScrollview = horScrollview;
        this.recyclerContent = recyclerContent;
        this.rvTabRight = rvTabRight;
        this.tvTip = tvTip;
    }
}
