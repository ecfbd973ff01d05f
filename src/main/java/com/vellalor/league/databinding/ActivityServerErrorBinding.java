/*
 * Gives typed access to the activity_server_error layout: a ServerErrorView and a nested title bar
 * binding. It also holds one bindable ServerErrorModule variable. Instances come from inflate or
 * bind, and the setter is implemented by a subclass that writes mServerError.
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

public abstract class ActivityServerErrorBinding extends ViewDataBinding {

    @NonNull
    public final com.vellalor.league.ui.view.ServerErrorView errorView;

    /**
     * A nested BaseTitlebarBinding for the included title bar, not a View; its views are reached
     * through it.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    /**
     * Null until setServerError runs; getServerError returns the field unchanged.
     */
    @Bindable
    protected com.vellalor.league.module.ServerErrorModule mServerError;

    /**
     * The caller passes errorView before titleBar. These are matched by position and have
     * different types, so a swap fails at the cast.
     */
    protected ActivityServerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vellalor.league.ui.view.ServerErrorView errorView
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.titleBar = titleBar;
    }

    public abstract void setServerError(@Nullable com.vellalor.league.module.ServerErrorModule serverError);

    @Nullable
    public com.vellalor.league.module.ServerErrorModule getServerError() {
        return mServerError;
    }

    /**
     * attachToRoot true adds the tree to root; a non-null root also supplies layout params.
     */
    @NonNull
    public static ActivityServerErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityServerErrorBinding>inflateInternal(inflater, R.layout.activity_server_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless inflation that is never attached; the caller adds the root view.
     */
    @NonNull
    public static ActivityServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityServerErrorBinding>inflateInternal(inflater, R.layout.activity_server_error, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing activity_server_error root with the default component.
     */
    public static ActivityServerErrorBinding bind(@NonNull View view) {
        return (ActivityServerErrorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_server_error);
    }
}
