/*
 * Holds typed references to the four views of the activity_all_app layout, plus one bindable
 * AllAppViewModel slot. Callers get an instance from the static inflate or bind factories, which
 * pass the layout id and the default binding component to ViewDataBinding. The concrete subclass
 * fills the view fields through the protected constructor and implements setAllApp.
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

public abstract class ActivityAllAppBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View back;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

    @NonNull
    public final android.view.View search;

    /**
     * Read by getAllApp. Only the subclass setter writes it, so it stays null until setAllApp is
     * called.
     */
    @Bindable
    protected com.vellalor.league.module.AllAppViewModel mAllApp;

    protected ActivityAllAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View back
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , android.view.View search
        ) {
        // _localFieldCount tells the base class how many observable slots the subclass tracks. The
        // view arguments arrive already looked up and cast by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recyclerview = recyclerview;
        this.refresh = refresh;
        this.search = search;
    }

    public abstract void setAllApp(@Nullable com.vellalor.league.module.AllAppViewModel allApp);

    @Nullable
    public com.vellalor.league.module.AllAppViewModel getAllApp() {
        return mAllApp;
    }

    @NonNull
    public static ActivityAllAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are handed on unchanged, with the same meaning they have in
        // LayoutInflater.inflate.
        return ViewDataBinding.<ActivityAllAppBinding>inflateInternal(inflater, R.layout.activity_all_app, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add getRoot() to a view tree itself.
        return ViewDataBinding.<ActivityAllAppBinding>inflateInternal(inflater, R.layout.activity_all_app, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAllAppBinding bind(@NonNull View view) {
        // Expects a view already inflated from activity_all_app. The cast assumes the base lookup
        // returns a binding for that layout.
        return (ActivityAllAppBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_all_app);
    }
}
