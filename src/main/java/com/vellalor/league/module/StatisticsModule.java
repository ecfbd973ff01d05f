/*
 * Loads chart data for a date range and, only after that request succeeds, loads statistics for
 * the same range. The results go to the statistics activity, and the two visibility fields that
 * the layout observes are switched between content and empty states. Each request is bound to the
 * activity's destroy lifecycle, so the work stops once the screen is destroyed. A click on the
 * date view opens the activity's date picker.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableInt;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.transaction.ConditionListBean;
import com.vellalor.league.bean.transaction.StatisticalBean;
import com.vellalor.league.ui.activity.StatisticsActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;

import api.DslApiProxy;

import app.util.DateTimeUtils;

import observer.ResultObserver;

public class StatisticsModule extends BaseLeagueViewModel<DslApiProxy> {
    /**
     * These two fields hold opposite values. Only loadStatistical changes them: a success shows
     * the content, and a failure with status -1 shows the empty view.
     */
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    public ObservableInt contentVisibility = new ObservableInt(View.VISIBLE);
    /**
     * Read once when the module is built. Later changes to the date elsewhere do not update it.
     */
    public String currentDate = DateTimeUtils.currentDate();

    /**
     * Fetched once at construction. Nothing in this class reloads it.
     */
    public ManageStore store = StoreUtils.getManageStore(null);

    private StatisticsActivity statisticsActivity;

    public StatisticsModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        // The constructor requires a StatisticsActivity. Any other Activity throws
        // ClassCastException here.
        this.statisticsActivity = (StatisticsActivity) activity;
    }


    /**
     * The statistics request starts only from this observer's success branch. If the chart request
     * fails, the statistics request never runs and the visibility fields keep their previous
     * state.
     */
    public void loadConditionList(final String timeStart, final String timeEnd) {
        model.getListByCondition(BaseDslParameter.getListByCondition(timeStart, timeEnd))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(statisticsActivity))
                .subscribe(new ResultObserver<ConditionListBean>() {
                    @Override
                    public void onResultSuccess(ConditionListBean entity) {
                        statisticsActivity.showChart(entity);
                        loadStatistical(timeStart, timeEnd);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Normal completion hides the transaction loading indicator. The error and
                        // failed-result branches hide a different view (the loading view) instead.
                        statisticsActivity.hideTransactionLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        statisticsActivity.hideLoadingView();
                    }

                    @Override
                    public void onResultFailed(BaseResult<ConditionListBean> result) {
                        super.onResultFailed(result);
                        statisticsActivity.hideLoadingView();
                    }
                });
    }

    private void loadStatistical(String timeStart, String timeEnd) {

        model.getStatistical(BaseDslParameter.getStatistical(timeStart, timeEnd, 0))
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy(statisticsActivity))
                .subscribe(new ResultObserver<StatisticalBean>() {
                    @Override
                    public void onResultSuccess(StatisticalBean entity) {
                        contentVisibility.set(View.VISIBLE);
                        emptyVisibility.set(View.GONE);
                        statisticsActivity.showStatistics(entity);
                    }

                    @Override
                    public void onResultFailed(BaseResult<StatisticalBean> result) {
                        super.onResultFailed(result);
                        // Only status -1 switches to the empty layout. Any other failed status
                        // leaves the content and empty visibility unchanged.
                        if (result.getStatus() == -1) {
                            emptyVisibility.set(View.VISIBLE);
                            contentVisibility.set(View.GONE);
                        }
                    }
                });


    }


    public void onClick(View v) {
        // Only the tv_date view is handled. The cast assumes that this id always belongs to a
        // TextView.
        if (v.getId() == R.id.tv_date) {
            statisticsActivity.showDatePicker((TextView) v);
        }
    }
}
