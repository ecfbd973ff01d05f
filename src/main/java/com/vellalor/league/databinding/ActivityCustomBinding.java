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

public abstract class ActivityCustomBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout b;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout c;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout d;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout e;

    @NonNull
    public final com.github.mikephil.charting.charts.PieChart f;

    @NonNull
    public final com.github.mikephil.charting.charts.PieChart g;

    @NonNull
    public final com.github.mikephil.charting.charts.HorizontalBarChart h;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout i;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout j;

    @NonNull
    public final android.widget.RadioGroup k;

    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding l;

    @NonNull
    public final com.google.android.material.tabs.TabLayout m;

    @NonNull
    public final android.widget.TextView n;

    @NonNull
    public final android.widget.TextView o;

    @NonNull
    public final android.widget.TextView p;

    @NonNull
    public final android.widget.TextView q;

    @NonNull
    public final android.widget.RadioButton r;

    @NonNull
    public final android.widget.TextView s;

    @NonNull
    public final android.widget.RadioButton t;

    @NonNull
    public final android.widget.RadioButton u;

    @NonNull
    public final android.widget.TextView v;

    @NonNull
    public final android.widget.TextView w;

    @NonNull
    public final android.widget.TextView x;

    @NonNull
    public final android.widget.TextView y;

    @NonNull
    public final android.widget.TextView z;

    @NonNull
    public final android.widget.RadioButton A;

    @NonNull
    public final android.widget.TextView B;

    @NonNull
    public final android.widget.TextView C;

    @NonNull
    public final android.widget.TextView D;

    @NonNull
    public final android.widget.TextView E;

    @Bindable
    protected com.vellalor.league.module.CustomModule mModule;

    @Bindable
    protected com.vellalor.league.bean.CustomBean.RetailSubsidiaryCustomerBean mRetailSubsidiaryCustomer;

    protected ActivityCustomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout b
        , androidx.constraintlayout.widget.ConstraintLayout c
        , androidx.constraintlayout.widget.ConstraintLayout d
        , androidx.constraintlayout.widget.ConstraintLayout e
        , com.github.mikephil.charting.charts.PieChart f
        , com.github.mikephil.charting.charts.PieChart g
        , com.github.mikephil.charting.charts.HorizontalBarChart h
        , androidx.constraintlayout.widget.ConstraintLayout i
        , androidx.constraintlayout.widget.ConstraintLayout j
        , android.widget.RadioGroup k
        , com.vellalor.league.databinding.BaseTitlebarBinding l
        , com.google.android.material.tabs.TabLayout m
        , android.widget.TextView n
        , android.widget.TextView o
        , android.widget.TextView p
        , android.widget.TextView q
        , android.widget.RadioButton r
        , android.widget.TextView s
        , android.widget.RadioButton t
        , android.widget.RadioButton u
        , android.widget.TextView v
        , android.widget.TextView w
        , android.widget.TextView x
        , android.widget.TextView y
        , android.widget.TextView z
        , android.widget.RadioButton A
        , android.widget.TextView B
        , android.widget.TextView C
        , android.widget.TextView D
        , android.widget.TextView E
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
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
    }

    public abstract void setModule(@Nullable com.vellalor.league.module.CustomModule module);

    @Nullable
    public com.vellalor.league.module.CustomModule getModule() {
        return mModule;
    }

    public abstract void a(@Nullable com.vellalor.league.bean.CustomBean.RetailSubsidiaryCustomerBean retailSubsidiaryCustomer);

    @Nullable
    public com.vellalor.league.bean.CustomBean.RetailSubsidiaryCustomerBean getRetailSubsidiaryCustomer() {
        return mRetailSubsidiaryCustomer;
    }

    @NonNull
    public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityCustomBinding>inflateInternal(inflater, R.layout.activity_custom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityCustomBinding>inflateInternal(inflater, R.layout.activity_custom, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomBinding bind(@NonNull View view) {
        return (ActivityCustomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_custom);
    }
}
