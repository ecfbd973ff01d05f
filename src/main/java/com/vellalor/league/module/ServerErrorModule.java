/*
 * Fetches the server error message for the fixed app code "JMAPP" and passes it to the error
 * screen. If the result fails or an exception occurs, it only hides the activity's loading view.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ErrorMsg;
import com.vellalor.league.ui.activity.ServerErrorActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import java.util.HashMap;
import java.util.Map;

import api.DslApiProxy;

import observer.ResultObserver;

public class ServerErrorModule extends BaseLeagueViewModel<DslApiProxy> {

    private final ServerErrorActivity activity;

    public ServerErrorModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        this.activity = (ServerErrorActivity) activity;
    }

    /**
     * 获取错误信息
     */
    public void loadErrorMsg() {

        Map<String, Object> params = new HashMap<>();
        // The app code is fixed, so every call asks for the same app's error message.
        params.put("appCode", "JMAPP");
        model.queryErrorMsg(params)
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<ErrorMsg>() {

                    @Override
                    public void onResultSuccess(ErrorMsg errorMsg) {

                        // On success, showError receives the message as returned.
                        activity.showError(errorMsg);
                    }

                    @Override
                    public void onResultException(Throwable exception) {
                        super.onResultException(exception);
                        // Both the exception path and the failed-result path call hideLoading
                        // after the base handling. Success calls only showError.
                        activity.hideLoading();
                    }

                    @Override
                    public void onResultFailed(BaseResult<ErrorMsg> result) {
                        super.onResultFailed(result);
                        activity.hideLoading();
                    }
                });
    }
}
