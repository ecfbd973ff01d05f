/*
 * Abstract binding for a screen with five clickable ConstraintLayout rows and an included title
 * bar. It exposes each view as a final field and holds a bindable module variable.
 * ActivityApplicationListBindingImpl passes the inflated views to the constructor and handles
 * rebinding.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.module.ApplicationListModule;

public abstract class ActivityApplicationListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ConstraintLayout clickLayoutOne;
  @NonNull
  public final ConstraintLayout clickLayoutTwo;
  @NonNull
  public final ConstraintLayout clickLayoutThree;
  @NonNull
  public final ConstraintLayout clickLayoutFour;
  @NonNull
  public final ConstraintLayout clickLayoutFive;
  /**
   * titleBar is the binding object of the included title bar layout, not a View; reach its views
   * through it.
   */
  @NonNull
  public final BaseTitlebarBinding titleBar;

  // variables
  @Bindable
  protected ApplicationListModule module;

  /**
   * _localFieldCount goes to ViewDataBinding so it knows how many observed local fields to track;
   * the Impl passes 1, for the title bar.
   */
  protected ActivityApplicationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clickLayoutOne, ConstraintLayout clickLayoutTwo, ConstraintLayout clickLayoutThree,
      ConstraintLayout clickLayoutFour, ConstraintLayout clickLayoutFive, BaseTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLayoutOne = clickLayoutOne;
    this.clickLayoutTwo = clickLayoutTwo;
    this.clickLayoutThree = clickLayoutThree;
    this.clickLayoutFour = clickLayoutFour;
    this.clickLayoutFive = clickLayoutFive;
    this.titleBar = titleBar;
  }
}
