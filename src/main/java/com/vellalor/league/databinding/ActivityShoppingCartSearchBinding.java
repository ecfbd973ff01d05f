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

public abstract class ActivityShoppingCartSearchBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View b;

    @NonNull
    public final android.view.View c;

    @NonNull
    public final android.widget.EditText e;

    @NonNull
    public final android.view.View f;

    @NonNull
    public final android.view.View i;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.view.View j;

    @NonNull
    public final android.view.View m;

    @NonNull
    public final android.view.View n;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView o;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout p;

    @NonNull
    public final android.widget.TextView q;

    @NonNull
    public final android.widget.TextView r;

    @NonNull
    public final android.widget.TextView s;

    @NonNull
    public final android.widget.TextView t;

    @NonNull
    public final android.view.View u;

    @NonNull
    public final android.widget.TextView v;

    @NonNull
    public final android.widget.TextView w;

    @Bindable
    protected com.vellalor.league.module.ShoppingCartSearchViewModel mShoppingCartSearch;

    protected ActivityShoppingCartSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View b
        , android.view.View c
        , android.widget.EditText e
        , android.view.View f
        , android.view.View i
        , android.widget.ImageView ivBack
        , android.view.View j
        , android.view.View m
        , android.view.View n
        , androidx.recyclerview.widget.RecyclerView o
        , com.scwang.smart.refresh.layout.SmartRefreshLayout p
        , android.widget.TextView q
        , android.widget.TextView r
        , android.widget.TextView s
        , android.widget.TextView t
        , android.view.View u
        , android.widget.TextView v
        , android.widget.TextView w
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.e = e;
        this.f = f;
        this.i = i;
        this.ivBack = ivBack;
        this.j = j;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
    }

    public abstract void setShoppingCartSearch(@Nullable com.vellalor.league.module.ShoppingCartSearchViewModel shoppingCartSearch);

    @Nullable
    public com.vellalor.league.module.ShoppingCartSearchViewModel getShoppingCartSearch() {
        return mShoppingCartSearch;
    }

    @NonNull
    public static ActivityShoppingCartSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityShoppingCartSearchBinding>inflateInternal(inflater, R.layout.activity_shopping_cart_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShoppingCartSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityShoppingCartSearchBinding>inflateInternal(inflater, R.layout.activity_shopping_cart_search, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoppingCartSearchBinding bind(@NonNull View view) {
        return (ActivityShoppingCartSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_shopping_cart_search);
    }
}
