/*
 * Declares the view references and the bindable NoticeDetailModule for the activity_notice_detail
 * layout. There are sixteen view fields: an included title bar binding, layouts, a scroll view, a
 * full-screen container, a rich text viewer, an attachment list and seven text views. A concrete
 * subclass fills these final fields through the protected constructor and implements
 * setNoticeDetailModule. Instances come from inflate, which uses the default binding component, or
 * from bind on a view already inflated from the layout.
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

public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {

    /**
     * All sixteen view fields are final and are assigned once by the constructor, from the values
     * the subclass casts out of its mapped slots.
     */
    @NonNull
    public final com.vellalor.league.ui.view.WebViewList attachmentListView;

    @NonNull
    public final androidx.core.widget.NestedScrollView contentScrollView;

    @NonNull
    public final android.widget.LinearLayout countLayout;

    @NonNull
    public final android.widget.LinearLayout detailLayout;

    @NonNull
    public final android.widget.FrameLayout fullScreenContainer;

    @NonNull
    public final android.widget.LinearLayout likeLayout;

    @NonNull
    public final com.vellalor.league.ui.view.RichTextViewer richTextViewer;

    @NonNull
    public final android.widget.LinearLayout shareLayout;

    /**
     * Unlike the other fields, this one is a nested binding for the included title bar rather than
     * a view; the subclass registers it as a contained binding.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    @NonNull
    public final android.widget.TextView tvAttachmentLabel;

    @NonNull
    public final android.widget.TextView tvCreateTime;

    @NonNull
    public final android.widget.TextView tvLikeCount;

    @NonNull
    public final android.widget.TextView tvNoticeTitle;

    @NonNull
    public final android.widget.TextView tvPublisher;

    @NonNull
    public final android.widget.TextView tvReadCount;

    @NonNull
    public final android.widget.TextView tvValidTime;

    /**
     * Null until setNoticeDetailModule is called; getNoticeDetailModule returns whatever was last
     * stored, null included.
     */
    @Bindable
    protected com.vellalor.league.module.NoticeDetailModule mNoticeDetailModule;

    /**
     * Parameters come in alphabetical order of field name, so titleBar sits between shareLayout
     * and tvAttachmentLabel; the subclass must pass its slots in exactly this order.
     */
    protected ActivityNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vellalor.league.ui.view.WebViewList attachmentListView
        , androidx.core.widget.NestedScrollView contentScrollView
        , android.widget.LinearLayout countLayout
        , android.widget.LinearLayout detailLayout
        , android.widget.FrameLayout fullScreenContainer
        , android.widget.LinearLayout likeLayout
        , com.vellalor.league.ui.view.RichTextViewer richTextViewer
        , android.widget.LinearLayout shareLayout
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        , android.widget.TextView tvAttachmentLabel
        , android.widget.TextView tvCreateTime
        , android.widget.TextView tvLikeCount
        , android.widget.TextView tvNoticeTitle
        , android.widget.TextView tvPublisher
        , android.widget.TextView tvReadCount
        , android.widget.TextView tvValidTime
        ) {
        // The base class receives the local field count, which sets how many observed fields it
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentListView = attachmentListView;
        this.contentScrollView = contentScrollView;
        this.countLayout = countLayout;
        this.detailLayout = detailLayout;
        this.fullScreenContainer = fullScreenContainer;
        this.likeLayout = likeLayout;
        this.richTextViewer = richTextViewer;
        this.shareLayout = shareLayout;
        this.titleBar = titleBar;
        this.tvAttachmentLabel = tvAttachmentLabel;
        this.tvCreateTime = tvCreateTime;
        this.tvLikeCount = tvLikeCount;
        this.tvNoticeTitle = tvNoticeTitle;
        this.tvPublisher = tvPublisher;
        this.tvReadCount = tvReadCount;
        this.tvValidTime = tvValidTime;
    }

    public abstract void setNoticeDetailModule(@Nullable com.vellalor.league.module.NoticeDetailModule noticeDetailModule);

    @Nullable
    public com.vellalor.league.module.NoticeDetailModule getNoticeDetailModule() {
        return mNoticeDetailModule;
    }

    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; either way, the binding for
        // that view is returned.
        return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root view comes back unattached.
        return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoticeDetailBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from activity_notice_detail.
        return (ActivityNoticeDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notice_detail);
    }
}
