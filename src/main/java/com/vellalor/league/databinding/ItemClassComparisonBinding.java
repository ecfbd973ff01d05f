/*
 * Describes a class comparison row: a progress bar, two plain divider views and four text views,
 * together with the bindable list entry they display. ItemClassComparisonBindingImpl passes the
 * seven views to the protected constructor and implements setClassComparisonBean. That setter
 * stores the entry and schedules a rebind that fills the four text views. getClassComparisonBean
 * returns whatever entry was last stored.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemClassComparisonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar pbClassComparison;
    @NonNull
    public final android.view.View viewClassComparisonLine1;
    @NonNull
    public final android.view.View viewClassComparisonLine2;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvA;
    @NonNull
    public final android.widget.TextView tvB;
    @NonNull
    public final android.widget.TextView tvDifference;
    /**
     * This is a ClassComparisonBean.ListBean, one entry of the comparison list, not the whole
     * ClassComparisonBean. When it is null, the bound text views are cleared.
     */
    @Bindable
    protected com.vellalor.league.bean.ClassComparisonBean.ListBean mClassComparisonBean;

    protected ItemClassComparisonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar pbClassComparison
        , android.view.View viewClassComparisonLine1
        , android.view.View viewClassComparisonLine2
        , android.widget.TextView tvName
        , android.widget.TextView tvA
        , android.widget.TextView tvB
        , android.widget.TextView tvDifference) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbClassComparison = pbClassComparison;
        this.viewClassComparisonLine1 = viewClassComparisonLine1;
        this.viewClassComparisonLine2 = viewClassComparisonLine2;
        this.tvName = tvName;
        this.tvA = tvA;
        this.tvB = tvB;
        this.tvDifference = tvDifference;
    }

    /**
     * The parameter name starts with a capital letter, and the subclass reuses that spelling for
     * its field and local variable.
     */
    public abstract void setClassComparisonBean(@androidx.annotation.Nullable com.vellalor.league.bean.ClassComparisonBean.ListBean ClassComparisonBean);

    @androidx.annotation.Nullable
    public com.vellalor.league.bean.ClassComparisonBean.ListBean getClassComparisonBean() {
        return mClassComparisonBean;
    }
}
