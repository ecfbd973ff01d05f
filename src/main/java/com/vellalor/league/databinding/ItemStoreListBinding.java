/*
 * Declares the single text view and the bindable text string for a store-list row; the
 * implementing class copies that string straight into the view.
 */
package com.vellalor.league.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStoreListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvText;
    @Bindable
    protected String text;

    protected ItemStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }
}
