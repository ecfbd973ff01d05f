/*
 * Holds the views of the goods return screen, namely its list, the refresh layout around it and
 * the included title bar binding, plus a bindable module reference for subclasses to fill; the
 * constructor passes the root and observed field count up and stores the three views.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.module.GoodReturnModule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGoodReturnBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BaseTitlebarBinding titleBar;

  @Bindable
  protected GoodReturnModule goodReturnModule;

  protected ActivityGoodReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      BaseTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }
}
