/*
 * Holds typed references to the views of the activity_splash layout: a count-down text and its
 * container, a poster image, and a detail view with its text. It also holds one bindable
 * SplashModule. The protected constructor stores the views passed by the subclass in final fields.
 * inflate and bind create or attach the binding through the default DataBindingComponent.
 * setSplash is left to the subclass so that setting the module also schedules a rebind.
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

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView countDownText;

    @NonNull
    public final android.view.View layoutCountDown;

    @NonNull
    public final android.widget.ImageView posterImage;

    @NonNull
    public final android.view.View toDetail;

    @NonNull
    public final android.widget.TextView toDetailText;

    @Bindable
    protected com.vellalor.league.module.SplashModule mSplash;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView countDownText
        , android.view.View layoutCountDown
        , android.widget.ImageView posterImage
        , android.view.View toDetail
        , android.widget.TextView toDetailText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownText = countDownText;
        this.layoutCountDown = layoutCountDown;
        this.posterImage = posterImage;
        this.toDetail = toDetail;
        this.toDetailText = toDetailText;
    }

    /**
     * The subclass also marks the binding dirty and requests a rebind here.
     */
    public abstract void setSplash(@Nullable com.vellalor.league.module.SplashModule splash);

    @Nullable
    public com.vellalor.league.module.SplashModule getSplash() {
        return mSplash;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        // The view must have been inflated from activity_splash for the cast to hold.
        return (ActivitySplashBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
    }
}
