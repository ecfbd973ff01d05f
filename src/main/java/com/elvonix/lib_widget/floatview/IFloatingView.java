/*
 * Declares a chainable API for one floating magnet view: every setter, add and remove return
 * FloatingView so calls can be chained. The view can be attached to or detached from an activity
 * or a given FrameLayout. getView returns the managed view.
 */
package com.elvonix.lib_widget.floatview;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

public interface IFloatingView {
    FloatingView add();

    FloatingView customView(@LayoutRes int layout);

    FloatingView customView(FloatingMagnetView view);

    FloatingView detach(Activity activity);

    FloatingView attach(Activity activity);

    FloatingView attach(FrameLayout parent);

    FloatingView detach(FrameLayout parent);

    FloatingView icon(@DrawableRes int res);

    FloatingView listener(MagnetViewListener magnetViewListener);

    FloatingView layoutParams(ViewGroup.LayoutParams params);

    FloatingView remove();

    FloatingMagnetView getView();

}
