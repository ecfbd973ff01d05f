/*
 * Gives a fragment typed, non-null handles to ten views of one layout and holds the
 * FragmentMallModule bound to it. FragmentMallBindingImpl finds the views, passes them in order
 * into the constructor and implements setMallModule, which stores into mMallModule. getMallModule
 * reads that field back, null included.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMallBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    @NonNull
    public final com.vellalor.league.ui.view.WidgetGoodFilter goodFilter;
    @NonNull
    public final android.widget.ImageView ivHeaderBg;
    @NonNull
    public final android.widget.ImageView ivScan;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoods;
    @NonNull
    public final com.vellalor.league.ui.view.WidgetShoppingCart shoppingCart;
    @NonNull
    public final android.widget.TextView tvStore;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Written only through setMallModule. It may be null.
     */
    @Bindable
    protected com.vellalor.league.module.FragmentMallModule mMallModule;

    /**
     * The order of these arguments must match the Impl's casts of bindings[1] to bindings[10]. The
     * two ImageView and the two TextView arguments could be swapped without a compile error.
     * _localFieldCount is 0 here, because the Impl registers no observables.
     */
    protected FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clTop
        , com.vellalor.league.ui.view.WidgetGoodFilter goodFilter
        , android.widget.ImageView ivHeaderBg
        , android.widget.ImageView ivScan
        , android.widget.LinearLayout llSearch
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvGoods
        , com.vellalor.league.ui.view.WidgetShoppingCart shoppingCart
        , android.widget.TextView tvStore
        , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.goodFilter = goodFilter;
        this.ivHeaderBg = ivHeaderBg;
        this.ivScan = ivScan;
        this.llSearch = llSearch;
        this.refreshLayout = refreshLayout;
        this.rvGoods = rvGoods;
        this.shoppingCart = shoppingCart;
        this.tvStore = tvStore;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the module, notify property listeners and request a rebind. No view is
     * touched during the call itself.
     */
    public abstract void setMallModule(@androidx.annotation.Nullable com.vellalor.league.module.FragmentMallModule mallModule);

    @androidx.annotation.Nullable
    public com.vellalor.league.module.FragmentMallModule getMallModule() {
        return mMallModule;
    }
}
