/*
 * Exposes the activity_bank_list layout as a RecyclerView, a SmartRefreshLayout and the binding of
 * an included title bar, together with a bindable BankListModule. Callers get an instance from
 * inflate or bind, and a concrete subclass maps the views and implements setBankList.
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

public abstract class ActivityBankListBinding extends ViewDataBinding {

    /**
     * The RecyclerView shows no items until a LayoutManager and an adapter are set on it; this
     * class sets neither.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebarBinding;

    /**
     * Stays null until setBankList runs; getBankList simply returns whatever was last assigned.
     */
    @Bindable
    protected com.vellalor.league.module.BankListModule mBankList;

    /**
     * The order recyclerView, refreshLayout, titlebarBinding is positional, so callers must pass
     * matching objects in exactly that order.
     */
    protected ActivityBankListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebarBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titlebarBinding = titlebarBinding;
    }

    public abstract void setBankList(@Nullable com.vellalor.league.module.BankListModule bankList);

    @Nullable
    public com.vellalor.league.module.BankListModule getBankList() {
        return mBankList;
    }

    @NonNull
    public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityBankListBinding>inflateInternal(inflater, R.layout.activity_bank_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityBankListBinding>inflateInternal(inflater, R.layout.activity_bank_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reuses a view inflated from activity_bank_list and casts the library's result to this type.
     */
    public static ActivityBankListBinding bind(@NonNull View view) {
        return (ActivityBankListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bank_list);
    }
}
