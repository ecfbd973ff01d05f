/*
 * Exposes the views of the activity_bank_card_type_select layout as typed final fields and carries
 * one bindable BankCardTypeSelectModule reference for that layout. The static inflate and bind
 * methods create or attach a binding for the layout. A concrete subclass fills the fields from its
 * mapped view array and implements the module setter, and callers use views such as cbPrivate or
 * tvConfirm straight from the fields.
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

public abstract class ActivityBankCardTypeSelectBinding extends ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner banner;

    @NonNull
    public final android.widget.CheckBox cbPrivate;

    @NonNull
    public final android.widget.CheckBox cbPublic;

    @NonNull
    public final android.view.View layoutPrivate;

    @NonNull
    public final android.view.View layoutPublic;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvTip;

    /**
     * Null until setTypeSelectModule is called; the subclass setter assigns it and then notifies
     * listeners, so writing this field directly skips that notification.
     */
    @Bindable
    protected com.vellalor.league.module.BankCardTypeSelectModule mTypeSelectModule;

    /**
     * The view arguments are assigned purely by position, so any caller must pass them in this
     * order; _localFieldCount sizes the library's table of observed fields.
     */
    protected ActivityBankCardTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , android.widget.CheckBox cbPrivate
        , android.widget.CheckBox cbPublic
        , android.view.View layoutPrivate
        , android.view.View layoutPublic
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvTip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.cbPrivate = cbPrivate;
        this.cbPublic = cbPublic;
        this.layoutPrivate = layoutPrivate;
        this.layoutPublic = layoutPublic;
        this.tvConfirm = tvConfirm;
        this.tvTip = tvTip;
    }

    public abstract void setTypeSelectModule(@Nullable com.vellalor.league.module.BankCardTypeSelectModule typeSelectModule);

    @Nullable
    public com.vellalor.league.module.BankCardTypeSelectModule getTypeSelectModule() {
        return mTypeSelectModule;
    }

    /**
     * Inflates the layout with the default binding component; with attachToRoot false the root
     * only supplies layout params and the returned view stays detached.
     */
    @NonNull
    public static ActivityBankCardTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityBankCardTypeSelectBinding>inflateInternal(inflater, R.layout.activity_bank_card_type_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankCardTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityBankCardTypeSelectBinding>inflateInternal(inflater, R.layout.activity_bank_card_type_select, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, again using
     * the default component.
     */
    public static ActivityBankCardTypeSelectBinding bind(@NonNull View view) {
        return (ActivityBankCardTypeSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bank_card_type_select);
    }
}
