/*
 * Abstract binding for the activity_about_dsl layout. It exposes the included title bar binding
 * and a WebView as final fields, and it holds two bindable variables, an about bean and an about
 * module, whose setters a concrete subclass implements. The static inflate and bind helpers pass
 * the layout id to ViewDataBinding, so callers get the subclass instance without naming it.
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
import com.vellalor.league.bean.AboutDslBean;
import com.vellalor.league.module.AboutDslModule;

public abstract class ActivityAboutDslBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitlebarBinding titleBar;

  @NonNull
  public final WebView wvNotification;

  @Bindable
  protected AboutDslBean.AboutBean mAbout;

  @Bindable
  protected AboutDslModule mAboutDsl;

  /**
   * Receives views the subclass has already located, so the titleBar and wvNotification arguments
   * must be given in this order in the subclass's super call.
   */
  protected ActivityAboutDslBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitlebarBinding titleBar, WebView wvNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.wvNotification = wvNotification;
  }

  public abstract void setAbout(@Nullable AboutDslBean.AboutBean about);

  @Nullable
  public AboutDslBean.AboutBean getAbout() {
    // Returns whatever the last setAbout stored, or null until a value is set.
    return mAbout;
  }

  public abstract void setAboutDsl(@Nullable AboutDslModule aboutDsl);

  @Nullable
  public AboutDslModule getAboutDsl() {
    return mAboutDsl;
  }

  @NonNull
  public static ActivityAboutDslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component and defers to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutDslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutDslBinding>inflateInternal(inflater, R.layout.activity_about_dsl, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutDslBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutDslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutDslBinding>inflateInternal(inflater, R.layout.activity_about_dsl, null, false, component);
  }

  public static ActivityAboutDslBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutDslBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold the activity_about_dsl hierarchy; bind returns a plain
    // ViewDataBinding, which is cast here.
    return (ActivityAboutDslBinding)bind(component, view, R.layout.activity_about_dsl);
  }
}
