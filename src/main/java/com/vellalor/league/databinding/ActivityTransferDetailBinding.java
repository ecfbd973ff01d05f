/*
 * Abstract data-binding class for activity_transfer_detail. It exposes three TextViews and the
 * included title bar's binding, along with two bindable values: a TransferDetailModule and a
 * FundClaimBean. The static factories inflate or bind through the library's default component
 * using this layout id. The concrete subclass fills the views and implements both setters, and
 * each getter returns whatever its setter last stored, or null before that.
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

public abstract class ActivityTransferDetailBinding extends ViewDataBinding {

    /**
     * Set only at construction; the subclass's executeBindings never writes to this view or to the
     * other two TextViews.
     */
    @NonNull
    public final android.widget.TextView amountText;

    @NonNull
    public final android.widget.TextView cardNoText;

    @NonNull
    public final android.widget.TextView summaryText;

    /**
     * Binding of the included title bar; its view is titlebar.getRoot().
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebar;

    @Bindable
    protected com.vellalor.league.module.TransferDetailModule mTransferDetailModule;

    /**
     * A second bindable value, independent of the module; the subclass keeps a separate dirty bit
     * for it.
     */
    @Bindable
    protected com.vellalor.league.bean.FundClaimBean mFundClaim;

    /**
     * The view arguments arrive already cast by the subclass from its slot array.
     */
    protected ActivityTransferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView amountText
        , android.widget.TextView cardNoText
        , android.widget.TextView summaryText
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.cardNoText = cardNoText;
        this.summaryText = summaryText;
        this.titlebar = titlebar;
    }

    public abstract void setTransferDetailModule(@Nullable com.vellalor.league.module.TransferDetailModule transferDetailModule);

    @Nullable
    public com.vellalor.league.module.TransferDetailModule getTransferDetailModule() {
        return mTransferDetailModule;
    }

    public abstract void setFundClaim(@Nullable com.vellalor.league.bean.FundClaimBean fundClaim);

    @Nullable
    public com.vellalor.league.bean.FundClaimBean getFundClaim() {
        return mFundClaim;
    }

    @NonNull
    public static ActivityTransferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityTransferDetailBinding>inflateInternal(inflater, R.layout.activity_transfer_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityTransferDetailBinding>inflateInternal(inflater, R.layout.activity_transfer_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTransferDetailBinding bind(@NonNull View view) {
        // Casts the library's result, so view should be the root of an activity_transfer_detail
        // layout.
        return (ActivityTransferDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_transfer_detail);
    }
}
