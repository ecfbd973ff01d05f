/*
 * Abstract base holding six required view references for an article row plus a bindable
 * ArticleListBean.Article. The views are a ConstraintLayout root, an image, a divider and three
 * TextViews, and a subclass passes them all in.
 */
package com.vellalor.league.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.bean.ArticleListBean;

public abstract class ItemInformationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final TextView timeText;
    /**
     * This field is named article without the m prefix used by the other bindable fields, so
     * subclass code must refer to it by this exact name.
     */
    @Bindable
    protected ArticleListBean.Article article;

    /**
     * Stores each view exactly as passed. Because the fields are final, they cannot be swapped
     * after construction.
     */
    protected ItemInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, final ConstraintLayout rootLayout, final ImageView image, final View divider, final TextView titleText, final TextView sourceText, final TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.image = image;
        this.divider = divider;
        this.titleText = titleText;
        this.sourceText = sourceText;
        this.timeText = timeText;
    }
}
