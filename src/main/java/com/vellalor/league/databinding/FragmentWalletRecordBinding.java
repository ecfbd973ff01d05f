/*
 * Base type for a wallet record layout that exposes a SmartRefreshLayout and a RecyclerView as
 * public final fields.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWalletRecordBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Subclasses pass the located views in this order. The fields are final, so they stay fixed
     * for the life of the binding.
     */
    protected FragmentWalletRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.recyclerView = recyclerView;
    }
}
