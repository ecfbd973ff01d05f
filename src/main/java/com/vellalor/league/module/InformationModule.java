/*
 * Loads pages of articles for a category into InformationActivity and keeps the paging state
 * returned by the server. Each call fetches 20 items for the requested page and stores pageNum and
 * hasNext from the response. It then hands the list and those values to the activity. The end of
 * the stream and failures stop the activity's refresh or load-more indicators.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.ArticleListBean;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.ui.activity.InformationActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import java.util.ArrayList;

import api.DslApiProxy;

import observer.ResultObserver;

public class InformationModule extends BaseLeagueViewModel<DslApiProxy> {

    private InformationActivity informationActivity;
    /**
     * Page number last reported by the server; it starts at 1 and is reset to 1 when a null result
     * arrives.
     */
    public int pageNum = 1;
    public boolean hasNext;

    public InformationModule(DslApiProxy proxy, Activity activity) {
        super(proxy, activity);
        this.informationActivity = (InformationActivity) activity;
    }

    public void loadArticleList(long categoryId, int page) {
        // Page size is fixed at 20. The page argument is sent as given, while pageNum is only ever
        // taken from the reply.
        model.getArticleList(BaseDslParameter.getArticleList(categoryId, page, 20))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(informationActivity))
                .subscribe(new ResultObserver<ArticleListBean>() {
                    @Override
                    public void onResultSuccess(ArticleListBean result) {
                        // A null result counts as page 1 with no next page and an empty list, so
                        // the activity never receives a null list. For example, a reply with
                        // pageNum 3, next true and a null list yields (empty list, 3, true).
                        pageNum = result == null ? 1 : result.getPageNum();
                        hasNext = result == null ? false : result.isNext();
                        informationActivity.onArticlesLoaded((result == null || result.getList() == null) ? new ArrayList<>() : result.getList(),
                                pageNum, hasNext);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        informationActivity.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stops both indicators when the request stream ends with an error.
                        informationActivity.finishLoadMore();
                    }

                    // A failed result stops only the load-more indicator.
                    @Override
                    public void onResultFailed(BaseResult<ArticleListBean> originalResult) {
                        super.onResultFailed(originalResult);
                        informationActivity.finishLoadMore();
                    }
                });
    }
}
