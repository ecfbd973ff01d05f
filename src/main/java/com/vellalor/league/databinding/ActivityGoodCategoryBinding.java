/*
 * Holds the category screen's header image, two lists and included title bar binding, filled in by
 * the generated subclass, plus the bindable category module.
 */
package com.vellalor.league.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.module.GoodCategoryModule;

public abstract class ActivityGoodCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBgHeader;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvBigCategory;

  /**
   * Binding of the included base_titlebar layout, named toolbar here rather than titlebar.
   */
  @NonNull
  public final BaseTitlebarBinding toolbar;

  @Bindable
  protected GoodCategoryModule goodCategoryModule;

  protected ActivityGoodCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBgHeader, RecyclerView rvCategory, RecyclerView rvBigCategory,
      BaseTitlebarBinding toolbar) {
    // _localFieldCount is the number of observed fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgHeader = ivBgHeader;
    this.rvCategory = rvCategory;
    this.rvBigCategory = rvBigCategory;
    this.toolbar = toolbar;
  }
}
