/*
 * Declares the binding type for the activity_store_list layout: a RecyclerView, the included title
 * bar's own binding, and a bindable StoreListModule that the subclass setter writes and the getter
 * reads. The static inflate and bind methods produce the concrete subclass with DataBindingUtil's
 * default component.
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

public abstract class ActivityStoreListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStore;

    /**
     * Holds the included layout's binding object rather than a View, so its views are reached
     * through this object.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    /**
     * Written by the subclass setter. It stays null until a module is set.
     */
    @Bindable
    protected com.vellalor.league.module.StoreListModule mStoreListModule;

    /**
     * The superclass receives _localFieldCount, and the two references are stored unchanged.
     */
    protected ActivityStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvStore
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvStore = rvStore;
        this.titleBar = titleBar;
    }

    public abstract void setStoreListModule(@Nullable com.vellalor.league.module.StoreListModule storeListModule);

    @Nullable
    public com.vellalor.league.module.StoreListModule getStoreListModule() {
        return mStoreListModule;
    }

    @NonNull
    public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityStoreListBinding>inflateInternal(inflater, R.layout.activity_store_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, and the caller attaches the returned root.
        return ViewDataBinding.<ActivityStoreListBinding>inflateInternal(inflater, R.layout.activity_store_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStoreListBinding bind(@NonNull View view) {
        // Wraps an existing activity_store_list view instead of inflating one.
        return (ActivityStoreListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_store_list);
    }
}
