/*
 * Holds typed references to a channel row's icon and four text views, plus the
 * ChannelBean.ResultDTO bound to them; a subclass finds the views, passes them to this constructor
 * and implements setItemChannel.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChannelBinding extends ViewDataBinding {
    /**
     * All five are final and set once; the subclass must pass them in the order icon, name,
     * placepoint, useday, ret.
     */
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPlacepoint;
    @NonNull
    public final android.widget.TextView tvUseday;
    @NonNull
    public final android.widget.TextView tvRet;
    /**
     * Null until a channel is bound; getItemChannel returns it as stored.
     */
    @Bindable
    protected com.vellalor.league.bean.ChannelBean.ResultDTO mItemChannel;

    protected ItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvName
        , android.widget.TextView tvPlacepoint
        , android.widget.TextView tvUseday
        , android.widget.TextView tvRet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvPlacepoint = tvPlacepoint;
        this.tvUseday = tvUseday;
        this.tvRet = tvRet;
    }

    public abstract void setItemChannel(@androidx.annotation.Nullable com.vellalor.league.bean.ChannelBean.ResultDTO itemChannel);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.ChannelBean.ResultDTO getItemChannel() {
        return mItemChannel;
    }
}
