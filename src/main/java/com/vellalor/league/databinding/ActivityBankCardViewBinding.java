/*
 * Exposes the activity_bank_card_view layout as a WidgetPayHeader field and the binding of an
 * included title bar, plus a bindable BankCardViewModule. Instances come from the static inflate
 * or bind methods, and a concrete subclass supplies the views and the module setter.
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

public abstract class ActivityBankCardViewBinding extends ViewDataBinding {

    @NonNull
    public final com.vellalor.league.ui.view.WidgetPayHeader payHeader;

    /**
     * A child binding object rather than a View; the title bar's views are reached through it, and
     * its root view comes from getRoot().
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebarBinding;

    @Bindable
    protected com.vellalor.league.module.BankCardViewModule mBankCardViewModule;

    /**
     * Arguments are taken by position, so payHeader must stay first and titlebarBinding second for
     * any caller passing views in that order.
     */
    protected ActivityBankCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vellalor.league.ui.view.WidgetPayHeader payHeader
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebarBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payHeader = payHeader;
        this.titlebarBinding = titlebarBinding;
    }

    public abstract void setBankCardViewModule(@Nullable com.vellalor.league.module.BankCardViewModule bankCardViewModule);

    @Nullable
    public com.vellalor.league.module.BankCardViewModule getBankCardViewModule() {
        // Returns null until setBankCardViewModule has assigned a module.
        return mBankCardViewModule;
    }

    @NonNull
    public static ActivityBankCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityBankCardViewBinding>inflateInternal(inflater, R.layout.activity_bank_card_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached instance of the layout; the caller attaches its root view, for
        // example with setContentView.
        return ViewDataBinding.<ActivityBankCardViewBinding>inflateInternal(inflater, R.layout.activity_bank_card_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBankCardViewBinding bind(@NonNull View view) {
        return (ActivityBankCardViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bank_card_view);
    }
}
