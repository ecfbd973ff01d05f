/*
 * Reports a visit to the menu code to the server through ApiClient, with the default loading
 * handling, and ends the subscription when the activity is destroyed.
 */
package com.vellalor.league.utils;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.base.BaseDslParameter;

import api.ApiClient;
import observer.ResultObserver;

public class UserVisitLogUtil {

    public static void recordUserVisit(Activity activity, String menuCode){
        // The activity must implement LifecycleOwner, or the cast throws.
        ApiClient.getService().addUserVisitLog(BaseDslParameter.addUserVisitLog(menuCode))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<Object>() {
                    // The success result is ignored.
                    @Override
                    public void onResultSuccess(Object res) {

                    }
                });
    }

}
