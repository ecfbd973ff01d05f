/*
 * Typed view holder for the activity_about layout. It keeps final references to the QR code image,
 * the new-version flag, the update row, the nested title bar binding and four text views, plus an
 * AboutViewModel that data binding expressions read. The static inflate and bind methods build the
 * concrete binding through DataBindingUtil's default component. setAboutViewModel is left to a
 * subclass.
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

public abstract class ActivityAboutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivQrCode;

    @NonNull
    public final android.widget.ImageView flagNewVersion;

    @NonNull
    public final android.widget.LinearLayout llUpdate;

    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    @NonNull
    public final android.widget.TextView tvAbout;

    @NonNull
    public final android.widget.TextView tvFeedback;

    @NonNull
    public final android.widget.TextView tvPrivateRule;

    @NonNull
    public final android.widget.TextView tvVersion;

    @Bindable
    protected com.vellalor.league.module.AboutViewModel mAboutViewModel;

    /**
     * Receives views already found in the inflated tree. The local field count goes to
     * ViewDataBinding, which uses it to track observed fields.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivQrCode
        , android.widget.ImageView flagNewVersion
        , android.widget.LinearLayout llUpdate
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        , android.widget.TextView tvAbout
        , android.widget.TextView tvFeedback
        , android.widget.TextView tvPrivateRule
        , android.widget.TextView tvVersion
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrCode = ivQrCode;
        this.flagNewVersion = flagNewVersion;
        this.llUpdate = llUpdate;
        this.titleBar = titleBar;
        this.tvAbout = tvAbout;
        this.tvFeedback = tvFeedback;
        this.tvPrivateRule = tvPrivateRule;
        this.tvVersion = tvVersion;
    }

    public abstract void setAboutViewModel(@Nullable com.vellalor.league.module.AboutViewModel aboutViewModel);

    @Nullable
    public com.vellalor.league.module.AboutViewModel getAboutViewModel() {
        return mAboutViewModel;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller choose a parent and whether to attach to it; the one-argument form below
        // inflates with no parent and does not attach.
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from activity_about, cast to this type.
     */
    public static ActivityAboutBinding bind(@NonNull View view) {
        return (ActivityAboutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_about);
    }
}
