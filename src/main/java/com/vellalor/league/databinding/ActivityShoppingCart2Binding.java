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

public abstract class ActivityShoppingCart2Binding extends ViewDataBinding {

    @NonNull
    public final android.view.View b;

    @NonNull
    public final android.view.View c;

    @NonNull
    public final android.view.View e;

    @NonNull
    public final android.view.View f;

    @NonNull
    public final android.view.View g;

    @NonNull
    public final android.view.View i;

    @NonNull
    public final android.view.View j;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView k;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout l;

    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding m;

    @NonNull
    public final android.view.View n;

    @NonNull
    public final android.widget.TextView o;

    @NonNull
    public final android.widget.TextView p;

    @NonNull
    public final android.widget.TextView q;

    @NonNull
    public final android.widget.TextView r;

    @NonNull
    public final android.view.View s;

    @NonNull
    public final android.widget.TextView t;

    @NonNull
    public final android.widget.TextView u;

    @Bindable
    protected com.vellalor.league.module.ShoppingCart2Module mShoppingCart2Module;

    protected ActivityShoppingCart2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View b
        , android.view.View c
        , android.view.View e
        , android.view.View f
        , android.view.View g
        , android.view.View i
        , android.view.View j
        , androidx.recyclerview.widget.RecyclerView k
        , com.scwang.smart.refresh.layout.SmartRefreshLayout l
        , com.vellalor.league.databinding.BaseTitlebarBinding m
        , android.view.View n
        , android.widget.TextView o
        , android.widget.TextView p
        , android.widget.TextView q
        , android.widget.TextView r
        , android.view.View s
        , android.widget.TextView t
        , android.widget.TextView u
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.e = e;
        this.f = f;
        this.g = g;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
    }

    public abstract void setShoppingCart2Module(@Nullable com.vellalor.league.module.ShoppingCart2Module shoppingCart2Module);

    @Nullable
    public com.vellalor.league.module.ShoppingCart2Module getShoppingCart2Module() {
        return mShoppingCart2Module;
    }

    @NonNull
    public static ActivityShoppingCart2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityShoppingCart2Binding>inflateInternal(inflater, R.layout.activity_shopping_cart2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShoppingCart2Binding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityShoppingCart2Binding>inflateInternal(inflater, R.layout.activity_shopping_cart2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoppingCart2Binding bind(@NonNull View view) {
        return (ActivityShoppingCart2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_shopping_cart2);
    }
}
