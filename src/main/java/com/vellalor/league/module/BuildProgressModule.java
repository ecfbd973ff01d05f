/*
 * Fetches a store's build progress and its service phone number and pushes both to the progress
 * screen. The progress call walks the nested event groups and counts every event item, plus those
 * whose peStatus is 3. It turns the two counts into a whole-number percentage and sends it to the
 * activity with the formatted plan dates and the raw groups. The phone call passes the returned
 * string straight through. Both calls show loading first, run through RxResultUtils.defaultLoading
 * and are bound to the activity's destroy.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.BuildEventBean;
import com.vellalor.league.bean.BuildProcessBean;
import com.vellalor.league.ui.activity.BuildProgressActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import api.DslApiProxy;

import observer.ResultObserver;
import app.util.DateTimeUtils;

public class BuildProgressModule extends BaseLeagueViewModel<DslApiProxy> {

    /**
     * Cast in the constructor, so any other Activity type throws ClassCastException.
     */
    private BuildProgressActivity activity;

    /**
     * 构造函数
     */
    public BuildProgressModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        this.activity = (BuildProgressActivity) activity;
    }

    public void loadBuildProgress(String storeNo){
        activity.showLoading();
        model.getBuildProgress(BaseDslParameter.getStoreNo(storeNo))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<BuildProcessBean>() {
                    @Override
                    public void onBaseResultSuccess(BaseResult<BuildProcessBean> t) {
                        super.onBaseResultSuccess(t);
                        // Nothing is shown when the payload or its group list is null. Groups with
                        // a null item list are skipped below, and the remaining groups are still
                        // counted.
                        if(t.getData()!=null && t.getData().getVisualEvents()!=null) {//有数据

                            int totalProgress = 0;
                            int totalItems = 0;  // 记录事件总数（包括所有type）

                            for (BuildEventBean eventGroup : t.getData().getVisualEvents()) {
                                if (eventGroup.getVisualEvents() != null) {
                                    for (BuildEventBean.EventItem event : eventGroup.getVisualEvents()) {
                                        // Every item counts toward the total, whatever its type or
                                        // status.
                                        totalItems++;  // 增加事件总数
                                        if (event.getPeStatus()==3) {  // 只统计 peStatus 为3的事件
                                            totalProgress++;  // 记录状态为3的事件数
                                        }
                                    }
                                }
                            }

                            // 格式化日期
                            String planStartTime = DateTimeUtils.toSlashDateOnly(t.getData().getPlanStartTime());
                            String planEndTime   = DateTimeUtils.toSlashDateOnly(t.getData().getPlanEndTime());

                            // 避免除零错误，并计算百分比
                            int progressPercentage = (totalItems != 0) ? (totalProgress * 100 / totalItems) : 0;

                            // The percentage uses integer division, so it rounds down, and it is 0
                            // when there are no items. Example: 7 finished out of 9 gives 700 / 9
                            // = 77.
                            activity.showProgress(planStartTime,planEndTime, progressPercentage, t.getData().getVisualEvents());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Loading is hidden here on completion, and a failed result calls
                        // dismissLoading instead.
                        activity.hideLoading();
                    }

                    @Override
                    public void onResultSuccess(BuildProcessBean result) { }

                    @Override
                    public void onResultFailed(BaseResult<BuildProcessBean> result) {
                        super.onResultFailed(result);
                        activity.dismissLoading();
                    }

                });
    }


    public void loadServiceTel(String storeNo){
        activity.showLoading();
        model.getServiceTel(BaseDslParameter.getStoreNo(storeNo))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<String>() {

                    @Override
                    public void onBaseResultSuccess(BaseResult<String> t) {
                        super.onBaseResultSuccess(t);
                        // The returned string is not checked, so a null payload reaches setPhone
                        // as null.
                        activity.setPhone(t.getData());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onResultSuccess(String result) { }

                    @Override
                    public void onResultFailed(BaseResult<String> result) {
                        super.onResultFailed(result);
                    }

                });
    }
}
