/*
 * Base binding for a goods ranking row. It holds a ConstraintLayout container, a ProgressBar and
 * four text views as final fields, plus a bindable ProductStatBean.ResultBean slot that this class
 * itself never reads.
 */
package com.vellalor.league.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.vellalor.league.bean.ProductStatBean;

/**
 * A goods ranking row: name, ratio bar, ratio text and detail.
 */
public abstract class ItemGoodsOrderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final ProgressBar pbProgress;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRatioRight;
    @NonNull
    public final TextView tvContent;
    @Bindable
    protected ProductStatBean.ResultBean mGoodsOrderStat;

    /**
     * All six views are stored exactly once here; since four parameters are TextViews, their order
     * must match the slot order supplied by the subclass.
     */
    protected ItemGoodsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clItem
        , ProgressBar pbProgress
        , TextView tvDetail
        , TextView tvName
        , TextView tvRatioRight
        , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.pbProgress = pbProgress;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
        this.tvRatioRight = tvRatioRight;
        this.tvContent = tvContent;
    }
}
