/*
 * Declares the typed text-view handles and the bindable search result for rows built from
 * R.layout.item_search_good. Callers get a binding from one of the static helpers, which all
 * resolve to inflateInternal or ViewDataBinding.bind with that layout id and cast to this type.
 * Subclasses implement setSearchGood, so the way the bean reaches the views is decided there.
 * getSearchGood returns whatever setSearchGood last stored, or null before any call.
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
import com.vellalor.league.bean.SearchGoodBean;

/**
 * Base type for the item_search_good row. It exposes eight text views and a
 * SearchGoodBean.ListDTO variable named searchGood.
 */
public abstract class ItemSearchGoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoodDetail;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodPriceTitle;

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

  @Bindable
  protected SearchGoodBean.ListDTO mSearchGood;

  /**
   * The views arrive already looked up, in this parameter order, and the field count goes straight
   * to ViewDataBinding.
   */
  protected ItemSearchGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGoodDetail, TextView tvGoodPrice, TextView tvGoodPriceTitle, TextView tvGoodStoreRepertory, TextView tvGoodStoreRepertoryTitle, TextView tvGoodTitle, TextView tvGoodWarehouseRepertory, TextView tvGoodWarehouseRepertoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoodDetail = tvGoodDetail;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodPriceTitle = tvGoodPriceTitle;
    this.tvGoodStoreRepertory = tvGoodStoreRepertory;
    this.tvGoodStoreRepertoryTitle = tvGoodStoreRepertoryTitle;
    this.tvGoodTitle = tvGoodTitle;
    this.tvGoodWarehouseRepertory = tvGoodWarehouseRepertory;
    this.tvGoodWarehouseRepertoryTitle = tvGoodWarehouseRepertoryTitle;
  }

  public abstract void setSearchGood(@Nullable SearchGoodBean.ListDTO searchGood);

  @Nullable
  public SearchGoodBean.ListDTO getSearchGood() {
    return mSearchGood;
  }

  /**
   * Inflates with the default component; attachToRoot true adds the row to root as it is inflated.
   */
  @NonNull
  public static ItemSearchGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSearchGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses only R.layout.item_search_good, so the generic cast matches only bindings made from
    // that layout.
    return ViewDataBinding.<ItemSearchGoodBinding>inflateInternal(inflater, R.layout.item_search_good, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout params come from the layout file alone.
   */
  @NonNull
  public static ItemSearchGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSearchGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchGoodBinding>inflateInternal(inflater, R.layout.item_search_good, null, false, component);
  }

  /**
   * Binds a view already inflated from item_search_good using the default component.
   */
  public static ItemSearchGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSearchGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view came from another layout.
    return (ItemSearchGoodBinding)bind(component, view, R.layout.item_search_good);
  }
}
