/*
 * Abstract base holding one bindable HotSearch in mHotSearch plus three required views: an
 * ImageView ivHot, a plain View named line and the TextView contentText. All three are fixed once
 * the subclass constructor passes them in.
 */
package com.vellalor.league.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.bean.good.HotSearch;

public abstract class ItemHotSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHot;
    @NonNull
    public final View line;
    @NonNull
    public final TextView contentText;
    @Bindable
    protected HotSearch mHotSearch;

    protected ItemHotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, final ImageView ivHot, final View line, final TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHot = ivHot;
        this.line = line;
        this.contentText = contentText;
    }
}
