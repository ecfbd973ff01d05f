package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.module.ClaimRecordModule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for the claim record screen: a refresh layout holding the record list, plus the included
 * inTitle binding.
 */
public abstract class ActivityClaimRecordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvClaims;

  @NonNull
  public final BaseTitlebarBinding inTitle;

  @Bindable
  protected ClaimRecordModule mRecordModule;

  /**
   * The subclass passes 1 for _localFieldCount, for the inTitle.
   */
  protected ActivityClaimRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvClaims, BaseTitlebarBinding inTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvClaims = rvClaims;
    this.inTitle = inTitle;
  }
}
