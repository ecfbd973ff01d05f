/*
 * Holds typed references to the views of the activity_all_statistical layout and one bindable
 * AllStatisticalViewModel slot. The views are a back view, a ConstraintLayout board, a
 * RecyclerView, four TextViews and a WidgetLoading. The static inflate and bind factories route
 * through ViewDataBinding with this layout id and the default binding component. A concrete
 * subclass supplies the views through the protected constructor and implements setAllStatistical.
 */
package com.vellalor.league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public abstract class ActivityAllStatisticalBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View back;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBoard;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvProfit;

    @NonNull
    public final android.widget.TextView tvProfitTitle;

    @NonNull
    public final android.widget.TextView tvSale;

    @NonNull
    public final android.widget.TextView tvSaleTitle;

    /**
     * Typed as the app's own WidgetLoading class rather than a platform view, so the layout must
     * declare that exact class at this id.
     */
    @NonNull
    public final com.vellalor.league.ui.view.WidgetLoading wLoading;

    /**
     * Returned by getAllStatistical. It is null until the subclass setter stores a model.
     */
    @Bindable
    protected com.vellalor.league.module.AllStatisticalViewModel mAllStatistical;

    protected ActivityAllStatisticalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View back
        , androidx.constraintlayout.widget.ConstraintLayout clBoard
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvProfit
        , android.widget.TextView tvProfitTitle
        , android.widget.TextView tvSale
        , android.widget.TextView tvSaleTitle
        , com.vellalor.league.ui.view.WidgetLoading wLoading
        ) {
        // The subclass passes 0 for _localFieldCount, because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.clBoard = clBoard;
        this.recyclerView = recyclerView;
        this.tvProfit = tvProfit;
        this.tvProfitTitle = tvProfitTitle;
        this.tvSale = tvSale;
        this.tvSaleTitle = tvSaleTitle;
        this.wLoading = wLoading;
    }

    /**
     * Implemented by the subclass, which also flags a rebind and notifies listeners.
     */
    public abstract void setAllStatistical(@Nullable com.vellalor.league.module.AllStatisticalViewModel allStatistical);

    @Nullable
    public com.vellalor.league.module.AllStatisticalViewModel getAllStatistical() {
        return mAllStatistical;
    }

    @NonNull
    public static ActivityAllStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater.inflate meaning. The layout id fixes
        // which tree is built.
        return ViewDataBinding.<ActivityAllStatisticalBinding>inflateInternal(inflater, R.layout.activity_all_statistical, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and the caller attaches it.
        return ViewDataBinding.<ActivityAllStatisticalBinding>inflateInternal(inflater, R.layout.activity_all_statistical, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAllStatisticalBinding bind(@NonNull View view) {
        // The view must come from activity_all_statistical, or the cast to this type fails.
        return (ActivityAllStatisticalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_all_statistical);
    }
}
