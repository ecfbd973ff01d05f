/*
 * Declares the views of the activity_interest_detail layout, a RecyclerView and the included title
 * bar binding, together with one bindable InterestDetailModule. inflate and bind create the
 * concrete subclass through the data binding library. The subclass stores the module through
 * setInterestDetailModule, and the getter reads that field back.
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

public abstract class ActivityInterestDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * A nested binding for the included title bar, not a View; its views are reached through its
     * own fields.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    /**
     * Protected so the subclass setter can assign it; stays null until a module is set.
     */
    @Bindable
    protected com.vellalor.league.module.InterestDetailModule mInterestDetailModule;

    protected ActivityInterestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    public abstract void setInterestDetailModule(@Nullable com.vellalor.league.module.InterestDetailModule interestDetailModule);

    @Nullable
    public com.vellalor.league.module.InterestDetailModule getInterestDetailModule() {
        return mInterestDetailModule;
    }

    @NonNull
    public static ActivityInterestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityInterestDetailBinding>inflateInternal(inflater, R.layout.activity_interest_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInterestDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityInterestDetailBinding>inflateInternal(inflater, R.layout.activity_interest_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInterestDetailBinding bind(@NonNull View view) {
        return (ActivityInterestDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_interest_detail);
    }
}
