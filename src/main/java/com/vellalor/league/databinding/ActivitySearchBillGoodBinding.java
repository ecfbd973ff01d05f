/*
 * Declares the typed holder for the bill goods search layout: a list, its refresh wrapper, a
 * search input and the included title bar binding, plus a bindable search module. Callers get an
 * instance from inflate or bind, which build the concrete subclass through the library. They then
 * read the final view fields and set the module through the abstract setter.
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

public abstract class ActivitySearchBillGoodBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.EditText searchInput;

    /**
     * A nested binding for the included base_titlebar layout, not a plain view, so its views are
     * reached through this object.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    /**
     * Null until setSearchBillGood runs; the getter returns it unchanged.
     */
    @Bindable
    protected com.vellalor.league.module.SearchBillGoodModule mSearchBillGood;

    protected ActivitySearchBillGoodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.EditText searchInput
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        ) {
        // The local field count is 1 in the implementation, the slot used to observe the title
        // bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchInput = searchInput;
        this.titleBar = titleBar;
    }

    public abstract void setSearchBillGood(@Nullable com.vellalor.league.module.SearchBillGoodModule searchBillGood);

    @Nullable
    public com.vellalor.league.module.SearchBillGoodModule getSearchBillGood() {
        return mSearchBillGood;
    }

    @NonNull
    public static ActivitySearchBillGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false with a non-null root only borrows the parent's layout parameters.
        return ViewDataBinding.<ActivitySearchBillGoodBinding>inflateInternal(inflater, R.layout.activity_search_bill_good, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBillGoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the other overload with no parent.
        return ViewDataBinding.<ActivitySearchBillGoodBinding>inflateInternal(inflater, R.layout.activity_search_bill_good, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBillGoodBinding bind(@NonNull View view) {
        // For a view already inflated from activity_search_bill_good; the default binding
        // component is used.
        return (ActivitySearchBillGoodBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_bill_good);
    }
}
