/*
 * Gives typed access to the activity_setting views: a plain View, five TextViews and a nested
 * title bar binding. It also holds one bindable SettingModule variable. Instances come from
 * inflate or bind. setSetting is abstract, and getSetting returns the current mSetting.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View logoutView;

    /**
     * A nested BaseTitlebarBinding rather than a View; use it to reach the title bar's views.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvClearAdCache;

    @NonNull
    public final android.widget.TextView tvDevice;

    @NonNull
    public final android.widget.TextView tvH5Test;

    @NonNull
    public final android.widget.TextView tvUniTest;

    /**
     * Null until setSetting is called, and it can be reset to null later.
     */
    @Bindable
    protected com.vellalor.league.module.SettingModule mSetting;

    /**
     * The caller matches arguments to fields by position; the five TextViews share a type, so a
     * swap among them compiles silently.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View logoutView
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        , android.widget.TextView tvCancel
        , android.widget.TextView tvClearAdCache
        , android.widget.TextView tvDevice
        , android.widget.TextView tvH5Test
        , android.widget.TextView tvUniTest
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoutView = logoutView;
        this.titleBar = titleBar;
        this.tvCancel = tvCancel;
        this.tvClearAdCache = tvClearAdCache;
        this.tvDevice = tvDevice;
        this.tvH5Test = tvH5Test;
        this.tvUniTest = tvUniTest;
    }

    /**
     * Null is accepted; the concrete subclass decides how a new value reaches the views.
     */
    public abstract void setSetting(@Nullable com.vellalor.league.module.SettingModule setting);

    @Nullable
    public com.vellalor.league.module.SettingModule getSetting() {
        return mSetting;
    }

    /**
     * With attachToRoot true the tree is added to root, using the default DataBindingComponent.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already the root of an inflated activity_setting layout.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return (ActivitySettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
    }
}
