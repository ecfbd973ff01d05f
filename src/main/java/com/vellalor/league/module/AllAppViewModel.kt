/*
 * Loads and saves the function lists for the all-apps screen. A refresh starts at
 * loadHomepageFunctions. Its success calls loadHomepageCommonApps, and that success calls
 * loadAllApps, so the default, common and grouped lists reach the activity in that order. If
 * either of the first two requests fails, the chain stops there and the refresh indicator is
 * ended. saveCommonApps posts the ids of the chosen functions and keeps a loading dialog up until
 * any result comes back.
 */
package com.vellalor.league.module

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import api.DslApiProxy
import com.vellalor.league.base.BaseLeagueViewModel
import com.vellalor.league.bean.BaseResult
import com.vellalor.league.bean.BaseShortNoRequest
import com.vellalor.league.bean.SaveEditCommonAppBean
import com.vellalor.league.bean.app.FunctionParentBean
import com.vellalor.league.bean.app.HomepageFunctionBean
import com.vellalor.league.ui.activity.AllAppActivity
import com.vellalor.league.utils.LifecycleAutoDispose
import com.vellalor.league.utils.RxResultUtils
import com.vellalor.league.utils.StoreUtils
import com.elvonix.lib_widget.pop.DialogUtil
import observer.ResultObserver

class AllAppViewModel(model: DslApiProxy, activity: Activity) : BaseLeagueViewModel<DslApiProxy>(model, activity) {
    /**
     * The activity is cast once when the view model is built and kept for its lifetime. The lint
     * suppression covers holding an Activity in a field.
     */
    @SuppressLint("StaticFieldLeak")
    private val allAppActivity: AllAppActivity = activity as AllAppActivity

    fun loadHomepageFunctions() {
        val request = BaseShortNoRequest()
        val stores = StoreUtils.manageStores()
        // The store number is cleared only in all-stores mode with more than one managed store.
        // For example, two managed stores in all-stores mode send "", while a single managed store
        // leaves the request's own storeNo in place.
        if (StoreUtils.isAllStoresMode() && stores != null && stores.size > 1) {
            request.storeNo = ""
        }
        model.fetchHomepageFunction(request)
                .compose(RxResultUtils.defaultLoading<List<HomepageFunctionBean>?>())
                .`as`(LifecycleAutoDispose.bindUntilDestroy<BaseResult<List<HomepageFunctionBean>?>>(activity as LifecycleOwner))
                .subscribe(object : ResultObserver<List<HomepageFunctionBean>?>() {
                    // A failure ends the refresh here because the rest of the chain will not run.
                    override fun onResultFailed(result: BaseResult<List<HomepageFunctionBean>?>) {
                        super.onResultFailed(result)
                        allAppActivity.stopRefreshing()
                    }

                    override fun onResultSuccess(data: List<HomepageFunctionBean>?) {
                        allAppActivity.showDefaultFunctions(data?.toMutableList())
                        // The common-app request starts only after the default list has arrived,
                        // which keeps the display order fixed.
                        loadHomepageCommonApps()
                    }
                })
    }

    fun loadHomepageCommonApps() {
        // The request is sent with no parameters.
        val map: Map<String, Any> = HashMap<String, Any>()

        model.fetchHomepageCommonApp(map)
                .compose(RxResultUtils.defaultLoading<List<HomepageFunctionBean>?>())
                .`as`(LifecycleAutoDispose.bindUntilDestroy<BaseResult<List<HomepageFunctionBean>?>>(activity as LifecycleOwner))
                .subscribe(object : ResultObserver<List<HomepageFunctionBean>?>() {
                    // A failure ends the refresh here because loadAllApps will not be reached.
                    override fun onResultFailed(result: BaseResult<List<HomepageFunctionBean>?>) {
                        super.onResultFailed(result)
                        allAppActivity.stopRefreshing()
                    }

                    override fun onResultSuccess(data: List<HomepageFunctionBean>?) {
                        allAppActivity.showCommonFunctions(data?.toMutableList())
                        // The chain moves on to the grouped list only after the common apps are
                        // shown.
                        loadAllApps()
                    }
                })
    }

    fun loadAllApps() {
        val map = HashMap<String, Any>()
        val stores = StoreUtils.manageStores()
        // This uses the same all-stores rule as loadHomepageFunctions, but the fallback is set
        // explicitly to the current store number instead of the request default.
        map["storeNo"] = if (StoreUtils.isAllStoresMode() && stores != null && stores.size > 1) "" else StoreUtils.currentStoreNo()
        model.fetchAllApp(map)
                .compose(RxResultUtils.loading<List<FunctionParentBean>>(false))
                .`as`(LifecycleAutoDispose.bindUntilDestroy<BaseResult<List<FunctionParentBean>>>(activity as LifecycleOwner))
                .subscribe(object : ResultObserver<List<FunctionParentBean>>() {
                    override fun onResultSuccess(data: List<FunctionParentBean>) {
                        allAppActivity.addFunctionGroups(data.toMutableList())
                    }

                    // This is the last step of the chain, so completion is where a successful
                    // refresh ends.
                    override fun onComplete() {
                        super.onComplete()
                        allAppActivity.stopRefreshing()
                    }
                })
    }

    fun saveCommonApps(functionList: List<HomepageFunctionBean>) {
        // The dialog opens before the request starts. Each outcome (success, exception, failure)
        // closes it.
        DialogUtil.showLoadingDialog(activity, "正在保存...")
        // Ids are sent as strings in list order. For example, functions with ids 3 and 7 send
        // ["3", "7"], and an empty list sends an empty list.
        val appCodes = functionList.map { it.id.toString() }.toList()
        val body = SaveEditCommonAppBean(appCodes)
        model.saveEditCommonApp(body)
                .compose(RxResultUtils.loading<String>(true))
                .`as`(LifecycleAutoDispose.bindUntilDestroy<BaseResult<String>>(activity as LifecycleOwner))
                .subscribe(object : ResultObserver<String>() {
                    override fun onResultSuccess(data: String) {
                        DialogUtil.dismissLoadingDialog()
                        allAppActivity.onSaveSuccess()
                    }

                    // An exception closes the dialog after the superclass handling, but
                    // onSaveSuccess is not called.
                    override fun onResultException(throwable: Throwable?) {
                        super.onResultException(throwable)
                        DialogUtil.dismissLoadingDialog()
                    }

                    // A failed result closes the dialog after the superclass handling, and the
                    // activity is not told the save succeeded.
                    override fun onResultFailed(result: BaseResult<String>) {
                        super.onResultFailed(result)
                        DialogUtil.dismissLoadingDialog()
                    }
                })
    }

}
