/*
 * Runs the splash flow. startCountdown ticks once a second, updating the remaining count, and
 * calls navigateNext when the timer completes or fails. navigateNext starts
 * UmengDataHelper.loadData on a new thread, then routes. A logged-in user goes to MainActivity.
 * Otherwise an update check picks SSOLoginActivity or LoginActivity and records the code exemption
 * in CacheManager. Every route finishes the splash activity.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.UpdateInfoBean;
import com.vellalor.league.ui.activity.LoginActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.SSOLoginActivity;
import com.vellalor.league.ui.activity.SplashActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.UmengDataHelper;

import app.util.AppUtils;
import app.util.LogUtils;
import app.cache.CacheManager;

import api.DslApiProxy;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import observer.ResultObserver;

/**
 * 启动页面Module
 */
public class SplashModule extends BaseLeagueViewModel<DslApiProxy> {

    public SplashActivity splashActivity;

    /**
     * Set in onSubscribe. Disposing it stops the ticks, and because a disposed stream emits no
     * onComplete, navigateNext is skipped too.
     */
    public Disposable timerDisposable = null;

    public SplashModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        splashActivity = (SplashActivity) activity;
    }

    /**
     * 开始倒计时
     * <p>
     * count 倒计时秒
     */
    public void startCountdown(long count) {
        // Emits 0 to count-1, with the first value immediately and then one per second. Example:
        // count 3 emits 0, 1 and 2 at 0 s, 1 s and 2 s and completes at about 2 s. A count of 0
        // completes at once.
        Observable.intervalRange(0, count, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        LogUtils.logErrorWithTag("SplashModule", "倒计时 >>>>>>>" + aLong);
                        // Shows count minus the tick, so count 3 displays 3, 2, 1. Zero is never
                        // displayed.
                        splashActivity.updateCountDownText((count - aLong));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.logErrorWithTag("SplashModule", "timer onError >>>>>>>");
                        // A timer failure still moves on, so the splash screen never stays open.
                        navigateNext();
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logErrorWithTag("SplashModule", "onComplete");
                        navigateNext();
                    }
                });
    }

    public void navigateNext() {

        // Started without waiting, so routing does not depend on this load finishing.
        new Thread() {
            @Override
            public void run() {
                super.run();
                UmengDataHelper.getInstance().loadData();
            }
        }.start();


        //是否登录
        if (StoreUtils.isLoggedIn()) {
            // A logged-in user skips the update check entirely.
            splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
            splashActivity.finish();
        } else {
            //检查更新
            model.getUpdata(BaseDslParameter.getUpdate(splashActivity)).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(splashActivity)).subscribe(new ResultObserver<UpdateInfoBean>() {
                @Override
                public void onError(@NonNull Throwable e) {
                    super.onError(e);
                    LogUtils.logErrorWithTag("SplashModule", "onError >>>>>>>");
                    // A network error falls back to the plain login screen without touching the
                    // exemption flag.
                    splashActivity.startActivity(new Intent(splashActivity, LoginActivity.class));
                    splashActivity.finish();
                }

                @Override
                public void onResultSuccess(UpdateInfoBean updateInfoBean) {
                    // The forced SSO route applies only when the version info is present, flag is
                    // not 1 and the installed version name differs from vcVersion. Example:
                    // installed "1.0", server "1.1", flag 0 and not exempt leads to
                    // SSOLoginActivity.
                    if (updateInfoBean != null && updateInfoBean.getVersionManageVO() != null
                            && updateInfoBean.getVersionManageVO().getFlag() != 1
                            && !TextUtils.equals(AppUtils.getVersionName(splashActivity), updateInfoBean.getVersionManageVO().getVcVersion())) {
                        // Given the outer check, this reduces to the version not being exempt. An
                        // exempt version falls through to the normal login.
                        if (updateInfoBean == null
                                || updateInfoBean.getVersionManageVO() == null
                                || !updateInfoBean.getVersionManageVO().isExemptVcode()) {
                            // The exemption is stored as false before the SSO screen opens.
                            CacheManager.getAdConfig().setVCodeExempt(false);

                            splashActivity.startActivity(new Intent(splashActivity, SSOLoginActivity.class));
                            splashActivity.finish();
                            return;
                        }
                    }

                    //豁免是否需要管家码    false 需要  true 不需要
                    CacheManager.getAdConfig().setVCodeExempt((updateInfoBean != null && updateInfoBean.getVersionManageVO() != null
                            && updateInfoBean.getVersionManageVO().isExemptVcode()));

                    // KEY_AUTH_FREE is true only when the version info exists and isExemptVcode()
                    // is true. This matches the cached flag set just above.
                    Intent intent = new Intent(splashActivity, LoginActivity.class);
                    // 登录页面跳转一个参数 KEY_AUTH_FREE  true 豁免管家码
                    intent.putExtra("KEY_AUTH_FREE", updateInfoBean == null || updateInfoBean.getVersionManageVO() == null
                            || !updateInfoBean.getVersionManageVO().isExemptVcode() ? false : true);


                    splashActivity.startActivity(intent);
                    splashActivity.finish();
                }

                @Override
                public void onResultFailed(BaseResult<UpdateInfoBean> baseResult) {
                    super.onResultFailed(baseResult);
                    // A failed result goes to the plain login screen and leaves the cached
                    // exemption flag as it was.
                    splashActivity.startActivity(new Intent(splashActivity, LoginActivity.class));
                    splashActivity.finish();
                }

                @Override
                public void onResultException(Throwable e) {
                    super.onResultException(e);
                    LogUtils.logErrorWithTag("onResultException ", e.getMessage());
                    // A result exception is logged and routed to the plain login screen, like the
                    // other failure paths.
                    splashActivity.startActivity(new Intent(splashActivity, LoginActivity.class));
                    splashActivity.finish();
                }
            });
        }
    }


}
