package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.module.ClaimRecordModule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for the claim record screen: a refresh layout holding the record list, plus the included
 * titlebar binding.
 */
public abstract class ActivityClaimRecordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final BaseTitlebarBinding titlebar;

  @Bindable
  protected ClaimRecordModule mRecordModule;

  /**
   * The subclass passes 1 for _localFieldCount, for the titlebar.
   */
  protected ActivityClaimRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recordList, BaseTitlebarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recordList = recordList;
    this.titlebar = titlebar;
  }
}
