/*
 * Abstract data-binding class for activity_transfer_record. It exposes a RecyclerView, a
 * SmartRefreshLayout and the included title bar's binding, plus one bindable TransferRecordModule
 * kept under the field name mTransactionRecord. The static inflate and bind factories pass this
 * layout id and the default component to the library. The library returns the concrete subclass,
 * which resolves the views and implements setTransactionRecord.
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

public abstract class ActivityTransferRecordBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recordList;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Binding of the included title bar; its view is titlebar.getRoot().
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebar;

    /**
     * Holds a TransferRecordModule despite the field's name; getTransactionRecord returns it, or
     * null before the first set.
     */
    @Bindable
    protected com.vellalor.league.module.TransferRecordModule mTransactionRecord;

    protected ActivityTransferRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recordList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordList = recordList;
        this.refreshLayout = refreshLayout;
        this.titlebar = titlebar;
    }

    /**
     * Takes a TransferRecordModule, not the TransactionRecordModule used by the transaction record
     * binding, so the two modules are not interchangeable here.
     */
    public abstract void setTransactionRecord(@Nullable com.vellalor.league.module.TransferRecordModule transactionRecord);

    @Nullable
    public com.vellalor.league.module.TransferRecordModule getTransactionRecord() {
        return mTransactionRecord;
    }

    @NonNull
    public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityTransferRecordBinding>inflateInternal(inflater, R.layout.activity_transfer_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityTransferRecordBinding>inflateInternal(inflater, R.layout.activity_transfer_record, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTransferRecordBinding bind(@NonNull View view) {
        // Casts the library's result, so view should be the root of an activity_transfer_record
        // layout.
        return (ActivityTransferRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_transfer_record);
    }
}
