/*
 * Loads each homepage section for HomepageFragment: the store header, contracts, common and
 * function apps, opening ads, the home ad and notices, and it can also refresh the cached user.
 * Each loader is a separate request bound to the activity's lifecycle that passes its result into
 * the fragment. loadStoreData chooses between build info and sales stats from the store mode and
 * the cached current store. Only loadHomeNotices ends the fragment's pull-to-refresh, so it is the
 * call that closes a refresh.
 */
package com.vellalor.league.module

import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import api.DslApiProxy
import app.cache.CacheManager
import com.bumptech.glide.Glide
import com.vellalor.league.bean.AdvertisementBean
import com.vellalor.league.bean.BaseResult
import com.vellalor.league.bean.BaseShortNoRequest
import com.vellalor.league.bean.HomeAd
import com.vellalor.league.bean.PageContractBean
import com.vellalor.league.bean.StoreSalesStatBean
import com.vellalor.league.bean.app.HomepageFunctionBean
import com.vellalor.league.bean.building.StoreBuildInfo
import com.vellalor.league.bean.notice.Notice
import com.vellalor.league.ui.fragment.HomepageFragment
import com.vellalor.league.utils.LifecycleAutoDispose
import com.vellalor.league.utils.LoginStoreManager
import com.vellalor.league.utils.RxResultUtils
import com.vellalor.league.utils.StoreUtils
import observer.ResultObserver

class FragmentHomepageModule(model: DslApiProxy, fragment: Fragment, activity: Activity) : BaseUniAppModule<DslApiProxy>(model, fragment, activity) {

    /**
     * The fragment is cast once, so it must be a HomepageFragment.
     */
    private val homepageFragment: HomepageFragment = fragment as HomepageFragment

    fun loadStoreData() {
        // The current store is checked unless the user is in all-stores mode with more than one
        // managed store. For example, three stores in all-stores mode skip straight to sales
        // stats.
        if (StoreUtils.manageStores() == null || StoreUtils.manageStores()!!.size <= 1 || !StoreUtils.isAllStoresMode()) {
            val store = CacheManager.getUser().currentStore
            // a single current store with business status "1" shows its build info instead of sales stats
            if (TextUtils.equals("1", store.businessStatus)) {
                loadStoreBuildInfo()
                return
            }
        }
        // This is reached in all-stores mode with several stores, or when the current store's
        // status is not "1".
        loadStoreSalesStat()
    }

    private fun loadStoreBuildInfo() {
        val params = HashMap<String, Any>()
        val store = CacheManager.getUser().currentStore
        // Build info is keyed by storeNo, whereas sales stats and the home ad use longStoreNo.
        params["storeNo"] = store.storeNo
        model.fetchStoreBuildInfo(params)
                .compose(RxResultUtils.defaultLoading<StoreBuildInfo?>())
                .`as`(LifecycleAutoDispose.bindUntilDestroy<BaseResult<StoreBuildInfo?>>(activity as LifecycleOwner))
                .subscribe(object : ResultObserver<StoreBuildInfo?>() {
                    override fun onResultSuccess(data: StoreBuildInfo?) {
                        homepageFragment.showBuildInfo(data)
                    }
                })
    }

    private fun loadStoreSalesStat() {
        val params = HashMap<String, Any>()
        // In all-stores mode the map stays empty, so no store is sent with the sales-stat request.
        if (!StoreUtils.isAllStoresMode()) {
            val store = CacheManager.getUser().currentStore
            params["longStoreNo"] = store.longStoreNo
        }
        model.fetchStoreSalesStat(params)
                .compose(RxResultUtils.defaultLoading<StoreSalesStatBean?>())
                .`as`(LifecycleAutoDispose.bindUntilDestroy<BaseResult<StoreSalesStatBean?>>(activity as LifecycleOwner))
                .subscribe(object : ResultObserver<StoreSalesStatBean?>() {
                    override fun onResultSuccess(data: StoreSalesStatBean?) {
                        homepageFragment.showSalesStat(data)
                    }
                })
    }

    fun loadContracts() {
        val params = HashMap<String, Any?>()
        // Only the first page of five contracts is requested, as strings, to feed the flipper.
        params["pageNo"] = 1.toString()
        params["pageSize"] = 5.toString()

        model.fetchContractViaPage(params)
                .compose(RxResultUtils.loading<PageContractBean>(false))
                .`as`(LifecycleAutoDispose.bindUntilDestroy<BaseResult<PageContractBean>>(activity as LifecycleOwner))
                .subscribe(object : ResultObserver<PageContractBean>() {
                    // The parameter is nullable, so the fragment may receive null.
                    override fun onResultSuccess(data: PageContractBean?) {
                        homepageFragment.showContractFlipper(data)
                    }
                })
    }

