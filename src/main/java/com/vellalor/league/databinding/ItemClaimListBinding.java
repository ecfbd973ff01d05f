/*
 * Holds direct references to the five text views of a claim list row, plus the one bindable claim
 * bean shown in it. A subclass passes the views in through the protected constructor and
 * implements setFundClaimBean. In ItemClaimListBindingImpl, that setter stores the bean and
 * requests a rebind. getFundClaimBean only returns the last stored value.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemClaimListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvBank;
    @NonNull
    public final android.widget.TextView tvCardNo;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvOk;
    /**
     * Only the subclass setter writes this field, and null is allowed. Until a bean is set,
     * getFundClaimBean returns null.
     */
    @Bindable
    protected com.vellalor.league.bean.FundClaimBean mFundClaimBean;

    protected ItemClaimListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAmount
        , android.widget.TextView tvBank
        , android.widget.TextView tvCardNo
        , android.widget.TextView tvDate
        , android.widget.TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvBank = tvBank;
        this.tvCardNo = tvCardNo;
        this.tvDate = tvDate;
        this.tvOk = tvOk;
    }

    /**
     * Accepts null, so a recycled row can drop its previous bean before getting a new one.
     */
    public abstract void setFundClaimBean(@androidx.annotation.Nullable com.vellalor.league.bean.FundClaimBean fundClaimBean);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.FundClaimBean getFundClaimBean() {
        return mFundClaimBean;
    }
}
