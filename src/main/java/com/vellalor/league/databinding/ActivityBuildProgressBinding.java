/*
 * Holds typed references to the views of the activity_build_progress layout and to the
 * BuildProgressModule that layout binds against. A caller gets an instance from one of the static
 * inflate methods, which inflate the layout and wrap it. The bind method does the same for a view
 * tree already inflated from that layout. The concrete subclass passes every view into the
 * protected constructor and implements setModule, the only way the module field is changed from
 * outside.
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

public abstract class ActivityBuildProgressBinding extends ViewDataBinding {

    /**
     * Each public view field is final and assigned once in the constructor, so code holding this
     * binding reads the views directly instead of looking them up. The NonNull marking says the
     * layout is expected to contain every one of them.
     */
    @NonNull
    public final com.youth.banner.Banner banner;

    @NonNull
    public final com.vellalor.league.ui.view.IndicatorBanner bannerIndicator;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivBar;

    @NonNull
    public final android.widget.ImageView ivIndicatorHeader;

    @NonNull
    public final android.widget.ImageView ivShadow;

    @NonNull
    public final android.widget.ImageView ivTitle;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView tvCall;

    @NonNull
    public final android.widget.TextView tvNumber;

    @NonNull
    public final android.widget.TextView tvPath;

    @NonNull
    public final android.widget.TextView tvProgress;

    @NonNull
    public final android.widget.TextView tvSwitch;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.view.View callService;

    @NonNull
    public final android.view.View headerBackground;

    @NonNull
    public final com.vellalor.league.ui.view.IndicatorBanner indicatorBanner;

    @NonNull
    public final android.widget.LinearLayout titleLayout;

    @NonNull
    public final android.widget.TextView tvOverview;

    @NonNull
    public final android.widget.TextView tvPageIndex;

    @NonNull
    public final android.widget.TextView tvStoreName;

    @NonNull
    public final android.widget.TextView tvSwitchStore;

    /**
     * Protected so the subclass's setModule can write it; it stays null until a module is set,
     * which is why getModule is marked Nullable.
     */
    @Bindable
    protected com.vellalor.league.module.BuildProgressModule module;

    /**
     * The first three parameters go to ViewDataBinding: the binding component, the root of the
     * inflated layout, and how many observable local fields the subclass watches. The remaining
     * arguments are the located views, stored in the order they are declared, so a subclass
     * passing them out of order would put views into the wrong fields.
     */
    protected ActivityBuildProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , com.vellalor.league.ui.view.IndicatorBanner bannerIndicator
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivBar
        , android.widget.ImageView ivIndicatorHeader
        , android.widget.ImageView ivShadow
        , android.widget.ImageView ivTitle
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvCall
        , android.widget.TextView tvNumber
        , android.widget.TextView tvPath
        , android.widget.TextView tvProgress
        , android.widget.TextView tvSwitch
        , android.widget.TextView tvTime
        , android.view.View callService
        , android.view.View headerBackground
        , com.vellalor.league.ui.view.IndicatorBanner indicatorBanner
        , android.widget.LinearLayout titleLayout
        , android.widget.TextView tvOverview
        , android.widget.TextView tvPageIndex
        , android.widget.TextView tvStoreName
        , android.widget.TextView tvSwitchStore
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerIndicator = bannerIndicator;
        this.ivBack = ivBack;
        this.ivBar = ivBar;
        this.ivIndicatorHeader = ivIndicatorHeader;
        this.ivShadow = ivShadow;
        this.ivTitle = ivTitle;
        this.progressBar = progressBar;
        this.tvCall = tvCall;
        this.tvNumber = tvNumber;
        this.tvPath = tvPath;
        this.tvProgress = tvProgress;
        this.tvSwitch = tvSwitch;
        this.tvTime = tvTime;
        this.callService = callService;
        this.headerBackground = headerBackground;
        this.indicatorBanner = indicatorBanner;
        this.titleLayout = titleLayout;
        this.tvOverview = tvOverview;
        this.tvPageIndex = tvPageIndex;
        this.tvStoreName = tvStoreName;
        this.tvSwitchStore = tvSwitchStore;
    }

    /**
     * Left abstract so the concrete subclass controls how storing a module updates the views; null
     * is accepted.
     */
    public abstract void setModule(@Nullable com.vellalor.league.module.BuildProgressModule module);

    @Nullable
    public com.vellalor.league.module.BuildProgressModule getModule() {
        return module;
    }

    /**
     * Inflates with the default binding component; when attachToRoot is true the new views are
     * added to root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityBuildProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityBuildProgressBinding>inflateInternal(inflater, R.layout.activity_build_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root view
     * in a hierarchy itself.
     */
    @NonNull
    public static ActivityBuildProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityBuildProgressBinding>inflateInternal(inflater, R.layout.activity_build_progress, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_build_progress; the cast assumes the view really
     * came from that layout.
     */
    public static ActivityBuildProgressBinding bind(@NonNull View view) {
        return (ActivityBuildProgressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_build_progress);
    }
}
