/*
 * Holds the name and store-number views of a store-choice row and the ManageStore bound to them; a
 * subclass finds the views and implements setStore.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChooseStoreBinding extends ViewDataBinding {
    /**
     * Both view fields are final and set once in the constructor.
     */
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvStoreNo;
    /**
     * Null until a store is bound; getStore returns it unchanged.
     */
    @Bindable
    protected com.vellalor.league.bean.ManageStore mStore;

    protected ItemChooseStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
        , android.widget.TextView tvStoreNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvStoreNo = tvStoreNo;
    }

    public abstract void setStore(@androidx.annotation.Nullable com.vellalor.league.bean.ManageStore store);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.ManageStore getStore() {
        return mStore;
    }
}
