/*
 * Declares the typed holder for the app search layout: four non-null views taken from it plus a
 * bindable search view model. Static helpers inflate a layout or wrap an existing view, and each
 * returns the concrete subclass built by the library. The view fields are set once in the
 * constructor; the model changes only through the abstract setter, whose implementation also
 * schedules a rebind.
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

public abstract class ActivitySearchAppBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etSearch;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    @NonNull
    public final android.widget.TextView tvSearch;

    /**
     * Null until setSearchApp is called, and getSearchApp returns it unchanged.
     */
    @Bindable
    protected com.vellalor.league.module.SearchAppViewModel mSearchApp;

    protected ActivitySearchAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , android.widget.TextView tvSearch
        ) {
        // The local field count from the subclass tells the base class how many observed objects
        // to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.recyclerview = recyclerview;
        this.tvSearch = tvSearch;
    }

    public abstract void setSearchApp(@Nullable com.vellalor.league.module.SearchAppViewModel searchApp);

    @Nullable
    public com.vellalor.league.module.SearchAppViewModel getSearchApp() {
        return mSearchApp;
    }

    @NonNull
    public static ActivitySearchAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout parameters, following
        // LayoutInflater's rules.
        return ViewDataBinding.<ActivitySearchAppBinding>inflateInternal(inflater, R.layout.activity_search_app, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return ViewDataBinding.<ActivitySearchAppBinding>inflateInternal(inflater, R.layout.activity_search_app, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchAppBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_search_app, using the default binding
        // component.
        return (ActivitySearchAppBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_app);
    }
}
