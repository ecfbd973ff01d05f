/*
 * Holds the views of the rebate-more screen that other code touches directly: a recycler view
 * inside a SmartRefreshLayout and the nested binding of an included title bar, plus a bindable
 * RebateMoreModule slot. The constructor only stores what the subclass passes in.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.module.RebateMoreModule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRebateMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BaseTitlebarBinding titlebar;

  @Bindable
  protected RebateMoreModule mRebateMoreModule;

  protected ActivityRebateMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, BaseTitlebarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
  }
}
