/*
 * Base binding for one wallet record row. It exposes four text views (balance, money, name, time)
 * and the record the row belongs to. The subclass supplies setWalletRecord, which stores the
 * record and schedules a rebind. getWalletRecord returns the last record set, or null.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWalletRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    @Bindable
    protected com.vellalor.league.bean.union_pay.WalletRecord mWalletRecord;

    protected ItemWalletRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvBalance
        , android.widget.TextView tvMoney
        , android.widget.TextView tvName
        , android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBalance = tvBalance;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    public abstract void setWalletRecord(@androidx.annotation.Nullable com.vellalor.league.bean.union_pay.WalletRecord walletRecord);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.union_pay.WalletRecord getWalletRecord() {
        return mWalletRecord;
    }
}
