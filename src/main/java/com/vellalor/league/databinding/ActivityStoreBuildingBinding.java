/*
 * Declares the binding type for the activity_store_building layout. It holds three plain View
 * references that the subclass constructor supplies, plus a bindable StoreBuildingModule field
 * that the subclass setter writes and getBuilding reads. The static inflate and bind methods
 * produce the concrete subclass through DataBindingUtil's default component.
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

public abstract class ActivityStoreBuildingBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View btnDetail;

    @NonNull
    public final android.view.View btnBankList;

    @NonNull
    public final android.view.View btnBuildProgress;

    /**
     * Protected so the subclass setter can assign it. The getter returns whatever was last set,
     * including null.
     */
    @Bindable
    protected com.vellalor.league.module.StoreBuildingModule mBuilding;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track.
     */
    protected ActivityStoreBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View btnDetail
        , android.view.View btnBankList
        , android.view.View btnBuildProgress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDetail = btnDetail;
        this.btnBankList = btnBankList;
        this.btnBuildProgress = btnBuildProgress;
    }

    public abstract void setBuilding(@Nullable com.vellalor.league.module.StoreBuildingModule building);

    @Nullable
    public com.vellalor.league.module.StoreBuildingModule getBuilding() {
        return mBuilding;
    }

    @NonNull
    public static ActivityStoreBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. Otherwise root is used
        // only for layout parameters.
        return ViewDataBinding.<ActivityStoreBuildingBinding>inflateInternal(inflater, R.layout.activity_store_building, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreBuildingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityStoreBuildingBinding>inflateInternal(inflater, R.layout.activity_store_building, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStoreBuildingBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from activity_store_building instead of inflating
        // a new one.
        return (ActivityStoreBuildingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_store_building);
    }
}
