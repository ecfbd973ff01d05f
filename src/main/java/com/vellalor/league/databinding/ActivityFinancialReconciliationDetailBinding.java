/*
 * Gives typed access to the views of the activity_financial_reconciliation_detail layout and holds
 * three bindable values: a detail module, a FinanceBean and one ListBean entry. Static inflate and
 * bind methods pass the layout id to ViewDataBinding to obtain the concrete subclass. Each value
 * is written through an abstract setter, so the subclass can mark the binding dirty and rebind.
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

public abstract class ActivityFinancialReconciliationDetailBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout, so code that adjusts its children's constraints can use it directly
     * without a cast.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ll;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Binding of the included title-bar layout; its views are reached through its own fields.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebar;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * primaryText and contentLayout come after tvName in the constructor, so a subclass must pass
     * them in that order.
     */
    @NonNull
    public final android.widget.TextView primaryText;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @Bindable
    protected com.vellalor.league.module.FinancialReconciliationDetailModule mDetailModule;

    /**
     * The three bindable values are protected so the subclass's setters can assign them; each
     * stays null until set.
     */
    @Bindable
    protected com.vellalor.league.bean.FinanceBean mFinanceBean;
    @Bindable
    protected com.vellalor.league.bean.FinancialReconciliationBean.ListBean mFinancialList;

    /**
     * The argument order must match the assignments below, since tvName and primaryText share a
     * type and a swap would compile unnoticed.
     */
    protected ActivityFinancialReconciliationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout ll
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebar
        , android.widget.TextView tvName
        , android.widget.TextView primaryText
        , android.widget.LinearLayout contentLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
        this.recyclerView = recyclerView;
        this.titlebar = titlebar;
        this.tvName = tvName;
        this.primaryText = primaryText;
        this.contentLayout = contentLayout;
    }

    /**
     * Abstract so the implementation can flag the change and schedule a rebind; null is accepted.
     */
    public abstract void setDetailModule(@Nullable com.vellalor.league.module.FinancialReconciliationDetailModule detailModule);

    @Nullable
    public com.vellalor.league.module.FinancialReconciliationDetailModule getDetailModule() {
        return mDetailModule;
    }

    public abstract void setFinanceBean(@Nullable com.vellalor.league.bean.FinanceBean financeBean);

    @Nullable
    public com.vellalor.league.bean.FinanceBean getFinanceBean() {
        return mFinanceBean;
    }

    /**
     * Like the other setters, it stores the value in the subclass, which then flags the binding
     * for rebind.
     */
    public abstract void setFinancialList(@Nullable com.vellalor.league.bean.FinancialReconciliationBean.ListBean financialList);

    @NonNull
    public static ActivityFinancialReconciliationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
        return ViewDataBinding.<ActivityFinancialReconciliationDetailBinding>inflateInternal(inflater, R.layout.activity_financial_reconciliation_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFinancialReconciliationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree that the caller must place into a parent itself.
        return ViewDataBinding.<ActivityFinancialReconciliationDetailBinding>inflateInternal(inflater, R.layout.activity_financial_reconciliation_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFinancialReconciliationDetailBinding bind(@NonNull View view) {
        // The view must come from activity_financial_reconciliation_detail, or the cast fails.
        return (ActivityFinancialReconciliationDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_financial_reconciliation_detail);
    }
}
