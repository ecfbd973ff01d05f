/*
 * Binds the bottom_pay_list layout and holds one SpendBean.ListBean item under the spend variable,
 * with no view fields exposed. The inflate overloads and bind all reach the bottom_pay_list layout
 * through the data binding library. BottomPayListBindingImpl supplies setSpend.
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
import com.vellalor.league.bean.SpendBean;

public abstract class BottomPayListBinding extends ViewDataBinding {
  /**
   * Null until setSpend in the subclass stores an item; getSpend returns it as stored.
   */
  @Bindable
  protected SpendBean.ListBean mSpend;

  protected BottomPayListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSpend(@Nullable SpendBean.ListBean spend);

  @Nullable
  public SpendBean.ListBean getSpend() {
    return mSpend;
  }

  @NonNull
  public static BottomPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomPayListBinding>inflateInternal(inflater, R.layout.bottom_pay_list, root, attachToRoot, component);
  }

  @NonNull
  public static BottomPayListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomPayListBinding>inflateInternal(inflater, R.layout.bottom_pay_list, null, false, component);
  }

  public static BottomPayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomPayListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated bottom_pay_list layout, and casts the binding found for
    // it to this type.
    return (BottomPayListBinding)bind(component, view, R.layout.bottom_pay_list);
  }
}
