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

public abstract class ActivitySuccessBinding extends ViewDataBinding {

    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding b;

    @NonNull
    public final android.widget.TextView c;

    @NonNull
    public final android.widget.TextView d;

    @NonNull
    public final com.vellalor.league.ui.view.WidgetPayHeader e;

    @Bindable
    protected com.vellalor.league.module.SuccessModule mSuccessModule;

    protected ActivitySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vellalor.league.databinding.BaseTitlebarBinding b
        , android.widget.TextView c
        , android.widget.TextView d
        , com.vellalor.league.ui.view.WidgetPayHeader e
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public abstract void setSuccessModule(@Nullable com.vellalor.league.module.SuccessModule successModule);

    @Nullable
    public com.vellalor.league.module.SuccessModule getSuccessModule() {
        return mSuccessModule;
    }

    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySuccessBinding>inflateInternal(inflater, R.layout.activity_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivitySuccessBinding>inflateInternal(inflater, R.layout.activity_success, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySuccessBinding bind(@NonNull View view) {
        return (ActivitySuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_success);
    }
}
