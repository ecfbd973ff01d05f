/*
 * Exposes the register screen's views, two text labels, two edit texts and the included title bar
 * binding, alongside a bindable RegisterModule. The constructor takes them in the order label,
 * phoneInput, passwordInput, titlebar, hintText, which differs from the field order, so a subclass
 * must pass them in exactly that sequence.
 */
package com.vellalor.league.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.module.RegisterModule;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final BaseTitlebarBinding titlebar;

  @Bindable
  protected RegisterModule mRegisterModule;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, EditText phoneInput, EditText passwordInput, BaseTitlebarBinding titlebar,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.label = label;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.titlebar = titlebar;
  }
}
