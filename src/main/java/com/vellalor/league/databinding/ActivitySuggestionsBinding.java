/*
 * Declares the binding type for the activity_suggestions layout: a RecyclerView, an ImageView, a
 * LimitEditText, two TextViews, the included title bar binding and a bindable SuggestionsModule. A
 * subclass constructor supplies every reference, and the subclass setter assigns the module. The
 * static inflate and bind methods return that subclass through DataBindingUtil's default
 * component.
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

public abstract class ActivitySuggestionsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView grid;

    @NonNull
    public final android.widget.ImageView iconView;

    @NonNull
    public final com.elvonix.lib_widget.input.LimitEditText input;

    @NonNull
    public final android.widget.TextView quaternaryText;

    @NonNull
    public final android.widget.TextView tertiaryText;

    /**
     * The included layout's binding object. This field is named titlebar, in lowercase, unlike the
     * titleBar field of the other bindings.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebar;

    /**
     * Assigned by the subclass setter. It is null until set.
     */
    @Bindable
    protected com.vellalor.league.module.SuggestionsModule mSuggestion;

    /**
     * The references are stored as given. The subclass passes slots 2 to 6 and then slot 1 in this
     * order.
     */
    protected ActivitySuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView grid
        , android.widget.ImageView iconView
        , com.elvonix.lib_widget.input.LimitEditText input
        , android.widget.TextView quaternaryText
        , android.widget.TextView tertiaryText
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grid = grid;
        this.iconView = iconView;
        this.input = input;
        this.quaternaryText = quaternaryText;
        this.tertiaryText = tertiaryText;
        this.titlebar = titlebar;
    }

    public abstract void setSuggestion(@Nullable com.vellalor.league.module.SuggestionsModule suggestion);

    @Nullable
    public com.vellalor.league.module.SuggestionsModule getSuggestion() {
        return mSuggestion;
    }

    @NonNull
    public static ActivitySuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated view to root only when attachToRoot is true.
        return ViewDataBinding.<ActivitySuggestionsBinding>inflateInternal(inflater, R.layout.activity_suggestions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root view.
        return ViewDataBinding.<ActivitySuggestionsBinding>inflateInternal(inflater, R.layout.activity_suggestions, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySuggestionsBinding bind(@NonNull View view) {
        // Wraps an existing activity_suggestions view instead of inflating one.
        return (ActivitySuggestionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_suggestions);
    }
}
