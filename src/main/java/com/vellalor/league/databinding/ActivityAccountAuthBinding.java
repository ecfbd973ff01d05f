/*
 * Typed view holder for the activity_account_auth layout. It holds final references to a
 * select-all checkbox, two constraint rows, an arrow, a Fresco avatar view, a store RecyclerView,
 * the nested title bar binding, five text views and four linear layouts. It also holds an
 * AccountAuthModule for data binding expressions. inflate and bind create or look up the concrete
 * binding through DataBindingUtil's default component, and the constructor receives views that are
 * already located.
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

public abstract class ActivityAccountAuthBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cbSelectAll;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAll;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUser;

    @NonNull
    public final android.widget.ImageView ivArrow;

    /**
     * SimpleDraweeView comes from Fresco, so the avatar image is loaded through Fresco's image
     * pipeline.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStore;

    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvPosition;

    @NonNull
    public final android.widget.TextView tvSelect;

    @NonNull
    public final android.widget.TextView tvSelect2;

    @NonNull
    public final android.widget.TextView tvStore;

    @NonNull
    public final android.widget.LinearLayout emptyUserLayout;

    @NonNull
    public final android.widget.LinearLayout searchLayout;

    @NonNull
    public final android.widget.LinearLayout selectAllLayout;

    @NonNull
    public final android.widget.LinearLayout userLayout;

    @Bindable
    protected com.vellalor.league.module.AccountAuthModule mAccountAuthModule;

    /**
     * The sixteen views arrive in the same order as the fields above. A caller that passes two
     * same-typed views in the wrong order, such as two of the TextViews, still compiles but wires
     * the wrong view to each field.
     */
    protected ActivityAccountAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbSelectAll
        , androidx.constraintlayout.widget.ConstraintLayout clAll
        , androidx.constraintlayout.widget.ConstraintLayout clUser
        , android.widget.ImageView ivArrow
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , androidx.recyclerview.widget.RecyclerView rvStore
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        , android.widget.TextView tvName
        , android.widget.TextView tvPosition
        , android.widget.TextView tvSelect
        , android.widget.TextView tvSelect2
        , android.widget.TextView tvStore
        , android.widget.LinearLayout emptyUserLayout
        , android.widget.LinearLayout searchLayout
        , android.widget.LinearLayout selectAllLayout
        , android.widget.LinearLayout userLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectAll = cbSelectAll;
        this.clAll = clAll;
        this.clUser = clUser;
        this.ivArrow = ivArrow;
        this.ivAvatar = ivAvatar;
        this.rvStore = rvStore;
        this.titleBar = titleBar;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
        this.tvSelect = tvSelect;
        this.tvSelect2 = tvSelect2;
        this.tvStore = tvStore;
        this.emptyUserLayout = emptyUserLayout;
        this.searchLayout = searchLayout;
        this.selectAllLayout = selectAllLayout;
        this.userLayout = userLayout;
    }

    /**
     * Declared abstract here, so each concrete binding decides how a new module is stored and
     * rebound.
     */
    public abstract void setAccountAuthModule(@Nullable com.vellalor.league.module.AccountAuthModule accountAuthModule);

    @Nullable
    public com.vellalor.league.module.AccountAuthModule getAccountAuthModule() {
        return mAccountAuthModule;
    }

    @NonNull
    public static ActivityAccountAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_account_auth under root; with attachToRoot false, root only supplies
        // layout parameters and the view is returned unattached.
        return ViewDataBinding.<ActivityAccountAuthBinding>inflateInternal(inflater, R.layout.activity_account_auth, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no layout parameters from a container until it
        // is added to one.
        return ViewDataBinding.<ActivityAccountAuthBinding>inflateInternal(inflater, R.layout.activity_account_auth, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountAuthBinding bind(@NonNull View view) {
        // Looks up or creates the binding for a view already inflated from activity_account_auth,
        // using the default component.
        return (ActivityAccountAuthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_account_auth);
    }
}
