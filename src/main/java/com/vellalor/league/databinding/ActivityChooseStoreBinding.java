/*
 * Holds typed handles for the activity_choose_store layout's recycler list, search field and
 * included titlebar binding, together with two bindable variables: a ChooseStoreModule and a
 * ManageStore. Instances come from the static inflate or bind methods. The concrete subclass fills
 * the final fields through the protected constructor and implements both setters, while the
 * getters return the stored values, which are null until set.
 */
package com.vellalor.league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public abstract class ActivityChooseStoreBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.elvonix.lib_widget.input.EditTextEx searchEdit;

    /**
     * Binding for the included base_titlebar layout. The title bar's views are reached through
     * this object.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebar;

    /**
     * Written by setChooseStore in the subclass and returned by getChooseStore.
     */
    @Bindable
    protected com.vellalor.league.module.ChooseStoreModule mChooseStore;

    /**
     * Written by setStore in the subclass and returned by getStore.
     */
    @Bindable
    protected com.vellalor.league.bean.ManageStore mStore;

    /**
     * The three view parameters all have different types, so passing them in the wrong order in
     * the subclass's super call fails to compile rather than going wrong at runtime.
     */
    protected ActivityChooseStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.elvonix.lib_widget.input.EditTextEx searchEdit
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.titlebar = titlebar;
    }

    public abstract void setChooseStore(@Nullable com.vellalor.league.module.ChooseStoreModule chooseStore);

    @Nullable
    public com.vellalor.league.module.ChooseStoreModule getChooseStore() {
        return mChooseStore;
    }

    public abstract void setStore(@Nullable com.vellalor.league.bean.ManageStore store);

    @Nullable
    public com.vellalor.league.bean.ManageStore getStore() {
        return mStore;
    }

    @NonNull
    public static ActivityChooseStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root. A null root leaves it detached.
        return ViewDataBinding.<ActivityChooseStoreBinding>inflateInternal(inflater, R.layout.activity_choose_store, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so no parent layout params are applied.
        return ViewDataBinding.<ActivityChooseStoreBinding>inflateInternal(inflater, R.layout.activity_choose_store, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChooseStoreBinding bind(@NonNull View view) {
        // For a view that was already inflated from activity_choose_store. The result is cast to
        // this type.
        return (ActivityChooseStoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_choose_store);
    }
}
