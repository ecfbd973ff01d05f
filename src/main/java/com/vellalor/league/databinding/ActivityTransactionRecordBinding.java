/*
 * Abstract data-binding class for activity_transaction_record. It exposes ten public final view
 * references, one of them the included title bar's binding, plus one bindable
 * TransactionRecordModule. Instances come from the static inflate and bind factories, which pass
 * the layout id and the default component to the library. The concrete subclass resolves the views
 * and implements setTransactionRecord, and getTransactionRecord returns the stored value.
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

public abstract class ActivityTransactionRecordBinding extends ViewDataBinding {

    /**
     * Typed as the app's WidgetEstimateTip; the subclass casts its slot to this type, so the
     * layout must use that widget for close_tip_view.
     */
    @NonNull
    public final com.vellalor.league.ui.view.WidgetEstimateTip closeTipView;

    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View dateBar;

    @NonNull
    public final android.view.View filterBar;

    @NonNull
    public final android.widget.FrameLayout listContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recordList;

    /**
     * Pull-to-refresh container type from the SmartRefreshLayout library.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView storeSwitcher;

    /**
     * This is the binding of the included base_titlebar layout, not a view; titlebar.getRoot()
     * gives the view itself.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebar;

    /**
     * The subclass sets this text from the module and routes its clicks to the module.
     */
    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvStatistics;

    /**
     * Null until setTransactionRecord runs; the subclass reads it when it rebinds the date text
     * and the click handlers.
     */
    @Bindable
    protected com.vellalor.league.module.TransactionRecordModule mTransactionRecord;

    /**
     * Arguments follow the field order, not the slot order; the subclass passes slot 1 in the
     * titlebar position.
     */
    protected ActivityTransactionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vellalor.league.ui.view.WidgetEstimateTip closeTipView
        , android.view.View dateBar
        , android.view.View filterBar
        , android.widget.FrameLayout listContainer
        , androidx.recyclerview.widget.RecyclerView recordList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView storeSwitcher
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebar
        , android.widget.TextView tvDate
        , android.widget.TextView tvStatistics
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeTipView = closeTipView;
        this.dateBar = dateBar;
        this.filterBar = filterBar;
        this.listContainer = listContainer;
        this.recordList = recordList;
        this.refreshLayout = refreshLayout;
        this.storeSwitcher = storeSwitcher;
        this.titlebar = titlebar;
        this.tvDate = tvDate;
        this.tvStatistics = tvStatistics;
    }

    public abstract void setTransactionRecord(@Nullable com.vellalor.league.module.TransactionRecordModule transactionRecord);

    @Nullable
    public com.vellalor.league.module.TransactionRecordModule getTransactionRecord() {
        return mTransactionRecord;
    }

    @NonNull
    public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityTransactionRecordBinding>inflateInternal(inflater, R.layout.activity_transaction_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityTransactionRecordBinding>inflateInternal(inflater, R.layout.activity_transaction_record, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTransactionRecordBinding bind(@NonNull View view) {
        // Casts the library's result, so view should be the root of an activity_transaction_record
        // layout.
        return (ActivityTransactionRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_transaction_record);
    }
}
