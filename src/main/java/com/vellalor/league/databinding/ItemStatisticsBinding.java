/*
 * Holds the two text views and the bindable count field for a statistics row; the constructor only
 * stores the views it receives and passes the local field count on to ViewDataBinding, and the
 * implementing class fills the views from the count's title and money.
 */
package com.vellalor.league.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.bean.transaction.StatisticListBean;

public abstract class ItemStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCountTitle;
    @NonNull
    public final TextView tvCountMoney;
    @Bindable
    protected StatisticListBean.CountBean count;

    protected ItemStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCountTitle,
            TextView tvCountMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCountTitle = tvCountTitle;
        this.tvCountMoney = tvCountMoney;
    }
}
