/*
 * Declares the views of a notice row (container, cover image, divider, date, read and title) plus
 * the Notice it shows; a subclass supplies setNotice, and getNotice returns whatever was last
 * stored.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNoticeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout clItem;
    @NonNull
    public final android.widget.ImageView imgCover;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvRead;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected com.vellalor.league.bean.notice.Notice mNotice;

    protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout clItem
        , android.widget.ImageView imgCover
        , android.view.View line
        , android.widget.TextView tvDate
        , android.widget.TextView tvRead
        , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.imgCover = imgCover;
        this.line = line;
        this.tvDate = tvDate;
        this.tvRead = tvRead;
        this.tvTitle = tvTitle;
    }

    /**
     * Accepts null; the subclass then still refreshes the row from default values.
     */
    public abstract void setNotice(@androidx.annotation.Nullable com.vellalor.league.bean.notice.Notice notice);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.notice.Notice getNotice() {
        return mNotice;
    }
}
