/*
 * Declares the view fields, the two data variables and the factory methods for the
 * activity_fixed_good_detail layout. Callers obtain an instance through inflate or bind, both of
 * which go through the data binding library with that layout id and cast the result to this type;
 * the constructor only stores the views that the library hands in. Setting the goods item or the
 * module is left to a subclass, while the getters just return the stored fields.
 */
package com.vellalor.league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;
import com.vellalor.league.bean.FixedGoodsBean;
import com.vellalor.league.module.FixedGoodDetailModule;

/**
 * Public final fields let screens reach each view directly without lookups; each is set once in
 * the constructor.
 */
public abstract class ActivityFixedGoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ImageView imageview;

  /**
   * Binding of the included title bar layout rather than a plain view.
   */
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
  public final TextView tv09;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tvGoodBasicUnit;

  @NonNull
  public final TextView tvGoodBasicUnitTitle;

  @NonNull
  public final TextView tvGoodCode;

  @NonNull
  public final TextView tvGoodCodeTitle;

  @NonNull
  public final TextView tvGoodFactoryTitle;

  @NonNull
  public final TextView tvGoodMainRecommend;

  @NonNull
  public final TextView tvGoodMainRecommendTitle;

  @NonNull
  public final TextView tvGoodProductAreaTitle;

  @NonNull
  public final TextView tvGoodSpec;

  @NonNull
  public final TextView tvGoodSpecTitle;

  @NonNull
  public final TextView tvGoodStoreRepertory;

  @NonNull
  public final TextView tvGoodStoreRepertoryTitle;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final TextView tvGoodWarehouseRepertory;

  @NonNull
  public final TextView tvGoodWarehouseRepertoryTitle;

  @NonNull
  public final TextView tvPrice;

  /**
   * Goods item shown on the screen; written only by the subclass setter and read back through
   * getGoodDetail, null until set.
   */
  @Bindable
  protected FixedGoodsBean.ListDTO mGoodDetail;

  /**
   * Module object held for the screen; likewise set by the subclass and null until then.
   */
  @Bindable
  protected FixedGoodDetailModule mDetailModule;

  /**
   * Takes the views in the order the subclass passes them; the local field count tells the base
   * class how many observed fields it tracks.
   */
  protected ActivityFixedGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ImageView imageview, BaseTitlebarBinding titleBar,
      TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tv05, TextView tv06,
      TextView tv07, TextView tv08, TextView tv09, TextView tv10, TextView tvGoodBasicUnit,
      TextView tvGoodBasicUnitTitle, TextView tvGoodCode, TextView tvGoodCodeTitle,
      TextView tvGoodFactoryTitle, TextView tvGoodMainRecommend, TextView tvGoodMainRecommendTitle,
      TextView tvGoodProductAreaTitle, TextView tvGoodSpec, TextView tvGoodSpecTitle,
      TextView tvGoodStoreRepertory, TextView tvGoodStoreRepertoryTitle, TextView tvGoodTitle,
      TextView tvGoodWarehouseRepertory, TextView tvGoodWarehouseRepertoryTitle, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.imageview = imageview;
    this.titleBar = titleBar;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tv07 = tv07;
    this.tv08 = tv08;
    this.tv09 = tv09;
    this.tv10 = tv10;
    this.tvGoodBasicUnit = tvGoodBasicUnit;
    this.tvGoodBasicUnitTitle = tvGoodBasicUnitTitle;
    this.tvGoodCode = tvGoodCode;
    this.tvGoodCodeTitle = tvGoodCodeTitle;
    this.tvGoodFactoryTitle = tvGoodFactoryTitle;
    this.tvGoodMainRecommend = tvGoodMainRecommend;
    this.tvGoodMainRecommendTitle = tvGoodMainRecommendTitle;
    this.tvGoodProductAreaTitle = tvGoodProductAreaTitle;
    this.tvGoodSpec = tvGoodSpec;
    this.tvGoodSpecTitle = tvGoodSpecTitle;
    this.tvGoodStoreRepertory = tvGoodStoreRepertory;
    this.tvGoodStoreRepertoryTitle = tvGoodStoreRepertoryTitle;
    this.tvGoodTitle = tvGoodTitle;
    this.tvGoodWarehouseRepertory = tvGoodWarehouseRepertory;
    this.tvGoodWarehouseRepertoryTitle = tvGoodWarehouseRepertoryTitle;
    this.tvPrice = tvPrice;
  }

  /**
   * Subclass decides how storing the item marks views for rebinding.
   */
  public abstract void setGoodDetail(@Nullable FixedGoodsBean.ListDTO GoodDetail);

  @Nullable
  public FixedGoodsBean.ListDTO getGoodDetail() {
    return mGoodDetail;
  }

  public abstract void setDetailModule(@Nullable FixedGoodDetailModule DetailModule);

  @Nullable
  public FixedGoodDetailModule getDetailModule() {
    return mDetailModule;
  }

  /**
   * Inflates into the given parent using the default binding component.
   */
  @NonNull
  public static ActivityFixedGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFixedGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the fixed goods layout and returns its binding; with attachToRoot false
    // the parent is only used for layout parameters.
    return ViewDataBinding.<ActivityFixedGoodDetailBinding>inflateInternal(inflater, R.layout.activity_fixed_good_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the default component.
   */
  @NonNull
  public static ActivityFixedGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFixedGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFixedGoodDetailBinding>inflateInternal(inflater, R.layout.activity_fixed_good_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of the fixed goods detail layout, with
   * the default component.
   */
  public static ActivityFixedGoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFixedGoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type; a view from another layout
    // would not map to it.
    return (ActivityFixedGoodDetailBinding)bind(component, view, R.layout.activity_fixed_good_detail);
  }
}
