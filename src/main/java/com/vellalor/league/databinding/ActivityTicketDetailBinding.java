/*
 * Abstract data-binding class for the activity_ticket_detail layout. It holds final references to
 * the layout's RecyclerView and to the included title bar's own binding, and it keeps one bindable
 * TicketDetailModule. The static inflate and bind factories pass this layout id and the default
 * component to the library, and the library returns the concrete subclass, which fills the view
 * fields and implements the setter.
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

public abstract class ActivityTicketDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebar;

    /**
     * Written only by the subclass's setter and returned unchanged by getTicketDetailModule; it is
     * null until a module is set.
     */
    @Bindable
    protected com.vellalor.league.module.TicketDetailModule mTicketDetailModule;

    /**
     * _localFieldCount tells the base class how many observed fields to track, and the view
     * arguments arrive already cast by the subclass.
     */
    protected ActivityTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titlebar = titlebar;
    }

    public abstract void setTicketDetailModule(@Nullable com.vellalor.league.module.TicketDetailModule ticketDetailModule);

    @Nullable
    public com.vellalor.league.module.TicketDetailModule getTicketDetailModule() {
        return mTicketDetailModule;
    }

    @NonNull
    public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<ActivityTicketDetailBinding>inflateInternal(inflater, R.layout.activity_ticket_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityTicketDetailBinding>inflateInternal(inflater, R.layout.activity_ticket_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTicketDetailBinding bind(@NonNull View view) {
        // Casts the library's result, so view should be the root of an inflated
        // activity_ticket_detail layout.
        return (ActivityTicketDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ticket_detail);
    }
}
