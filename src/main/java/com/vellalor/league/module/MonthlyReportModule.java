/*
 * Loads a store's monthly or yearly statistics for MonthlyReportActivity, then its profit ranking
 * for the current month or year. loadMonthlyStats renders the reversed list and, only when that
 * list is non-null, chains into loadProfitRanking. The ranking call shows the first entry, or a
 * placeholder when there is none.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.text.TextUtils;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.report.MonthYearStatBean;
import com.vellalor.league.bean.report.ProfitRanking;
import com.vellalor.league.ui.activity.MonthlyReportActivity;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.ToastUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.DateTimeUtils;

import api.DslApiProxy;

import observer.ResultObserver;

public class MonthlyReportModule extends BaseLeagueViewModel<DslApiProxy> {

    private final MonthlyReportActivity reportActivity;
    /**
     * Period selector: the value "month" makes the ranking use the current year-month, and any
     * other value uses the current year.
     */
    public String dateType = "month";
    public ManageStore currentStore;

    public MonthlyReportModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        reportActivity = (MonthlyReportActivity) activity;
        // Read once at construction from StoreUtils, with a null argument.
        this.currentStore = StoreUtils.getManageStore(null);
    }

    public void loadProfitRanking(String storeNo, String dateType, String month) {
        Map<String, Object> params = new HashMap<>();
        params.put("longStoreNo", storeNo);
        params.put("dateStr", dateType);
        params.put("month", month);
        model.getProfitRanking(params)
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy(reportActivity))
                .subscribe(new ResultObserver<List<ProfitRanking>>() {
                    @Override
                    public void onResultSuccess(List<ProfitRanking> bean) {

                    }

                    // Handled here, not in onResultSuccess, so that a null or empty list still
                    // gets a placeholder ranking built from 0d and -1.
                    @Override
                    public void onBaseResultSuccess(BaseResult<List<ProfitRanking>> result) {
                        super.onBaseResultSuccess(result);
                        if (result != null && result.getData() != null && !result.getData().isEmpty()) {
                            // Only the first ranking entry is shown.
                            reportActivity.showProfitRanking(result.getData().get(0));
                        } else {
                            reportActivity.showProfitRanking(new ProfitRanking(0d, -1));
                        }
                    }

                    @Override
                    public void onResultFailed(BaseResult<List<ProfitRanking>> result) {
                        super.onResultFailed(result);
                    }
                });
    }

    public void loadMonthlyStats(String storeNo, String dateType) {
        model.getStatisticalInYearOrMonthV2(BaseDslParameter.getStatisticalInYearOrMonthV2(storeNo, dateType))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(reportActivity))
                .subscribe(new ResultObserver<List<MonthYearStatBean>>() {

                    @Override
                    public void onResultSuccess(List<MonthYearStatBean> bean) {
                        if (bean != null) {
                            // Collections.reverse reorders the server list in place before
                            // rendering, so [A, B, C] is rendered as [C, B, A].
                            Collections.reverse(bean);
                            reportActivity.renderReports(bean);
                            // The ranking request starts only after the stats succeed; with
                            // dateType "month" it sends the current year-month, otherwise the
                            // current year.
                            loadProfitRanking(storeNo, dateType, TextUtils.equals("month", dateType) ? DateTimeUtils.currentYearMonth() : DateTimeUtils.currentYear());
                        }
                    }

                    @Override
                    public void onResultFinish() {
                        super.onResultFinish();
                        // Stops the refresh when the request finishes; failures also show a toast
                        // and call onLoadFinished.
                        reportActivity.finishRefresh();
                    }

                    @Override
                    public void onResultFailed(BaseResult<List<MonthYearStatBean>> result) {
                        super.onResultFailed(result);
                        ToastUtils.showShortGlobal(result.getMessage());
                        reportActivity.onLoadFinished();
                    }
                });
    }
}
