/*
 * Gives typed access to the views of the activity_caustic_excessive layout and to the
 * CausticExcessiveModule that layout binds. The views include a refresh layout around a
 * RecyclerView, an empty view, the title bar and three text views. Instances come from inflate or
 * bind, and the concrete subclass fills in the views and implements setCausticExcessive.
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

public abstract class ActivityCausticExcessiveBinding extends ViewDataBinding {

    /**
     * Held as a plain View, so callers can change its visibility but get no type-specific methods.
     */
    @NonNull
    public final android.view.View emptyView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebar;

    @NonNull
    public final android.widget.TextView tv02;

    @NonNull
    public final android.widget.TextView tvTime1;

    @NonNull
    public final android.widget.TextView tvTime2;

    /**
     * Null until setCausticExcessive runs on the subclass, which also uses it to wire click
     * listeners; the getter returns it unchanged.
     */
    @Bindable
    protected com.vellalor.league.module.CausticExcessiveModule mCausticExcessive;

    /**
     * Passes the binding component, root and observed-field count up, then stores the seven views
     * in the order received.
     */
    protected ActivityCausticExcessiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View emptyView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebar
        , android.widget.TextView tv02
        , android.widget.TextView tvTime1
        , android.widget.TextView tvTime2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titlebar = titlebar;
        this.tv02 = tv02;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
    }

    /**
     * Abstract; the subclass stores the module and, on the next rebind, installs click listeners
     * on tvTime1, tvTime2 and tv02 from it.
     */
    public abstract void setCausticExcessive(@Nullable com.vellalor.league.module.CausticExcessiveModule causticExcessive);

    @Nullable
    public com.vellalor.league.module.CausticExcessiveModule getCausticExcessive() {
        return mCausticExcessive;
    }

    /**
     * Inflates through ViewDataBinding with the default component; when attachToRoot is false,
     * root only informs layout parameters.
     */
    @NonNull
    public static ActivityCausticExcessiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityCausticExcessiveBinding>inflateInternal(inflater, R.layout.activity_caustic_excessive, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCausticExcessiveBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityCausticExcessiveBinding>inflateInternal(inflater, R.layout.activity_caustic_excessive, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view tree from activity_caustic_excessive rather than inflating a new one.
     */
    public static ActivityCausticExcessiveBinding bind(@NonNull View view) {
        return (ActivityCausticExcessiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_caustic_excessive);
    }
}
