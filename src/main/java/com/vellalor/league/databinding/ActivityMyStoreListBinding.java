/*
 * Declares the typed view references and the bindable MyStoreModule for the activity_my_store_list
 * layout, and leaves the setter to a concrete subclass. Both inflate overloads inflate that layout
 * with the default binding component. The bind method wraps a view that was already inflated from
 * it.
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

public abstract class ActivityMyStoreListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    /**
     * Written by the subclass setter and read by getStoreList; it stays null until a value is set.
     */
    @Bindable
    protected com.vellalor.league.module.MyStoreModule mStoreList;

    /**
     * _localFieldCount tells the base class how many observed fields to track; the subclass passes
     * 1, for the included title bar.
     */
    protected ActivityMyStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    public abstract void setStoreList(@Nullable com.vellalor.league.module.MyStoreModule storeList);

    @Nullable
    public com.vellalor.league.module.MyStoreModule getStoreList() {
        return mStoreList;
    }

    @NonNull
    public static ActivityMyStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMyStoreListBinding>inflateInternal(inflater, R.layout.activity_my_store_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyStoreListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToRoot false, so the caller
        // must attach the returned root itself.
        return ViewDataBinding.<ActivityMyStoreListBinding>inflateInternal(inflater, R.layout.activity_my_store_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyStoreListBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from activity_my_store_list.
        return (ActivityMyStoreListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_store_list);
    }
}
