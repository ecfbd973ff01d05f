/*
 * Declares the binding for the activity_private layout, which holds the included title bar
 * binding, a web view and one bindable PrivateActivityModule variable. The static inflate and bind
 * factories all resolve to that layout, and the non-deprecated forms use DataBindingUtil's default
 * component. The concrete subclass implements setPrivateActivity and decides what the web view
 * shows.
 */
package com.vellalor.league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;
import com.vellalor.league.module.PrivateActivityModule;

public abstract class ActivityPrivateBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitlebarBinding titleBar;

  @NonNull
  public final WebView webview;

  /**
   * Holds the last value passed to setPrivateActivity and is null until that is called;
   * getPrivateActivity returns it as is.
   */
  @Bindable
  protected PrivateActivityModule mPrivateActivity;

  protected ActivityPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitlebarBinding titleBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webview = webview;
  }

  public abstract void setPrivateActivity(@Nullable PrivateActivityModule privateActivity);

  @Nullable
  public PrivateActivityModule getPrivateActivity() {
    return mPrivateActivity;
  }

  @NonNull
  public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPrivateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_private, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and the caller adds it to a
    // hierarchy.
    return (ActivityPrivateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_private, null, false, component);
  }

  public static ActivityPrivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_private.
    return (ActivityPrivateBinding)bind(component, view, R.layout.activity_private);
  }
}
