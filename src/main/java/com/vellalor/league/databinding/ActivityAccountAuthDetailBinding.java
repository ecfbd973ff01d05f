/*
 * Declares the view references and the bindable module field for a generated binding. Each view
 * reference is assigned once in the constructor from the views a subclass passes in.
 */
package com.vellalor.league.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.module.AccountAuthDetailModule;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAccountAuthDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BaseTitlebarBinding titlebar;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView positionView;

  @Bindable
  protected AccountAuthDetailModule mDetailModule;

  /**
   * The parameter order is fixed. A subclass must pass views in exactly this order, which differs
   * from its slot order.
   */
  protected ActivityAccountAuthDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUser, SimpleDraweeView avatarView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, BaseTitlebarBinding titlebar, TextView nameView,
      TextView positionView) {
    // The local field count sizes the observer table the base class keeps for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clUser = clUser;
    this.avatarView = avatarView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
    this.nameView = nameView;
    this.positionView = positionView;
  }

}
