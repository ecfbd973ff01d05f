/*
 * Backs the goods search screen. It shows cached search history and a store's hot searches, looks
 * up goods by barcode, and loads paged goods lists filtered by category, brand, attribute and
 * sort. Each request is wrapped in a loading transformer and bound to the activity's lifetime, and
 * results go back through the activity's methods. The list search also writes the returned page
 * index and next flag into public fields of the activity.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.text.TextUtils;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.SearchBarCodeBean;
import com.vellalor.league.bean.good.GoodItemV3;
import com.vellalor.league.bean.good.HotSearch;
import com.vellalor.league.ui.activity.SearchGoodActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;

import app.util.LogUtils;

import app.cache.CacheManager;

import api.DslApiProxy;

import java.util.List;
import java.util.Map;

import observer.ResultObserver;

public class SearchGoodModule extends BaseLeagueViewModel<DslApiProxy> {

    /**
     * Store number included in every goods list query. It stays empty until a caller assigns it.
     */
    public String storeNo = "";

    private final SearchGoodActivity activity;
    /**
     * Read once in the constructor, using StoreUtils with a null argument, and not refreshed
     * afterwards.
     */
    public ManageStore currentStore;

    public SearchGoodModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        this.activity = (SearchGoodActivity) activity;
        currentStore = StoreUtils.getCurrentStore(null);
    }

    /**
     * Read from the cached user each time it is called, with no network request.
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

    /**
     * 根据条码查询商品
     *
     * @param barCode 条码
     */
    public void searchByBarcode(String barCode) {
        // BaseDslParameter builds the query map from the scanned barcode.
        Map<String, Object> map = BaseDslParameter.searchGoodByBarcode(barCode);

        model.searchGoodByBarcode(map)
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<SearchBarCodeBean>() {
                    @Override
                    public void onResultSuccess(SearchBarCodeBean goodItems) {
                        // The barcode result is handed to the activity as received.
                        activity.onBarCodeResult(goodItems);
                    }
                });
    }

    /**
     * 商品列表查询
     *
     * @param keys 关键字
     */
    public void searchGoods(String keys, String sortField, String firstCataCode,
            String secondCataCode, String thirdCataCode, String brandCode, String attrNameCode,
            String sortOrder, String filterValue,
            int pageIndex) {

        // Logs the filter JSON at debug level before the query is built.
        LogUtils.logDebug("SearchGoodModule", "jsonData:" + filterValue);
        // Every filter argument and pageIndex are passed straight through to the query builder
        // together with storeNo.
        Map<String, Object> map =
                BaseDslParameter.searchGoodList(keys, storeNo, firstCataCode, secondCataCode,
                        thirdCataCode, sortField, pageIndex, brandCode, attrNameCode, sortOrder,
                        filterValue);
        model.getGoodList(map)
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<List<GoodItemV3>>() {
                    @Override
                    public void onBaseResultSuccess(BaseResult<List<GoodItemV3>> result) {
                        super.onBaseResultSuccess(result);
                        if (result != null) {
                            // Paging state lives on the activity. The server's page number and
                            // next flag overwrite activity.pageIndex and activity.hasMoreData, and
                            // those values are then passed to showGoodList.
                            activity.pageIndex = result.getPageNum();
                            activity.hasMoreData = result.getNext();

                            activity.showGoodList(result.getData(), activity.pageIndex,
                                    activity.hasMoreData);
                        }
                    }

                    // Does nothing, because the list and paging data are handled in
                    // onBaseResultSuccess.
                    @Override
                    public void onResultSuccess(List<GoodItemV3> goodItems) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Completion ends the refresh indicator. Errors and failed results end
                        // load-more instead.
                        activity.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.finishLoadMore();
                    }

                    @Override
                    public void onResultFailed(BaseResult<List<GoodItemV3>> result) {
                        super.onResultFailed(result);
                        // Shows the server message, or the result code when the message is empty.
                        ToastUtils.showShortGlobal(
                                TextUtils.isEmpty(result.getMessage()) ? result.getCode() :
                                        result.getMessage());
                        activity.finishLoadMore();
                    }
                });
    }
}
