/*
 * Exposes the views of the activity_cacel_account layout together with the CancelAccountModule it
 * binds, and provides static inflate and bind entry points that return a subclass instance filled
 * with those views.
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

public abstract class ActivityCacelAccountBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl1;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView headView;

    @NonNull
    public final android.widget.TextView tvThisTime;

    @NonNull
    public final android.widget.TextView tvBack;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvSchoolName;

    @NonNull
    public final android.widget.TextView tvCurTime;

    /**
     * Null until setModule is called on the concrete subclass; getModule returns whatever was last
     * stored, null included.
     */
    @Bindable
    protected com.vellalor.league.module.CancelAccountModule module;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * seven view arguments are stored unchanged in the final fields.
     */
    protected ActivityCacelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cl1
        , com.facebook.drawee.view.SimpleDraweeView headView
        , android.widget.TextView tvThisTime
        , android.widget.TextView tvBack
        , android.widget.TextView tvCancel
        , android.widget.TextView tvSchoolName
        , android.widget.TextView tvCurTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl1 = cl1;
        this.headView = headView;
        this.tvThisTime = tvThisTime;
        this.tvBack = tvBack;
        this.tvCancel = tvCancel;
        this.tvSchoolName = tvSchoolName;
        this.tvCurTime = tvCurTime;
    }

    /**
     * Left abstract; the concrete subclass decides how storing a module refreshes the views.
     */
    public abstract void setModule(@Nullable com.vellalor.league.module.CancelAccountModule module);

    @Nullable
    public com.vellalor.league.module.CancelAccountModule getModule() {
        return module;
    }

    /**
     * Both inflate overloads use the default binding component; the one-argument form inflates
     * with no parent and leaves attaching to the caller.
     */
    @NonNull
    public static ActivityCacelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityCacelAccountBinding>inflateInternal(inflater, R.layout.activity_cacel_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCacelAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityCacelAccountBinding>inflateInternal(inflater, R.layout.activity_cacel_account, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view tree already inflated from activity_cacel_account, returns the binding for it
     * rather than inflating the layout again.
     */
    public static ActivityCacelAccountBinding bind(@NonNull View view) {
        return (ActivityCacelAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cacel_account);
    }
}
