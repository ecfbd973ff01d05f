/*
 * Holds direct references to the views of the activity_goods_more layout, plus one bindable
 * GoodMoreModule variable, so screen code can reach them without lookups. The static inflate
 * overloads and bind all go through the data binding library with the default binding component.
 * The library builds a concrete subclass and passes the mapped views positionally into the
 * protected constructor. Callers then hand a module to setModule, which subclasses implement, and
 * getModule reads the stored value back.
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

public abstract class ActivityGoodsMoreBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout cl;

    @NonNull
    public final com.elvonix.lib_widget.input.EditTextEx etSearch;

    @NonNull
    public final android.widget.ImageView imgBack;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * titleBar is the binding of an included layout rather than a View, so its views are reached
     * through that binding's own fields instead of through this class.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleGoodMore;

    @NonNull
    public final android.widget.TextView tv01;

    @NonNull
    public final android.widget.TextView tvDate1;

    @NonNull
    public final android.widget.TextView tvDate2;

    @NonNull
    public final android.widget.TextView sortTypeView;

    @NonNull
    public final android.widget.TextView searchView;

    @NonNull
    public final android.widget.TextView tvTime;



    @Bindable
    protected com.vellalor.league.module.GoodMoreModule mModule;

    /**
     * Arguments are matched by position, so two same-typed views swapped at the call site would
     * still compile but bind the wrong views; _localFieldCount sizes the base class's table of
     * observed fields.
     */
    protected ActivityGoodsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout cl
        , com.elvonix.lib_widget.input.EditTextEx etSearch
        , android.widget.ImageView imgBack
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        , androidx.constraintlayout.widget.ConstraintLayout titleGoodMore
        , android.widget.TextView tv01
        , android.widget.TextView tvDate1
        , android.widget.TextView tvDate2
        , android.widget.TextView sortTypeView
        , android.widget.TextView searchView
        , android.widget.TextView tvTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.etSearch = etSearch;
        this.imgBack = imgBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.titleGoodMore = titleGoodMore;
        this.tv01 = tv01;
        this.tvDate1 = tvDate1;
        this.tvDate2 = tvDate2;
        this.sortTypeView = sortTypeView;
        this.searchView = searchView;
        this.tvTime = tvTime;
    }

    public abstract void setModule(@Nullable com.vellalor.league.module.GoodMoreModule module);

    @Nullable
    public com.vellalor.league.module.GoodMoreModule getModule() {
        return mModule;
    }

    /**
     * With attachToRoot true the inflated view is added to root; otherwise root only supplies
     * layout parameters, and the returned binding already holds every view reference.
     */
    @NonNull
    public static ActivityGoodsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityGoodsMoreBinding>inflateInternal(inflater, R.layout.activity_goods_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityGoodsMoreBinding>inflateInternal(inflater, R.layout.activity_goods_more, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already-inflated view, which must be the root of an activity_goods_more layout;
     * unlike inflate, the result is not annotated non-null.
     */
    public static ActivityGoodsMoreBinding bind(@NonNull View view) {
        return (ActivityGoodsMoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_goods_more);
    }
}
