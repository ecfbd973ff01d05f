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

public abstract class ActivityStoreBuildingBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View b;

    @NonNull
    public final android.view.View e;

    @NonNull
    public final android.view.View f;

    @Bindable
    protected com.vellalor.league.module.StoreBuildingModule mBuilding;

    protected ActivityStoreBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View b
        , android.view.View e
        , android.view.View f
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.e = e;
        this.f = f;
    }

    public abstract void setBuilding(@Nullable com.vellalor.league.module.StoreBuildingModule building);

    @Nullable
    public com.vellalor.league.module.StoreBuildingModule getBuilding() {
        return mBuilding;
    }

    @NonNull
    public static ActivityStoreBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityStoreBuildingBinding>inflateInternal(inflater, R.layout.activity_store_building, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreBuildingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityStoreBuildingBinding>inflateInternal(inflater, R.layout.activity_store_building, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStoreBuildingBinding bind(@NonNull View view) {
        return (ActivityStoreBuildingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_store_building);
    }
}
