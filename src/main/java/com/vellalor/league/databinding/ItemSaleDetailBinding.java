/*
 * Declares the views of a sale-detail row, a goods image and nine text views, plus a bindable
 * TransactionNode that a subclass must accept through setTransactionNode. The views are stored
 * once in the constructor as final fields. getTransactionNode returns whatever was last stored and
 * is null until a node is set.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSaleDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivGoods;
    @NonNull
    public final android.widget.TextView tvGoodsName;
    @NonNull
    public final android.widget.TextView tvGoodsNo;
    @NonNull
    public final android.widget.TextView tvGoodsQty;
    @NonNull
    public final android.widget.TextView tvGrossProfit;
    @NonNull
    public final android.widget.TextView tvPaid;
    @NonNull
    public final android.widget.TextView tvRebate;
    @NonNull
    public final android.widget.TextView tvRebateDesc;
    @NonNull
    public final android.widget.TextView tvReceivable;
    @NonNull
    public final android.widget.TextView tvUsePrice;
    /**
     * Protected so the subclass setter can write it directly before flagging a rebind.
     */
    @Bindable
    protected com.vellalor.league.bean.transaction.TransactionNode mTransactionNode;

    /**
     * Takes the views in field order. The subclass maps array slots to these parameters, and that
     * mapping is not in slot order, so any change here must be matched there.
     */
    protected ItemSaleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivGoods
        , android.widget.TextView tvGoodsName
        , android.widget.TextView tvGoodsNo
        , android.widget.TextView tvGoodsQty
        , android.widget.TextView tvGrossProfit
        , android.widget.TextView tvPaid
        , android.widget.TextView tvRebate
        , android.widget.TextView tvRebateDesc
        , android.widget.TextView tvReceivable
        , android.widget.TextView tvUsePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoods = ivGoods;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNo = tvGoodsNo;
        this.tvGoodsQty = tvGoodsQty;
        this.tvGrossProfit = tvGrossProfit;
        this.tvPaid = tvPaid;
        this.tvRebate = tvRebate;
        this.tvRebateDesc = tvRebateDesc;
        this.tvReceivable = tvReceivable;
        this.tvUsePrice = tvUsePrice;
    }

    public abstract void setTransactionNode(@androidx.annotation.Nullable com.vellalor.league.bean.transaction.TransactionNode transactionNode);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.transaction.TransactionNode getTransactionNode() {
        return mTransactionNode;
    }
}
