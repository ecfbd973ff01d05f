/*
 * Abstract binding for the goods_main_item layout. It exposes the ivIcon image view and the tvName
 * text view, plus a bindable TestBean.IconBean variable. All inflate overloads end in
 * inflateInternal with R.layout.goods_main_item, and the overloads without a component use
 * DataBindingUtil's default component. bind wraps an existing view, and the abstract setGoods is
 * implemented by the subclass that refreshes tvName.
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
import com.vellalor.league.bean.TestBean;

public abstract class GoodsMainItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Returned by getGoods; written only through the subclass's setGoods.
   */
  @Bindable
  protected TestBean.IconBean mGoods;

  /**
   * Stores the two view references in the order the subclass passes them.
   */
  protected GoodsMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  public abstract void setGoods(@Nullable TestBean.IconBean goods);

  @Nullable
  public TestBean.IconBean getGoods() {
    return mGoods;
  }

  @NonNull
  public static GoodsMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsMainItemBinding>inflateInternal(inflater, R.layout.goods_main_item, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the root.
    return ViewDataBinding.<GoodsMainItemBinding>inflateInternal(inflater, R.layout.goods_main_item, null, false, component);
  }

  public static GoodsMainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsMainItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for goods_main_item and casts it to this type.
    return (GoodsMainItemBinding)bind(component, view, R.layout.goods_main_item);
  }
}
