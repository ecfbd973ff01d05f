/*
 * Declares the typed view handles and two bindable variables for the share detail layout, a
 * payment detail module and a share info bean, and gives static inflate and bind entry points. The
 * setters are abstract, so a subclass stores each value and schedules the rebind, while the
 * getters here just return the stored fields.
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

public abstract class ActivityShareDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView franchisePlanTip;

    @NonNull
    public final android.widget.TextView grossProfitTip;

    @NonNull
    public final android.widget.TextView periodText;

    @NonNull
    public final android.widget.TextView shareTip;

    @NonNull
    public final android.widget.TextView storeNameText;

    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    /**
     * Set only through setPayDetail in a subclass; null is allowed and is read back as null by
     * getPayDetail.
     */
    @Bindable
    protected com.vellalor.league.module.PayDetailModule mPayDetail;

    @Bindable
    protected com.vellalor.league.bean.pay.ShareInfo mShareInfo;

    /**
     * Argument order must match the casts in the subclass's super call; _localFieldCount is passed
     * straight on to ViewDataBinding.
     */
    protected ActivityShareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView franchisePlanTip
        , android.widget.TextView grossProfitTip
        , android.widget.TextView periodText
        , android.widget.TextView shareTip
        , android.widget.TextView storeNameText
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.franchisePlanTip = franchisePlanTip;
        this.grossProfitTip = grossProfitTip;
        this.periodText = periodText;
        this.shareTip = shareTip;
        this.storeNameText = storeNameText;
        this.titleBar = titleBar;
    }

    public abstract void setPayDetail(@Nullable com.vellalor.league.module.PayDetailModule payDetail);

    @Nullable
    public com.vellalor.league.module.PayDetailModule getPayDetail() {
        return mPayDetail;
    }

    public abstract void setShareInfo(@Nullable com.vellalor.league.bean.pay.ShareInfo shareInfo);

    @Nullable
    public com.vellalor.league.bean.pay.ShareInfo getShareInfo() {
        return mShareInfo;
    }

    @NonNull
    public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_share_detail through the default binding component; with attachToRoot
        // false the root only supplies layout parameters.
        return ViewDataBinding.<ActivityShareDetailBinding>inflateInternal(inflater, R.layout.activity_share_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as above with no parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<ActivityShareDetailBinding>inflateInternal(inflater, R.layout.activity_share_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareDetailBinding bind(@NonNull View view) {
        // The view must be the root of an activity_share_detail layout, since the result is cast
        // to this type.
        return (ActivityShareDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_share_detail);
    }
}
