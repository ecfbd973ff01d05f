/*
 * Holds typed handles to the views of the activity_claim layout and one bindable ClaimModule
 * variable, with static methods that inflate or bind that layout through ViewDataBinding and the
 * default binding component. The concrete subclass passes the mapped views to the protected
 * constructor and implements setClaimModule. getClaimModule returns the stored module, which is
 * null until it is set. Unlike the neighboring layouts, this one has no nested binding field;
 * every handle is a plain view.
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

public abstract class ActivityClaimBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStore;

    @NonNull
    public final android.widget.ImageView ivArrow;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAmount;

    @NonNull
    public final android.widget.LinearLayout layoutOk;

    @NonNull
    public final android.widget.TextView subtitle;

    @NonNull
    public final android.widget.TextView tvAmount;

    @NonNull
    public final android.widget.TextView tvOk;

    @NonNull
    public final android.widget.TextView tvStore;

    /**
     * Written by the subclass's setClaimModule and read back by getClaimModule.
     */
    @Bindable
    protected com.vellalor.league.module.ClaimModule mClaimModule;

    /**
     * Four TextViews, two ImageViews and two ConstraintLayouts share types, so a reordered
     * argument in the subclass's super call still compiles but stores the wrong view in a field.
     */
    protected ActivityClaimBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , androidx.constraintlayout.widget.ConstraintLayout clStore
        , android.widget.ImageView ivArrow
        , androidx.constraintlayout.widget.ConstraintLayout layoutAmount
        , android.widget.LinearLayout layoutOk
        , android.widget.TextView subtitle
        , android.widget.TextView tvAmount
        , android.widget.TextView tvOk
        , android.widget.TextView tvStore
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.clStore = clStore;
        this.ivArrow = ivArrow;
        this.layoutAmount = layoutAmount;
        this.layoutOk = layoutOk;
        this.subtitle = subtitle;
        this.tvAmount = tvAmount;
        this.tvOk = tvOk;
        this.tvStore = tvStore;
    }

    /**
     * Abstract. The subclass supplies how a new module is stored and marked for rebinding.
     */
    public abstract void setClaimModule(@Nullable com.vellalor.league.module.ClaimModule claimModule);

    @Nullable
    public com.vellalor.league.module.ClaimModule getClaimModule() {
        return mClaimModule;
    }

    @NonNull
    public static ActivityClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root. A null root leaves it detached.
        return ViewDataBinding.<ActivityClaimBinding>inflateInternal(inflater, R.layout.activity_claim, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClaimBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so layout params from a parent are not applied to the root.
        return ViewDataBinding.<ActivityClaimBinding>inflateInternal(inflater, R.layout.activity_claim, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityClaimBinding bind(@NonNull View view) {
        // For a view already inflated from activity_claim. The returned binding is cast to this
        // type.
        return (ActivityClaimBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_claim);
    }
}
