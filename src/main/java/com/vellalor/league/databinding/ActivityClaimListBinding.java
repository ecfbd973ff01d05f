package com.vellalor.league.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.module.ClaimListModule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for the claim list screen, exposing the views the activity uses directly. Field order is
 * not layout order, and the subclass constructor maps each one to its slot.
 */
public abstract class ActivityClaimListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final LinearLayout inputArea;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RadioButton bankRadio;

  @NonNull
  public final RadioButton flowRadio;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final BaseTitlebarBinding titlebar;

  @NonNull
  public final TextView cardNoText;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView typeText;

  @Bindable
  protected ClaimListModule mListModule;

  /**
   * Arguments are positional. Swapping two of the same type, such as the three TextViews or the
   * two RadioButtons, still compiles but wires the wrong views.
   */
  protected ActivityClaimListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEdit, LinearLayout inputArea, ConstraintLayout contentLayout,
      RadioButton bankRadio, RadioButton flowRadio, SmartRefreshLayout refreshLayout,
      RadioGroup typeGroup, RecyclerView recordList, BaseTitlebarBinding titlebar,
      TextView cardNoText, TextView selectText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.inputArea = inputArea;
    this.contentLayout = contentLayout;
    this.bankRadio = bankRadio;
    this.flowRadio = flowRadio;
    this.refreshLayout = refreshLayout;
    this.typeGroup = typeGroup;
    this.recordList = recordList;
    this.titlebar = titlebar;
    this.cardNoText = cardNoText;
    this.selectText = selectText;
    this.typeText = typeText;
  }
}
