/*
 * Declares the views of a goods statistic row (an icon image plus balance, date, flag, icon,
 * money, name and store texts) and the ReqGoodStatisticItem it holds. The subclass implements
 * setReqGoodStatisticItem to store the item and request a rebind, and getReqGoodStatisticItem
 * returns what was last stored, possibly null.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReqGoodStatisticBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvFlag;
    /**
     * A TextView, separate from the ImageView ivIcon above.
     */
    @NonNull
    public final android.widget.TextView tvIcon;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvStore;
    @Bindable
    protected com.vellalor.league.bean.pay.ReqGoodStatisticItem mReqGoodStatisticItem;

    /**
     * Arguments follow alphabetical field order, which the subclass must match, since seven of
     * them are TextViews and a swap would still compile.
     */
    protected ItemReqGoodStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvBalance
        , android.widget.TextView tvDate
        , android.widget.TextView tvFlag
        , android.widget.TextView tvIcon
        , android.widget.TextView tvMoney
        , android.widget.TextView tvName
        , android.widget.TextView tvStore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvBalance = tvBalance;
        this.tvDate = tvDate;
        this.tvFlag = tvFlag;
        this.tvIcon = tvIcon;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvStore = tvStore;
    }

    public abstract void setReqGoodStatisticItem(@androidx.annotation.Nullable com.vellalor.league.bean.pay.ReqGoodStatisticItem reqGoodStatisticItem);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.pay.ReqGoodStatisticItem getReqGoodStatisticItem() {
        return mReqGoodStatisticItem;
    }
}
