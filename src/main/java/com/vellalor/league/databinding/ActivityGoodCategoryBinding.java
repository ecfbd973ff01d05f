package com.vellalor.league.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.module.GoodCategoryModule;

/**
 * Views of the category screen: a header background image, the group and child lists, and the
 * included title bar.
 */
public abstract class ActivityGoodCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBgHeader;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final BaseTitlebarBinding titlebar;

  @Bindable
  protected GoodCategoryModule goodCategoryModule;

  /**
   * Each view is kept as given in a final field. The subclass takes them from its mapped bindings
   * array.
   */
  protected ActivityGoodCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBgHeader, RecyclerView rvChild, RecyclerView rvGroup,
      BaseTitlebarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgHeader = ivBgHeader;
    this.rvChild = rvChild;
    this.rvGroup = rvGroup;
    this.titlebar = titlebar;
  }
}
