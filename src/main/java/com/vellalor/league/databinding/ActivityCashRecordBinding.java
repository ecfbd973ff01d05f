/*
 * Holds the cash-record screen's views and module: a RecyclerView, a SmartRefreshLayout and the
 * included title bar's binding, each assigned once in the constructor that a subclass calls with
 * the views it mapped. The @Bindable module field is set by that subclass.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.module.CashRecordModule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCashRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected CashRecordModule module;
    /**
     * Binding object of the included title bar, not a view; the title bar's own views are reached
     * through it.
     */
    @NonNull
    public final BaseTitlebarBinding titlebar;

    protected ActivityCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titlebar = titlebar;
    }
}
