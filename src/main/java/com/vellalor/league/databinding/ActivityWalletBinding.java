/*
 * Abstract data-binding class for activity_wallet. It exposes the content FrameLayout, a detail
 * LinearLayout, the app's loading and pay-header widgets, a transfer TextView and the included
 * title bar's binding, plus one bindable WalletModule. The static inflate and bind factories pass
 * this layout id and the default component to the library. The library supplies the concrete
 * subclass, which resolves the views and implements setWalletModule.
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

public abstract class ActivityWalletBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout content;

    @NonNull
    public final android.widget.LinearLayout detailLayout;

    /**
     * Typed as the app's WidgetLoading, so the layout's view under this id must be that class or a
     * subclass of it.
     */
    @NonNull
    public final com.vellalor.league.ui.view.WidgetLoading loadingView;

    /**
     * Typed as the app's WidgetPayHeader under the same rule: the layout must use that class for
     * this view.
     */
    @NonNull
    public final com.vellalor.league.ui.view.WidgetPayHeader payHeader;

    /**
     * Binding object of the included title bar; its view is titlebar.getRoot().
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebar;

    @NonNull
    public final android.widget.TextView transferTextView;

    /**
     * Null until setWalletModule is called on the subclass; getWalletModule returns it as stored.
     */
    @Bindable
    protected com.vellalor.league.module.WalletModule mWalletModule;

    /**
     * The view arguments arrive already cast by the subclass, and _localFieldCount sizes the base
     * class's table of observed fields.
     */
    protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout content
        , android.widget.LinearLayout detailLayout
        , com.vellalor.league.ui.view.WidgetLoading loadingView
        , com.vellalor.league.ui.view.WidgetPayHeader payHeader
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebar
        , android.widget.TextView transferTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.detailLayout = detailLayout;
        this.loadingView = loadingView;
        this.payHeader = payHeader;
        this.titlebar = titlebar;
        this.transferTextView = transferTextView;
    }

    public abstract void setWalletModule(@Nullable com.vellalor.league.module.WalletModule walletModule);

    @Nullable
    public com.vellalor.league.module.WalletModule getWalletModule() {
        return mWalletModule;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned view itself.
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWalletBinding bind(@NonNull View view) {
        // Casts the library's result, so view should be the root of an activity_wallet layout.
        return (ActivityWalletBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wallet);
    }
}
