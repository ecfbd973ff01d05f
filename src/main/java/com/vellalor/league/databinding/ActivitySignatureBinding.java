/*
 * Holds typed references to the views of the activity_signature layout and one bindable
 * SignatureModule. The views include landscape and portrait containers, a rotate control, the
 * SignatureView, the included title bar binding, the tvCx, tvQc and tvSure text views with their
 * 1-suffixed twins, and an unsigned hint and tip. The subclass passes the mapped views into the
 * protected constructor, which stores them in final fields. inflate and bind create or attach the
 * binding through the default DataBindingComponent. setFinancialReconciliationSign is left to the
 * subclass so that it can mark the binding dirty and schedule a rebind.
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

public abstract class ActivitySignatureBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout landscapeLayout;

    @NonNull
    public final android.widget.LinearLayout portraitLayout;

    @NonNull
    public final android.widget.TextView rotateButton;

    @NonNull
    public final com.vellalor.league.ui.view.SignatureView signatureView;

    /**
     * This is the binding of the included base_titlebar layout, not a View, so its views are
     * reached through that binding.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    @NonNull
    public final android.widget.TextView tvCx;

    @NonNull
    public final android.widget.TextView tvCx1;

    @NonNull
    public final android.widget.TextView tvQc;

    @NonNull
    public final android.widget.TextView tvQc1;

    @NonNull
    public final android.widget.TextView tvSure;

    @NonNull
    public final android.widget.TextView tvSure1;

    @NonNull
    public final android.view.View unsignedHint;

    @NonNull
    public final android.widget.TextView unsignedTip;

    @Bindable
    protected com.vellalor.league.module.SignatureModule mFinancialReconciliationSign;

    /**
     * Views arrive in declaration order, with titleBar given as a binding rather than a view.
     */
    protected ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout landscapeLayout
        , android.widget.LinearLayout portraitLayout
        , android.widget.TextView rotateButton
        , com.vellalor.league.ui.view.SignatureView signatureView
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        , android.widget.TextView tvCx
        , android.widget.TextView tvCx1
        , android.widget.TextView tvQc
        , android.widget.TextView tvQc1
        , android.widget.TextView tvSure
        , android.widget.TextView tvSure1
        , android.view.View unsignedHint
        , android.widget.TextView unsignedTip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.landscapeLayout = landscapeLayout;
        this.portraitLayout = portraitLayout;
        this.rotateButton = rotateButton;
        this.signatureView = signatureView;
        this.titleBar = titleBar;
        this.tvCx = tvCx;
        this.tvCx1 = tvCx1;
        this.tvQc = tvQc;
        this.tvQc1 = tvQc1;
        this.tvSure = tvSure;
        this.tvSure1 = tvSure1;
        this.unsignedHint = unsignedHint;
        this.unsignedTip = unsignedTip;
    }

    /**
     * The subclass implementation also decides which click listeners are rewired on the next pass.
     */
    public abstract void setFinancialReconciliationSign(@Nullable com.vellalor.league.module.SignatureModule financialReconciliationSign);

    @Nullable
    public com.vellalor.league.module.SignatureModule getFinancialReconciliationSign() {
        return mFinancialReconciliationSign;
    }

    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignatureBinding bind(@NonNull View view) {
        // The view must have been inflated from activity_signature for the cast to hold.
        return (ActivitySignatureBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_signature);
    }
}
