/*
 * Holds the three text views of a claim record row and the bindable claim bean behind it.
 * ItemClaimRecordBindingImpl supplies the views through the protected constructor and implements
 * setClaimRecord, which stores the bean and schedules a rebind. getClaimRecord returns the stored
 * bean, or null before one is set.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemClaimRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvUser;
    /**
     * Uses the same bean type as the claim list row, but it is kept here under its own variable.
     */
    @Bindable
    protected com.vellalor.league.bean.FundClaimBean mClaimRecord;

    protected ItemClaimRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAmount
        , android.widget.TextView tvTime
        , android.widget.TextView tvUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvTime = tvTime;
        this.tvUser = tvUser;
    }

    public abstract void setClaimRecord(@androidx.annotation.Nullable com.vellalor.league.bean.FundClaimBean claimRecord);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.FundClaimBean getClaimRecord() {
        return mClaimRecord;
    }
}
