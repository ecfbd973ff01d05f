/*
 * Declares the view handles and the bindable SpendBean.ListBean spend for rows built from
 * R.layout.item_spend_list, sharing the bean type with the payment row. All inflate and bind
 * helpers delegate to inflateInternal or ViewDataBinding.bind with that layout id and cast the
 * result. The overloads without a component use DataBindingUtil.getDefaultComponent. Subclasses
 * implement setSpend, which decides what reaches ivImg and the four text views.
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

public abstract class ItemSpendListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRemainMoney;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected SpendBean.ListBean mSpend;

  /**
   * Takes the image view and four text views already looked up, in the order subclasses must pass
   * them.
   */
  protected ItemSpendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvContent, TextView tvDate, TextView tvRemainMoney, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvRemainMoney = tvRemainMoney;
    this.tvType = tvType;
  }

  public abstract void setSpend(@Nullable SpendBean.ListBean spend);

  @Nullable
  public SpendBean.ListBean getSpend() {
    return mSpend;
  }

  /**
   * Uses the default component; attachToRoot controls whether the row joins root during inflation.
   */
  @NonNull
  public static ItemSpendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSpendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Tied to R.layout.item_spend_list, so the result is valid only for bindings made from that
    // layout.
    return ViewDataBinding.<ItemSpendListBinding>inflateInternal(inflater, R.layout.item_spend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSpendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpendListBinding>inflateInternal(inflater, R.layout.item_spend_list, null, false, component);
  }

  /**
   * Wraps an existing item_spend_list view with the default component.
   */
  public static ItemSpendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSpendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view came from a different layout.
    return (ItemSpendListBinding)bind(component, view, R.layout.item_spend_list);
  }
}
