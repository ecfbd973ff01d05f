/*
 * Declares the binding for the activity_recharge_record layout. It holds final references to the
 * included title bar, eight numbered text views and a count text view, plus two bindable
 * variables: a SpendBean.ListBean record and a RechargeModule. The factories inflate or bind that
 * layout, defaulting to DataBindingUtil's default component. The concrete subclass turns the
 * record into text for seven of the text views, and each getter returns what the last setter
 * stored.
 */
package com.vellalor.league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;
import com.vellalor.league.bean.SpendBean;
import com.vellalor.league.module.RechargeModule;

public abstract class ActivityRechargeRecordBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitlebarBinding titleBar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tv08;

  @NonNull
  public final TextView tvCount;

  /**
   * Last value given to setRechargeModule; null until set.
   */
  @Bindable
  protected RechargeModule mRechargeModule;

  /**
   * Last record given to setRecharge; the subclass reads its type name, dates, amounts, creator
   * and document number when rebinding.
   */
  @Bindable
  protected SpendBean.ListBean mRecharge;

  protected ActivityRechargeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitlebarBinding titleBar, TextView tv01, TextView tv02,
      TextView tv03, TextView tv04, TextView tv05, TextView tv06, TextView tv07, TextView tv08,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tv07 = tv07;
    this.tv08 = tv08;
    this.tvCount = tvCount;
  }

  public abstract void setRechargeModule(@Nullable RechargeModule rechargeModule);

  @Nullable
  public RechargeModule getRechargeModule() {
    return mRechargeModule;
  }

  public abstract void setRecharge(@Nullable SpendBean.ListBean recharge);

  @Nullable
  public SpendBean.ListBean getRecharge() {
    return mRecharge;
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRechargeRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root.
    return (ActivityRechargeRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge_record, null, false, component);
  }

  public static ActivityRechargeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_recharge_record.
    return (ActivityRechargeRecordBinding)bind(component, view, R.layout.activity_recharge_record);
  }
}
