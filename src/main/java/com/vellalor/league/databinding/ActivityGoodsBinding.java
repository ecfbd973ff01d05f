/*
 * Holds the goods list screen's views (top and bottom constraint containers, the list, its refresh
 * layout, the included title bar binding and a text view) along with a bindable GoodsModule for
 * subclasses to set. The constructor passes the root and observed field count to ViewDataBinding
 * and stores each view in a final field, so these references stay fixed for the binding's
 * lifetime.
 */
package com.vellalor.league.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.module.GoodsModule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGoodsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayoutTop;
    @NonNull
    public final ConstraintLayout constraintLayoutBottom;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final BaseTitlebarBinding baseTitlebar;
    @NonNull
    public final TextView textView;

    /**
     * Declared for subclasses to assign; nothing in this class reads it.
     */
    @Bindable
    protected GoodsModule goodsModule;

    protected ActivityGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayoutTop, ConstraintLayout constraintLayoutBottom, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, BaseTitlebarBinding baseTitlebar, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutTop = constraintLayoutTop;
        this.constraintLayoutBottom = constraintLayoutBottom;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.baseTitlebar = baseTitlebar;
        this.textView = textView;
    }
}
