/*
 * Declares the typed view handles and the bindable data for the activity_credit_detail layout, so
 * a screen can inflate or attach that layout and reach each view without looking it up by id. The
 * static inflate and bind methods go through the data binding library, which builds the concrete
 * subclass; that subclass passes its views to the protected constructor, and the final fields are
 * set once there. A StoreBalance.CreditInfo value and a CreditDetailModule come in through
 * abstract setters that the concrete subclass implements.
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

public abstract class ActivityCreditDetailBinding extends ViewDataBinding {

    /**
     * Container view of the layout. Like every public view field here, it is marked non-null and
     * stays fixed for the binding's lifetime.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAmount;

    /**
     * This is the binding of the included title bar layout, not a plain view, so its child views
     * are reached through this object.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    @NonNull
    public final android.widget.TextView tvAutoAmount;

    @NonNull
    public final android.widget.TextView tvAutoTitle;

    @NonNull
    public final android.widget.TextView tvAutoDate;

    @NonNull
    public final android.widget.TextView tvFixedAmount;

    @NonNull
    public final android.widget.TextView tvFixedTitle;

    @NonNull
    public final android.widget.TextView tvInterestPeriod;

    @NonNull
    public final android.widget.TextView tvInterestTitle;

    @NonNull
    public final android.widget.TextView tvOpenChain;

    @NonNull
    public final android.widget.TextView tvProgramTitle;

    @NonNull
    public final android.widget.TextView tvRemainingAmount;

    @NonNull
    public final android.widget.TextView tvRemainingTitle;

    @NonNull
    public final android.widget.TextView tvShareSign;

    @NonNull
    public final android.widget.TextView tvShareTitle;

    @NonNull
    public final android.widget.TextView tvShareSource;

    @NonNull
    public final android.widget.TextView tvStoreTitle;

    @NonNull
    public final android.widget.TextView tvShareStore;

    @NonNull
    public final android.widget.TextView tvShareStoreTitle;

    @NonNull
    public final android.widget.TextView tvTempAmount;

    @NonNull
    public final android.widget.TextView tvTempTitle;

    @NonNull
    public final android.widget.TextView tvTotalAmount;

    @NonNull
    public final android.widget.TextView tvTotalTitle;

    @NonNull
    public final android.widget.TextView tvUsedAmount;

    @NonNull
    public final android.widget.TextView tvUseTitle;

    /**
     * Typed only as View, so cast it before calling methods of a view subclass.
     */
    @NonNull
    public final android.view.View relationStoreEntry;

    @Bindable
    protected com.vellalor.league.bean.pay.StoreBalance.CreditInfo creditInfo;

    /**
     * Only the concrete subclass calls this, passing views already found in the inflated tree.
     * _localFieldCount tells the base class how many observable fields it tracks. The parameter
     * order must match the call exactly, because most parameters are TextViews and a swap would
     * still compile.
     */
    protected ActivityCreditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAmount
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        , android.widget.TextView tvAutoAmount
        , android.widget.TextView tvAutoTitle
        , android.widget.TextView tvAutoDate
        , android.widget.TextView tvFixedAmount
        , android.widget.TextView tvFixedTitle
        , android.widget.TextView tvInterestPeriod
        , android.widget.TextView tvInterestTitle
        , android.widget.TextView tvOpenChain
        , android.widget.TextView tvProgramTitle
        , android.widget.TextView tvRemainingAmount
        , android.widget.TextView tvRemainingTitle
        , android.widget.TextView tvShareSign
        , android.widget.TextView tvShareTitle
        , android.widget.TextView tvShareSource
        , android.widget.TextView tvStoreTitle
        , android.widget.TextView tvShareStore
        , android.widget.TextView tvShareStoreTitle
        , android.widget.TextView tvTempAmount
        , android.widget.TextView tvTempTitle
        , android.widget.TextView tvTotalAmount
        , android.widget.TextView tvTotalTitle
        , android.widget.TextView tvUsedAmount
        , android.widget.TextView tvUseTitle
        , android.view.View relationStoreEntry
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAmount = clAmount;
        this.titleBar = titleBar;
        this.tvAutoAmount = tvAutoAmount;
        this.tvAutoTitle = tvAutoTitle;
        this.tvAutoDate = tvAutoDate;
        this.tvFixedAmount = tvFixedAmount;
        this.tvFixedTitle = tvFixedTitle;
        this.tvInterestPeriod = tvInterestPeriod;
        this.tvInterestTitle = tvInterestTitle;
        this.tvOpenChain = tvOpenChain;
        this.tvProgramTitle = tvProgramTitle;
        this.tvRemainingAmount = tvRemainingAmount;
        this.tvRemainingTitle = tvRemainingTitle;
        this.tvShareSign = tvShareSign;
        this.tvShareTitle = tvShareTitle;
        this.tvShareSource = tvShareSource;
        this.tvStoreTitle = tvStoreTitle;
        this.tvShareStore = tvShareStore;
        this.tvShareStoreTitle = tvShareStoreTitle;
        this.tvTempAmount = tvTempAmount;
        this.tvTempTitle = tvTempTitle;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalTitle = tvTotalTitle;
        this.tvUsedAmount = tvUsedAmount;
        this.tvUseTitle = tvUseTitle;
        this.relationStoreEntry = relationStoreEntry;
    }

    /**
     * Implemented by the concrete subclass and accepts null. The getter below reads creditInfo, so
     * the implementation has to store the value there.
     */
    public abstract void setCreditInfo(@Nullable com.vellalor.league.bean.pay.StoreBalance.CreditInfo creditInfo);

    /**
     * Returns the field as it is, so the result is null before any value is stored or after null
     * is passed.
     */
    @Nullable
    public com.vellalor.league.bean.pay.StoreBalance.CreditInfo getCreditInfo() {
        return creditInfo;
    }

    /**
     * Accepts the screen's module object, or null. How the module is kept, and when the views pick
     * it up, is left to the implementing subclass.
     */
    public abstract void setModule(@Nullable com.vellalor.league.module.CreditDetailModule module);

    /**
     * Inflates activity_credit_detail with the default binding component. root supplies layout
     * parameters, and with attachToRoot true the new tree is also added to root.
     */
    @NonNull
    public static ActivityCreditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityCreditDetailBinding>inflateInternal(inflater, R.layout.activity_credit_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with a null parent and no attaching, so the new root gets no
     * layout parameters from a parent.
     */
    @NonNull
    public static ActivityCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityCreditDetailBinding>inflateInternal(inflater, R.layout.activity_credit_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated. The view must be the root of a tree built from
     * activity_credit_detail, because the result is cast to this binding type.
     */
    public static ActivityCreditDetailBinding bind(@NonNull View view) {
        return (ActivityCreditDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_credit_detail);
    }
}
