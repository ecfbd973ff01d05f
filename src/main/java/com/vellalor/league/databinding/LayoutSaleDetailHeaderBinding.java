/*
 * Base binding for the header of a sale detail screen. It exposes ten text views covering channel,
 * employee, time, sum, tag price, rebate and gross profit, with labels for some of them. It also
 * holds the transaction root node the header describes. The subclass supplies
 * setTransactionRootNode, and getTransactionRootNode returns the last node set, or null.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSaleDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvChannel;
    @NonNull
    public final android.widget.TextView tvEmployee;
    @NonNull
    public final android.widget.TextView tvGrossProfit;
    @NonNull
    public final android.widget.TextView tvGrossProfitDesc;
    @NonNull
    public final android.widget.TextView tvRebate;
    @NonNull
    public final android.widget.TextView tvRebateLabel;
    @NonNull
    public final android.widget.TextView tvSum;
    @NonNull
    public final android.widget.TextView tvTagPrice;
    @NonNull
    public final android.widget.TextView tvTagPriceLabel;
    @NonNull
    public final android.widget.TextView tvTime;
    @Bindable
    protected com.vellalor.league.bean.transaction.TransactionRootNode mTransactionRootNode;

    protected LayoutSaleDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvChannel
        , android.widget.TextView tvEmployee
        , android.widget.TextView tvGrossProfit
        , android.widget.TextView tvGrossProfitDesc
        , android.widget.TextView tvRebate
        , android.widget.TextView tvRebateLabel
        , android.widget.TextView tvSum
        , android.widget.TextView tvTagPrice
        , android.widget.TextView tvTagPriceLabel
        , android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChannel = tvChannel;
        this.tvEmployee = tvEmployee;
        this.tvGrossProfit = tvGrossProfit;
        this.tvGrossProfitDesc = tvGrossProfitDesc;
        this.tvRebate = tvRebate;
        this.tvRebateLabel = tvRebateLabel;
        this.tvSum = tvSum;
        this.tvTagPrice = tvTagPrice;
        this.tvTagPriceLabel = tvTagPriceLabel;
        this.tvTime = tvTime;
    }

    /**
     * Implementations store the node and schedule a rebind. A null node is accepted.
     */
    public abstract void setTransactionRootNode(@androidx.annotation.Nullable com.vellalor.league.bean.transaction.TransactionRootNode transactionRootNode);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.transaction.TransactionRootNode getTransactionRootNode() {
        return mTransactionRootNode;
    }
}
