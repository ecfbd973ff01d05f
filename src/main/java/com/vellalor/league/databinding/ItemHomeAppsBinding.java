/*
 * Abstract base that holds one bindable HomeAppInfo in mHomeAppInfo and a required WidgetIconText,
 * iconText. The subclass constructor passes iconText in, and it cannot be reassigned afterwards.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.bean.app.HomeAppInfo;
import com.vellalor.league.ui.view.WidgetIconText;

public abstract class ItemHomeAppsBinding extends ViewDataBinding {
    @Bindable
    protected HomeAppInfo mHomeAppInfo;
    @NonNull
    public final WidgetIconText iconText;

    protected ItemHomeAppsBinding(Object _bindingComponent, View _root, int _localFieldCount, final WidgetIconText iconText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconText = iconText;
    }
}
