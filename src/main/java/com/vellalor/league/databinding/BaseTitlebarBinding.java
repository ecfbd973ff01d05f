/*
 * Declares the typed binding for the shared title bar layout and holds final references to its six
 * views. The subclass passes the views into the constructor, and callers reach the bar through
 * these fields.
 */
package com.vellalor.league.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The shared title bar (base_titlebar): container, back icon, title, store switcher, right text and
 * right icon.
 */
public abstract class BaseTitlebarBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvStoreSwitcher;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final ImageView ivIcon;

    /**
     * Parameters are matched to fields by position, not by name: container becomes layoutTitle,
     * back becomes ivBack, and so on in the order listed.
     */
    protected BaseTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ImageView back, TextView title, TextView storeswitcher, TextView right, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = container;
        this.ivBack = back;
        this.tvTitle = title;
        this.tvStoreSwitcher = storeswitcher;
        this.tvRight = right;
        this.ivIcon = icon;
    }
}