    fun loadHomepageCommonApps() {
        // Common apps are requested with no parameters.
        val map: Map<String, Any> = HashMap<String, Any>()
        model.fetchHomepageCommonApp(map)
                .compose(RxResultUtils.defaultLoading<List<HomepageFunctionBean>>())
                .`as`(LifecycleAutoDispose.bindUntilDestroy<BaseResult<List<HomepageFunctionBean>>>(activity as LifecycleOwner))
                .subscribe(object : ResultObserver<List<HomepageFunctionBean>>() {
                    override fun onResultSuccess(data: List<HomepageFunctionBean>?) {
                        homepageFragment.setCommonApps(data)
                    }
                })
    }

    fun loadHomepageFunctions() {
        // The request keeps its default fields, with no all-stores adjustment here.
        val request = BaseShortNoRequest()
        model.fetchHomepageFunction(request)
                .compose(RxResultUtils.defaultLoading<List<HomepageFunctionBean>?>())
                .`as`(LifecycleAutoDispose.bindUntilDestroy<BaseResult<List<HomepageFunctionBean>?>>(activity as LifecycleOwner))
                .subscribe(object : ResultObserver<List<HomepageFunctionBean>?>() {
                    override fun onResultSuccess(data: List<HomepageFunctionBean>?) {
                        homepageFragment.setFunctionApps(data)
                    }
                })
    }

    fun loadOpenAdvertisements() {
        val params = HashMap<String, Any?>()
        model.fetchOpenAdvertisement(params)
                .compose(RxResultUtils.loading<List<AdvertisementBean>?>(false))
                .`as`(LifecycleAutoDispose.bindUntilDestroy<BaseResult<List<AdvertisementBean>?>>(activity as LifecycleOwner))
                .subscribe(object : ResultObserver<List<AdvertisementBean>?>() {
                    override fun onResultSuccess(data: List<AdvertisementBean>?) {
                        // The ads are cached first, so they are stored even if a preload below
                        // fails.
                        CacheManager.getAdConfig().setOpenAdvertisements(data)
                        data?.forEach {
                            // Glide.with on the fragment ties each preload to the fragment's
                            // lifecycle. Preloading only fetches each poster image into Glide's
                            // cache without displaying it. A null list skips this loop.
                            Glide.with(homepageFragment)
                                    .load(it.posterImage)
                                    .preload()
                        }
                    }
                })
    }

    fun loadHomeAd() {
        val map = HashMap<String, Any>()
        val store = CacheManager.getUser().currentStore
        // A missing current store sends an empty longStoreNo instead of failing.
        val storeNo = if (store == null) "" else store.longStoreNo
        map["longStoreNo"] = storeNo
        model.getHomeAd(map)
                .compose(RxResultUtils.loading<HomeAd>(false))
                .`as`(LifecycleAutoDispose.bindUntilDestroy<BaseResult<HomeAd>>(activity as LifecycleOwner))
                .subscribe(object : ResultObserver<HomeAd>() {
                    override fun onResultSuccess(data: HomeAd?) {
                        homepageFragment.showHomeAd(data)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /** Refreshes the cached login user and current store. */
    fun requestUserInfo() {
        LoginStoreManager.getInstance().loadUserAndStore(activity, null, null)
    }

    fun loadHomeNotices() {
        // Notices are requested with no parameters.
        val map: Map<String, Any> = HashMap<String, Any>()
        model.getHomeNoticeList(map)
                .compose(RxResultUtils.defaultLoading<List<Notice>?>())
                .`as`(LifecycleAutoDispose.bindUntilDestroy<BaseResult<List<Notice>?>>(activity as LifecycleOwner))
                .subscribe(object : ResultObserver<List<Notice>?>() {
                    override fun onResultSuccess(data: List<Notice>?) {
                        homepageFragment.setNoticeList(data)
                    }

                    // The refresh ends on completion, after the superclass handling, whatever the
                    // notice list contained.
                    override fun onComplete() {
                        super.onComplete()
                        homepageFragment.finishRefresh()
                    }
                })
    }

}
