/*
 * Fetches sale statistics for a store and date range and hands them to the analysis screen for
 * rendering. It also opens the date picker when the time label is tapped. The date picker's mode
 * comes from dayMode, and the store defaults to the current store. The activity must be an
 * AnalyseActivity that is also a LifecycleOwner, because both casts are made when requests and
 * clicks are handled.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.AnalyseBean;
import com.vellalor.league.ui.activity.AnalyseActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;

import app.util.DateTimeUtils;

import java.util.Map;

import api.DslApiProxy;

import observer.ResultObserver;

public class AnalyseModule extends BaseLeagueViewModel<DslApiProxy> {

    /**
     * Read once, when the module is created, from the store currently selected in StoreUtils.
     */
    public String storeNo = StoreUtils.getStoreNo();
    /**
     * This is passed to the date picker to choose between day and month selection.
     */
    public boolean dayMode = false;

    public AnalyseModule(DslApiProxy model, Activity activity) {
        super(model, activity);
    }

    public String formatMonth() {
        // Returns the current date, formatted with a year-and-month pattern, for use as the
        // default label.
        return DateTimeUtils.formatNow("yyyy年MM月");
    }


    public void loadSaleStat(String date, String store, String beginTime, String endTime) {
        Map<String, Object> params = BaseDslParameter.getSaleStatByDate(store, date, beginTime, endTime);
        model
                .getSaleStatByDate(params)
                .compose(RxResultUtils.<AnalyseBean>defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<AnalyseBean>() {
                    @Override
                    public void onResultSuccess(AnalyseBean data) {
                        // The statistics are rendered only when the payload's result part is
                        // present; otherwise the screen keeps what it already shows.
                        if (data.getResult() != null) {
                            ((AnalyseActivity) activity).renderStatistics(data);
                        }
                    }
                });
    }


    public void onClick(View view) {
        // Only the time label is handled; clicks on any other view do nothing.
        if (view.getId() == R.id.tv_time) {
            ((AnalyseActivity) activity).showDatePicker((TextView) view, dayMode);
        }
    }
}
