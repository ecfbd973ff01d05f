/*
 * Cancels the account by calling the loginout endpoint behind a loading dialog. On success it
 * clears the cached user and restarts the app at the splash screen.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.content.Intent;

import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.ui.activity.CancelAccountActivity;
import com.vellalor.league.ui.activity.SplashActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import api.DslApiProxy;

import app.cache.CacheManager;
import app.event.AppManager;
import observer.ResultObserver;

public class CancelAccountModule extends BaseLeagueViewModel<DslApiProxy> {


    /**
     * Cast in the constructor, so any other Activity type throws ClassCastException.
     */
    private CancelAccountActivity activity;

    /**
     * 构造函数
     */
    public CancelAccountModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        this.activity = (CancelAccountActivity) activity;
    }


    public void cancelAccount() {
        DialogUtil.showLoadingDialog(activity,"正在注销...");
        model.loginout()
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The dialog is dismissed from onComplete; no other callback here touches
                        // it.
                        DialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onResultSuccess(Object result) {
                        ToastUtils.showShortGlobal("注销成功");
                        // The order of these steps matters. The cached user is cleared before the
                        // splash screen is started, and the start request is made before
                        // AppManager's finishAll closes the existing activities.
                        CacheManager.getUser().clear();
                        Intent intent = new Intent(activity, SplashActivity.class);
                        activity.startActivity(intent);
                        AppManager.getInstance().finishAll();
                    }
                });
    }
}
