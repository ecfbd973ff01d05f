/*
 * Declares typed handles for the activity_shopping_cart layout and one bindable
 * ShoppingCartModule. The handles cover two app widgets, a RecyclerView inside a
 * SmartRefreshLayout, and an included title bar binding. A subclass must implement the setter, and
 * the static inflate and bind methods create or attach the binding through the default component.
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

public abstract class ActivityShoppingCartBinding extends ViewDataBinding {

    @NonNull
    public final com.vellalor.league.ui.view.WidgetGoodFilter goodFilter;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.vellalor.league.ui.view.WidgetShoppingCart shoppingCart;

    /**
     * Nested binding for the included title bar; this field is spelled titlebar, with a lowercase
     * b.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebar;

    /**
     * Null until setShoppingCartModule runs; the getter returns the last stored value.
     */
    @Bindable
    protected com.vellalor.league.module.ShoppingCartModule mShoppingCartModule;

    /**
     * Argument order must match the casts in the subclass's super call.
     */
    protected ActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vellalor.league.ui.view.WidgetGoodFilter goodFilter
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.vellalor.league.ui.view.WidgetShoppingCart shoppingCart
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodFilter = goodFilter;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.shoppingCart = shoppingCart;
        this.titlebar = titlebar;
    }

    public abstract void setShoppingCartModule(@Nullable com.vellalor.league.module.ShoppingCartModule shoppingCartModule);

    @Nullable
    public com.vellalor.league.module.ShoppingCartModule getShoppingCartModule() {
        return mShoppingCartModule;
    }

    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoppingCartBinding bind(@NonNull View view) {
        // The view must be the root of an activity_shopping_cart layout for the cast to succeed.
        return (ActivityShoppingCartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_shopping_cart);
    }
}
