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

public abstract class ActivityClaimBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView b;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout c;

    @NonNull
    public final android.widget.ImageView d;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout e;

    @NonNull
    public final android.widget.LinearLayout f;

    @NonNull
    public final android.widget.TextView g;

    @NonNull
    public final android.widget.TextView h;

    @NonNull
    public final android.widget.TextView i;

    @NonNull
    public final android.widget.TextView j;

    @Bindable
    protected com.vellalor.league.module.ClaimModule mClaimModule;

    protected ActivityClaimBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView b
        , androidx.constraintlayout.widget.ConstraintLayout c
        , android.widget.ImageView d
        , androidx.constraintlayout.widget.ConstraintLayout e
        , android.widget.LinearLayout f
        , android.widget.TextView g
        , android.widget.TextView h
        , android.widget.TextView i
        , android.widget.TextView j
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    public abstract void setClaimModule(@Nullable com.vellalor.league.module.ClaimModule claimModule);

    @Nullable
    public com.vellalor.league.module.ClaimModule getClaimModule() {
        return mClaimModule;
    }

    @NonNull
    public static ActivityClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityClaimBinding>inflateInternal(inflater, R.layout.activity_claim, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClaimBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityClaimBinding>inflateInternal(inflater, R.layout.activity_claim, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityClaimBinding bind(@NonNull View view) {
        return (ActivityClaimBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_claim);
    }
}
