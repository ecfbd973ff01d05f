/*
 * Declares the typed view handles and the bindable Article for a row built from
 * R.layout.item_main. The static inflate and bind helpers all end in inflateInternal or
 * ViewDataBinding.bind with that same layout id and cast the result to this type. The overloads
 * without a component fill it in from DataBindingUtil.getDefaultComponent. Concrete subclasses
 * supply setArticle, which decides how the Article reaches the views.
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
import com.vellalor.league.bean.ArticleListBean;

/**
 * Exposes six views as public final fields so callers can reach them without findViewById.
 */
public abstract class ItemMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ArticleListBean.Article mArticle;

  /**
   * The view references arrive already looked up, and the field count goes straight to
   * ViewDataBinding.
   */
  protected ItemMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView imgCover, TextView tvDate, TextView tvRead, TextView tvTag,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.imgCover = imgCover;
    this.tvDate = tvDate;
    this.tvRead = tvRead;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  public abstract void setArticle(@Nullable ArticleListBean.Article article);

  @Nullable
  public ArticleListBean.Article getArticle() {
    return mArticle;
  }

  /**
   * Inflates with the default component; passing attachToRoot true adds the row to root as part of
   * inflation.
   */
  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always uses R.layout.item_main, so a result of another binding type would fail the generic
    // cast.
    return ViewDataBinding.<ItemMainBinding>inflateInternal(inflater, R.layout.item_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainBinding>inflateInternal(inflater, R.layout.item_main, null, false, component);
  }

  /**
   * Binds an already inflated item_main view using the default component.
   */
  public static ItemMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_main.
    return (ItemMainBinding)bind(component, view, R.layout.item_main);
  }
}
