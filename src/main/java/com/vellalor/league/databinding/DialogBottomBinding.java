/*
 * Abstract binding for the dialog_bottom layout. It exposes the close image, the recycler view and
 * the time and tvCount text views as final fields, along with a bindable StatisticsModule
 * variable. The static inflate overloads all end in inflateInternal with R.layout.dialog_bottom,
 * and the overloads without a component argument fill in DataBindingUtil's default component. bind
 * wraps a view that is already inflated. setDialogBottom is abstract and is supplied by the
 * implementation class.
 */
package com.vellalor.league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.R;
import com.vellalor.league.module.StatisticsModule;

public abstract class DialogBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvCount;

  /**
   * Returned by getDialogBottom; only the implementation's setter writes it.
   */
  @Bindable
  protected StatisticsModule mDialogBottom;

  /**
   * Only stores the view references; mapping the views and setting up binding state is left to the
   * subclass and ViewDataBinding.
   */
  protected DialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RecyclerView recyclerView, TextView time, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerView = recyclerView;
    this.time = time;
    this.tvCount = tvCount;
  }

  public abstract void setDialogBottom(@Nullable StatisticsModule dialogBottom);

  @Nullable
  public StatisticsModule getDialogBottom() {
    return mDialogBottom;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomBinding>inflateInternal(inflater, R.layout.dialog_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy itself.
    return ViewDataBinding.<DialogBottomBinding>inflateInternal(inflater, R.layout.dialog_bottom, null, false, component);
  }

  public static DialogBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for dialog_bottom and casts it to this type.
    return (DialogBottomBinding)bind(component, view, R.layout.dialog_bottom);
  }
}
