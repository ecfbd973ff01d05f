/*
 * Declares the binding for the activity_notification_detail layout. It holds final references to
 * the video container frame, the included title bar binding, the date and title text views and the
 * web view, plus two bindable variables. Callers get an instance through the static inflate or
 * bind methods, which all resolve to that layout, and then push data with setNotification. The
 * concrete subclass decides which views each variable updates. Each getter returns whatever the
 * last setter stored, which is null until a setter is called.
 */
package com.vellalor.league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;
import com.vellalor.league.bean.NotificationListBean;
import com.vellalor.league.module.NotificationDetailModule;

public abstract class ActivityNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final BaseTitlebarBinding titleBar;

  @NonNull
  public final TextView tvNotificationDate;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final WebView wvNotification;

  /**
   * Last notice passed to setNotification; the concrete subclass reads its title, publish date
   * text and content when it rebinds.
   */
  @Bindable
  protected NotificationListBean.UserNotice mNotification;

  @Bindable
  protected NotificationDetailModule mNotificationDetail;

  protected ActivityNotificationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVideoContainer, BaseTitlebarBinding titleBar,
      TextView tvNotificationDate, TextView tvNotificationTitle, WebView wvNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoContainer = flVideoContainer;
    this.titleBar = titleBar;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationTitle = tvNotificationTitle;
    this.wvNotification = wvNotification;
  }

  public abstract void setNotification(@Nullable NotificationListBean.UserNotice notification);

  @Nullable
  public NotificationListBean.UserNotice getNotification() {
    return mNotification;
  }

  public abstract void setNotificationDetail(@Nullable NotificationDetailModule notificationDetail);

  @Nullable
  public NotificationDetailModule getNotificationDetail() {
    return mNotificationDetail;
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNotificationDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere and the caller must add it
    // to a hierarchy itself.
    return (ActivityNotificationDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_detail, null, false, component);
  }

  public static ActivityNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_notification_detail.
    return (ActivityNotificationDetailBinding)bind(component, view, R.layout.activity_notification_detail);
  }
}
