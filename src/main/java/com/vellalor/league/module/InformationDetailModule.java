/*
 * Backs an article detail page on top of JsBridgeWebModule: it loads an article, records a view of
 * it and toggles its like. Requests are bound to the lifecycle of the inherited webActivity.
 * Liking reloads the article, so the page shows the server's state after the change.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.bean.ArticleDetailBean;
import com.vellalor.league.ui.activity.InformationDetailActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import api.DslApiProxy;

import observer.ResultObserver;

public class InformationDetailModule extends JsBridgeWebModule {

    private InformationDetailActivity informationActivity;

    public InformationDetailModule(DslApiProxy proxy, Activity activity) {
        super(proxy, activity);

        // Left null for any other activity type, so callbacks that touch the page must check it
        // first.
        if (activity instanceof InformationDetailActivity) {
            this.informationActivity = (InformationDetailActivity) activity;
        }
    }

    public void loadArticleDetail(long articleId) {
        model.getArticleDetail(BaseDslParameter.getArticleDetail(articleId))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(webActivity))
                .subscribe(new ResultObserver<ArticleDetailBean>() {
                    @Override
                    public void onResultSuccess(ArticleDetailBean data) {
                        // Skips showing the article when this module was built for a different
                        // activity.
                        if (informationActivity != null) {
                            informationActivity.showArticle(data.getArticle());
                        }
                    }
                });
    }

    /**
     * Reports the view with type "article". The success handler is empty, so the page is not
     * updated whatever the outcome.
     */
    public void recordArticleView(long articleId) {
        model.recordAdd(BaseDslParameter.recordAdd(articleId, "article"))
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy(webActivity))
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onResultSuccess(Object data) {

                    }
                });
    }

    public void toggleArticleLike(long articleId) {
        model.setArticleLike(BaseDslParameter.setArticleLike(articleId))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(webActivity))
                .subscribe(new ResultObserver<Object>() {
                    // Reloads the article after a successful toggle instead of flipping a local
                    // flag, so the shown like state comes from the server.
                    @Override
                    public void onResultSuccess(Object data) {
                        loadArticleDetail(articleId);
                    }
                });
    }
}
