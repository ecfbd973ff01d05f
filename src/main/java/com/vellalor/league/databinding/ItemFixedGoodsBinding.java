/*
 * Base binding for a fixed-goods row that holds final references to its image and four text views,
 * each taken in the constructor and shared with subclasses.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFixedGoodsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvCount;

    /**
     * Each view argument must come from the matching mapped slot; the fields are final, so they
     * cannot be reassigned after construction.
     */
    protected ItemFixedGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImage
        , android.widget.TextView tvName
        , android.widget.TextView tvContent
        , android.widget.TextView tvNum
        , android.widget.TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvContent = tvContent;
        this.tvNum = tvNum;
        this.tvCount = tvCount;
    }
}
