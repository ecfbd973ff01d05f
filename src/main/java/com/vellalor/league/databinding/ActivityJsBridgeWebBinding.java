/*
 * Binds the activity_js_bridge_web layout to typed references for its eight id-bearing views and
 * to one bindable JsBridgeWebModule variable. The static inflate and bind entry points route
 * through the data binding library with its default binding component. A subclass receives the
 * views through the constructor and supplies the setter that records the module and schedules a
 * rebind.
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

public abstract class ActivityJsBridgeWebBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView backButton;

    @NonNull
    public final android.widget.LinearLayout bottomLayout;

    @NonNull
    public final com.vellalor.lib_uniapp.view.BrowserView browserView;

    @NonNull
    public final android.widget.TextView closeButton;

    @NonNull
    public final android.widget.FrameLayout fullScreenContainer;

    @NonNull
    public final android.widget.TextView rightButton;

    @NonNull
    public final android.view.View titleBar;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Written only through setJsBridge, so getJsBridge returns null until a module has been set.
     */
    @Bindable
    protected com.vellalor.league.module.JsBridgeWebModule mJsBridge;

    /**
     * Each view argument is stored in the field of the same name, so a subclass must pass the
     * views in exactly this order. _localFieldCount tells the base class how many observable slots
     * to reserve.
     */
    protected ActivityJsBridgeWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView backButton
        , android.widget.LinearLayout bottomLayout
        , com.vellalor.lib_uniapp.view.BrowserView browserView
        , android.widget.TextView closeButton
        , android.widget.FrameLayout fullScreenContainer
        , android.widget.TextView rightButton
        , android.view.View titleBar
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bottomLayout = bottomLayout;
        this.browserView = browserView;
        this.closeButton = closeButton;
        this.fullScreenContainer = fullScreenContainer;
        this.rightButton = rightButton;
        this.titleBar = titleBar;
        this.titleText = titleText;
    }

    /**
     * Implementations store the module, mark it dirty and request a rebind, and they accept null.
     */
    public abstract void setJsBridge(@Nullable com.vellalor.league.module.JsBridgeWebModule jsBridge);

    @Nullable
    public com.vellalor.league.module.JsBridgeWebModule getJsBridge() {
        return mJsBridge;
    }

    @NonNull
    public static ActivityJsBridgeWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityJsBridgeWebBinding>inflateInternal(inflater, R.layout.activity_js_bridge_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJsBridgeWebBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root of the layout is neither attached nor given parameters from a
        // container, so the caller must add getRoot() somewhere itself.
        return ViewDataBinding.<ActivityJsBridgeWebBinding>inflateInternal(inflater, R.layout.activity_js_bridge_web, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The lookup is keyed by activity_js_bridge_web, so the view passed in should be the root of
     * that layout.
     */
    public static ActivityJsBridgeWebBinding bind(@NonNull View view) {
        return (ActivityJsBridgeWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_js_bridge_web);
    }
}
