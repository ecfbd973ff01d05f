/*
 * Checks whether a store may use a function and loads pages of effective goods for
 * EffectiveGoodsActivity. Both methods send a request built from their arguments and bind it to
 * the activity's lifecycle. They report back by casting the inherited activity field to
 * EffectiveGoodsActivity inside each callback. The permission check passes the server's Boolean to
 * onPermissionResult, or calls showPermissionError on failure. The goods load passes the list with
 * its page number and next flag, and toasts the server message on failure.
 */
package com.vellalor.league.module;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.app.CheckAppPermissionBean;
import com.vellalor.league.bean.good.GoodListBean;
import com.vellalor.league.ui.activity.EffectiveGoodsActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.ToastUtils;

import api.DslApiProxy;

import observer.ResultObserver;

public class EffectiveGoodsModule extends BaseLeagueViewModel<DslApiProxy> {

    /**
     * Keeps no activity reference of its own; each callback casts the base-class field, so a wrong
     * Activity type surfaces as a ClassCastException only when a callback runs.
     */
    public EffectiveGoodsModule(DslApiProxy model, Activity activity) {
        super(model, activity);
    }

    public void checkPermission(String storeNo, String functionCode) {
        CheckAppPermissionBean body = new CheckAppPermissionBean(storeNo, functionCode);

        // storeNo and functionCode are wrapped in a CheckAppPermissionBean as the request body.
        model.checkAppPermission(body)
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<Boolean>() {
                    // The Boolean is forwarded as received, and the activity decides what false
                    // means.
                    @Override
                    public void onResultSuccess(Boolean result) {
                        ((EffectiveGoodsActivity) activity).onPermissionResult(result);
                    }

                    // A thrown exception and a failed result both end in showPermissionError, so
                    // the screen sees a single error path.
                    @Override
                    public void onResultException(Throwable e) {
                        super.onResultException(e);
                        ((EffectiveGoodsActivity) activity).showPermissionError();
                    }

                    @Override
                    public void onResultFailed(BaseResult<Boolean> result) {
                        super.onResultFailed(result);
                        ((EffectiveGoodsActivity) activity).showPermissionError();
                    }
                });
    }

    public void loadEffectiveGoods(String storeNo,
                                   String keywords,
                                   String hasSaleStore,
                                   String costCurrency,
                                   int pageNumber) {
        // All five filters go through BaseDslParameter.getEffectiveGoods; pageNumber is the page
        // requested, while showGoodList receives the page number echoed in the reply.
        model.getEffectiveGoods(BaseDslParameter.getEffectiveGoods(
                storeNo,
                keywords,
                hasSaleStore,
                costCurrency,
                pageNumber
        ))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<GoodListBean>() {
                    @Override
                    public void onResultSuccess(GoodListBean result) {
                        ((EffectiveGoodsActivity) activity).showGoodList(
                                result,
                                result.getPageNum(),
                                result.getNext()
                        );
                    }

                    // The server's message is toasted before the loading indicator stops.
                    @Override
                    public void onResultFailed(BaseResult<GoodListBean> result) {
                        super.onResultFailed(result);
                        ToastUtils.showShortGlobal(result.getMessage());
                        ((EffectiveGoodsActivity) activity).finishLoading();
                    }

                    @Override
                    public void onResultException(Throwable e) {
                        super.onResultException(e);
                        ((EffectiveGoodsActivity) activity).finishLoading();
                    }

                    // Runs only after a normal finish; failures rely on finishLoading instead.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        ((EffectiveGoodsActivity) activity).finishRefresh();
                    }
                });
    }
}
