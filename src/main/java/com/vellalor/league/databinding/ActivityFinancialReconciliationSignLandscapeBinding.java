/*
 * Abstract binding for a landscape signing screen. It holds a SignatureView, three TextViews, an
 * included title bar and a bindable module variable. The constructor takes the inflated views and
 * keeps them in final fields for the screen code to use.
 */
package com.vellalor.league.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.module.FinancialReconciliationSignModule;
import com.vellalor.league.ui.view.SignatureView;

public abstract class ActivityFinancialReconciliationSignLandscapeBinding extends ViewDataBinding {
  // views
  @NonNull
  public final SignatureView signatureView;
  /**
   * titleBar is a nested binding for the included title bar layout; its own views are reached
   * through it.
   */
  @NonNull
  public final BaseTitlebarBinding titleBar;
  @NonNull
  public final TextView textViewOne;
  @NonNull
  public final TextView textViewTwo;
  @NonNull
  public final TextView textViewThree;

  // variables
  @Bindable
  protected FinancialReconciliationSignModule module;

  protected ActivityFinancialReconciliationSignLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, SignatureView signatureView, ImageView imageView,
      BaseTitlebarBinding titleBar, TextView textViewOne, TextView textViewTwo, TextView textViewThree) {
    // The binding component, root view and local field count go to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.signatureView = signatureView;
    this.titleBar = titleBar;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
  }
}
