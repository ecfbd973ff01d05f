/*
 * Base binding for an account list item that holds count, name and store TextViews and a bindable
 * AccountBean. The views come from the subclass and are fixed as final fields. setAccountBean is
 * left to the subclass, and getAccountBean returns the last bean stored, or null until one is set.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAccountAuthListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvStore;
    /**
     * Bindable property; the implementation reports changes to it under id 11.
     */
    @Bindable
    protected com.vellalor.league.bean.auth.AccountBean mAccountBean;

    protected ItemAccountAuthListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCount
        , android.widget.TextView tvName
        , android.widget.TextView tvStore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvStore = tvStore;
    }

    public abstract void setAccountBean(@androidx.annotation.Nullable com.vellalor.league.bean.auth.AccountBean accountBean);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.auth.AccountBean getAccountBean() {
        return mAccountBean;
    }
}
