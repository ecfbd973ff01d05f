/*
 * Gives a fragment typed, non-null handles to seventeen views of one layout and holds the
 * FragmentMainModule that layout is bound to. A subclass such as FragmentMainBindingImpl finds the
 * views, passes them in order into the constructor and implements setFmain. setFmain stores the
 * module in mFmain and schedules a rebind. getFmain only reads that field back. The views are
 * fixed when the binding is built, while the module can be swapped or cleared at any time.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainBinding extends ViewDataBinding {
    /**
     * The only view here whose state the Impl drives from the module: its visibility follows the
     * module's adVisibility, and it stays GONE while no module is set.
     */
    @NonNull
    public final com.vellalor.league.ui.view.MallBanner adBanner;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.TextView layoutTitle;
    @NonNull
    public final android.widget.LinearLayout llStoreSwitch;
    @NonNull
    public final android.widget.LinearLayout llTransaction;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvApps;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNotice;
    @NonNull
    public final android.widget.TextView tvIncomeLabel;
    @NonNull
    public final android.widget.TextView tvNoticeMore;
    @NonNull
    public final android.widget.TextView tvProfitAmount;
    @NonNull
    public final android.widget.TextView tvProfitLabel;
    @NonNull
    public final android.widget.TextView tvSalesAmount;
    @NonNull
    public final android.widget.TextView tvSalesLabel;
    @NonNull
    public final android.widget.TextView tvStoreName;
    @NonNull
    public final android.widget.ImageView imgTop;
    @NonNull
    public final android.widget.TextView tvTop;
    /**
     * Written only through setFmain. The Impl's executeBindings reads it to choose the banner
     * visibility and the click target of imgTop and tvTop. Null is allowed: it hides the banner
     * and removes both click handlers.
     */
    @Bindable
    protected com.vellalor.league.module.FragmentMainModule mFmain;

    /**
     * The arguments are positional and many share a type, so swapping two TextView arguments here,
     * or two casts in the Impl, would compile yet wire the wrong views. The order must match
     * bindings[1] to bindings[17]. _localFieldCount is the number of observable slots the subclass
     * registers: 1 for this layout.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vellalor.league.ui.view.MallBanner adBanner
        , android.widget.FrameLayout flContainer
        , android.widget.TextView layoutTitle
        , android.widget.LinearLayout llStoreSwitch
        , android.widget.LinearLayout llTransaction
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvApps
        , androidx.recyclerview.widget.RecyclerView rvNotice
        , android.widget.TextView tvIncomeLabel
        , android.widget.TextView tvNoticeMore
        , android.widget.TextView tvProfitAmount
        , android.widget.TextView tvProfitLabel
        , android.widget.TextView tvSalesAmount
        , android.widget.TextView tvSalesLabel
        , android.widget.TextView tvStoreName
        , android.widget.ImageView imgTop
        , android.widget.TextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBanner;
        this.flContainer = flContainer;
        this.layoutTitle = layoutTitle;
        this.llStoreSwitch = llStoreSwitch;
        this.llTransaction = llTransaction;
        this.refreshLayout = refreshLayout;
        this.rvApps = rvApps;
        this.rvNotice = rvNotice;
        this.tvIncomeLabel = tvIncomeLabel;
        this.tvNoticeMore = tvNoticeMore;
        this.tvProfitAmount = tvProfitAmount;
        this.tvProfitLabel = tvProfitLabel;
        this.tvSalesAmount = tvSalesAmount;
        this.tvSalesLabel = tvSalesLabel;
        this.tvStoreName = tvStoreName;
        this.imgTop = imgTop;
        this.tvTop = tvTop;
    }

    /**
     * Implementations record the module and request a rebind. The views change on the next binding
     * pass, not during this call.
     */
    public abstract void setFmain(@androidx.annotation.Nullable com.vellalor.league.module.FragmentMainModule fmain);

    @androidx.annotation.Nullable
    public com.vellalor.league.module.FragmentMainModule getFmain() {
        return mFmain;
    }
}
