/*
 * Declares the binding for the information screen. It holds public final references to an image
 * view, a list, its refresh layout, a tab widget and an included title bar binding, plus a
 * bindable InformationModule field.
 */
package com.vellalor.league.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.module.InformationModule;
import com.vellalor.league.ui.view.WidgetTabs;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BaseTitlebarBinding titlebar;

  @NonNull
  public final WidgetTabs tabs;

  @Bindable
  protected InformationModule module;

  /**
   * Each view is stored exactly as passed, and the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      BaseTitlebarBinding titlebar, WidgetTabs tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
    this.tabs = tabs;
  }
}
