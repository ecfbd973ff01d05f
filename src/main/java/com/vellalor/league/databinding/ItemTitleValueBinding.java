/*
 * Declares the title and value text views and the bindable TitleValueBean field for a title-value
 * row; the constructor only stores the views handed in and passes the local field count on to
 * ViewDataBinding.
 */
package com.vellalor.league.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.bean.TitleValueBean;

public abstract class ItemTitleValueBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;
    @Bindable
    protected TitleValueBean titleValue;

    protected ItemTitleValueBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle,
            TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }
}
