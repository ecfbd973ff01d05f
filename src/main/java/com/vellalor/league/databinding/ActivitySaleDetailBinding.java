/*
 * Abstract binding for the sale detail layout. It exposes the layout's RecyclerView,
 * SmartRefreshLayout, WidgetEstimateTip view and included title bar binding, along with a bindable
 * SaleDetailModule. The title bar binding is named titleBar here, not titlebar as on the list
 * screens. The static inflate and bind factories pass activity_sale_detail and the default binding
 * component to ViewDataBinding, and a subclass fills the fields and implements setSaleDetail.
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

public abstract class ActivitySaleDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.vellalor.league.ui.view.WidgetEstimateTip tip;

    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    /**
     * Holds the value last given to setSaleDetail, and is null until set.
     */
    @Bindable
    protected com.vellalor.league.module.SaleDetailModule mSaleDetail;

    /**
     * Fields are assigned by position, so the subclass's arguments must follow this order.
     */
    protected ActivitySaleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.vellalor.league.ui.view.WidgetEstimateTip tip
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tip = tip;
        this.titleBar = titleBar;
    }

    public abstract void setSaleDetail(@Nullable com.vellalor.league.module.SaleDetailModule saleDetail);

    @Nullable
    public com.vellalor.league.module.SaleDetailModule getSaleDetail() {
        return mSaleDetail;
    }

    @NonNull
    public static ActivitySaleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySaleDetailBinding>inflateInternal(inflater, R.layout.activity_sale_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivitySaleDetailBinding>inflateInternal(inflater, R.layout.activity_sale_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from activity_sale_detail; the cast assumes the binding created for
     * that layout id.
     */
    public static ActivitySaleDetailBinding bind(@NonNull View view) {
        return (ActivitySaleDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sale_detail);
    }
}
