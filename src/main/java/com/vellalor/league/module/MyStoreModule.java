/*
 * Loads the stores under construction and hands their list to MyStoreListActivity. It ends the
 * refresh when the request completes, and ends load-more on an error or a failed result.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.BuildingStoreList;
import com.vellalor.league.ui.activity.MyStoreListActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import app.util.LogUtils;

import java.util.HashMap;

import api.DslApiProxy;

import observer.ResultObserver;

public class MyStoreModule extends BaseLeagueViewModel<DslApiProxy> {

    /**
     * Cast from the constructor's activity, so the host must be a MyStoreListActivity.
     */
    private MyStoreListActivity storeListActivity;

    public MyStoreModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        storeListActivity = (MyStoreListActivity) activity;
    }

    public void loadBuildingStores() {
        // Sends an empty parameter map.
        model.getBuildingStores(new HashMap<>())
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(storeListActivity))
                .subscribe(new ResultObserver<BuildingStoreList>() {
                    @Override
                    public void onResultSuccess(BuildingStoreList bean) {
                        storeListActivity.showStores(bean.getList());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // RxJava does not call onComplete after onError, so the error paths stop
                        // load-more instead of the refresh.
                        storeListActivity.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        storeListActivity.finishLoadMore();
                    }

                    @Override
                    public void onResultFailed(BaseResult<BuildingStoreList> result) {
                        super.onResultFailed(result);
                        // Logs the failed result's status with the class name as the tag.
                        LogUtils.logInfoWithTag(getClass().getName(), "getMyStoreList onResultFailed:" + result.getStatus());
                        storeListActivity.finishLoadMore();
                    }
                });
    }
}
