/*
 * Declares a generated binding's RecyclerView, refresh layout and included title bar fields, plus
 * a bindable module. Each view field is set once in the constructor.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.module.AccountAuthListModule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAccountAuthListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BaseTitlebarBinding titlebar;

  @Bindable
  protected AccountAuthListModule mListModule;

  /**
   * Views must be passed in this order. The local field count goes to ViewDataBinding unchanged.
   */
  protected ActivityAccountAuthListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      BaseTitlebarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
  }

}
