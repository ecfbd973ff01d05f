/*
 * Holds typed references to the views of the activity_finance_flow layout plus one bindable
 * FinanceFlowModule, and offers static factories that inflate or attach to that layout. The
 * factories pass the layout id to ViewDataBinding, which builds the concrete subclass; its
 * constructor fills the public final view fields once. The module is written only through the
 * abstract setter, so the subclass can flag the change and schedule a rebind.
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

public abstract class ActivityFinanceFlowBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View layoutNoPermission;

    @NonNull
    public final android.widget.LinearLayout llShare;

    @NonNull
    public final android.widget.LinearLayout llStatic;

    @NonNull
    public final android.widget.LinearLayout llStore;

    @NonNull
    public final android.widget.LinearLayout llType;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBills;

    /**
     * A binding for the included title-bar layout rather than a plain View, so the title bar's own
     * views are reached through its fields.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    @NonNull
    public final android.widget.TextView tvBillType;

    @NonNull
    public final android.widget.TextView tvShareStore;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvStore;

    /**
     * Protected so the implementing subclass assigns it inside setFinanceFlow; it holds null until
     * a setter runs.
     */
    @Bindable
    protected com.vellalor.league.module.FinanceFlowModule mFinanceFlow;

    /**
     * _localFieldCount tells ViewDataBinding how many observed child objects the subclass tracks.
     * The views must arrive in exactly this order: several share a type, so a swapped argument
     * would still compile and bind the wrong view.
     */
    protected ActivityFinanceFlowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View layoutNoPermission
        , android.widget.LinearLayout llShare
        , android.widget.LinearLayout llStatic
        , android.widget.LinearLayout llStore
        , android.widget.LinearLayout llType
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvBills
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        , android.widget.TextView tvBillType
        , android.widget.TextView tvShareStore
        , android.widget.TextView tvStatus
        , android.widget.TextView tvStore
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoPermission = layoutNoPermission;
        this.llShare = llShare;
        this.llStatic = llStatic;
        this.llStore = llStore;
        this.llType = llType;
        this.refreshLayout = refreshLayout;
        this.rvBills = rvBills;
        this.titleBar = titleBar;
        this.tvBillType = tvBillType;
        this.tvShareStore = tvShareStore;
        this.tvStatus = tvStatus;
        this.tvStore = tvStore;
    }

    /**
     * Abstract so the subclass can mark itself dirty and request a rebind after storing the value;
     * null is accepted.
     */
    public abstract void setFinanceFlow(@Nullable com.vellalor.league.module.FinanceFlowModule financeFlow);

    @Nullable
    public com.vellalor.league.module.FinanceFlowModule getFinanceFlow() {
        return mFinanceFlow;
    }

    @NonNull
    public static ActivityFinanceFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityFinanceFlowBinding>inflateInternal(inflater, R.layout.activity_finance_flow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFinanceFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() into a
        // window or container itself.
        return ViewDataBinding.<ActivityFinanceFlowBinding>inflateInternal(inflater, R.layout.activity_finance_flow, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFinanceFlowBinding bind(@NonNull View view) {
        // For a view already inflated from activity_finance_flow; the cast holds only when the
        // view came from that layout.
        return (ActivityFinanceFlowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_finance_flow);
    }
}
