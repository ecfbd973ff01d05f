/*
 * Declares the binding for the information detail screen. It gives public handles for a video
 * container, an image, an included title bar, four text views and a web view, and holds two
 * bindable variables: a detail module and an article. The setters are abstract, so the concrete
 * subclass decides how a new value marks views for rebinding, while the getters return the stored
 * fields. Static inflate and bind methods create or attach a binding for the
 * activity_information_detail layout and cast the result to this type.
 */
package com.vellalor.league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;
import com.vellalor.league.bean.ArticleListBean;
import com.vellalor.league.module.InformationDetailModule;

public abstract class ActivityInformationDetailBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once by the constructor from the mapped view array.
     * titleBar is the binding of an included layout, not a view.
     */
    @NonNull
    public final FrameLayout flVideoContainer;
    @NonNull
    public final ImageView imgGood;
    @NonNull
    public final BaseTitlebarBinding titleBar;
    @NonNull
    public final TextView tvInformationDate;
    @NonNull
    public final TextView tvInformationLike;
    @NonNull
    public final TextView tvInformationName;
    @NonNull
    public final TextView tvInformationTitle;
    @NonNull
    public final WebView wvInformation;
    /**
     * Both variables start as null. The subclass setters write them, and the getters return
     * whatever was set last, including null.
     */
    @Bindable
    protected InformationDetailModule mInformationDetail;
    @Bindable
    protected ArticleListBean.Article mArticle;

    protected ActivityInformationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flVideoContainer, ImageView imgGood, BaseTitlebarBinding titleBar,
        TextView tvInformationDate, TextView tvInformationLike, TextView tvInformationName,
        TextView tvInformationTitle, WebView wvInformation) {
        // _localFieldCount is the number of observed fields the subclass tracks; it is passed
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.flVideoContainer = flVideoContainer;
        this.imgGood = imgGood;
        this.titleBar = titleBar;
        this.tvInformationDate = tvInformationDate;
        this.tvInformationLike = tvInformationLike;
        this.tvInformationName = tvInformationName;
        this.tvInformationTitle = tvInformationTitle;
        this.wvInformation = wvInformation;
    }

    public abstract void setInformationDetail(@Nullable InformationDetailModule informationDetail);
    @Nullable
    public InformationDetailModule getInformationDetail() {
        return mInformationDetail;
    }

    public abstract void setArticle(@Nullable ArticleListBean.Article Article);
    @Nullable
    public ArticleListBean.Article getArticle() {
        return mArticle;
    }

    @NonNull
    public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. attachToRoot has the usual LayoutInflater meaning:
        // whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns its binding, which is cast to this
        // type.
        return (ActivityInformationDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_information_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityInformationDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_information_detail, null, false, component);
    }
    public static ActivityInformationDetailBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_information_detail instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInformationDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInformationDetailBinding)bind(component, view, R.layout.activity_information_detail);
    }
}
