package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.vellalor.league.bean.FundClaimBean;
import com.vellalor.league.module.ClaimDetailModule;
import com.vellalor.league.ui.view.WidgetPayHeader;

/**
 * Base for the claim detail screen. b is the binding of the included base_titlebar layout,
 * not a view.
 */
public abstract class ActivityClaimDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final BaseTitlebarBinding b;

  @NonNull
  public final WidgetPayHeader c;

  @Bindable
  protected ClaimDetailModule mDetailModule;

  @Bindable
  protected FundClaimBean mFundClaim;

  /**
   * The subclass passes 1 for _localFieldCount. The one observed field is b.
   */
  protected ActivityClaimDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitlebarBinding b, WidgetPayHeader c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
  }
}
