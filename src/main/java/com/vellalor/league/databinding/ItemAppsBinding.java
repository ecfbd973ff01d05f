/*
 * Base binding for an app item that exposes one WidgetIconText view, passed in by the subclass and
 * kept as a final field.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAppsBinding extends ViewDataBinding {
    @NonNull
    public final com.vellalor.league.ui.view.WidgetIconText witApp;

    protected ItemAppsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vellalor.league.ui.view.WidgetIconText witApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.witApp = witApp;
    }
}
