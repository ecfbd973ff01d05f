/*
 * Base binding for a login-management row, with four final text views and a bindable ListDTO.
 * Subclasses must implement setItemManage, while getItemManage returns the stored value, which is
 * null until a set occurs.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLoginManageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvMobile;
    @NonNull
    public final android.widget.TextView tvTime;
    @Bindable
    protected com.vellalor.league.bean.LoginManageBean.ListDTO mItemManage;

    protected ItemLoginManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDelete
        , android.widget.TextView tvName
        , android.widget.TextView tvMobile
        , android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
        this.tvName = tvName;
        this.tvMobile = tvMobile;
        this.tvTime = tvTime;
    }

    /**
     * Accepts null; each implementation decides how a null item is shown.
     */
    public abstract void setItemManage(@androidx.annotation.Nullable com.vellalor.league.bean.LoginManageBean.ListDTO itemManage);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.LoginManageBean.ListDTO getItemManage() {
        // Returns whatever the last setItemManage call stored, or null before any call.
        return mItemManage;
    }
}
