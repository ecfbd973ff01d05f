/*
 * Declares the wallet transfer screen's views: labels and values for account code, account name
 * and store name, the amount EditText with all-amount and clear buttons, a submit button, a
 * cash-disabled tip, a transfer hint, a loading widget, a retry view and the included title bar.
 * Each is final and set once by the protected constructor from the subclass's mapped slots. The
 * screen's WalletTransferModule is kept in mWalletModule and exposed through an abstract setter
 * and a getter. The inflate and bind methods all resolve activity_wallet_transfer with the default
 * binding component.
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

public abstract class ActivityWalletTransferBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView accountCodeLabel;

    @NonNull
    public final android.widget.TextView accountCodeText;

    @NonNull
    public final android.widget.TextView accountNameLabel;

    @NonNull
    public final android.widget.TextView accountNameText;

    @NonNull
    public final android.widget.TextView allAmountButton;

    /**
     * The only EditText here; ActivityWalletTransferBindingImpl's cast of slot 7 requires that
     * type.
     */
    @NonNull
    public final android.widget.EditText amountInput;

    @NonNull
    public final android.widget.TextView cashDisabledTip;

    @NonNull
    public final android.widget.TextView clearButton;

    /**
     * The same widget type the wallet screen binding receives for its loading view.
     */
    @NonNull
    public final com.vellalor.league.ui.view.WidgetLoading loadingView;

    @NonNull
    public final android.view.View retryView;

    @NonNull
    public final android.widget.TextView storeNameLabel;

    @NonNull
    public final android.widget.TextView storeNameText;

    @NonNull
    public final android.widget.TextView submitButton;

    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebar;

    @NonNull
    public final android.widget.TextView transferHint;

    /**
     * The setter and getter keep this name, so callers use setWalletModule as on the wallet screen
     * binding, but here they must pass a WalletTransferModule.
     */
    @Bindable
    protected com.vellalor.league.module.WalletTransferModule mWalletModule;

    /**
     * Fifteen view parameters, in the order ActivityWalletTransferBindingImpl casts its slots;
     * titlebar comes fourteenth, though it sits in slot 1.
     */
    protected ActivityWalletTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView accountCodeLabel
        , android.widget.TextView accountCodeText
        , android.widget.TextView accountNameLabel
        , android.widget.TextView accountNameText
        , android.widget.TextView allAmountButton
        , android.widget.EditText amountInput
        , android.widget.TextView cashDisabledTip
        , android.widget.TextView clearButton
        , com.vellalor.league.ui.view.WidgetLoading loadingView
        , android.view.View retryView
        , android.widget.TextView storeNameLabel
        , android.widget.TextView storeNameText
        , android.widget.TextView submitButton
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebar
        , android.widget.TextView transferHint
        ) {
        // _localFieldCount is 1 from ActivityWalletTransferBindingImpl, covering only the title
        // bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountCodeLabel = accountCodeLabel;
        this.accountCodeText = accountCodeText;
        this.accountNameLabel = accountNameLabel;
        this.accountNameText = accountNameText;
        this.allAmountButton = allAmountButton;
        this.amountInput = amountInput;
        this.cashDisabledTip = cashDisabledTip;
        this.clearButton = clearButton;
        this.loadingView = loadingView;
        this.retryView = retryView;
        this.storeNameLabel = storeNameLabel;
        this.storeNameText = storeNameText;
        this.submitButton = submitButton;
        this.titlebar = titlebar;
        this.transferHint = transferHint;
    }

    /**
     * ActivityWalletTransferBindingImpl stores the module, ORs in 0x2, notifies variable id 151
     * and schedules a rebind.
     */
    public abstract void setWalletModule(@Nullable com.vellalor.league.module.WalletTransferModule walletModule);

    @Nullable
    public com.vellalor.league.module.WalletTransferModule getWalletModule() {
        // Null until the setter runs.
        return mWalletModule;
    }

    @NonNull
    public static ActivityWalletTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityWalletTransferBinding>inflateInternal(inflater, R.layout.activity_wallet_transfer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ActivityWalletTransferBinding>inflateInternal(inflater, R.layout.activity_wallet_transfer, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWalletTransferBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout instead of inflating one.
        return (ActivityWalletTransferBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wallet_transfer);
    }
}
