/*
 * Holds the single back view reference and the bindable NonPermissionViewModel for the
 * activity_non_permission layout, and leaves the setter abstract for a subclass. Callers get an
 * instance from inflate, which inflates the layout with the default binding component, or from
 * bind on a view already inflated from it.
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

public abstract class ActivityNonPermissionBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View back;

    /**
     * Set only through the subclass setter; getNonPermission returns it as stored, which is null
     * before any set.
     */
    @Bindable
    protected com.vellalor.league.module.NonPermissionViewModel mNonPermission;

    protected ActivityNonPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View back
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
    }

    public abstract void setNonPermission(@Nullable com.vellalor.league.module.NonPermissionViewModel nonPermission);

    @Nullable
    public com.vellalor.league.module.NonPermissionViewModel getNonPermission() {
        return mNonPermission;
    }

    @NonNull
    public static ActivityNonPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityNonPermissionBinding>inflateInternal(inflater, R.layout.activity_non_permission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNonPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller adds the returned root itself.
        return ViewDataBinding.<ActivityNonPermissionBinding>inflateInternal(inflater, R.layout.activity_non_permission, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNonPermissionBinding bind(@NonNull View view) {
        // The result is cast, so the view must come from activity_non_permission.
        return (ActivityNonPermissionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_non_permission);
    }
}
