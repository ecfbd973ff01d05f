/*
 * Gives typed access to the views of the activity_financial_reconciliation layout, whose radio
 * group and three radio buttons sit above a refreshable list, and holds one bindable
 * FinancialReconciliationModule. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which constructs the concrete subclass. The module is written only through the
 * abstract setFinancial, so the subclass can flag the change and rebind.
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

public abstract class ActivityFinancialReconciliationBinding extends ViewDataBinding {

    /**
     * Parent of tvAll, tvDay and tvMonth according to the field types; a checked-change listener
     * on it sees which button was chosen.
     */
    @NonNull
    public final android.widget.RadioGroup analysisGroup;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Binding of the included title-bar layout, so its inner views are reached through its own
     * fields.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebar;

    @NonNull
    public final android.widget.RadioButton tvAll;

    @NonNull
    public final android.widget.RadioButton tvDay;

    @NonNull
    public final android.widget.RadioButton tvMonth;

    @Bindable
    protected com.vellalor.league.module.FinancialReconciliationModule mFinancial;

    /**
     * Parameter order must match the subclass's casts; the three RadioButton arguments share a
     * type, so swapping them would compile but mislabel the buttons.
     */
    protected ActivityFinancialReconciliationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup analysisGroup
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebar
        , android.widget.RadioButton tvAll
        , android.widget.RadioButton tvDay
        , android.widget.RadioButton tvMonth
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysisGroup = analysisGroup;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titlebar = titlebar;
        this.tvAll = tvAll;
        this.tvDay = tvDay;
        this.tvMonth = tvMonth;
    }

    /**
     * Abstract so the subclass can record a dirty bit and request a rebind after storing the
     * value; null is accepted.
     */
    public abstract void setFinancial(@Nullable com.vellalor.league.module.FinancialReconciliationModule financial);

    @Nullable
    public com.vellalor.league.module.FinancialReconciliationModule getFinancial() {
        return mFinancial;
    }

    @NonNull
    public static ActivityFinancialReconciliationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<ActivityFinancialReconciliationBinding>inflateInternal(inflater, R.layout.activity_financial_reconciliation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFinancialReconciliationBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached tree; the caller must add getRoot() to a parent.
        return ViewDataBinding.<ActivityFinancialReconciliationBinding>inflateInternal(inflater, R.layout.activity_financial_reconciliation, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFinancialReconciliationBinding bind(@NonNull View view) {
        // The view must have been inflated from activity_financial_reconciliation, or the cast
        // fails.
        return (ActivityFinancialReconciliationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_financial_reconciliation);
    }
}
