/*
 * Declares the statistic screen's views for direct use: a coordinator root holding an app bar with
 * a collapsing toolbar, a small toolbar view, a pay header widget, a recycler view and a content
 * LinearLayout, plus a bindable ReqGoodStatisticModule slot. The constructor stores each view it
 * receives, and subclasses supply the views in parameter order with contentLayout last.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.module.ReqGoodStatisticModule;
import com.vellalor.league.ui.view.WidgetPayHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityReqGoodStatisticBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final View toolbarSmall;

  @NonNull
  public final WidgetPayHeader statisticHeader;

  @Bindable
  protected ReqGoodStatisticModule mReqGoodStatisticModule;

  /**
   * Subclasses must pass the views in this parameter order: appBarLayout, coordinatorLayout,
   * recyclerView, toolbar, toolbarLayout, toolbarSmall, statisticHeader.
   */
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  /**
   * toolbarSmall is typed as a plain View, so any widget passed in that position compiles; only
   * the order of the arguments decides which view it holds.
   */
  protected ActivityReqGoodStatisticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      RecyclerView recyclerView, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      View toolbarSmall, WidgetPayHeader statisticHeader, android.widget.LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarSmall = toolbarSmall;
    this.statisticHeader = statisticHeader;
  }
}
