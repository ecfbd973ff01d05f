/*
 * Copies an article's title, author, date, like count and content into the information detail
 * views, and routes the image's clicks to the detail module. The setters store a value, set a
 * dirty bit (0x2 for the module, 0x4 for the article) and request a rebind; invalidateAll sets
 * 0x8, and a title bar change sets 0x1. executeBindings snapshots and clears the bits under a
 * lock. It rebuilds the article views when 0x4 or 0x8 is set and the click listener when 0x2 or
 * 0x8 is set, then runs the included title bar's bindings.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;
import com.vellalor.league.bean.ArticleListBean;
import com.vellalor.league.module.InformationDetailModule;

public class ActivityInformationDetailBindingImpl extends ActivityInformationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 9 slots. Slots 0 to 7 come from tags in the layout, and the base title bar
        // included in the root (slot 0) fills slot 8. No id-only table is needed, so sViewsWithIds
        // is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {8},
            new int[] {R.layout.base_titlebar});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener object is reused across passes; only the module it forwards to changes.
     */
    @Nullable
    private OnClickListenerImpl mInformationDetailOnClickAndroidViewViewOnClickListener;

    public ActivityInformationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInformationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the title bar, at id 0. The slot indexes pick each
        // view out of the mapped array.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[6]
            );
        this.flVideoContainer.setTag(null);
        this.imgGood.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        this.tvInformationDate.setTag(null);
        this.tvInformationLike.setTag(null);
        this.tvInformationName.setTag(null);
        this.tvInformationTitle.setTag(null);
        this.wvInformation.setTag(null);
        setRootTag(root);
        // Every input starts dirty, so the first pass fills all views and sets the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks, 0xa and 0xc, so a full invalidate redraws the
                // article views and resets the listener.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 and 14 are the variable ids of informationDetail and article; any other id returns
        // false.
        if (42 == variableId) {
            setInformationDetail((InformationDetailModule) variable);
        }
        else if (14 == variableId) {
            setArticle((ArticleListBean.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInformationDetail(@Nullable InformationDetailModule InformationDetail) {
        this.mInformationDetail = InformationDetail;
        synchronized(this) {
            // Bit 0x2 drives only the click listener part of executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable ArticleListBean.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Bit 0x4 drives only the article text, video and web view part of executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar registered in the constructor; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.vellalor.league.databinding.BaseTitlebarBinding TitleBar, int fieldId) {
        // fieldId 0 is the whole-object change id and sets 0x1. No mask tests 0x1, because the
        // title bar is refreshed through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during a pass sets fresh bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.module.InformationDetailModule informationDetail = mInformationDetail;
        com.vellalor.league.bean.ArticleListBean.Article article = mArticle;
        // These are the defaults when the article is null: like count 0 and null strings. The
        // listener stays null unless a module is set.
        int articleGetLikeCount = 0;
        java.lang.String articleGetContent = null;
        java.lang.String articleGetTitle = null;
        OnClickListenerImpl informationDetailOnClickAndroidViewViewOnClickListener = null;
        java.lang.String articleGetPublishName = null;
        java.lang.String articleGetPublishDateText = null;
        java.lang.String javaLangStringArticleGetLikeCount = null;

        // Runs for 0x2 or 0x8 when a module is present. With no module, the local listener stays
        // null and the click handler is cleared below.
        if ((dirtyFlags & 0xaL) != 0 && informationDetail != null) {
            // the listener instance is cached and rebound to the current module
            if (mInformationDetailOnClickAndroidViewViewOnClickListener == null) {
                mInformationDetailOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself for a non-null module, so a click on the image
            // reaches that module's onClick.
            informationDetailOnClickAndroidViewViewOnClickListener = mInformationDetailOnClickAndroidViewViewOnClickListener.setValue(informationDetail);
        }
        // 0xc is 0x4 | 0x8: the article changed or everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {


                if (article != null) {
                    articleGetContent = article.getContent();
                    articleGetTitle = article.getTitle();
                    articleGetPublishName = article.getPublishName();
                    articleGetPublishDateText = article.getPublishDateText();
                    articleGetLikeCount = article.getLikeCount();
                }


                // The int like count becomes text, so 25 gives "25", and a null article gives "0".
                javaLangStringArticleGetLikeCount = ("") + (articleGetLikeCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same content string feeds both the video container adapter and the web view
            // adapter.
            com.vellalor.league.adapter.SuperBindingAdapter.fullPlayScreen(this.flVideoContainer, articleGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInformationDate, articleGetPublishDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInformationLike, javaLangStringArticleGetLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInformationName, articleGetPublishName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInformationTitle, articleGetTitle);
            com.vellalor.league.adapter.SuperBindingAdapter.loadHTML(this.wvInformation, articleGetContent);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null listener clears any earlier click handler on the image.
            this.imgGood.setOnClickListener(informationDetailOnClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private InformationDetailModule value;
        /**
         * Returns null for a null module, so the caller sets no listener instead of one that
         * forwards to null.
         */
        public OnClickListenerImpl setValue(InformationDetailModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click with the same view. The listener is attached only after a
            // non-null module was stored.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
