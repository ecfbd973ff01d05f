/*
 * Runs two requests for FixedGoodsActivity: a permission check built from an app key and slug, and
 * a paged list of fixed goods filtered by area and core store. Both show the default loading
 * indicator and are bound to the activity's destruction. The activity must be a FixedGoodsActivity
 * and a LifecycleOwner, because the callbacks cast it to both. Results return through activity
 * callbacks, and both the failed-result path and the exception path of each request end in the
 * same activity handler.
 */
package com.vellalor.league.module;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.app.CheckAppPermissionBean;
import com.vellalor.league.bean.good.GoodListBean;
import com.vellalor.league.ui.activity.FixedGoodsActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.ToastUtils;

import api.DslApiProxy;

import observer.ResultObserver;

public class FixedGoodsModule extends BaseLeagueViewModel<DslApiProxy> {
    public FixedGoodsModule(DslApiProxy httpModel, Activity activity) {
        super(httpModel, activity);
    }

    /**
     * The server's Boolean is passed straight to onPermissionResult. A failed result and a thrown
     * exception both lead to showPermissionError, so the activity has a single error state to
     * handle.
     */
    public void checkAppPermission(String appKey, String slug){
        CheckAppPermissionBean request = new CheckAppPermissionBean(appKey, slug);
        model.checkAppPermission(request)
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<Boolean>() {
                    @Override
                    public void onResultSuccess(Boolean result) {
                        ((FixedGoodsActivity) activity).onPermissionResult(result);
                    }

                    @Override
                    public void onResultException(Throwable throwable) {
                        // The base handling runs first, and then the screen switches to its error
                        // state.
                        super.onResultException(throwable);
                        ((FixedGoodsActivity) activity).showPermissionError();
                    }

                    @Override
                    public void onResultFailed(BaseResult<Boolean> result) {
                        // The same error callback as the exception path, so both kinds of failure
                        // look alike on screen.
                        super.onResultFailed(result);
                        ((FixedGoodsActivity) activity).showPermissionError();
                    }
                });
    }

    /**
     * pageNum selects the page to request. The list is shown with the page number and next flag
     * taken from the response, not from this argument.
     */
    public void loadFixedGoods(String areaId, String coreStoreNo, int pageNum) {
        model.getFixedGoods(BaseDslParameter.getFixedGoods(areaId, coreStoreNo, pageNum))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<GoodListBean>() {
                    @Override
                    public void onResultSuccess(GoodListBean good) {
                        ((FixedGoodsActivity) activity).showGoodsList(good, good.getPageNum(), good.getNext());
                    }

                    // The refresh indicator is stopped from onComplete. Failed results and errors go
                    // to onLoadFailed instead.
                    @Override
                    public void onComplete() {
                        // The base completion handling runs before the activity gets the chance to
                        // stop refreshing.
                        super.onComplete();
                        ((FixedGoodsActivity) activity).finishRefreshIfNeeded();
                    }

                    @Override
                    public void onResultFailed(BaseResult<GoodListBean> result) {
                        super.onResultFailed(result);
                        // The server's message is shown as a toast before the activity reverts its
                        // loading state.
                        ToastUtils.showShortGlobal(result.getMessage());
                        ((FixedGoodsActivity) activity).onLoadFailed();
                    }

                    @Override
                    public void onResultException(Throwable throwable) {
                        // Exceptions produce no toast here, only the activity's failure callback.
                        super.onResultException(throwable);
                        ((FixedGoodsActivity) activity).onLoadFailed();
                    }
                });
    }
}
