/*
 * Declares the abstract binding for the claim list screen. It holds public final handles to the
 * input row, the claim-type radio group, the refresh layout and the list, plus the included title
 * bar binding inTitle. A generated subclass looks each view up and passes it in through the
 * constructor, which stores them after the base ViewDataBinding setup. The bindable mListModule is
 * left for the subclass's setter.
 */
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

public abstract class ActivityClaimListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final EditText etClaimContent;

  @NonNull
  public final LinearLayout inputArea;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RadioButton rbBank;

  @NonNull
  public final RadioButton rbClaimNo;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RadioGroup cgClaimType;

  @NonNull
  public final RecyclerView rvClaims;

  /**
   * inTitle is a whole nested binding, not a view. The subclass registers it as contained, so its
   * rebinds run along with this one.
   */
  @NonNull
  public final BaseTitlebarBinding inTitle;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvClaimType;

  @Bindable
  protected ClaimListModule mListModule;

  /**
   * The argument order must match the subclass's casts. Swapping two views of the same type still
   * compiles but binds the wrong widget.
   */
  protected ActivityClaimListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etClaimContent, LinearLayout inputArea, ConstraintLayout contentLayout,
      RadioButton rbBank, RadioButton rbClaimNo, SmartRefreshLayout refresh,
      RadioGroup cgClaimType, RecyclerView rvClaims, BaseTitlebarBinding inTitle,
      TextView tvCardNo, TextView tvClean, TextView tvClaimType) {
    // _localFieldCount is the number of observed fields. The subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.etClaimContent = etClaimContent;
    this.inputArea = inputArea;
    this.contentLayout = contentLayout;
    this.rbBank = rbBank;
    this.rbClaimNo = rbClaimNo;
    this.refresh = refresh;
    this.cgClaimType = cgClaimType;
    this.rvClaims = rvClaims;
    this.inTitle = inTitle;
    this.tvCardNo = tvCardNo;
    this.tvClean = tvClean;
    this.tvClaimType = tvClaimType;
  }
}
