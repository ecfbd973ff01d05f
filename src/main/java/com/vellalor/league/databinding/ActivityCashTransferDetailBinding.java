/*
 * Gives typed access to the views of the activity_cash_transfer_detail layout, including the
 * nested title-bar binding and two WidgetPayHeader views, and to the CashTransferDetailModule that
 * layout binds. Callers get an instance from inflate or bind, and the concrete subclass supplies
 * the views and implements the module setter.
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

public abstract class ActivityCashTransferDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.vellalor.league.ui.view.WidgetLoading loadingView;

    @NonNull
    public final com.vellalor.league.ui.view.WidgetPayHeader payHeader;

    @NonNull
    public final com.vellalor.league.ui.view.WidgetPayHeader payInfoHeader;

    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebar;

    @NonNull
    public final android.widget.TextView walletText;

    /**
     * Null until setCashTransferDetailModule is called on the subclass; the getter returns it as
     * is.
     */
    @Bindable
    protected com.vellalor.league.module.CashTransferDetailModule mCashTransferDetailModule;

    /**
     * Passes the binding component, root and observed-field count to the base class, then stores
     * the five views in declaration order.
     */
    protected ActivityCashTransferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vellalor.league.ui.view.WidgetLoading loadingView
        , com.vellalor.league.ui.view.WidgetPayHeader payHeader
        , com.vellalor.league.ui.view.WidgetPayHeader payInfoHeader
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebar
        , android.widget.TextView walletText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.payHeader = payHeader;
        this.payInfoHeader = payInfoHeader;
        this.titlebar = titlebar;
        this.walletText = walletText;
    }

    /**
     * Left abstract so the subclass can record the change and schedule a rebind.
     */
    public abstract void setCashTransferDetailModule(@Nullable com.vellalor.league.module.CashTransferDetailModule cashTransferDetailModule);

    @Nullable
    public com.vellalor.league.module.CashTransferDetailModule getCashTransferDetailModule() {
        return mCashTransferDetailModule;
    }

    /**
     * Inflates activity_cash_transfer_detail with the default component; root becomes the parent
     * only when attachToRoot is true.
     */
    @NonNull
    public static ActivityCashTransferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityCashTransferDetailBinding>inflateInternal(inflater, R.layout.activity_cash_transfer_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCashTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityCashTransferDetailBinding>inflateInternal(inflater, R.layout.activity_cash_transfer_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from this layout instead of inflating it
     * again.
     */
    public static ActivityCashTransferDetailBinding bind(@NonNull View view) {
        return (ActivityCashTransferDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cash_transfer_detail);
    }
}
