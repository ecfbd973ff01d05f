/*
 * Abstract binding for the activity_effective_good_detail layout. It exposes two
 * ConstraintLayouts, an ImageView, the included title bar binding and a large set of TextViews as
 * public final fields. It also holds a goods list entry and a detail module as bindable variables.
 * A concrete subclass supplies the views through the protected constructor and implements both
 * setters. The static inflate and bind helpers return that subclass by passing the layout id to
 * ViewDataBinding, so callers work only with this type.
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
import com.vellalor.league.bean.EffectiveGoodsBean;
import com.vellalor.league.module.EffectiveGoodDetailModule;

public abstract class ActivityEffectiveGoodDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so a reference taken
   * from the binding stays valid for as long as the binding exists.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ImageView imageview;

  /**
   * Unlike the other fields, this is a nested binding for an included layout rather than a View;
   * its own views are reached through it.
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
  public final TextView tvGoodBasicClass;

  @NonNull
  public final TextView tvGoodBasicClass1;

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
  public final TextView tvP01;

  @NonNull
  public final TextView tvP02;

  @NonNull
  public final TextView tvP03;

  @NonNull
  public final TextView tvP04;

  @NonNull
  public final TextView tvP05;

  @NonNull
  public final TextView tvP06;

  @NonNull
  public final TextView tvP07;

  @NonNull
  public final TextView tvPrice;

  /**
   * Bindable state that only the subclass setter assigns. The getter returns it as stored, and it
   * is null until set.
   */
  @Bindable
  protected EffectiveGoodsBean.ListDTO mGoodDetail;

  /**
   * Follows the same pattern as mGoodDetail, but for the detail module.
   */
  @Bindable
  protected EffectiveGoodDetailModule mDetailModule;

  /**
   * The parameters follow the same order as the fields. Most share the TextView type, so a
   * reordered argument in the subclass still compiles yet shows data in the wrong view.
   */
  protected ActivityEffectiveGoodDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, ConstraintLayout cl2, ImageView imageview,
      BaseTitlebarBinding titleBar, TextView tv01, TextView tv02, TextView tv03, TextView tv04,
      TextView tv05, TextView tv06, TextView tv07, TextView tv08, TextView tv09, TextView tv10,
      TextView tvGoodBasicClass, TextView tvGoodBasicClass1, TextView tvGoodBasicUnit,
      TextView tvGoodBasicUnitTitle, TextView tvGoodCode, TextView tvGoodCodeTitle,
      TextView tvGoodFactoryTitle, TextView tvGoodMainRecommend, TextView tvGoodMainRecommendTitle,
      TextView tvGoodProductAreaTitle, TextView tvGoodSpec, TextView tvGoodSpecTitle,
      TextView tvGoodStoreRepertory, TextView tvGoodStoreRepertoryTitle, TextView tvGoodTitle,
      TextView tvGoodWarehouseRepertory, TextView tvGoodWarehouseRepertoryTitle, TextView tvP01,
      TextView tvP02, TextView tvP03, TextView tvP04, TextView tvP05, TextView tvP06, TextView tvP07,
      TextView tvPrice) {
    // The base class receives the binding component, the root and the count of observed local
    // fields before any view is stored.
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
    this.tvGoodBasicClass = tvGoodBasicClass;
    this.tvGoodBasicClass1 = tvGoodBasicClass1;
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
    this.tvP01 = tvP01;
    this.tvP02 = tvP02;
    this.tvP03 = tvP03;
    this.tvP04 = tvP04;
    this.tvP05 = tvP05;
    this.tvP06 = tvP06;
    this.tvP07 = tvP07;
    this.tvPrice = tvPrice;
  }

  /**
   * Abstract: the subclass decides whether setting the bean marks bindings dirty and requests a
   * rebind.
   */
  public abstract void setGoodDetail(@Nullable EffectiveGoodsBean.ListDTO goodDetail);

  @Nullable
  public EffectiveGoodsBean.ListDTO getGoodDetail() {
    return mGoodDetail;
  }

  /**
   * Abstract like setGoodDetail; the subclass decides what a change to the module triggers.
   */
  public abstract void setDetailModule(@Nullable EffectiveGoodDetailModule detailModule);

  @Nullable
  public EffectiveGoodDetailModule getDetailModule() {
    return mDetailModule;
  }

  @NonNull
  public static ActivityEffectiveGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which inflates
    // activity_effective_good_detail into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEffectiveGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated hierarchy is added to root straight away.
    return ViewDataBinding.<ActivityEffectiveGoodDetailBinding>inflateInternal(inflater, R.layout.activity_effective_good_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEffectiveGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEffectiveGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEffectiveGoodDetailBinding>inflateInternal(inflater, R.layout.activity_effective_good_detail, null, false, component);
  }

  public static ActivityEffectiveGoodDetailBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_effective_good_detail, and uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEffectiveGoodDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because bind returns a plain ViewDataBinding.
    return (ActivityEffectiveGoodDetailBinding)bind(component, view, R.layout.activity_effective_good_detail);
  }
}
