/*
 * Gives typed access to ivPic, tvTitle, tvMoney, tvNum and tv01 to tv04 of one delivery goods
 * detail item, and holds the bindable SpendListBean.ListDTO row that getDeliveryGoodDetail
 * returns. Every static inflate and bind overload passes R.layout.item_delivery_good_detail to a
 * ViewDataBinding helper. setDeliveryGoodDetail is abstract, so filling the views comes from a
 * subclass.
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
import com.vellalor.league.bean.SpendListBean;

public abstract class ItemDeliveryGoodDetailBinding extends ViewDataBinding {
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
  protected SpendListBean.ListDTO mDeliveryGoodDetail;

  /**
   * Views are stored exactly as given. Callers must pass them in this parameter order, which is
   * not the order of the views in the layout.
   */
  protected ItemDeliveryGoodDetailBinding(Object _bindingComponent, View _root,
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
   * Implementations must keep the row in mDeliveryGoodDetail, because the getter returns that
   * field.
   */
  public abstract void setDeliveryGoodDetail(
      @Nullable SpendListBean.ListDTO deliveryGoodDetail);

  @Nullable
  public SpendListBean.ListDTO getDeliveryGoodDetail() {
    return mDeliveryGoodDetail;
  }

  @NonNull
  public static ItemDeliveryGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default DataBindingComponent from DataBindingUtil and forwards to the overload
    // that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater; with
    // true the new root is added to it.
    return ViewDataBinding.<ItemDeliveryGoodDetailBinding>inflateInternal(inflater, R.layout.item_delivery_good_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryGoodDetailBinding>inflateInternal(inflater, R.layout.item_delivery_good_detail, null, false, component);
  }

  public static ItemDeliveryGoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryGoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_delivery_good_detail for the cast to hold.
    return (ItemDeliveryGoodDetailBinding)bind(component, view, R.layout.item_delivery_good_detail);
  }
}
