/*
 * Fetches home statistics for one report type and passes them to AllStatisticalActivity. The
 * request uses the default loading transformer and is disposed when the activity is destroyed. The
 * activity is cast once at construction, so it must be an AllStatisticalActivity.
 */
package com.vellalor.league.module

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import api.DslApiProxy
import com.vellalor.league.base.BaseLeagueViewModel
import com.vellalor.league.bean.BaseResult
import com.vellalor.league.bean.HomeStatisticalBean
import com.vellalor.league.bean.HomeStatisticalRequestBean
import com.vellalor.league.ui.activity.AllStatisticalActivity
import com.vellalor.league.utils.LifecycleAutoDispose
import com.vellalor.league.utils.RxResultUtils
import observer.ResultObserver

class AllStatisticalViewModel(model: DslApiProxy, activity: Activity) : BaseLeagueViewModel<DslApiProxy>(model, activity) {
    /**
     * The activity is kept as a field, and the lint suppression covers that reference.
     */
    @SuppressLint("StaticFieldLeak")
    private val allStatisticalActivity: AllStatisticalActivity = activity as AllStatisticalActivity

    fun loadHomeStatistical(reportType: Int) {
        // The report type is sent as a string with a null first argument. For example, reportType
        // 2 becomes "2".
        val requestBean = HomeStatisticalRequestBean(null, "$reportType")

        model.getHomeStatistical(requestBean)
                .compose(RxResultUtils.defaultLoading<HomeStatisticalBean>())
                .`as`(LifecycleAutoDispose.bindUntilDestroy<BaseResult<HomeStatisticalBean>>(activity as LifecycleOwner))
                .subscribe(object : ResultObserver<HomeStatisticalBean>() {
                    // A successful result is handed to the activity unchanged.
                    override fun onResultSuccess(statisticalBean: HomeStatisticalBean) {
                        allStatisticalActivity.showStatistics(statisticalBean)
                    }

                    // The activity's loading state is hidden only once the stream completes, after
                    // the superclass handling.
                    override fun onComplete() {
                        super.onComplete()
                        allStatisticalActivity.hideLoading()
                    }
                })
    }
}
