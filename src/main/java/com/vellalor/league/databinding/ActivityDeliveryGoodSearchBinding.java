/*
 * Declares the typed views of the activity_delivery_good_search layout, namely a RecyclerView, a
 * refresh layout and an EditText, plus one bindable DeliveryGoodSearchModule. Instances come from
 * inflate or bind, where the data binding library creates the concrete subclass; that subclass
 * fills these final fields and implements setDeliverySearch.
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

public abstract class ActivityDeliveryGoodSearchBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * The search text field. Its text can be empty, so check before using it as a query.
     */
    @NonNull
    public final android.widget.EditText searchInput;

    /**
     * Value read back by getDeliverySearch. It is null until the implementing subclass stores a
     * module.
     */
    @Bindable
    protected com.vellalor.league.module.DeliveryGoodSearchModule mDeliverySearch;

    protected ActivityDeliveryGoodSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.EditText searchInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchInput = searchInput;
    }

    /**
     * Implemented by the concrete subclass, and null is allowed. The implementation has to store
     * the value in mDeliverySearch for the getter to see it.
     */
    public abstract void setDeliverySearch(@Nullable com.vellalor.league.module.DeliveryGoodSearchModule deliverySearch);

    @Nullable
    public com.vellalor.league.module.DeliveryGoodSearchModule getDeliverySearch() {
        return mDeliverySearch;
    }

    /**
     * Inflates activity_delivery_good_search with the default binding component. root gives layout
     * parameters, and attachToRoot decides whether the tree is also added to it.
     */
    @NonNull
    public static ActivityDeliveryGoodSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityDeliveryGoodSearchBinding>inflateInternal(inflater, R.layout.activity_delivery_good_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeliveryGoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attaching.
        return ViewDataBinding.<ActivityDeliveryGoodSearchBinding>inflateInternal(inflater, R.layout.activity_delivery_good_search, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a tree inflated from activity_delivery_good_search, because the
     * result is cast to this binding type.
     */
    public static ActivityDeliveryGoodSearchBinding bind(@NonNull View view) {
        return (ActivityDeliveryGoodSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_delivery_good_search);
    }
}
