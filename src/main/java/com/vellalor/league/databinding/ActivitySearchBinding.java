/*
 * Declares the typed holder for the search screen layout. It exposes seventeen non-null views
 * reached by id: an input, text views and plain views for tabs, indicators, history and results, a
 * tag list, and a list inside a refresh layout. It also holds a bindable search module. The fields
 * are assigned once in the constructor. Instances come from inflate or bind, which build the
 * concrete subclass through the library, and the module changes only through the abstract setter.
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

public abstract class ActivitySearchBinding extends ViewDataBinding {

    /**
     * Declared with its own widget type, so callers need no cast to use it.
     */
    @NonNull
    public final com.elvonix.lib_widget.input.EditTextEx etSearch;

    /**
     * Declared only as View, so only View methods are reachable without a cast. The same holds for
     * the other plain View fields here.
     */
    @NonNull
    public final android.view.View indicatorAll;

    @NonNull
    public final android.view.View indicatorApp;

    @NonNull
    public final android.view.View indicatorNotice;

    /**
     * An ImageView here, so image methods are available directly.
     */
    @NonNull
    public final android.widget.ImageView ivClearHistory;

    @NonNull
    public final android.view.View layoutHistory;

    @NonNull
    public final android.widget.TextView layoutHistoryTitle;

    @NonNull
    public final android.view.View layoutResult;

    @NonNull
    public final android.view.View moreApp;

    @NonNull
    public final android.view.View moreNotice;

    /**
     * The refresh wrapper, kept separate from the list it holds so its state can be driven on its
     * own.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvResult;

    @NonNull
    public final com.elvonix.lib_widget.list.TagList tagHistory;

    @NonNull
    public final android.widget.TextView tvSearch;

    @NonNull
    public final android.widget.TextView tvTabAll;

    @NonNull
    public final android.widget.TextView tvTabApp;

    @NonNull
    public final android.widget.TextView tvTabNotice;

    /**
     * Null until setSearch is called; getSearch returns it as stored.
     */
    @Bindable
    protected com.vellalor.league.module.SearchModule mSearch;

    /**
     * Parameters come in the order the implementation reads its bindings array, slots 1 to 17, so
     * adding or moving a view means changing both places.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.elvonix.lib_widget.input.EditTextEx etSearch
        , android.view.View indicatorAll
        , android.view.View indicatorApp
        , android.view.View indicatorNotice
        , android.widget.ImageView ivClearHistory
        , android.view.View layoutHistory
        , android.widget.TextView layoutHistoryTitle
        , android.view.View layoutResult
        , android.view.View moreApp
        , android.view.View moreNotice
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvResult
        , com.elvonix.lib_widget.list.TagList tagHistory
        , android.widget.TextView tvSearch
        , android.widget.TextView tvTabAll
        , android.widget.TextView tvTabApp
        , android.widget.TextView tvTabNotice
        ) {
        // The local field count is 0 in the implementation, since nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.indicatorAll = indicatorAll;
        this.indicatorApp = indicatorApp;
        this.indicatorNotice = indicatorNotice;
        this.ivClearHistory = ivClearHistory;
        this.layoutHistory = layoutHistory;
        this.layoutHistoryTitle = layoutHistoryTitle;
        this.layoutResult = layoutResult;
        this.moreApp = moreApp;
        this.moreNotice = moreNotice;
        this.refreshLayout = refreshLayout;
        this.rvResult = rvResult;
        this.tagHistory = tagHistory;
        this.tvSearch = tvSearch;
        this.tvTabAll = tvTabAll;
        this.tvTabApp = tvTabApp;
        this.tvTabNotice = tvTabNotice;
    }

    public abstract void setSearch(@Nullable com.vellalor.league.module.SearchModule search);

    @Nullable
    public com.vellalor.league.module.SearchModule getSearch() {
        return mSearch;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout parameters.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_search, using the default binding component.
        return (ActivitySearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
    }
}
