/*
 * Holds the title, store and date text views of a financial reconciliation row, with no bindable
 * variable. ItemFinancialReconciliationBindingImpl passes the three views in that order.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFinancialReconciliationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvStore;
    @NonNull
    public final android.widget.TextView tvDate;

    protected ItemFinancialReconciliationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvStore
        , android.widget.TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvStore = tvStore;
        this.tvDate = tvDate;
    }
}
