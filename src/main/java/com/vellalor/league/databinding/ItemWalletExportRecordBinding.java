/*
 * Base binding for one wallet export row. It holds the row container, the status text and the file
 * text, plus the export record the row shows. The subclass supplies setExportRecord, which stores
 * the record and schedules a rebind. getExportRecord returns whatever was last set, or null before
 * any set.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWalletExportRecordBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvFile;
    @Bindable
    protected com.vellalor.league.bean.union_pay.WalletExportRecord mExportRecord;

    protected ItemWalletExportRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clItem
        , android.widget.TextView tvStatus
        , android.widget.TextView tvFile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.tvStatus = tvStatus;
        this.tvFile = tvFile;
    }

    public abstract void setExportRecord(@androidx.annotation.Nullable com.vellalor.league.bean.union_pay.WalletExportRecord exportRecord);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.union_pay.WalletExportRecord getExportRecord() {
        return mExportRecord;
    }
}
