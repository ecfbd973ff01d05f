/*
 * Fetches the about text and the update information for the about screen and hands each result to
 * the hosting AboutActivity. Both requests go through the model proxy, use the default loading
 * transformer, and are disposed when the activity is destroyed. The activity must be both a
 * LifecycleOwner and an AboutActivity, because it is cast to each when a request is subscribed and
 * again inside the callbacks.
 */
package com.vellalor.league.module

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import api.DslApiProxy
import com.vellalor.league.base.BaseDslParameter
import com.vellalor.league.base.BaseLeagueViewModel
import com.vellalor.league.bean.AboutBean
import com.vellalor.league.bean.BaseResult
import com.vellalor.league.bean.UpdateInfoBean
import com.vellalor.league.ui.activity.AboutActivity
import com.vellalor.league.utils.LifecycleAutoDispose
import com.vellalor.league.utils.RxResultUtils
import observer.ResultObserver

class AboutViewModel(model : DslApiProxy, activity: Activity) : BaseLeagueViewModel<DslApiProxy>(model, activity) {
    var appName: String = ""
    var appVersion: String = ""
    var loading: Boolean = false

    fun loadAbout() {
        val params = BaseDslParameter.getAbout(1)
        model.getAbout(params)
                .compose(RxResultUtils.defaultLoading<AboutBean>())
                .`as`(LifecycleAutoDispose.bindUntilDestroy<BaseResult<AboutBean>>(activity as LifecycleOwner))
                .subscribe(object : ResultObserver<AboutBean>() {
                    // A successful result goes straight to the activity. Nothing is shown here for
                    // a failed result beyond what ResultObserver does itself.
                    override fun onResultSuccess(bean: AboutBean) {
                        (activity as AboutActivity).showAboutInfo(bean)
                    }

                    // The superclass handling runs first, and then the activity's loading
                    // indicator is closed once the stream completes.
                    override fun onComplete() {
                        super.onComplete()
                        (activity as AboutActivity).dismissLoading()
                    }
                })
    }

    /**
     * Parameters are built from the activity itself. Unlike loadAbout, this request has no
     * completion callback, so it never calls dismissLoading.
     */
    fun loadUpdate() {
        val params = BaseDslParameter.getUpdate(activity)
        model.getUpdata(params)
                .compose(RxResultUtils.defaultLoading<UpdateInfoBean>())
                .`as`(LifecycleAutoDispose.bindUntilDestroy<BaseResult<UpdateInfoBean>>(activity as LifecycleOwner))
                .subscribe(object : ResultObserver<UpdateInfoBean>() {
                    override fun onResultSuccess(bean: UpdateInfoBean) {
                        (activity as AboutActivity).showUpdateInfo(bean)
                    }
                })
    }
}
