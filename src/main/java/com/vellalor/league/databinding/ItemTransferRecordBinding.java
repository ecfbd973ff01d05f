/*
 * Declares the five views of a transfer-record row, an image and four text views, plus a bindable
 * FundClaimBean. A subclass sets the bean through the abstract setTransferRecordBean, and
 * getTransferRecordBean reads it back, possibly as null.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTransferRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivImg;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvRemainMoney;
    @NonNull
    public final android.widget.TextView tvStoreNo;
    @NonNull
    public final android.widget.TextView tvType;
    /**
     * Protected so the subclass setter can assign it directly.
     */
    @Bindable
    protected com.vellalor.league.bean.FundClaimBean mTransferRecordBean;

    /**
     * Views arrive positionally in field order. Four of them are TextViews, so a swapped pair
     * still compiles and can only be caught by matching the subclass's slot order.
     */
    protected ItemTransferRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImg
        , android.widget.TextView tvDate
        , android.widget.TextView tvRemainMoney
        , android.widget.TextView tvStoreNo
        , android.widget.TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvDate = tvDate;
        this.tvRemainMoney = tvRemainMoney;
        this.tvStoreNo = tvStoreNo;
        this.tvType = tvType;
    }

    public abstract void setTransferRecordBean(@androidx.annotation.Nullable com.vellalor.league.bean.FundClaimBean transferRecordBean);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.FundClaimBean getTransferRecordBean() {
        return mTransferRecordBean;
    }
}
