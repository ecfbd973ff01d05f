/*
 * Gives typed access to the views of the activity_cash layout, including a nested title-bar
 * binding, and to the CashModule that layout binds. The static inflate overloads build the view
 * tree and return the concrete subclass. The bind method wraps a tree that already exists. The
 * protected constructor receives every view the subclass has located and stores it, and the
 * subclass supplies setModule, so both the views and the module are reached through this one
 * object.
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

public abstract class ActivityCashBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llBankCard;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInput;

    /**
     * The only EditText among these fields, so it is where typed input is read back from.
     */
    @NonNull
    public final android.widget.EditText etAmount;

    @NonNull
    public final android.widget.ImageView ivArrow;

    @NonNull
    public final android.widget.ImageView ivClear;

    @NonNull
    public final android.widget.ImageView ivBankIcon;

    @NonNull
    public final android.view.View line;

    /**
     * Unlike the other fields this is itself a binding, for the included base_titlebar layout, so
     * the title bar's own views are reached through it.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebar;

    @NonNull
    public final android.widget.TextView tvAddCard;

    @NonNull
    public final android.widget.TextView tvAll;

    @NonNull
    public final android.widget.TextView tvBankName;

    @NonNull
    public final android.widget.TextView tvMax;

    @NonNull
    public final android.widget.TextView btnConfirm;

    @NonNull
    public final android.widget.TextView tvReceiveBank;

    @NonNull
    public final android.widget.TextView tvRmb;

    @NonNull
    public final android.widget.TextView tvTip;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvCardType;

    /**
     * A custom WidgetLoading view held next to the ordinary widgets; its behaviour lives in that
     * class, not in this binding.
     */
    @NonNull
    public final com.vellalor.league.ui.view.WidgetLoading loadingView;

    @NonNull
    public final android.widget.TextView tvAmountLabel;

    @NonNull
    public final android.widget.TextView tvBalance;

    @NonNull
    public final android.widget.TextView tvCardLabel;

    @NonNull
    public final android.widget.TextView tvCashDisabledTip;

    /**
     * Protected so the subclass can assign it in setModule; it is null until then, matching the
     * Nullable getter.
     */
    @Bindable
    protected com.vellalor.league.module.CashModule module;


    /**
     * Arguments arrive in declaration order after the three base-class values and are copied one
     * to one into the final fields. Many of them share the TextView type, so passing them out of
     * order would compile but bind the wrong views.
     */
    protected ActivityCashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout llBankCard
        , androidx.constraintlayout.widget.ConstraintLayout clInput
        , android.widget.EditText etAmount
        , android.widget.ImageView ivArrow
        , android.widget.ImageView ivClear
        , android.widget.ImageView ivBankIcon
        , android.view.View line
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebar
        , android.widget.TextView tvAddCard
        , android.widget.TextView tvAll
        , android.widget.TextView tvBankName
        , android.widget.TextView tvMax
        , android.widget.TextView btnConfirm
        , android.widget.TextView tvReceiveBank
        , android.widget.TextView tvRmb
        , android.widget.TextView tvTip
        , android.widget.TextView tvTitle
        , android.widget.TextView tvCardType
        , com.vellalor.league.ui.view.WidgetLoading loadingView
        , android.widget.TextView tvAmountLabel
        , android.widget.TextView tvBalance
        , android.widget.TextView tvCardLabel
        , android.widget.TextView tvCashDisabledTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBankCard = llBankCard;
        this.clInput = clInput;
        this.etAmount = etAmount;
        this.ivArrow = ivArrow;
        this.ivClear = ivClear;
        this.ivBankIcon = ivBankIcon;
        this.line = line;
        this.titlebar = titlebar;
        this.tvAddCard = tvAddCard;
        this.tvAll = tvAll;
        this.tvBankName = tvBankName;
        this.tvMax = tvMax;
        this.btnConfirm = btnConfirm;
        this.tvReceiveBank = tvReceiveBank;
        this.tvRmb = tvRmb;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvCardType = tvCardType;
        this.loadingView = loadingView;
        this.tvAmountLabel = tvAmountLabel;
        this.tvBalance = tvBalance;
        this.tvCardLabel = tvCardLabel;
        this.tvCashDisabledTip = tvCashDisabledTip;
    }

    /**
     * Abstract; the concrete subclass stores the module and decides what rebinding follows.
     */
    public abstract void setModule(@Nullable com.vellalor.league.module.CashModule module);

    @Nullable
    public com.vellalor.league.module.CashModule getModule() {
        return module;
    }

    /**
     * Inflates activity_cash through ViewDataBinding with the default component; attachToRoot
     * decides whether root becomes the parent or only informs layout parameters.
     */
    @NonNull
    public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityCashBinding>inflateInternal(inflater, R.layout.activity_cash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation with no parent and no attachment; the caller is responsible for placing the
     * returned root view.
     */
    @NonNull
    public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityCashBinding>inflateInternal(inflater, R.layout.activity_cash, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for an existing view inflated from activity_cash, cast to this type.
     */
    public static ActivityCashBinding bind(@NonNull View view) {
        return (ActivityCashBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cash);
    }
}
