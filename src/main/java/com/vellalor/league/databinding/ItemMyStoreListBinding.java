/*
 * Base binding for a store list row. It holds four final text views for status, view, name and
 * date, and a bindable BuildingStore. Subclasses implement setStore, while getStore returns the
 * stored value, which is null before a set.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyStoreListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvView;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvDate;
    @Bindable
    protected com.vellalor.league.bean.BuildingStoreList.BuildingStore mStore;

    /**
     * Views arrive in a fixed order; all four are TextViews, so the compiler cannot catch a
     * swapped pair.
     */
    protected ItemMyStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvStatus
        , android.widget.TextView tvView
        , android.widget.TextView tvName
        , android.widget.TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatus = tvStatus;
        this.tvView = tvView;
        this.tvName = tvName;
        this.tvDate = tvDate;
    }

    public abstract void setStore(@androidx.annotation.Nullable com.vellalor.league.bean.BuildingStoreList.BuildingStore store);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.BuildingStoreList.BuildingStore getStore() {
        // Returns the field as held, so it is null until an implementation assigns it.
        return mStore;
    }
}
