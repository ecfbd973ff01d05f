/*
 * Holds typed references to the five text views of a cash-record row and the CashRecord bound to
 * them; a subclass finds the views, passes them to this constructor and implements setCashRecord.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCashRecordBinding extends ViewDataBinding {
    /**
     * All five are final and assigned once in the constructor, in the order amount, status, time,
     * tvTitle3, user, which the subclass's arguments must follow.
     */
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle3;
    @NonNull
    public final android.widget.TextView tvUser;
    /**
     * Null until a record is bound; getCashRecord returns it as stored.
     */
    @Bindable
    protected com.vellalor.league.bean.pay.CashRecord mCashRecord;

    protected ItemCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAmount
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle3
        , android.widget.TextView tvUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle3 = tvTitle3;
        this.tvUser = tvUser;
    }

    public abstract void setCashRecord(@androidx.annotation.Nullable com.vellalor.league.bean.pay.CashRecord cashRecord);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.pay.CashRecord getCashRecord() {
        return mCashRecord;
    }
}
