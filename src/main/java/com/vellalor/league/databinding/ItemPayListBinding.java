/*
 * Declares the view handles and the bindable SpendBean.ListBean payment for a row built from
 * R.layout.item_pay_list. Every inflate and bind helper funnels into inflateInternal or
 * ViewDataBinding.bind with that one layout id and casts the result to this type. The short
 * overloads supply DataBindingUtil.getDefaultComponent. Subclasses implement setPayment and own
 * the way the bean reaches the views.
 */
package com.vellalor.league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;
import com.vellalor.league.bean.SpendBean;

public abstract class ItemPayListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRemainMoney;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected SpendBean.ListBean mPayment;

  /**
   * Receives one image view and three text views already looked up, in the order subclasses must
   * pass them.
   */
  protected ItemPayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvContent, TextView tvRemainMoney, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvRemainMoney = tvRemainMoney;
    this.tvType = tvType;
  }

  public abstract void setPayment(@Nullable SpendBean.ListBean payment);

  @Nullable
  public SpendBean.ListBean getPayment() {
    return mPayment;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to root during
   * inflation.
   */
  @NonNull
  public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pinned to R.layout.item_pay_list, so the cast is only valid for a binding made from that
    // layout.
    return ViewDataBinding.<ItemPayListBinding>inflateInternal(inflater, R.layout.item_pay_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPayListBinding>inflateInternal(inflater, R.layout.item_pay_list, null, false, component);
  }

  /**
   * Wraps an existing item_pay_list view using the default component.
   */
  public static ItemPayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPayListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPayListBinding)bind(component, view, R.layout.item_pay_list);
  }
}
