/*
 * Runs the combined, function-only and message-only searches for the search screen, and shows the
 * cached search history. Each search passes its result to activity.showSearchResult with a final
 * type argument of 0, 1 or 2. For the parts a search does not fetch, it supplies false or null.
 * Every search ends the refresh indicator on both completion and error.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.search.SearchAllResult;
import com.vellalor.league.bean.search.SearchApp;
import com.vellalor.league.bean.search.SearchReq;
import com.vellalor.league.bean.search.SearchShenMsg;
import com.vellalor.league.ui.activity.SearchActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import java.util.HashMap;
import java.util.Map;

import app.cache.CacheManager;

import api.DslApiProxy;

import observer.ResultObserver;

public class SearchModule extends BaseLeagueViewModel<DslApiProxy> {

    private final SearchActivity activity;
    public String keyword = "";

    public SearchModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        this.activity = (SearchActivity) activity;
    }

    /**
     * 展示搜索历史
     */
    public void showSearchHistory() {

        // Reads the history from the cached user, with no network request.
        activity.showSearchHistory(CacheManager.getUser().getSearchHistory());
    }

    /**
     * 综合搜索
     */
    public void searchAll(String text) {

        // The combined search sends only the searchValue parameter.
        Map<String, Object> params = new HashMap<>();
        params.put("searchValue", text);
        model.fetchSearchAll(params)
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<SearchAllResult>() {
                    @Override
                    public void onResultSuccess(SearchAllResult data) {

                        // Each "more" flag is true only when the server sends exactly 1. For
                        // example, an inNeedMoreFunction of 0 or 2 both become false. Type 0 marks
                        // a combined result that carries both lists.
                        activity.showSearchResult(data.getInNeedMoreFunction() == 1, data.getFunctionResp(),
                                data.getInNeedMoreShenMessage() == 1, data.getShenMessageResp(), 0);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Called on both completion and error so the refresh indicator stops
                        // either way.
                        activity.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.finishRefresh();
                    }
                });
    }

    /**
     * 功能搜索
     */
    public void searchApps(String text) {

        // Asks for page 1 with a size of 100. The result shows only the function list, with both
        // "more" flags false, no messages, and type 1.
        model.fetchSearchApps(new SearchReq(text, 1, 100))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<SearchApp>() {
                    @Override
                    public void onResultSuccess(SearchApp data) {

                        activity.showSearchResult(false, data.getList(), false, null, 1);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        activity.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.finishRefresh();
                    }
                });
    }

    /**
     * 神消息搜索
     */
    public void searchShenMsg(String text) {

        // Asks for page 1 with a size of 100. The result shows only the message list, with no
        // functions and type 2.
        model.fetchSearchShenMsg(new SearchReq(text, 1, 100))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<SearchShenMsg>() {
                    @Override
                    public void onResultSuccess(SearchShenMsg data) {

                        activity.showSearchResult(false, null, false, data.getList(), 2);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        activity.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.finishRefresh();
                    }
                });
    }
}
