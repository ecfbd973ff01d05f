/*
 * Holds the single title view of a business row and the BusinessBean.ListDTO bound to it; a
 * subclass supplies the view and implements setItemBusiness.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBusinessBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor.
     */
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Null until set through the subclass setter; getItemBusiness returns it unchanged.
     */
    @Bindable
    protected com.vellalor.league.bean.BusinessBean.ListDTO mItemBusiness;

    protected ItemBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    public abstract void setItemBusiness(@androidx.annotation.Nullable com.vellalor.league.bean.BusinessBean.ListDTO itemBusiness);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.BusinessBean.ListDTO getItemBusiness() {
        return mItemBusiness;
    }
}
