/*
 * Connects SelectStoreActivity to two DslApiProxy store calls. Each method builds a request bean
 * and runs it through RxResultUtils.defaultLoading. It binds the subscription to the activity's
 * destruction through LifecycleAutoDispose, then hands the outcome back to the activity through
 * one of its callback methods. The activity passed to the constructor must be a
 * SelectStoreActivity, because it is cast once and kept for those callbacks.
 */
package com.vellalor.league.module

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import api.DslApiProxy
import com.vellalor.league.base.BaseLeagueViewModel
import com.vellalor.league.bean.BaseResult
import com.vellalor.league.bean.FetchDefaultStoreOrCheckAuthRequestBean
import com.vellalor.league.bean.ManageStore
import com.vellalor.league.bean.PageStoreListBean
import com.vellalor.league.bean.PageStoreListReq
import com.vellalor.league.ui.activity.SelectStoreActivity
import com.vellalor.league.utils.LifecycleAutoDispose
import com.vellalor.league.utils.RxResultUtils
import observer.ResultObserver

class SelectStoreViewModel(model: DslApiProxy, activity: Activity) : BaseLeagueViewModel<DslApiProxy>(model, activity) {


    /**
     * The cast throws ClassCastException for any other activity type. The lint suppression is
     * there because the view model keeps this activity reference for its whole life.
     */
    @SuppressLint("StaticFieldLeak")
    private val storeActivity: SelectStoreActivity = activity as SelectStoreActivity

    /**
     * 门店列表分页查询
     */
    fun loadPageStoreList(page: Int, keyWord: String?, appCode: String?) {
        // The page number, keyword and app code go into a single PageStoreListReq. Because of the
        // bindUntilDestroy binding, a response that arrives after the activity is destroyed never
        // reaches storeActivity.
        model.fetchPageStoreList(
            PageStoreListReq(page, keyWord, appCode)
        ).compose(RxResultUtils.defaultLoading<PageStoreListBean>())
            .`as`(LifecycleAutoDispose.bindUntilDestroy(activity as LifecycleOwner))
            .subscribe(object : ResultObserver<PageStoreListBean>() {
                override fun onResultSuccess(bean: PageStoreListBean?) {
                    storeActivity.showStoreList(bean)
                }

                override fun onResultException(e: Throwable?) {
                    super.onResultException(e)
                    // Exceptions pass their message on (null when there is none), while
                    // server-side failures below call loadStoreFail with no message.
                    storeActivity.loadStoreFail(e?.message)
                }

                override fun onResultFailed(result: BaseResult<PageStoreListBean>?) {
                    super.onResultFailed(result)
                    storeActivity.loadStoreFail()
                }
            })
    }


    /**
     * 获取默认门店或验证门店权限
     */
    fun checkDefaultStore(longStoreNo: String) {
        // The long store number is wrapped alone in the request bean. The same endpoint either
        // returns a default store or checks access to the given store.
        model.fetchDefaultStoreOrCheckAuth(FetchDefaultStoreOrCheckAuthRequestBean(longStoreNo))
            .compose(RxResultUtils.defaultLoading<ManageStore>())
            .`as`(LifecycleAutoDispose.bindUntilDestroy(activity as LifecycleOwner))
            .subscribe(object : ResultObserver<ManageStore>() {
                // The store, which may be null, goes straight back to the activity as the
                // selection.
                override fun onResultSuccess(store: ManageStore?) {
                    storeActivity.returnSelectedStore(store)
                }

                // Only the base observer's handling runs here; the activity is not told about
                // exceptions.
                override fun onResultException(e: Throwable?) {
                    super.onResultException(e)
                }

                override fun onResultFailed(result: BaseResult<ManageStore>?) {
                    super.onResultFailed(result)
                    // The failure message comes from the server result, so it is null when the
                    // result itself is null.
                    storeActivity.fetchStoreOrCheckAuthFail(result?.message)

                }
            })
    }

}
