/*
 * Exposes the two image views of a picture row, the picture and the close view, with no bound
 * data, so callers set both views through these fields.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPicLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPic;
    @NonNull
    public final android.widget.ImageView ivClose;

    protected ItemPicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPic
        , android.widget.ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.ivClose = ivClose;
    }
}
