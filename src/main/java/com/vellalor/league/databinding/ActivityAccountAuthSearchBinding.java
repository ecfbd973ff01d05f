/*
 * Binding for the account-auth search screen's layout. It holds that layout's search field, list,
 * refresh layout, included title bar and search text view as final fields, plus a bindable module
 * variable for the layout's expressions. The inflate methods build it from
 * R.layout.activity_account_auth_search with the default component, and bind wraps a view already
 * inflated from that layout. Setting the module is abstract, so a subclass supplies it.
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

public abstract class ActivityAccountAuthSearchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText editSearch;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * The included title bar comes as its own binding rather than a View, so its views are reached
     * through it.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebar;

    @NonNull
    public final android.widget.TextView tvSearch;

    /**
     * Returned by getAccountAuthSearchModule; it stays null until a module is set.
     */
    @Bindable
    protected com.vellalor.league.module.AccountAuthSearchModule mAccountAuthSearchModule;

    protected ActivityAccountAuthSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editSearch
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebar
        , android.widget.TextView tvSearch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titlebar = titlebar;
        this.tvSearch = tvSearch;
    }

    public abstract void setAccountAuthSearchModule(@Nullable com.vellalor.league.module.AccountAuthSearchModule accountAuthSearchModule);

    @Nullable
    public com.vellalor.league.module.AccountAuthSearchModule getAccountAuthSearchModule() {
        return mAccountAuthSearchModule;
    }

    @NonNull
    public static ActivityAccountAuthSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityAccountAuthSearchBinding>inflateInternal(inflater, R.layout.activity_account_auth_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountAuthSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the layout's root element gets no layout parameters from one.
        return ViewDataBinding.<ActivityAccountAuthSearchBinding>inflateInternal(inflater, R.layout.activity_account_auth_search, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountAuthSearchBinding bind(@NonNull View view) {
        // The layout id lets DataBindingUtil's mapper pick this binding's implementation for the
        // given view.
        return (ActivityAccountAuthSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_account_auth_search);
    }
}
