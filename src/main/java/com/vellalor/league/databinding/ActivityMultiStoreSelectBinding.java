/*
 * Holds typed references to the store selection screen's views, plus a bindable view model, for a
 * subclass to use.
 */
package com.vellalor.league.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.module.StoreSelectViewModel;

/**
 * Abstract: its constructor only stores what it is given.
 */
public abstract class ActivityMultiStoreSelectBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox b;

    @NonNull
    public final LinearLayout c;

    @NonNull
    public final RecyclerView d;

    @NonNull
    public final BaseTitlebarBinding e;

    @NonNull
    public final TextView f;

    @Bindable
    protected StoreSelectViewModel viewModel;

    /**
     * Passes the local field count straight to ViewDataBinding and keeps the five references
     * exactly as given, with no null checks.
     */
    protected ActivityMultiStoreSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox b, LinearLayout c, RecyclerView d,
        BaseTitlebarBinding e, TextView f) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
