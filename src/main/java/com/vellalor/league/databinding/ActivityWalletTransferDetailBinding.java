/*
 * Declares the typed binding for the activity_wallet_transfer_detail layout. It holds final
 * references to seven views, including a nested title-bar binding, and one bindable
 * WalletRecordDetailModule variable. Callers obtain it only through the static inflate and bind
 * factories, which pass the layout id and the default binding component to the data-binding
 * runtime. The runtime builds the concrete subclass, whose constructor fills these fields. The
 * getter reads the protected module field that the subclass's setter writes.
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

public abstract class ActivityWalletTransferDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.vellalor.league.ui.view.WidgetLoading loadingView;

    @NonNull
    public final com.vellalor.league.ui.view.WidgetPayHeader payHeader;

    @NonNull
    public final com.vellalor.league.ui.view.WidgetPayHeader payInfoView;

    /**
     * This is a nested binding for the included title bar, not a plain view, so the bar's own
     * views are reached through its fields.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebar;

    @NonNull
    public final android.widget.TextView tvEnd;

    @NonNull
    public final android.widget.TextView tvExportRecord;

    @NonNull
    public final android.widget.TextView tvStart;

    /**
     * Holds the last value given to the setter and stays null until one is set; the getter returns
     * it unchanged.
     */
    @Bindable
    protected com.vellalor.league.module.WalletRecordDetailModule mWalletRecordDetailModule;

    /**
     * Arguments arrive in the order the subclass casts them out of its mapped bindings array, so
     * each parameter must stay in line with the field it fills.
     */
    protected ActivityWalletTransferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vellalor.league.ui.view.WidgetLoading loadingView
        , com.vellalor.league.ui.view.WidgetPayHeader payHeader
        , com.vellalor.league.ui.view.WidgetPayHeader payInfoView
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebar
        , android.widget.TextView tvEnd
        , android.widget.TextView tvExportRecord
        , android.widget.TextView tvStart
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.payHeader = payHeader;
        this.payInfoView = payInfoView;
        this.titlebar = titlebar;
        this.tvEnd = tvEnd;
        this.tvExportRecord = tvExportRecord;
        this.tvStart = tvStart;
    }

    public abstract void setWalletRecordDetailModule(@Nullable com.vellalor.league.module.WalletRecordDetailModule walletRecordDetailModule);

    @Nullable
    public com.vellalor.league.module.WalletRecordDetailModule getWalletRecordDetailModule() {
        return mWalletRecordDetailModule;
    }

    @NonNull
    public static ActivityWalletTransferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityWalletTransferDetailBinding>inflateInternal(inflater, R.layout.activity_wallet_transfer_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityWalletTransferDetailBinding>inflateInternal(inflater, R.layout.activity_wallet_transfer_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout; the cast relies on the runtime returning a
     * binding of this type for that layout id.
     */
    public static ActivityWalletTransferDetailBinding bind(@NonNull View view) {
        return (ActivityWalletTransferDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wallet_transfer_detail);
    }
}
