/*
 * Abstract binding for the delivery goods detail layout, exposing its RecyclerView, its
 * SmartRefreshLayout and the included title bar binding, plus a bindable module variable.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.module.DeliveryGoodDetailModule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDeliveryGoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BaseTitlebarBinding titleBar;

  @Bindable
  protected DeliveryGoodDetailModule module;

  protected ActivityDeliveryGoodDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      BaseTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }
}
