/*
 * Holds typed references to a bank-card row's container, logo and three text views, plus the
 * BankCardBean bound to them; a subclass finds the views, passes them to this constructor and
 * implements setBankCard.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBankListBinding extends ViewDataBinding {
    /**
     * All five view fields are final and assigned once in the constructor, so they keep pointing
     * at the same views for the binding's whole life.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.TextView tvBank;
    @NonNull
    public final android.widget.TextView tvCardNo;
    @NonNull
    public final android.widget.TextView tvStore;
    /**
     * Null until a card is bound; getBankCard returns it as is.
     */
    @Bindable
    protected com.vellalor.league.bean.BankCardBean mBankCard;

    protected ItemBankListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clItem
        , android.widget.ImageView ivLogo
        , android.widget.TextView tvBank
        , android.widget.TextView tvCardNo
        , android.widget.TextView tvStore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.ivLogo = ivLogo;
        this.tvBank = tvBank;
        this.tvCardNo = tvCardNo;
        this.tvStore = tvStore;
    }

    public abstract void setBankCard(@androidx.annotation.Nullable com.vellalor.league.bean.BankCardBean bankCard);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.BankCardBean getBankCard() {
        return mBankCard;
    }
}
