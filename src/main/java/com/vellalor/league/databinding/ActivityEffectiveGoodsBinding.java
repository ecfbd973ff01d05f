/*
 * Declares typed views for the activity_effective_goods layout: a content container, a
 * RecyclerView, a refresh layout, three WidgetSort controls, two text views and an included title
 * bar binding. It also declares one bindable EffectiveGoodsModule. inflate and bind let the data
 * binding library build the concrete subclass, which supplies every view to the protected
 * constructor and implements setEffectiveGoods; getEffectiveGoods reads back the field that setter
 * writes.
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

public abstract class ActivityEffectiveGoodsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * The first of three fields of the same WidgetSort type. Mixing up sortExpired, sortStock and
     * sortValue would compile without error.
     */
    @NonNull
    public final com.elvonix.lib_widget.WidgetSort sortExpired;

    @NonNull
    public final com.elvonix.lib_widget.WidgetSort sortStock;

    @NonNull
    public final com.elvonix.lib_widget.WidgetSort sortValue;

    /**
     * This field is spelled titlebar in lower case. It holds the included title bar's binding, not
     * a view.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebar;

    @NonNull
    public final android.widget.TextView tvDiy;

    @NonNull
    public final android.widget.TextView tvTop;

    /**
     * Value read back by getEffectiveGoods. It is null until a module is stored.
     */
    @Bindable
    protected com.vellalor.league.module.EffectiveGoodsModule mEffectiveGoods;

    /**
     * The parameter order must match the subclass call. The three WidgetSort parameters and the
     * two TextView parameters each share a type, so a swap would still compile.
     */
    protected ActivityEffectiveGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.elvonix.lib_widget.WidgetSort sortExpired
        , com.elvonix.lib_widget.WidgetSort sortStock
        , com.elvonix.lib_widget.WidgetSort sortValue
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebar
        , android.widget.TextView tvDiy
        , android.widget.TextView tvTop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.sortExpired = sortExpired;
        this.sortStock = sortStock;
        this.sortValue = sortValue;
        this.titlebar = titlebar;
        this.tvDiy = tvDiy;
        this.tvTop = tvTop;
    }

    /**
     * Implemented by the concrete subclass, which stores the value in mEffectiveGoods and requests
     * a rebind; null is allowed.
     */
    public abstract void setEffectiveGoods(@Nullable com.vellalor.league.module.EffectiveGoodsModule effectiveGoods);

    @Nullable
    public com.vellalor.league.module.EffectiveGoodsModule getEffectiveGoods() {
        return mEffectiveGoods;
    }

    /**
     * Inflates activity_effective_goods with the default binding component. root gives layout
     * parameters, and attachToRoot decides whether the tree is also added to it.
     */
    @NonNull
    public static ActivityEffectiveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityEffectiveGoodsBinding>inflateInternal(inflater, R.layout.activity_effective_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static ActivityEffectiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityEffectiveGoodsBinding>inflateInternal(inflater, R.layout.activity_effective_goods, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a tree inflated from activity_effective_goods, because the
     * result is cast to this binding type.
     */
    public static ActivityEffectiveGoodsBinding bind(@NonNull View view) {
        return (ActivityEffectiveGoodsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_effective_goods);
    }
}
