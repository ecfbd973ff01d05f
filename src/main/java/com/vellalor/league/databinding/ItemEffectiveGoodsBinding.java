/*
 * Holds the image view and four text views of an effective goods row, with no bindable variable.
 * Content reaches these views only through the public final fields. ItemEffectiveGoodsBindingImpl
 * supplies them in constructor order.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEffectiveGoodsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvNum;

    /**
     * Parameter order must match the slots 1 to 5 that the subclass casts from its bindings array.
     */
    protected ItemEffectiveGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImage
        , android.widget.TextView tvName
        , android.widget.TextView tvContent
        , android.widget.TextView tvDate
        , android.widget.TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvNum = tvNum;
    }
}
