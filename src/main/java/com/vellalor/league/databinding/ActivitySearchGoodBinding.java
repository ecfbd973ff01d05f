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

public abstract class ActivitySearchGoodBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View b;

    @NonNull
    public final android.view.View c;

    @NonNull
    public final com.elvonix.lib_widget.input.EditTextEx d;

    @NonNull
    public final android.view.View f;

    @NonNull
    public final android.widget.ImageView g;

    @NonNull
    public final android.view.View h;

    @NonNull
    public final android.view.View i;

    @NonNull
    public final android.view.View k;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout l;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView n;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView o;

    @NonNull
    public final com.elvonix.lib_widget.list.TagList q;

    @NonNull
    public final com.vellalor.league.ui.view.WidgetGoodFilter r;

    @NonNull
    public final com.vellalor.league.ui.view.WidgetShoppingCart s;

    @Bindable
    protected com.vellalor.league.module.SearchGoodModule mSearchGood;

    protected ActivitySearchGoodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View b
        , android.view.View c
        , com.elvonix.lib_widget.input.EditTextEx d
        , android.view.View f
        , android.widget.ImageView g
        , android.view.View h
        , android.view.View i
        , android.view.View k
        , com.scwang.smart.refresh.layout.SmartRefreshLayout l
        , androidx.recyclerview.widget.RecyclerView n
        , androidx.recyclerview.widget.RecyclerView o
        , com.elvonix.lib_widget.list.TagList q
        , com.vellalor.league.ui.view.WidgetGoodFilter r
        , com.vellalor.league.ui.view.WidgetShoppingCart s
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.k = k;
        this.l = l;
        this.n = n;
        this.o = o;
        this.q = q;
        this.r = r;
        this.s = s;
    }

    public abstract void setSearchGood(@Nullable com.vellalor.league.module.SearchGoodModule searchGood);

    @Nullable
    public com.vellalor.league.module.SearchGoodModule getSearchGood() {
        return mSearchGood;
    }

    @NonNull
    public static ActivitySearchGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySearchGoodBinding>inflateInternal(inflater, R.layout.activity_search_good, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivitySearchGoodBinding>inflateInternal(inflater, R.layout.activity_search_good, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchGoodBinding bind(@NonNull View view) {
        return (ActivitySearchGoodBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_good);
    }
}
