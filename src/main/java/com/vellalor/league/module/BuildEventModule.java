/*
 * Loads two pieces of data for the build-event screen and passes each straight to the activity
 * cast in the constructor: an authorisation object, and the first camera for a store and date.
 * Both requests follow the same steps. They show a loading message, run the DslApiProxy call
 * through RxResultUtils.defaultLoading, and bind it to the activity so it is disposed on destroy.
 * The payload is then delivered from onBaseResultSuccess.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.EngineCameraBean;
import com.vellalor.league.bean.HkAuthBean;
import com.vellalor.league.ui.activity.BuildEventActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import api.DslApiProxy;

import observer.ResultObserver;
import app.util.DateTimeUtils;

import java.util.HashMap;
import java.util.List;

public class BuildEventModule extends BaseLeagueViewModel<DslApiProxy> {


    /**
     * Held as the concrete screen type so the callbacks can call its setters; the constructor cast
     * throws ClassCastException if any other Activity type is passed.
     */
    private BuildEventActivity activity;

    /**
     * 构造函数
     */
    public BuildEventModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        this.activity = (BuildEventActivity) activity;
    }

    /**
     * Requests authorisation with an empty parameter map. The loading text is shown first and
     * hidden in onComplete or onError.
     */
    public void loadHkAuth(){
        activity.showLoading(activity.getString(R.string.loading_data));
        model.getHkAuth(new HashMap<>())
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<HkAuthBean>() {
                    @Override
                    public void onBaseResultSuccess(BaseResult<HkAuthBean> t) {
                        super.onBaseResultSuccess(t);
                        // The payload is read from the wrapped result here, not in
                        // onResultSuccess, which stays empty; a null getData is passed on as it
                        // is.
                        activity.setAuthInfo(t.getData());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        activity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.hideLoading();
                    }

                    @Override
                    public void onResultSuccess(HkAuthBean result) { }


                    @Override
                    public void onResultFailed(BaseResult<HkAuthBean> result) {
                        super.onResultFailed(result);
                    }
                });
    }

    public void loadEngineCamera(String storeNo,String date){
        activity.showLoading(activity.getString(R.string.loading_data));
        // The date is reduced with DateTimeUtils.toDateOnly before it goes into the parameters
        // together with the store number.
        model.getEngineCamera(BaseDslParameter.getEngineCamera(storeNo, DateTimeUtils.toDateOnly(date)))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<List<EngineCameraBean>>() {
                    @Override
                    public void onBaseResultSuccess(BaseResult<List<EngineCameraBean>> t) {
                        super.onBaseResultSuccess(t);
                        // Only the first camera is used, and a null result, null list or empty
                        // list all send null, so the screen is updated on every successful
                        // response. Example: a list of three cameras sends element 0, and an empty
                        // list sends null.
                        if(t!=null&&t.getData()!=null&&!t.getData().isEmpty()){
                            activity.setCameraInfo(t.getData().get(0));
                        }else {
                            activity.setCameraInfo(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        activity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.hideLoading();
                    }

                    @Override
                    public void onResultSuccess(List<EngineCameraBean> result) { }


                    @Override
                    public void onResultFailed(BaseResult<List<EngineCameraBean>> result) {
                        super.onResultFailed(result);
                    }
                });
    }



}
