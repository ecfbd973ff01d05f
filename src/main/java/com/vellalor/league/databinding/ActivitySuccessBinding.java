/*
 * Declares the binding type for the activity_success layout: the included title bar binding, two
 * TextViews, a WidgetPayHeader and a bindable SuccessModule. A subclass constructor supplies every
 * reference, and the subclass setter assigns the module. The static inflate and bind methods
 * return that subclass through DataBindingUtil's default component.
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

public abstract class ActivitySuccessBinding extends ViewDataBinding {

    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvOk;

    @NonNull
    public final com.vellalor.league.ui.view.WidgetPayHeader payHeader;

    /**
     * Written only by the subclass setter. getSuccessModule returns null until the setter runs.
     */
    @Bindable
    protected com.vellalor.league.module.SuccessModule mSuccessModule;

    /**
     * The parameters are stored in order. The subclass passes them from fixed slots of its binding
     * array.
     */
    protected ActivitySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        , android.widget.TextView tvCancel
        , android.widget.TextView tvOk
        , com.vellalor.league.ui.view.WidgetPayHeader payHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.payHeader = payHeader;
    }

    public abstract void setSuccessModule(@Nullable com.vellalor.league.module.SuccessModule successModule);

    @Nullable
    public com.vellalor.league.module.SuccessModule getSuccessModule() {
        return mSuccessModule;
    }

    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<ActivitySuccessBinding>inflateInternal(inflater, R.layout.activity_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the result.
        return ViewDataBinding.<ActivitySuccessBinding>inflateInternal(inflater, R.layout.activity_success, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySuccessBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_success view.
        return (ActivitySuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_success);
    }
}
