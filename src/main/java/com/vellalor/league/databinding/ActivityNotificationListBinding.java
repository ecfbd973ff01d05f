/*
 * Abstract binding for the notification list layout. It exposes the layout's RecyclerView,
 * SmartRefreshLayout and included title bar binding, together with a bindable
 * NotificationListModule. Instances come from the static inflate and bind factories, which hand
 * activity_notification_list and the default binding component to ViewDataBinding. A generated
 * subclass fills the fields and implements setNotificationList.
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

public abstract class ActivityNotificationListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebar;

    /**
     * Holds whatever setNotificationList last stored, and is null until then.
     */
    @Bindable
    protected com.vellalor.league.module.NotificationListModule mNotificationList;

    /**
     * Receives views that the subclass has already resolved from its bindings array.
     */
    protected ActivityNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titlebar = titlebar;
    }

    public abstract void setNotificationList(@Nullable com.vellalor.league.module.NotificationListModule notificationList);

    @Nullable
    public com.vellalor.league.module.NotificationListModule getNotificationList() {
        return mNotificationList;
    }

    @NonNull
    public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityNotificationListBinding>inflateInternal(inflater, R.layout.activity_notification_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityNotificationListBinding>inflateInternal(inflater, R.layout.activity_notification_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from activity_notification_list for the cast to hold.
     */
    public static ActivityNotificationListBinding bind(@NonNull View view) {
        return (ActivityNotificationListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notification_list);
    }
}
