/*
 * Holds typed references to the five text views of a build-event row and the
 * BuildEventBean.EventItem bound to them; a subclass finds the views, hands them to this
 * constructor and implements setBuildEventBean.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBuildEventBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor; the parameter order there, actual,
     * name, person, plan, status, must match what the subclass passes.
     */
    @NonNull
    public final android.widget.TextView tvActual;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPerson;
    @NonNull
    public final android.widget.TextView tvPlan;
    @NonNull
    public final android.widget.TextView tvStatus;
    /**
     * Null until an item is bound; getBuildEventBean returns it unchanged.
     */
    @Bindable
    protected com.vellalor.league.bean.BuildEventBean.EventItem mBuildEventBean;

    protected ItemBuildEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvActual
        , android.widget.TextView tvName
        , android.widget.TextView tvPerson
        , android.widget.TextView tvPlan
        , android.widget.TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvActual = tvActual;
        this.tvName = tvName;
        this.tvPerson = tvPerson;
        this.tvPlan = tvPlan;
        this.tvStatus = tvStatus;
    }

    public abstract void setBuildEventBean(@androidx.annotation.Nullable com.vellalor.league.bean.BuildEventBean.EventItem buildEventBean);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.BuildEventBean.EventItem getBuildEventBean() {
        return mBuildEventBean;
    }
}
