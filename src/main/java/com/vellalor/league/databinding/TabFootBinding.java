/*
 * Base binding for a bottom tab item made of one icon and one label, with no bound variable.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabFootBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView footIv;
    @NonNull
    public final android.widget.TextView footTv;

    protected TabFootBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView footIv
        , android.widget.TextView footTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footIv = footIv;
        // Both views come from the subclass's bindings array, slots 1 and 2.
        this.footTv = footTv;
    }
}
