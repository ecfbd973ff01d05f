/*
 * Holds the image view and six text views of a delivered goods row. No bindable variable is
 * declared, so this row's content comes only from code that writes to these public fields
 * directly. ItemDeliveryGoodBindingImpl supplies the views through the protected constructor.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDeliveryGoodBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvStore;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvDate;

    /**
     * The argument order must match the slot order used by the subclass: image first, then name,
     * content, store, quantity, price and date.
     */
    protected ItemDeliveryGoodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImage
        , android.widget.TextView tvName
        , android.widget.TextView tvContent
        , android.widget.TextView tvStore
        , android.widget.TextView tvNum
        , android.widget.TextView tvPrice
        , android.widget.TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvContent = tvContent;
        this.tvStore = tvStore;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvDate = tvDate;
    }
}
