/*
 * Gives typed access to the views of the adapter_class_comparison layout and holds the
 * ClassComparisonBean.ListBean item shown in it. The layout has one progress bar and six text
 * views. An instance comes from an inflate overload or from bind, and all of these resolve the
 * adapter_class_comparison layout through the data binding library.
 * AdapterClassComparisonBindingImpl fills the view fields and writes four texts from the bean: the
 * two compared values, a distance text and the name.
 */
package com.vellalor.league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;
import com.vellalor.league.bean.ClassComparisonBean;

public abstract class AdapterClassComparisonBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbClassComparison;

  @NonNull
  public final TextView tvClassComparisonA;

  @NonNull
  public final TextView tvClassComparisonB;

  @NonNull
  public final TextView tvClassComparisonDistance;

  @NonNull
  public final TextView tvClassComparisonName;

  /**
   * Reached by its id only. executeBindings writes no text to this view or to
   * viewClassComparisonLine2.
   */
  @NonNull
  public final TextView viewClassComparisonLine1;

  @NonNull
  public final TextView viewClassComparisonLine2;

  /**
   * Written by setClassComparisonBean in the subclass, which also schedules a rebind. While it is
   * null, the value texts show zeros.
   */
  @Bindable
  protected ClassComparisonBean.ListBean mClassComparisonBean;

  protected AdapterClassComparisonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbClassComparison, TextView tvClassComparisonA, TextView tvClassComparisonB,
      TextView tvClassComparisonDistance, TextView tvClassComparisonName,
      TextView viewClassComparisonLine1, TextView viewClassComparisonLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbClassComparison = pbClassComparison;
    this.tvClassComparisonA = tvClassComparisonA;
    this.tvClassComparisonB = tvClassComparisonB;
    this.tvClassComparisonDistance = tvClassComparisonDistance;
    this.tvClassComparisonName = tvClassComparisonName;
    this.viewClassComparisonLine1 = viewClassComparisonLine1;
    this.viewClassComparisonLine2 = viewClassComparisonLine2;
  }

  public abstract void setClassComparisonBean(@Nullable ClassComparisonBean.ListBean ClassComparisonBean);

  @Nullable
  public ClassComparisonBean.ListBean getClassComparisonBean() {
    return mClassComparisonBean;
  }

  @NonNull
  public static AdapterClassComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
    // layout parameters and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterClassComparisonBinding>inflateInternal(inflater, R.layout.adapter_class_comparison, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view is returned unattached and without layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterClassComparisonBinding>inflateInternal(inflater, R.layout.adapter_class_comparison, null, false, component);
  }

  public static AdapterClassComparisonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassComparisonBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated adapter_class_comparison layout, and casts the binding
    // found for it to this type.
    return (AdapterClassComparisonBinding)bind(component, view, R.layout.adapter_class_comparison);
  }
}
