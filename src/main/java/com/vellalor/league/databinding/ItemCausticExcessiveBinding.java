/*
 * Holds typed references to the six text views of a row and the CausticExcessiveBean.ListDTO bound
 * to them; a subclass finds the views, passes them to this constructor and implements
 * setItemCausticExcessive.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCausticExcessiveBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor; the parameter order date, name, spec, lot, qty,
     * amount has to match the order the subclass passes views in.
     */
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSpec;
    @NonNull
    public final android.widget.TextView tvLot;
    @NonNull
    public final android.widget.TextView tvQty;
    @NonNull
    public final android.widget.TextView tvAmount;
    /**
     * Null until an item is bound; getItemCausticExcessive returns it as stored.
     */
    @Bindable
    protected com.vellalor.league.bean.CausticExcessiveBean.ListDTO mItemCausticExcessive;

    protected ItemCausticExcessiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDate
        , android.widget.TextView tvName
        , android.widget.TextView tvSpec
        , android.widget.TextView tvLot
        , android.widget.TextView tvQty
        , android.widget.TextView tvAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvSpec = tvSpec;
        this.tvLot = tvLot;
        this.tvQty = tvQty;
        this.tvAmount = tvAmount;
    }

    public abstract void setItemCausticExcessive(@androidx.annotation.Nullable com.vellalor.league.bean.CausticExcessiveBean.ListDTO ItemCausticExcessive);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.CausticExcessiveBean.ListDTO getItemCausticExcessive() {
        return mItemCausticExcessive;
    }
}
