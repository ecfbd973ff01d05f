/*
 * Holds the views of the fixed goods screen, which the generated subclass passes in after mapping
 * the layout, plus the bindable module variable that the subclass's setter stores.
 */
package com.vellalor.league.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.module.FixedGoodsModule;
import com.elvonix.lib_widget.WidgetSort;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFixedGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included base_titlebar layout rather than a view; the subclass forwards
   * invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final BaseTitlebarBinding titlebar;

  @NonNull
  public final TextView tvDiy;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final WidgetSort wSortStock;

  @NonNull
  public final WidgetSort wSortValue;

  @Bindable
  protected FixedGoodsModule fixedGoodsModule;

  protected ActivityFixedGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ConstraintLayout contentLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, BaseTitlebarBinding titlebar, TextView tvDiy,
      TextView tvTop, WidgetSort wSortStock, WidgetSort wSortValue) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
    this.tvDiy = tvDiy;
    this.tvTop = tvTop;
    this.wSortStock = wSortStock;
    this.wSortValue = wSortValue;
  }
}
