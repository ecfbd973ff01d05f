/*
 * Gives typed access to the goods fragment's four image views and its included title bar binding,
 * and holds the bindable FragmentGoodsModule variable that getFgoods returns. Every static inflate
 * and bind overload ends in a ViewDataBinding helper called with R.layout.fragment_goods.
 * setFgoods is abstract, so pushing the variable into the views is left to a subclass.
 */
package com.vellalor.league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;
import com.vellalor.league.module.FragmentGoodsModule;

public abstract class FragmentGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final BaseTitlebarBinding titleBar;

  @Bindable
  protected FragmentGoodsModule mFgoods;

  /**
   * Stores the views the subclass found; _localFieldCount is how many observable fields the base
   * class watches for change callbacks.
   */
  protected FragmentGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv01, ImageView iv02, ImageView iv03, ImageView iv04, BaseTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.titleBar = titleBar;
  }

  /**
   * Implementations must assign mFgoods, because getFgoods returns that field directly.
   */
  public abstract void setFgoods(@Nullable FragmentGoodsModule fgoods);

  @Nullable
  public FragmentGoodsModule getFgoods() {
    return mFgoods;
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the new root to root, false only uses
    // root for layout parameters.
    return ViewDataBinding.<FragmentGoodsBinding>inflateInternal(inflater, R.layout.fragment_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsBinding>inflateInternal(inflater, R.layout.fragment_goods, null, false, component);
  }

  public static FragmentGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_goods layout for this cast to hold.
    return (FragmentGoodsBinding)bind(component, view, R.layout.fragment_goods);
  }
}
