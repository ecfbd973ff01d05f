/*
 * Abstract binding for the activity_business_detail layout. It exposes a video FrameLayout, the
 * included title bar binding, title and date TextViews and a WebView as final fields. It holds two
 * bindable variables, a business detail module and a business bean, whose setters the concrete
 * subclass implements. The static inflate and bind helpers resolve to that subclass by passing the
 * layout id to ViewDataBinding.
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
import com.vellalor.league.bean.BusinessDetailBean;
import com.vellalor.league.module.BusinessDetailModule;

public abstract class ActivityBusinessDetailBinding extends ViewDataBinding {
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

  @Bindable
  protected BusinessDetailModule mBusinessDetail;

  @Bindable
  protected BusinessDetailBean.BusinessDTO mBusinessBean;

  /**
   * Views arrive in a fixed order. tvNotificationDate and tvNotificationTitle share a type, so
   * swapping them in the subclass's super call still compiles but puts the data in the wrong
   * views.
   */
  protected ActivityBusinessDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVideoContainer, BaseTitlebarBinding titleBar,
      TextView tvNotificationDate, TextView tvNotificationTitle, WebView wvNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoContainer = flVideoContainer;
    this.titleBar = titleBar;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationTitle = tvNotificationTitle;
    this.wvNotification = wvNotification;
  }

  public abstract void setBusinessDetail(@Nullable BusinessDetailModule businessDetail);

  @Nullable
  public BusinessDetailModule getBusinessDetail() {
    // Returns the last value passed to setBusinessDetail, or null.
    return mBusinessDetail;
  }

  public abstract void setBusinessBean(@Nullable BusinessDetailBean.BusinessDTO businessBean);

  @Nullable
  public BusinessDetailBean.BusinessDTO getBusinessBean() {
    // Returns the last bean passed to setBusinessBean, or null.
    return mBusinessBean;
  }

  @NonNull
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the deprecated overload, which does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessDetailBinding>inflateInternal(inflater, R.layout.activity_business_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessDetailBinding>inflateInternal(inflater, R.layout.activity_business_detail, null, false, component);
  }

  public static ActivityBusinessDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the inflated activity_business_detail hierarchy; the ViewDataBinding
    // that bind returns is cast to this type.
    return (ActivityBusinessDetailBinding)bind(component, view, R.layout.activity_business_detail);
  }
}
