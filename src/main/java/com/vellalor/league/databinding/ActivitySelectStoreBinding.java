/*
 * Gives typed access to the activity_select_store views: three plain Views, a TextView, a
 * RecyclerView inside a SmartRefreshLayout, and an EditText. It also holds one bindable
 * SelectStoreViewModel. Instances come from inflate or bind. The abstract setter is implemented by
 * a subclass; getSelectStore reads mSelectStore.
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

public abstract class ActivitySelectStoreBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View back;

    @NonNull
    public final android.view.View clearImputSearch;

    @NonNull
    public final android.widget.TextView nowStoreTip;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    /**
     * Typed as the library's SmartRefreshLayout, not a plain ViewGroup, so its refresh API is
     * available directly.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

    @NonNull
    public final android.widget.EditText searchInput;

    @NonNull
    public final android.view.View startSearch;

    /**
     * Last value passed to setSelectStore; null until then.
     */
    @Bindable
    protected com.vellalor.league.module.SelectStoreViewModel mSelectStore;

    /**
     * The caller matches views to fields by position. back, clearImputSearch and startSearch are
     * all plain Views, so a swap among them compiles and goes unnoticed.
     */
    protected ActivitySelectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View back
        , android.view.View clearImputSearch
        , android.widget.TextView nowStoreTip
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , android.widget.EditText searchInput
        , android.view.View startSearch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.clearImputSearch = clearImputSearch;
        this.nowStoreTip = nowStoreTip;
        this.recyclerview = recyclerview;
        this.refresh = refresh;
        this.searchInput = searchInput;
        this.startSearch = startSearch;
    }

    /**
     * Null is allowed and replaces any earlier view model.
     */
    public abstract void setSelectStore(@Nullable com.vellalor.league.module.SelectStoreViewModel selectStore);

    @Nullable
    public com.vellalor.league.module.SelectStoreViewModel getSelectStore() {
        return mSelectStore;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the new tree is added to
     * root.
     */
    @NonNull
    public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySelectStoreBinding>inflateInternal(inflater, R.layout.activity_select_store, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless inflation; the caller must attach the returned root view itself.
     */
    @NonNull
    public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivitySelectStoreBinding>inflateInternal(inflater, R.layout.activity_select_store, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already the root of an inflated activity_select_store layout.
     */
    public static ActivitySelectStoreBinding bind(@NonNull View view) {
        return (ActivitySelectStoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_select_store);
    }
}
