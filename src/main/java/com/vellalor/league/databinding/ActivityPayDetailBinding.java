/*
 * Abstract binding for the pay detail layout, a collapsing-toolbar screen. Its fields give direct
 * access to the app bar, the coordinator, the toolbar views, the RecyclerView and the custom
 * WidgetPayHeader, along with a bindable PayDetailModule. Unlike the list screens, it holds no
 * included title bar binding. The static inflate and bind factories pass activity_pay_detail and
 * the default binding component to ViewDataBinding, and a subclass assigns the fields and
 * implements setPayDetailModule.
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

public abstract class ActivityPayDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar titleBar;

    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final android.view.View toolbarSmall;

    @NonNull
    public final com.vellalor.league.ui.view.WidgetPayHeader payHeader;

    /**
     * Holds the value last stored by setPayDetailModule, and is null until one is set.
     */
    @Bindable
    protected com.vellalor.league.module.PayDetailModule mPayDetailModule;

    /**
     * Each parameter is assigned to its field by position, so the subclass must pass its casts in
     * this same order.
     */
    protected ActivityPayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar titleBar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , android.view.View toolbarSmall
        , com.vellalor.league.ui.view.WidgetPayHeader payHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.toolbarLayout = toolbarLayout;
        this.toolbarSmall = toolbarSmall;
        this.payHeader = payHeader;
    }

    public abstract void setPayDetailModule(@Nullable com.vellalor.league.module.PayDetailModule payDetailModule);

    @Nullable
    public com.vellalor.league.module.PayDetailModule getPayDetailModule() {
        return mPayDetailModule;
    }

    @NonNull
    public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPayDetailBinding>inflateInternal(inflater, R.layout.activity_pay_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityPayDetailBinding>inflateInternal(inflater, R.layout.activity_pay_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from activity_pay_detail; the cast assumes the binding created for
     * that layout id.
     */
    public static ActivityPayDetailBinding bind(@NonNull View view) {
        return (ActivityPayDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pay_detail);
    }
}
