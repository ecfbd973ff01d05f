/*
 * Declares the typed holder for the goods search layout. It exposes fourteen non-null views
 * reached by id: an input, plain views, an ImageView, two lists, a refresh layout, a tag list, and
 * two app-specific widgets. It also holds a bindable search module. The views are assigned once in
 * the constructor. Instances come from inflate or bind, which build the concrete subclass through
 * the library, and the module changes only through the abstract setter.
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

public abstract class ActivitySearchGoodBinding extends ViewDataBinding {

    /**
     * Declared as a plain View, so only View methods are available without a cast; the same
     * applies to the other View fields.
     */
    @NonNull
    public final android.view.View layoutGoodList;

    @NonNull
    public final android.view.View layoutFilter;

    /**
     * Uses the library's own input type, so its methods need no cast.
     */
    @NonNull
    public final com.elvonix.lib_widget.input.EditTextEx etSearch;

    /**
     * A plain View here, so any image-specific call needs a cast.
     */
    @NonNull
    public final android.view.View ivClearHistory;

    /**
     * Typed as ImageView, unlike the neighbouring plain views.
     */
    @NonNull
    public final android.widget.ImageView ivFilterExpand;

    @NonNull
    public final android.view.View ivScan;

    @NonNull
    public final android.view.View layoutHotSearch;

    @NonNull
    public final android.view.View layoutSearch;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHotSearch;

    /**
     * A second RecyclerView; each list keeps its own field and slot.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGood;

    @NonNull
    public final com.elvonix.lib_widget.list.TagList tagList;

    /**
     * App widget types, so their own methods are reachable directly from the binding.
     */
    @NonNull
    public final com.vellalor.league.ui.view.WidgetGoodFilter goodFilter;

    @NonNull
    public final com.vellalor.league.ui.view.WidgetShoppingCart shoppingCart;

    /**
     * Null until setSearchGood is called, and the getter returns it unchanged.
     */
    @Bindable
    protected com.vellalor.league.module.SearchGoodModule mSearchGood;

    /**
     * Parameter order matches slots 1 to 14 of the implementation's bindings array, so both must
     * change together.
     */
    protected ActivitySearchGoodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View layoutGoodList
        , android.view.View layoutFilter
        , com.elvonix.lib_widget.input.EditTextEx etSearch
        , android.view.View ivClearHistory
        , android.widget.ImageView ivFilterExpand
        , android.view.View ivScan
        , android.view.View layoutHotSearch
        , android.view.View layoutSearch
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvHotSearch
        , androidx.recyclerview.widget.RecyclerView rvGood
        , com.elvonix.lib_widget.list.TagList tagList
        , com.vellalor.league.ui.view.WidgetGoodFilter goodFilter
        , com.vellalor.league.ui.view.WidgetShoppingCart shoppingCart
        ) {
        // The implementation passes 0 local fields, since nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutGoodList = layoutGoodList;
        this.layoutFilter = layoutFilter;
        this.etSearch = etSearch;
        this.ivClearHistory = ivClearHistory;
        this.ivFilterExpand = ivFilterExpand;
        this.ivScan = ivScan;
        this.layoutHotSearch = layoutHotSearch;
        this.layoutSearch = layoutSearch;
        this.refreshLayout = refreshLayout;
        this.rvHotSearch = rvHotSearch;
        this.rvGood = rvGood;
        this.tagList = tagList;
        this.goodFilter = goodFilter;
        this.shoppingCart = shoppingCart;
    }

    public abstract void setSearchGood(@Nullable com.vellalor.league.module.SearchGoodModule searchGood);

    @Nullable
    public com.vellalor.league.module.SearchGoodModule getSearchGood() {
        return mSearchGood;
    }

    @NonNull
    public static ActivitySearchGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only lends layout parameters.
        return ViewDataBinding.<ActivitySearchGoodBinding>inflateInternal(inflater, R.layout.activity_search_good, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchGoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the other overload with no parent.
        return ViewDataBinding.<ActivitySearchGoodBinding>inflateInternal(inflater, R.layout.activity_search_good, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchGoodBinding bind(@NonNull View view) {
        // For a view already inflated from activity_search_good; the default binding component is
        // used.
        return (ActivitySearchGoodBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_good);
    }
}
