/*
 * Declares the views of a rebate goods row (flag and icon images, a divider, and amount, count,
 * format and name texts) along with the RebateGood it shows. The subclass implements setRebateGood
 * to store the item and ask for a rebind, and getRebateGood returns the last item stored, which
 * may be null.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRebateListGoodBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivFlag;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvFormat;
    @NonNull
    public final android.widget.TextView tvName;
    @Bindable
    protected com.vellalor.league.bean.rebate.RebateGood mRebateGood;

    /**
     * Views are passed in alphabetical field order; the subclass must keep that order, because
     * several arguments share a type and a swap would still compile.
     */
    protected ItemRebateListGoodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivFlag
        , android.widget.ImageView ivIcon
        , android.view.View line
        , android.widget.TextView tvAmount
        , android.widget.TextView tvCount
        , android.widget.TextView tvFormat
        , android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlag = ivFlag;
        this.ivIcon = ivIcon;
        this.line = line;
        this.tvAmount = tvAmount;
        this.tvCount = tvCount;
        this.tvFormat = tvFormat;
        this.tvName = tvName;
    }

    public abstract void setRebateGood(@androidx.annotation.Nullable com.vellalor.league.bean.rebate.RebateGood rebateGood);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.rebate.RebateGood getRebateGood() {
        return mRebateGood;
    }
}
