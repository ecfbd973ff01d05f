/*
 * Abstract binding for the default error layout, holding the confirm button, the error message
 * view and the included title bar's binding, all handed in once by a subclass constructor and
 * never reassigned.
 */
package com.vellalor.league.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDefaultErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final BaseTitlebarBinding titleBar;

  protected ActivityDefaultErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TextView errorMessage, BaseTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.errorMessage = errorMessage;
    this.titleBar = titleBar;
  }
}
