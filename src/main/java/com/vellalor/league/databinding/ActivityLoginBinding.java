/*
 * Binds the activity_login layout to five views and one bindable LoginModule. The static inflate
 * and bind helpers use the default binding component. A subclass fills the view fields and
 * implements setLogin.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView agreementText;

    @NonNull
    public final android.widget.ImageView cb;

    @NonNull
    public final android.widget.TextView loginButton;

    @NonNull
    public final android.widget.TextView phone;

    @NonNull
    public final android.widget.TextView tvLogout;

    /**
     * Set only through setLogin and null until then. The implementation reads it both when
     * rebinding and inside the phone text listener.
     */
    @Bindable
    protected com.vellalor.league.module.LoginModule mLogin;

    /**
     * Each argument lands in the field of the same name, and the subclass passes them by array
     * slot, so their order matters.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView agreementText
        , android.widget.ImageView cb
        , android.widget.TextView loginButton
        , android.widget.TextView phone
        , android.widget.TextView tvLogout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
        this.cb = cb;
        this.loginButton = loginButton;
        this.phone = phone;
        this.tvLogout = tvLogout;
    }

    /**
     * Implementations store the module, flag it dirty and schedule a rebind.
     */
    public abstract void setLogin(@Nullable com.vellalor.league.module.LoginModule login);

    @Nullable
    public com.vellalor.league.module.LoginModule getLogin() {
        return mLogin;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The lookup is keyed by activity_login, so the view must be the root of that layout.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return (ActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
    }
}
