/*
 * Base binding for an account search result row that holds an avatar drawee view, name, position
 * and store TextViews, and a bindable AccountUser. The subclass locates the views, passes them in
 * for the final fields, and implements setAccountUser. getAccountUser returns the last user
 * stored, or null before any set.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAccountAuthSearchBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPosition;
    @NonNull
    public final android.widget.TextView tvStore;
    /**
     * Bindable property; the implementation reports changes to it under id 12.
     */
    @Bindable
    protected com.vellalor.league.bean.auth.AccountUser mAccountUser;

    protected ItemAccountAuthSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , android.widget.TextView tvName
        , android.widget.TextView tvPosition
        , android.widget.TextView tvStore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
        this.tvStore = tvStore;
    }

    public abstract void setAccountUser(@androidx.annotation.Nullable com.vellalor.league.bean.auth.AccountUser accountUser);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.auth.AccountUser getAccountUser() {
        return mAccountUser;
    }
}
