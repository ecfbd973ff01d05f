/*
 * Declares the tag, title, content and date text views of a notification row and the UserNotice it
 * displays. The subclass implements setNotification to store the item and refresh those views, and
 * getNotification returns whatever was last stored, possibly null.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNotificationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTag;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDate;
    @Bindable
    protected com.vellalor.league.bean.NotificationListBean.UserNotice mNotification;

    protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTag
        , android.widget.TextView tvTitle
        , android.widget.TextView tvContent
        , android.widget.TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
    }

    public abstract void setNotification(@androidx.annotation.Nullable com.vellalor.league.bean.NotificationListBean.UserNotice notification);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.NotificationListBean.UserNotice getNotification() {
        return mNotification;
    }
}
