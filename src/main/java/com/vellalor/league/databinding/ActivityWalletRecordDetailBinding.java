/*
 * Declares the wallet record detail screen's views: an export view, a SlidingTabStrip, start and
 * end date TextViews, an export record TextView, a ViewPager and the included title bar. Each is
 * final and set once by the constructor. The WalletRecordDetailModule variable lives in a
 * protected field that the subclass setter writes. The inflate and bind methods all target
 * activity_wallet_record_detail with the default binding component.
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

public abstract class ActivityWalletRecordDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View exportView;

    @NonNull
    public final com.vellalor.league.ui.view.SlidingTabStrip tabLayout;

    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebar;

    @NonNull
    public final android.widget.TextView tvEnd;

    @NonNull
    public final android.widget.TextView tvExportRecord;

    @NonNull
    public final android.widget.TextView tvStart;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Null until setWalletRecordDetailModule runs; the subclass reads its startDate, endDate and
     * onClick.
     */
    @Bindable
    protected com.vellalor.league.module.WalletRecordDetailModule mWalletRecordDetailModule;

    /**
     * ActivityWalletRecordDetailBindingImpl casts its slots in exactly this order, passing
     * tvExportRecord from slot 7 in fifth place, so any reorder must be mirrored there.
     */
    protected ActivityWalletRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View exportView
        , com.vellalor.league.ui.view.SlidingTabStrip tabLayout
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebar
        , android.widget.TextView tvEnd
        , android.widget.TextView tvExportRecord
        , android.widget.TextView tvStart
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exportView = exportView;
        this.tabLayout = tabLayout;
        this.titlebar = titlebar;
        this.tvEnd = tvEnd;
        this.tvExportRecord = tvExportRecord;
        this.tvStart = tvStart;
        this.viewPager = viewPager;
    }

    /**
     * ActivityWalletRecordDetailBindingImpl stores the value and marks bit 0x8, which rebinds both
     * dates and the click listeners.
     */
    public abstract void setWalletRecordDetailModule(@Nullable com.vellalor.league.module.WalletRecordDetailModule walletRecordDetailModule);

    @Nullable
    public com.vellalor.league.module.WalletRecordDetailModule getWalletRecordDetailModule() {
        return mWalletRecordDetailModule;
    }

    @NonNull
    public static ActivityWalletRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without attaching, root only lends layout parameters.
        return ViewDataBinding.<ActivityWalletRecordDetailBinding>inflateInternal(inflater, R.layout.activity_wallet_record_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ActivityWalletRecordDetailBinding>inflateInternal(inflater, R.layout.activity_wallet_record_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWalletRecordDetailBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout.
        return (ActivityWalletRecordDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wallet_record_detail);
    }
}
