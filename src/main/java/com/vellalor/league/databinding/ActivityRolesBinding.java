/*
 * Declares the roles screen's views for direct access: three ConstraintLayout sections, five title
 * texts, four radio buttons and a RadioGroup, a TabLayout, a role RecyclerView inside a
 * SmartRefreshLayout and an included title bar binding, plus a bindable RoleModule slot. The
 * constructor only assigns what it receives, so the binding that creates it decides which inflated
 * view lands in each field.
 */
package com.vellalor.league.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.module.RoleModule;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRolesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final RecyclerView roleList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup roleGroup;

  @NonNull
  public final BaseTitlebarBinding titlebar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioButton thirdRadio;

  @NonNull
  public final TextView fourthTitle;

  @NonNull
  public final TextView fifthTitle;

  @NonNull
  public final RadioButton fourthRadio;

  /**
   * Kept for subclasses to set; nothing in this class reads it.
   */
  @Bindable
  protected RoleModule mRoleModule;

  /**
   * Titles and radio buttons are interleaved in the parameter list (firstTitle, secondTitle,
   * firstRadio, thirdTitle, and so on), so callers must follow this exact order. Neighbouring
   * TextViews or RadioButtons share a type, so swapping them would still compile and bind the
   * wrong view.
   */
  protected ActivityRolesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout,
      RecyclerView roleList, SmartRefreshLayout refreshLayout, RadioGroup roleGroup,
      BaseTitlebarBinding titlebar, TabLayout tabLayout, TextView firstTitle,
      TextView secondTitle, RadioButton firstRadio, TextView thirdTitle, RadioButton secondRadio,
      RadioButton thirdRadio, TextView fourthTitle, TextView fifthTitle, RadioButton fourthRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.roleList = roleList;
    this.refreshLayout = refreshLayout;
    this.roleGroup = roleGroup;
    this.titlebar = titlebar;
    this.tabLayout = tabLayout;
    this.firstTitle = firstTitle;
    this.secondTitle = secondTitle;
    this.firstRadio = firstRadio;
    this.thirdTitle = thirdTitle;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.fourthTitle = fourthTitle;
    this.fifthTitle = fifthTitle;
    this.fourthRadio = fourthRadio;
  }
}
