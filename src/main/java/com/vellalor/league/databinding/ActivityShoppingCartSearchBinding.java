/*
 * Holds typed references to every view of the activity_shopping_cart_search layout, plus one
 * bindable ShoppingCartSearchViewModel. A subclass maps the inflated tree and passes each view
 * into the protected constructor, which stores it in a final public field so callers reach views
 * without findViewById. The static inflate methods build a new tree from the layout resource, and
 * bind attaches to a tree that was already inflated from it; all of them use the default
 * DataBindingComponent. setShoppingCartSearch is left to the subclass, which records the change
 * and schedules a rebind.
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

public abstract class ActivityShoppingCartSearchBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View checkAll;

    @NonNull
    public final android.view.View selectAll;

    @NonNull
    public final android.widget.EditText etSearch;


    @NonNull
    public final android.view.View layoutDiscount;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.view.View layoutFactory;

    @NonNull
    public final android.view.View layoutBottom;

    @NonNull
    public final android.view.View layoutCategory;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCart;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView tvTotalPrice;

    @NonNull
    public final android.widget.TextView tvDelete;

    @NonNull
    public final android.widget.TextView tvDiscount;

    @NonNull
    public final android.widget.TextView tvFactory;

    @NonNull
    public final android.view.View btnSubmit;

    @NonNull
    public final android.widget.TextView tvSelectCount;

    @NonNull
    public final android.widget.TextView tvCategory;

    @Bindable
    protected com.vellalor.league.module.ShoppingCartSearchViewModel mShoppingCartSearch;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views arrive
     * in the same order as the fields declared above.
     */
    protected ActivityShoppingCartSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View checkAll
        , android.view.View selectAll
        , android.widget.EditText etSearch
        , android.view.View layoutDiscount
        , android.widget.ImageView ivBack
        , android.view.View layoutFactory
        , android.view.View layoutBottom
        , android.view.View layoutCategory
        , androidx.recyclerview.widget.RecyclerView rvCart
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView tvTotalPrice
        , android.widget.TextView tvDelete
        , android.widget.TextView tvDiscount
        , android.widget.TextView tvFactory
        , android.view.View btnSubmit
        , android.widget.TextView tvSelectCount
        , android.widget.TextView tvCategory
        ) {
        // The superclass is built first; after that, each view is stored once and never
        // reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkAll = checkAll;
        this.selectAll = selectAll;
        this.etSearch = etSearch;
        this.layoutDiscount = layoutDiscount;
        this.ivBack = ivBack;
        this.layoutFactory = layoutFactory;
        this.layoutBottom = layoutBottom;
        this.layoutCategory = layoutCategory;
        this.rvCart = rvCart;
        this.refreshLayout = refreshLayout;
        this.tvTotalPrice = tvTotalPrice;
        this.tvDelete = tvDelete;
        this.tvDiscount = tvDiscount;
        this.tvFactory = tvFactory;
        this.btnSubmit = btnSubmit;
        this.tvSelectCount = tvSelectCount;
        this.tvCategory = tvCategory;
    }

    /**
     * The subclass must also mark the binding dirty here, because assigning mShoppingCartSearch
     * directly would not schedule a rebind.
     */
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
        // The view must have been inflated from activity_shopping_cart_search; the cast relies on
        // the binding found for it being of this type.
        return (ActivityShoppingCartSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_shopping_cart_search);
    }
}
