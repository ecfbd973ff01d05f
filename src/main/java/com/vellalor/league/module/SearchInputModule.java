/*
 * Fills the search input screen with the cached user's search history and the store's hot
 * searches. loadInitialData shows the history from the cache first, then requests hot searches
 * through a network call bound to the activity's lifetime.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.good.HotSearch;
import com.vellalor.league.ui.activity.SearchInputActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import java.util.List;
import java.util.Map;

import app.cache.CacheManager;

import api.DslApiProxy;

import observer.ResultObserver;

public class SearchInputModule extends BaseLeagueViewModel<DslApiProxy> {

    private final SearchInputActivity activity;

    public SearchInputModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        this.activity = (SearchInputActivity) activity;
    }

    /**
     * History comes from the cached user, with no network request.
     */
    private void showSearchHistory() {
        activity.showSearchHistory(CacheManager.getUser().getSearchHistory());
    }

    /**
     * Asks for page 1 with a size of 1000 for the given long store number. Only success is handled
     * here; failures get the base observer's handling.
     */
    private void loadHotSearch(String longStoreNo) {
        Map<String, Object> map = BaseDslParameter.getPage(1, 1000);
        map.put("longStoreNo", longStoreNo);
        model.getHotSearch(map)
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<List<HotSearch>>() {
                    @Override
                    public void onResultSuccess(List<HotSearch> hotSearches) {
                        activity.showHotSearches(hotSearches);
                    }
                });
    }

    /**
     * 初始化数据
     *
     * @param longStoreNo 门店长串码
     */
    public void loadInitialData(String longStoreNo) {

        //展示搜索历史
        showSearchHistory();

        //获取热门搜索
        loadHotSearch(longStoreNo);
    }
}
