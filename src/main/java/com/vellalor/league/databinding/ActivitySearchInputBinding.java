/*
 * Gives typed access to the activity_search_input views: two plain Views, a TagList, a
 * LinearLayout, a RecyclerView and an EditText. It also holds one bindable SearchInputModule
 * variable. Instances come from inflate or bind. The setter is abstract; getSearchInput returns
 * whatever mSearchInput currently holds.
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

public abstract class ActivitySearchInputBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View clearHistoryView;

    @NonNull
    public final com.elvonix.lib_widget.list.TagList historyTags;

    @NonNull
    public final android.widget.LinearLayout hotSearchLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView hotSearchList;

    @NonNull
    public final android.view.View scanView;

    @NonNull
    public final android.widget.EditText searchInput;

    /**
     * Holds the last module passed to setSearchInput and is null before the first call.
     */
    @Bindable
    protected com.vellalor.league.module.SearchInputModule mSearchInput;

    /**
     * The caller matches view arguments to fields by position, so it must pass them in exactly
     * this order; a swap of two plain Views would compile without error.
     */
    protected ActivitySearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View clearHistoryView
        , com.elvonix.lib_widget.list.TagList historyTags
        , android.widget.LinearLayout hotSearchLayout
        , androidx.recyclerview.widget.RecyclerView hotSearchList
        , android.view.View scanView
        , android.widget.EditText searchInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearHistoryView = clearHistoryView;
        this.historyTags = historyTags;
        this.hotSearchLayout = hotSearchLayout;
        this.hotSearchList = hotSearchList;
        this.scanView = scanView;
        this.searchInput = searchInput;
    }

    /**
     * Accepts null. The implementation decides how the new value is marked for rebinding.
     */
    public abstract void setSearchInput(@Nullable com.vellalor.league.module.SearchInputModule searchInput);

    @Nullable
    public com.vellalor.league.module.SearchInputModule getSearchInput() {
        return mSearchInput;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. The single-argument overload
     * passes no parent and never attaches.
     */
    @NonNull
    public static ActivitySearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySearchInputBinding>inflateInternal(inflater, R.layout.activity_search_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchInputBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivitySearchInputBinding>inflateInternal(inflater, R.layout.activity_search_input, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing root of activity_search_input rather than inflating, using the default
     * component.
     */
    public static ActivitySearchInputBinding bind(@NonNull View view) {
        return (ActivitySearchInputBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_input);
    }
}
