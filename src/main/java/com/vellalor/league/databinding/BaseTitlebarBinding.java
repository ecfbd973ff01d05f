package com.vellalor.league.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The shared title bar (base_titlebar): container, back icon, title, store switcher, right text and
 * right icon. Screens name these views differently, so each view is held by all of its names.
 */
public abstract class BaseTitlebarBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout b;
    @NonNull
    public final ConstraintLayout layoutTitle;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final ConstraintLayout titleBarLayout;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final ConstraintLayout clToolbar;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final ConstraintLayout titleBar;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView tvStoreSwitcher;
    @NonNull
    public final TextView tvStore;
    @NonNull
    public final TextView storeSwitcher;
    @NonNull
    public final TextView storeSwitch;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView rightButton;
    @NonNull
    public final TextView rightView;
    @NonNull
    public final TextView walletTextView;
    @NonNull
    public final ImageView ivIcon;

    protected BaseTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ImageView back, TextView title, TextView storeswitcher, TextView right, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = container;
        this.layoutTitle = container;
        this.titleLayout = container;
        this.titleBarLayout = container;
        this.clTitle = container;
        this.clToolbar = container;
        this.toolbar = container;
        this.titleBar = container;
        this.c = back;
        this.ivBack = back;
        this.imgBack = back;
        this.backIcon = back;
        this.btnBack = back;
        this.back = back;
        this.backView = back;
        this.leftIcon = back;
        this.d = title;
        this.tvTitle = title;
        this.toolbarTitle = title;
        this.titleText = title;
        this.titleView = title;
        this.title = title;
        this.e = storeswitcher;
        this.tvStoreSwitcher = storeswitcher;
        this.tvStore = storeswitcher;
        this.storeSwitcher = storeswitcher;
        this.storeSwitch = storeswitcher;
        this.f = right;
        this.tvRight = right;
        this.rightText = right;
        this.rightButton = right;
        this.rightView = right;
        this.walletTextView = right;
        this.ivIcon = icon;
    }
}
