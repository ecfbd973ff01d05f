/*
 * Gives typed access to the views of the activity_spend_list layout and holds the SpendListModule
 * bound to it under the spendList variable. Callers get an instance from one of the inflate
 * overloads or from bind. Each of these ends in the data binding library with the
 * activity_spend_list layout id. ActivitySpendListBindingImpl then fills the view fields from the
 * mapped layout. The module is written through setSpendList and read back as stored through
 * getSpendList.
 */
package com.vellalor.league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.R;
import com.vellalor.league.module.SpendListModule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySpendListBinding extends ViewDataBinding {
  /**
   * Pull-to-refresh container around the record list.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPayRecord;

  /**
   * Binding of the included title bar layout, not a plain view, so the title bar's own views are
   * reached through this object.
   */
  @NonNull
  public final BaseTitlebarBinding titleBar;

  /**
   * Written by setSpendList in ActivitySpendListBindingImpl; null until that is called.
   */
  @Bindable
  protected SpendListModule mSpendList;

  protected ActivitySpendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvPayRecord, BaseTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvPayRecord = rvPayRecord;
    this.titleBar = titleBar;
  }

  public abstract void setSpendList(@Nullable SpendListModule spendList);

  @Nullable
  public SpendListModule getSpendList() {
    return mSpendList;
  }

  @NonNull
  public static ActivitySpendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
    // layout parameters and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpendListBinding>inflateInternal(inflater, R.layout.activity_spend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned unattached and gets no layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpendListBinding>inflateInternal(inflater, R.layout.activity_spend_list, null, false, component);
  }

  public static ActivitySpendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_spend_list layout, because the binding
    // found for it is cast to this type.
    return (ActivitySpendListBinding)bind(component, view, R.layout.activity_spend_list);
  }
}
