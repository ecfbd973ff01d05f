/*
 * Runs an app search for SearchAppActivity and shows either the results or an error message. Each
 * search is a single request with the values 1 and 100 fixed alongside the keyword. It is disposed
 * when the activity is destroyed, and the activity is cast once at construction.
 */
package com.vellalor.league.module

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import api.DslApiProxy
import com.vellalor.league.base.BaseLeagueViewModel
import com.vellalor.league.bean.BaseResult
import com.vellalor.league.bean.search.SearchApp
import com.vellalor.league.bean.search.SearchReq
import com.vellalor.league.ui.activity.SearchAppActivity
import com.vellalor.league.utils.LifecycleAutoDispose
import com.vellalor.league.utils.RxResultUtils
import observer.ResultObserver

class SearchAppViewModel(model: DslApiProxy, activity: Activity) : BaseLeagueViewModel<DslApiProxy>(model, activity) {
    /**
     * The activity is kept as a field, and the lint suppression covers that reference.
     */
    @SuppressLint("StaticFieldLeak")
    private val searchAppActivity: SearchAppActivity = activity as SearchAppActivity

    fun searchApps(keyword: String) {
        // Only the keyword changes between searches, while the other two request values stay at 1
        // and 100.
        val req = SearchReq(keyword, 1, 100)
        model.fetchSearchApps(req)
                .compose(RxResultUtils.loading<SearchApp>(true))
                .`as`(LifecycleAutoDispose.bindUntilDestroy<BaseResult<SearchApp>>(activity as LifecycleOwner))
                .subscribe(object : ResultObserver<SearchApp>() {
                    // The results may be null and are passed on as they are.
                    override fun onResultSuccess(data: SearchApp?) {
                        searchAppActivity.showSearchResults(data)
                    }

                    // A failed result gets only the superclass handling, so the activity shows no
                    // search error for it.
                    override fun onResultFailed(result: BaseResult<SearchApp>) {
                        super.onResultFailed(result)
                    }

                    // Only exceptions reach showSearchError. When the throwable is null, null is
                    // passed as the message.
                    override fun onResultException(e: Throwable?) {
                        super.onResultException(e)

                        searchAppActivity.showSearchError(e?.message)
                    }
                })
    }
}
