/*
 * Gives a fragment typed, non-null handles to thirty-seven views of one layout and holds the
 * FragmentPayModule bound to it. A subclass finds the views, passes them in order into the
 * constructor and implements setFpay, which supplies mFpay. getFpay only reads that field back.
 * The views are fixed for the life of the binding, while the module may be replaced or set to
 * null.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPayBinding extends ViewDataBinding {
    /**
     * clCredit and clPlatform are ConstraintLayout groups; clFlow, clSettled and clWallet further
     * down share that type, so their order in the constructor must be kept with care.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCredit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPlatform;
    /**
     * Declared as plain View, like billDivider, costDivider, costExtraDivider, layoutMsgRemind,
     * layoutRemind and layoutShareStore. Callers get only View methods unless they cast to a
     * narrower type.
     */
    @NonNull
    public final android.view.View titleBar;
    @NonNull
    public final android.view.View billDivider;
    /**
     * Declared as a TextView, so any click or text handling uses TextView methods.
     */
    @NonNull
    public final android.widget.TextView btnCash;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFlow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSettled;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWallet;
    @NonNull
    public final android.view.View costDivider;
    @NonNull
    public final android.view.View costExtraDivider;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivHeaderBg;
    @NonNull
    public final android.view.View layoutMsgRemind;
    @NonNull
    public final android.view.View layoutRemind;
    @NonNull
    public final android.view.View layoutShareStore;
    /**
     * The only LinearLayout here, so it cannot be confused with another argument of the same type.
     */
    @NonNull
    public final android.widget.LinearLayout llLoan;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * SettingItemView is the declared type of all four siv rows: sivBill, sivClaim, sivCost and
     * sivReport.
     */
    @NonNull
    public final com.vellalor.league.ui.view.SettingItemView sivBill;
    @NonNull
    public final com.vellalor.league.ui.view.SettingItemView sivClaim;
    @NonNull
    public final com.vellalor.league.ui.view.SettingItemView sivCost;
    @NonNull
    public final com.vellalor.league.ui.view.SettingItemView sivReport;
    /**
     * Sixteen TextView fields follow, from tvAnnualInterestRate to tvWalletBalance. Their only
     * safeguard against mix-ups is the argument order.
     */
    @NonNull
    public final android.widget.TextView tvAnnualInterestRate;
    @NonNull
    public final android.widget.TextView tvAvailableBalance;
    @NonNull
    public final android.widget.TextView tvCashAmount;
    @NonNull
    public final android.widget.TextView tvCreditLabel;
    @NonNull
    public final android.widget.TextView tvFinancingRate;
    @NonNull
    public final android.widget.TextView tvFinancingRateLabel;
    @NonNull
    public final android.widget.TextView tvMonthIncome;
    @NonNull
    public final android.widget.TextView tvMonthPayment;
    @NonNull
    public final android.widget.TextView tvRemind;
    @NonNull
    public final android.widget.TextView tvReservedAmount;
    @NonNull
    public final android.widget.TextView tvStoreSwitcher;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTotalBalance;
    @NonNull
    public final android.widget.TextView tvTotalBalanceLabel;
    @NonNull
    public final android.widget.TextView tvWalletBalance;
    /**
     * Declared as ViewFlipper, so callers can use its child-flipping methods without a cast.
     */
    @NonNull
    public final android.widget.ViewFlipper viewFlipper;
    /**
     * Only the subclass's setFpay writes it, and getFpay returns whatever is stored, including
     * null.
     */
    @Bindable
    protected com.vellalor.league.module.FragmentPayModule mFpay;

    /**
     * Thirty-seven positional view arguments, in the same order as the fields. Several run of the
     * same type (six plain Views, five ConstraintLayouts, four SettingItemViews, sixteen
     * TextViews), so a swapped pair compiles but wires the wrong view. _localFieldCount is the
     * number of observable slots the subclass will register.
     */
    protected FragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCredit
        , androidx.constraintlayout.widget.ConstraintLayout clPlatform
        , android.view.View titleBar
        , android.view.View billDivider
        , android.widget.TextView btnCash
        , androidx.constraintlayout.widget.ConstraintLayout clFlow
        , androidx.constraintlayout.widget.ConstraintLayout clSettled
        , androidx.constraintlayout.widget.ConstraintLayout clWallet
        , android.view.View costDivider
        , android.view.View costExtraDivider
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivHeaderBg
        , android.view.View layoutMsgRemind
        , android.view.View layoutRemind
        , android.view.View layoutShareStore
        , android.widget.LinearLayout llLoan
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.vellalor.league.ui.view.SettingItemView sivBill
        , com.vellalor.league.ui.view.SettingItemView sivClaim
        , com.vellalor.league.ui.view.SettingItemView sivCost
        , com.vellalor.league.ui.view.SettingItemView sivReport
        , android.widget.TextView tvAnnualInterestRate
        , android.widget.TextView tvAvailableBalance
        , android.widget.TextView tvCashAmount
        , android.widget.TextView tvCreditLabel
        , android.widget.TextView tvFinancingRate
        , android.widget.TextView tvFinancingRateLabel
        , android.widget.TextView tvMonthIncome
        , android.widget.TextView tvMonthPayment
        , android.widget.TextView tvRemind
        , android.widget.TextView tvReservedAmount
        , android.widget.TextView tvStoreSwitcher
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTotalBalance
        , android.widget.TextView tvTotalBalanceLabel
        , android.widget.TextView tvWalletBalance
        , android.widget.ViewFlipper viewFlipper) {
        // super must come first in a Java constructor. The fields are final, so each must be
        // assigned exactly once here and cannot change later.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCredit = clCredit;
        this.clPlatform = clPlatform;
        this.titleBar = titleBar;
        this.billDivider = billDivider;
        this.btnCash = btnCash;
        this.clFlow = clFlow;
        this.clSettled = clSettled;
        this.clWallet = clWallet;
        this.costDivider = costDivider;
        this.costExtraDivider = costExtraDivider;
        this.ivClose = ivClose;
        this.ivHeaderBg = ivHeaderBg;
        this.layoutMsgRemind = layoutMsgRemind;
        this.layoutRemind = layoutRemind;
        this.layoutShareStore = layoutShareStore;
        this.llLoan = llLoan;
        this.refreshLayout = refreshLayout;
        this.sivBill = sivBill;
        this.sivClaim = sivClaim;
        this.sivCost = sivCost;
        this.sivReport = sivReport;
        this.tvAnnualInterestRate = tvAnnualInterestRate;
        this.tvAvailableBalance = tvAvailableBalance;
        this.tvCashAmount = tvCashAmount;
        this.tvCreditLabel = tvCreditLabel;
        this.tvFinancingRate = tvFinancingRate;
        this.tvFinancingRateLabel = tvFinancingRateLabel;
        this.tvMonthIncome = tvMonthIncome;
        this.tvMonthPayment = tvMonthPayment;
        this.tvRemind = tvRemind;
        this.tvReservedAmount = tvReservedAmount;
        this.tvStoreSwitcher = tvStoreSwitcher;
        this.tvTitle = tvTitle;
        this.tvTotalBalance = tvTotalBalance;
        this.tvTotalBalanceLabel = tvTotalBalanceLabel;
        this.tvWalletBalance = tvWalletBalance;
        this.viewFlipper = viewFlipper;
    }

    /**
     * Implementations store the module and schedule a rebind. Null is accepted.
     */
    public abstract void setFpay(@androidx.annotation.Nullable com.vellalor.league.module.FragmentPayModule fpay);

    /**
     * Returns the last value passed to setFpay, or null if none has been set.
     */
    @androidx.annotation.Nullable
    public com.vellalor.league.module.FragmentPayModule getFpay() {
        return mFpay;
    }
}
