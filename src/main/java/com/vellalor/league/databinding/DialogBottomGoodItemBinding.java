/*
 * Abstract binding for the dialog_bottom_good_item layout. It exposes the goodCount, goodName and
 * goodType text views and a bindable ConditionListBean.ListBean.StaticListBean variable. Every
 * inflate overload ends in inflateInternal with R.layout.dialog_bottom_good_item, and the
 * overloads without a component argument use DataBindingUtil's default component. bind wraps an
 * existing view, and the abstract setDialogitem is implemented by the subclass, which also
 * refreshes the text views.
 */
package com.vellalor.league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;
import com.vellalor.league.bean.transaction.ConditionListBean;

public abstract class DialogBottomGoodItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodCount;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodType;

  /**
   * Read by getDialogitem and by the subclass when it computes the texts; it is written only
   * through setDialogitem.
   */
  @Bindable
  protected ConditionListBean.ListBean.StaticListBean mDialogitem;

  /**
   * Keeps the three text view references; the subclass decides which mapped slot goes to which
   * parameter.
   */
  protected DialogBottomGoodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodCount, TextView goodName, TextView goodType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodCount = goodCount;
    this.goodName = goodName;
    this.goodType = goodType;
  }

  public abstract void setDialogitem(@Nullable ConditionListBean.ListBean.StaticListBean dialogitem);

  @Nullable
  public ConditionListBean.ListBean.StaticListBean getDialogitem() {
    return mDialogitem;
  }

  @NonNull
  public static DialogBottomGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomGoodItemBinding>inflateInternal(inflater, R.layout.dialog_bottom_good_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<DialogBottomGoodItemBinding>inflateInternal(inflater, R.layout.dialog_bottom_good_item, null, false, component);
  }

  public static DialogBottomGoodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomGoodItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for dialog_bottom_good_item and casts it to this type.
    return (DialogBottomGoodItemBinding)bind(component, view, R.layout.dialog_bottom_good_item);
  }
}
