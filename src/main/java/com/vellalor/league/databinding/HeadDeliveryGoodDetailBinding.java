/*
 * Base binding for a delivery goods header that holds four TextViews (store, bill number, date,
 * amount) and a bindable PayItemNode. The subclass locates the views, passes them to the
 * constructor and implements setPayItem. getPayItem returns the last item stored, or null before
 * any set.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HeadDeliveryGoodDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvStore;
    @NonNull
    public final android.widget.TextView tvBillNo;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvAmount;
    @Bindable
    protected com.vellalor.league.bean.node.PayItemNode mPayItem;

    protected HeadDeliveryGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvStore
        , android.widget.TextView tvBillNo
        , android.widget.TextView tvDate
        , android.widget.TextView tvAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStore = tvStore;
        this.tvBillNo = tvBillNo;
        this.tvDate = tvDate;
        this.tvAmount = tvAmount;
    }

    /**
     * Null is allowed, and the implementation then writes null text into all four views.
     */
    public abstract void setPayItem(@androidx.annotation.Nullable com.vellalor.league.bean.node.PayItemNode payItem);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.node.PayItemNode getPayItem() {
        return mPayItem;
    }
}
