/*
 * Each action sends one request through the shared API proxy with the default loading wrapper. The
 * subscription is tied to the activity's lifetime. The screen is changed only inside
 * onResultSuccess, so a request that does not succeed leaves the list as it was. The activity is
 * the single place both results are reported to.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.ui.activity.LoginManageActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import api.DslApiProxy;

import observer.ResultObserver;

/**
 * Login device management: removes a device or renames it, then updates the list on screen.
 */
public class LoginManageModule extends BaseLeagueViewModel<DslApiProxy> {

    /**
     * Held so success callbacks can update the device list on the same screen that started the
     * request.
     */
    private LoginManageActivity manageActivity;

    public LoginManageModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        // The module must be built with a LoginManageActivity; any other activity throws
        // ClassCastException here.
        this.manageActivity = (LoginManageActivity) activity;
    }

    public void deleteLoginDevice(String deviceId, String mobile) {
        // Steps run in order: build the parameters, add the loading behaviour, end the
        // subscription when the activity is destroyed, then handle the result.
        model.removeDevice(BaseDslParameter.removeDevice(deviceId, mobile))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(manageActivity))
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onResultSuccess(Object data) {
                        // Passes the id captured from the call, so the row removed is the one the
                        // request named.
                        manageActivity.removeDevice(deviceId);
                    }
                });
    }

    public void renameLoginDevice(String deviceId, String newName, int position) {
        // The position is not sent to the server; it is only handed back to the activity.
        model.deviceUpdate(BaseDslParameter.deviceUpdate(deviceId, newName))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(manageActivity))
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onResultSuccess(Object data) {
                        // Uses the values captured at call time, so the row at that position shows
                        // the name that was sent.
                        manageActivity.updateDeviceName(deviceId, newName, position);
                    }
                });
    }
}
