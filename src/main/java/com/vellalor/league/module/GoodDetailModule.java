/*
 * Fetches one product's details and its monthly sales statistics for the product detail page.
 * loadGoodDetail binds the item, shows a toast when it is missing or the request fails, resets the
 * bottom bar on failure and hides it on completion. loadSaleStat queries sales for the month held
 * in date and draws charts only when rows come back.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.AnalyseBean;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.good.GoodItemV3;
import com.vellalor.league.ui.activity.GoodDetailActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.ToastUtils;

import app.util.DateTimeUtils;
import app.util.ErrorMessageUtils;

import java.util.Date;

import api.DslApiProxy;

import observer.ResultObserver;

public class GoodDetailModule extends BaseLeagueViewModel<DslApiProxy> {
    private final GoodDetailActivity activity;
    /**
     * Chooses the month for the sales statistics; it is set to now at construction and formatted
     * as yyyy-MM, so changing it changes the month queried.
     */
    public Date date = new Date();

    public GoodDetailModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        this.activity = (GoodDetailActivity) activity;
    }

    public void loadGoodDetail(String from, String goodsNo, String vendorNo) {
        model.getGoodDetail(BaseDslParameter.getGoodDetail(from, goodsNo, vendorNo))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<GoodItemV3>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        activity.hideBottomBar();
                    }

                    @Override
                    public void onResultFailed(BaseResult<GoodItemV3> result) {
                        super.onResultFailed(result);
                        // The toast text is chosen by ErrorMessageUtils from the status code and
                        // the response's message string.
                        ToastUtils.showShortGlobal(ErrorMessageUtils.getMessageOrDefault(result.getStatusCode(), result.getMessageStr()));
                        activity.resetBottomBar();
                    }

                    @Override
                    public void onResultSuccess(GoodItemV3 data) {
                        if (data == null){
                            // A successful response with no data shows a not-found toast that
                            // names the requested goods number.
                            ToastUtils.showShortGlobal("未找到商品[" + goodsNo + "]");
                        } else {
                            activity.bindGoodItem(data,true);
                        }
                    }
                });
    }

    //get分析统计数据
    public void loadSaleStat(String code,String key){
        // Always asks for the month period, with the key and code passed through as given.
        model.getSaleStatByDate(BaseDslParameter.getSaleStatByDate(key, code, "month", DateTimeUtils.formatDateWithPattern(date, "yyyy-MM")))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<AnalyseBean>() {
                    @Override
                    public void onResultSuccess(AnalyseBean data) {
                        // A null or empty result list leaves the charts untouched.
                        if (data.getResult() == null || data.getResult().isEmpty())
                            return;
                        activity.showAnalyseCharts(data.getResult());
                    }
                });
    }
}
