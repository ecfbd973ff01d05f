/*
 * View model for the about screen: getAboutDsl asks the DslApiProxy model for the about data,
 * shows the default loading indicator, stays subscribed until the activity is destroyed, and
 * passes the result's about field to the activity's loadData.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.AboutDslBean;
import api.DslApiProxy;
import observer.ResultObserver;
import com.vellalor.league.ui.activity.AboutDslActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

public class AboutDslModule extends BaseLeagueViewModel<DslApiProxy> {

    public AboutDslActivity activity;

    public AboutDslModule(DslApiProxy module, Activity mApplication) {
        super(module, mApplication);
        // The Activity must be an AboutDslActivity; any other type makes this cast throw
        // ClassCastException during construction.
        activity= (AboutDslActivity) mApplication;
    }




    public void getAboutDsl() {
        model.getAboutDsl()
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<AboutDslBean>() {
                    @Override
                    public void onResultSuccess(AboutDslBean data) {
                        activity.loadData(data.getAbout());
                    }
        });

    }
}
