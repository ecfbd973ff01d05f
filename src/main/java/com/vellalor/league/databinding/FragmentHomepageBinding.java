/*
 * Declares the typed binding for the homepage fragment layout. It holds final, non-null references
 * to 36 views and one bindable FragmentHomepageModule variable. The subclass casts each mapped
 * slot and passes it into the constructor in a fixed order, and the constructor copies them field
 * by field. Callers then work with the views directly through these fields. The module setter is
 * left abstract for the subclass, which stores the value and flags a rebind, while the getter here
 * reads the stored value.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomepageBinding extends ViewDataBinding {
    @NonNull
    public final com.vellalor.league.ui.view.MallBanner banner;
    @NonNull
    public final android.widget.FrameLayout floatContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView functionRecyclerview;
    /**
     * Typed only as View, so code that needs a more specific widget API must cast it.
     */
    @NonNull
    public final android.view.View homepageSelectStore;
    /**
     * Despite its prefix this field is a TextView, so text APIs apply and ImageView ones do not.
     */
    @NonNull
    public final android.widget.TextView ivDetail;
    @NonNull
    public final android.widget.ImageView ivHeaderBg;
    @NonNull
    public final android.widget.ImageView ivScan;
    @NonNull
    public final android.widget.ImageView ivStatIcon;
    @NonNull
    public final android.widget.ImageView ivStatisticalBg;
    /**
     * The seven layout fields are all typed as plain View, so visibility and click handling work
     * directly but any container-specific API needs a cast.
     */
    @NonNull
    public final android.view.View layoutGpall;
    @NonNull
    public final android.view.View layoutHomepageStatistical;
    @NonNull
    public final android.view.View layoutHomepageTop;
    @NonNull
    public final android.view.View layoutRetall;
    @NonNull
    public final android.view.View layoutStatistical;
    @NonNull
    public final android.view.View layoutTraffic;
    @NonNull
    public final android.view.View layoutViewFlipper;
    /**
     * The search and building rows are LinearLayouts, so their children can be managed through
     * that API.
     */
    @NonNull
    public final android.widget.LinearLayout llBuilding;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    @NonNull
    public final android.widget.ImageView moreStoreArrow;
    @NonNull
    public final android.widget.TextView nowStoreName;
    @NonNull
    public final android.widget.ProgressBar pbProgress;
    @NonNull
    public final android.widget.TextView position;
    /**
     * Three RecyclerViews are held here: this one, functionRecyclerview and commomAppRecyclerview.
     * Each needs its adapter and layout manager from the calling code, since the binding sets
     * none.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * A SmartRefreshLayout from the scwang refresh library; this binding sets none of its
     * listeners or states.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commomAppRecyclerview;
    @NonNull
    public final android.widget.TextView tvCurrent;
    @NonNull
    public final android.widget.TextView tvEventCount;
    @NonNull
    public final android.widget.TextView tvStatTitle;
    @NonNull
    public final android.widget.TextView tvTodayGpall;
    @NonNull
    public final android.widget.TextView tvTodayRetall;
    @NonNull
    public final android.widget.TextView tvTodayTraffic;
    @NonNull
    public final android.widget.TextView tvViewAll;
    @NonNull
    public final android.widget.TextView tvYerGpall;
    @NonNull
    public final android.widget.TextView tvYerRetall;
    @NonNull
    public final android.widget.TextView tvYerTraffic;
    /**
     * Shows one child at a time; the binding starts no flipping itself.
     */
    @NonNull
    public final android.widget.ViewFlipper viewFlipper;
    /**
     * Null until the subclass setter stores a module. That setter's notifyPropertyChanged lets
     * observers of this bindable property hear of the change.
     */
    @Bindable
    protected com.vellalor.league.module.FragmentHomepageModule mHomepage;

    /**
     * Arguments are positional: their order must match the order in which the subclass casts slots
     * 1 to 36, or views land in the wrong fields.
     */
    protected FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vellalor.league.ui.view.MallBanner banner
        , android.widget.FrameLayout floatContainer
        , androidx.recyclerview.widget.RecyclerView functionRecyclerview
        , android.view.View homepageSelectStore
        , android.widget.TextView ivDetail
        , android.widget.ImageView ivHeaderBg
        , android.widget.ImageView ivScan
        , android.widget.ImageView ivStatIcon
        , android.widget.ImageView ivStatisticalBg
        , android.view.View layoutGpall
        , android.view.View layoutHomepageStatistical
        , android.view.View layoutHomepageTop
        , android.view.View layoutRetall
        , android.view.View layoutStatistical
        , android.view.View layoutTraffic
        , android.view.View layoutViewFlipper
        , android.widget.LinearLayout llBuilding
        , android.widget.LinearLayout llSearch
        , android.widget.ImageView moreStoreArrow
        , android.widget.TextView nowStoreName
        , android.widget.ProgressBar pbProgress
        , android.widget.TextView position
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , androidx.recyclerview.widget.RecyclerView commomAppRecyclerview
        , android.widget.TextView tvCurrent
        , android.widget.TextView tvEventCount
        , android.widget.TextView tvStatTitle
        , android.widget.TextView tvTodayGpall
        , android.widget.TextView tvTodayRetall
        , android.widget.TextView tvTodayTraffic
        , android.widget.TextView tvViewAll
        , android.widget.TextView tvYerGpall
        , android.widget.TextView tvYerRetall
        , android.widget.TextView tvYerTraffic
        , android.widget.ViewFlipper viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.floatContainer = floatContainer;
        this.functionRecyclerview = functionRecyclerview;
        this.homepageSelectStore = homepageSelectStore;
        this.ivDetail = ivDetail;
        this.ivHeaderBg = ivHeaderBg;
        this.ivScan = ivScan;
        this.ivStatIcon = ivStatIcon;
        this.ivStatisticalBg = ivStatisticalBg;
        this.layoutGpall = layoutGpall;
        this.layoutHomepageStatistical = layoutHomepageStatistical;
        this.layoutHomepageTop = layoutHomepageTop;
        this.layoutRetall = layoutRetall;
        this.layoutStatistical = layoutStatistical;
        this.layoutTraffic = layoutTraffic;
        this.layoutViewFlipper = layoutViewFlipper;
        this.llBuilding = llBuilding;
        this.llSearch = llSearch;
        this.moreStoreArrow = moreStoreArrow;
        this.nowStoreName = nowStoreName;
        this.pbProgress = pbProgress;
        this.position = position;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.commomAppRecyclerview = commomAppRecyclerview;
        this.tvCurrent = tvCurrent;
        this.tvEventCount = tvEventCount;
        this.tvStatTitle = tvStatTitle;
        this.tvTodayGpall = tvTodayGpall;
        this.tvTodayRetall = tvTodayRetall;
        this.tvTodayTraffic = tvTodayTraffic;
        this.tvViewAll = tvViewAll;
        this.tvYerGpall = tvYerGpall;
        this.tvYerRetall = tvYerRetall;
        this.tvYerTraffic = tvYerTraffic;
        this.viewFlipper = viewFlipper;
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
     */
    public abstract void setHomepage(@androidx.annotation.Nullable com.vellalor.league.module.FragmentHomepageModule homepage);

    @androidx.annotation.Nullable
    public com.vellalor.league.module.FragmentHomepageModule getHomepage() {
        return mHomepage;
    }
}
