/*
 * Base binding for the assistant picker layout; it exposes only the tvType text view and declares
 * no bound variable.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSelectAssistantBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvType;

    protected LayoutSelectAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view comes from the subclass's bindings array, slot 1.
        this.tvType = tvType;
    }
}
