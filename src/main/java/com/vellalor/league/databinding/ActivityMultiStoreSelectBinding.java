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
 * View references for the multi-store selection layout. All of them are final and set once by the
 * constructor.
 */
public abstract class ActivityMultiStoreSelectBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The included title bar is held as its own binding, not as a plain view.
     */
    @NonNull
    public final BaseTitlebarBinding titlebar;

    @NonNull
    public final TextView textView;

    @Bindable
    protected StoreSelectViewModel viewModel;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected ActivityMultiStoreSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBox, LinearLayout container, RecyclerView recyclerView,
        BaseTitlebarBinding titlebar, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titlebar = titlebar;
        this.textView = textView;
    }
}
