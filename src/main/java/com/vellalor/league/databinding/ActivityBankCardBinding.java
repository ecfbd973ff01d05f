/*
 * Gives typed access to the activity_bank_card layout. It holds eight EditText inputs, two
 * ImageViews, two plain View containers, two RelativeLayout rows, six TextViews, and the included
 * title bar as a nested BaseTitlebarBinding. Two bindable slots hold a BankCardModule and a
 * BankCardBean. The getters read them, and only the subclass setters write them. Instances come
 * from the static inflate or bind factories, which pass the layout id and the default binding
 * component to ViewDataBinding.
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

import com.vellalor.league.R;

public abstract class ActivityBankCardBinding extends ViewDataBinding {

    /**
     * Of the eight EditTexts, the subclass writes bean text into six. etCardType and etStore are
     * never filled by the binding.
     */
    @NonNull
    public final android.widget.EditText etAccountName;

    @NonNull
    public final android.widget.EditText etBranch;

    @NonNull
    public final android.widget.EditText etCardNo;

    @NonNull
    public final android.widget.EditText etCardType;

    @NonNull
    public final android.widget.EditText etHolderName;

    @NonNull
    public final android.widget.EditText etLegalRepresentative;

    @NonNull
    public final android.widget.EditText etPermitNumber;

    @NonNull
    public final android.widget.EditText etStore;

    @NonNull
    public final android.widget.ImageView ivScan;

    @NonNull
    public final android.widget.ImageView ivScanPublic;

    /**
     * Typed only as View, so callers needing layout-specific methods must cast it.
     */
    @NonNull
    public final android.view.View layoutCardInfo;

    @NonNull
    public final android.view.View layoutStore;

    @NonNull
    public final android.widget.RelativeLayout rlCardType;

    @NonNull
    public final android.widget.RelativeLayout rlStore;

    /**
     * Nested binding of the included title bar rather than a view. The subclass forwards
     * invalidation, pending checks and the lifecycle owner to it.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    @NonNull
    public final android.widget.TextView tvAdd;

    @NonNull
    public final android.widget.TextView tvBranchLabel;

    @NonNull
    public final android.widget.TextView tvBranchTip;

    @NonNull
    public final android.widget.TextView tvCardNoLabel;

    @NonNull
    public final android.widget.TextView tvTip;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Set through setBankCard, the only setter reachable from setVariable.
     */
    @Bindable
    protected com.vellalor.league.module.BankCardModule mBankCard;

    /**
     * Source of the text pushed into the inputs on the next rebind. A null bean clears those
     * inputs.
     */
    @Bindable
    protected com.vellalor.league.bean.BankCardBean mBean;

    protected ActivityBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etAccountName
        , android.widget.EditText etBranch
        , android.widget.EditText etCardNo
        , android.widget.EditText etCardType
        , android.widget.EditText etHolderName
        , android.widget.EditText etLegalRepresentative
        , android.widget.EditText etPermitNumber
        , android.widget.EditText etStore
        , android.widget.ImageView ivScan
        , android.widget.ImageView ivScanPublic
        , android.view.View layoutCardInfo
        , android.view.View layoutStore
        , android.widget.RelativeLayout rlCardType
        , android.widget.RelativeLayout rlStore
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        , android.widget.TextView tvAdd
        , android.widget.TextView tvBranchLabel
        , android.widget.TextView tvBranchTip
        , android.widget.TextView tvCardNoLabel
        , android.widget.TextView tvTip
        , android.widget.TextView tvTitle
        ) {
        // The arguments follow field-name order, not slot order. For example, titleBar comes
        // fifteenth in the list but is read from slot 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccountName = etAccountName;
        this.etBranch = etBranch;
        this.etCardNo = etCardNo;
        this.etCardType = etCardType;
        this.etHolderName = etHolderName;
        this.etLegalRepresentative = etLegalRepresentative;
        this.etPermitNumber = etPermitNumber;
        this.etStore = etStore;
        this.ivScan = ivScan;
        this.ivScanPublic = ivScanPublic;
        this.layoutCardInfo = layoutCardInfo;
        this.layoutStore = layoutStore;
        this.rlCardType = rlCardType;
        this.rlStore = rlStore;
        this.titleBar = titleBar;
        this.tvAdd = tvAdd;
        this.tvBranchLabel = tvBranchLabel;
        this.tvBranchTip = tvBranchTip;
        this.tvCardNoLabel = tvCardNoLabel;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass version ORs in bit 0x2 and notifies listeners before queuing a rebind.
     */
    public abstract void setBankCard(@Nullable com.vellalor.league.module.BankCardModule bankCard);

    @Nullable
    public com.vellalor.league.module.BankCardModule getBankCard() {
        return mBankCard;
    }

    /**
     * The subclass version ORs in bit 0x4, the bit that makes executeBindings rewrite the inputs,
     * and sends no property notice.
     */
    public abstract void setBean(@Nullable com.vellalor.league.bean.BankCardBean bean);

    @Nullable
    public com.vellalor.league.bean.BankCardBean getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater.inflate meaning.
        return ViewDataBinding.<ActivityBankCardBinding>inflateInternal(inflater, R.layout.activity_bank_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree. The caller adds getRoot() to its own hierarchy.
        return ViewDataBinding.<ActivityBankCardBinding>inflateInternal(inflater, R.layout.activity_bank_card, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBankCardBinding bind(@NonNull View view) {
        // The view must come from activity_bank_card, or the cast to this type fails.
        return (ActivityBankCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bank_card);
    }
}
