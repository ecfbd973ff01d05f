/*
 * Abstract binding for the item_main_tag layout. It exposes the single tvTag text view and a
 * bindable ArticleTypeListBean.ListBean variable named articleType. The inflate overloads end in
 * inflateInternal with R.layout.item_main_tag, and the overloads without a component fill in
 * DataBindingUtil's default component. bind wraps an existing view, and setArticleType is abstract
 * and left to a subclass.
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
import com.vellalor.league.bean.ArticleTypeListBean;

public abstract class ItemMainTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  /**
   * Returned by getArticleType; only a subclass's setArticleType writes it.
   */
  @Bindable
  protected ArticleTypeListBean.ListBean mArticleType;

  /**
   * Keeps the tvTag reference; mapping the view and the rebinding logic belong to the subclass and
   * ViewDataBinding.
   */
  protected ItemMainTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  public abstract void setArticleType(@Nullable ArticleTypeListBean.ListBean articleType);

  @Nullable
  public ArticleTypeListBean.ListBean getArticleType() {
    return mArticleType;
  }

  @NonNull
  public static ItemMainTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainTagBinding>inflateInternal(inflater, R.layout.item_main_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ItemMainTagBinding>inflateInternal(inflater, R.layout.item_main_tag, null, false, component);
  }

  public static ItemMainTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for item_main_tag and casts it to this type.
    return (ItemMainTagBinding)bind(component, view, R.layout.item_main_tag);
  }
}
