/*
 * Binds activity_login_manage to a RecyclerView, an included title bar exposed as its own
 * BaseTitlebarBinding, and one bindable LoginManageModule. The static inflate and bind helpers use
 * the default binding component.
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

public abstract class ActivityLoginManageBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * titleBar is a child binding, not a view. Reach its views through its own fields and its root
     * through getRoot().
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    /**
     * Written only by setLoginManage in the subclass, so getLoginManage returns null until then.
     */
    @Bindable
    protected com.vellalor.league.module.LoginManageModule mLoginManage;

    /**
     * The subclass passes recyclerView from slot 2 and titleBar from slot 1, so the parameter
     * order here differs from the slot order.
     */
    protected ActivityLoginManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    public abstract void setLoginManage(@Nullable com.vellalor.league.module.LoginManageModule loginManage);

    @Nullable
    public com.vellalor.league.module.LoginManageModule getLoginManage() {
        return mLoginManage;
    }

    @NonNull
    public static ActivityLoginManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityLoginManageBinding>inflateInternal(inflater, R.layout.activity_login_manage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginManageBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityLoginManageBinding>inflateInternal(inflater, R.layout.activity_login_manage, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The lookup is keyed by activity_login_manage, so the view should be the root of that layout.
     */
    public static ActivityLoginManageBinding bind(@NonNull View view) {
        return (ActivityLoginManageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login_manage);
    }
}
