/*
 * Gives typed access to ivPic, tvTitle, tvMoney, tvNum and tv01 to tv04 of a delivery goods search
 * item, and holds the bindable DeliveryGoodSearchBean.ListDTO row that getItemDelivery returns.
 * Every static inflate and bind overload reaches a ViewDataBinding helper with
 * R.layout.item_delivery_good_search. setItemDelivery is abstract, so the actual view updates come
 * from a subclass.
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
import com.vellalor.league.bean.DeliveryGoodSearchBean;

public abstract class ItemDeliveryGoodSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected DeliveryGoodSearchBean.ListDTO mItemDelivery;

  /**
   * Keeps the views exactly as handed over, so a subclass must pass each view in this parameter
   * order.
   */
  protected ItemDeliveryGoodSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic, TextView tv01, TextView tv02, TextView tv03,
      TextView tv04, TextView tvMoney, TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  /**
   * The getter reads mItemDelivery, so an implementation has to assign that field for
   * getItemDelivery to return the new row.
   */
  public abstract void setItemDelivery(@Nullable DeliveryGoodSearchBean.ListDTO itemDelivery);

  @Nullable
  public DeliveryGoodSearchBean.ListDTO getItemDelivery() {
    return mItemDelivery;
  }

  @NonNull
  public static ItemDeliveryGoodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent and forwards to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryGoodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the new root to root, false only uses
    // root for layout parameters.
    return ViewDataBinding.<ItemDeliveryGoodSearchBinding>inflateInternal(inflater, R.layout.item_delivery_good_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryGoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryGoodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryGoodSearchBinding>inflateInternal(inflater, R.layout.item_delivery_good_search, null, false, component);
  }

  public static ItemDeliveryGoodSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryGoodSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_delivery_good_search for the cast to this type to hold.
    return (ItemDeliveryGoodSearchBinding)bind(component, view, R.layout.item_delivery_good_search);
  }
}
