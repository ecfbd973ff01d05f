/*
 * Turns route records and scanned codes into screen launches, web pages or mini-program openings.
 * navigate hands a RouteBean to dispatchRoute, which branches on jumpType: a web link, a mini
 * program by code, or a native screen by code. Most native and web hops also log a from/to node. A
 * mini program needs a network lookup first: openMiniProgram picks the request and the callback by
 * code, and the callback passes the fetched url, id, version and md5 to the launcher. All network
 * calls share one API proxy and are tied to the caller's lifecycle.
 */
package com.vellalor.league.utils

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import app.event.NodeTracker
import app.hybrid.UniAppLauncher
import com.vellalor.league.R
import com.vellalor.league.base.BaseDslInterface
import com.vellalor.league.bean.BaseResult
import com.vellalor.league.bean.Node
import com.vellalor.league.bean.RouteBean
import com.vellalor.league.bean.app.CheckAppPermissionBean
import com.vellalor.league.bean.app.FetchMiniProgramInfoBean
import com.vellalor.league.bean.app.MiniProgramInfoBean
import com.vellalor.league.ui.activity.AllAppActivity
import com.vellalor.league.ui.activity.CausticExcessiveActivity
import com.vellalor.league.ui.activity.ChannelActivity
import com.vellalor.league.ui.activity.ClaimListActivity
import com.vellalor.league.ui.activity.CommonWebActivity
import com.vellalor.league.ui.activity.CustomActivity
import com.vellalor.league.ui.activity.EffectiveGoodsActivity
import com.vellalor.league.ui.activity.FinanceFlowActivity
import com.vellalor.league.ui.activity.FixedGoodsActivity
import com.vellalor.league.ui.activity.GoodsActivity
import com.vellalor.league.ui.activity.MainActivity
import com.vellalor.league.ui.activity.RolesActivity
import com.vellalor.league.ui.activity.SearchGoodActivity
import com.vellalor.league.ui.activity.TransactionRecordActivity
import com.vellalor.league.ui.fragment.MallFragment
import network.ApiFactory
import observer.ResultObserver

object RouteNavigator {

    /**
     * One proxy serves every request here and is created when the object is first used.
     */
    private val api: BaseDslInterface = ApiFactory.create(BaseDslInterface::class.java)

    /**
     * fromClass defaults to empty, and an empty value leaves the hop unrecorded in the node
     * tracker.
     */
    fun navigate(routeBean: RouteBean, context: Context, fromClass: String = "") {
        dispatchRoute(routeBean, context, fromClass)
    }

    fun handleScanResult(scanMessage: String, context: Context) {
        // All-digit input is treated as a product barcode, so 6901234567890 opens the goods search
        // with the managed store. This test runs before the URL test.
        if (TextUtils.isDigitsOnly(scanMessage)) {
            val searchGoodIntent = Intent(context, SearchGoodActivity::class.java)
            searchGoodIntent.putExtra("manageStore", StoreUtils.getManageStore(null))
            searchGoodIntent.putExtra(SearchGoodActivity.SCAN_MESSAGE_KEY, scanMessage)
            context.startActivity(searchGoodIntent)
        } else if (scanMessage.contains("http")) {
            val commonWebIntent = Intent(context, CommonWebActivity::class.java)
            commonWebIntent.putExtra("title_bar_visible", -1)
            commonWebIntent.putExtra("path", scanMessage)
            context.startActivity(commonWebIntent)
        } else {
            ToastUtils.showShort(context, "暂不支持该条形码/二维码.")
        }
    }

    /**
     * Both the request and the callback depend on whether appCode contains UNI_ anywhere, so
     * X_UNI_1 takes the same path as UNI_1. Context must be a LifecycleOwner or the casts throw.
     */
    fun openMiniProgram(appCode: String, redirectPath: String?, context: Context) {
        val observable = if (!appCode.contains("UNI_")) {
            api.fetchMiniProgramInfo(CheckAppPermissionBean(appCode))
        } else {
            api.fetchMiniProgramInfoViaUniappid(FetchMiniProgramInfoBean(appCode))
        }

        // The test is repeated because the two callbacks differ. Codes without UNI_ get
        // MiniProgramInfoCallback, which has fixed entry pages and failure toasts. Codes with UNI_
        // get MiniProgramOpenCallback, which only handles a null result.
        if (!appCode.contains("UNI_")) {
            observable
                .compose(RxResultUtils.loading(false))
                .`as`(LifecycleAutoDispose.bindUntilDestroy(context as LifecycleOwner?))
                .subscribe(MiniProgramInfoCallback(context, redirectPath, appCode))
        } else {
            observable
                .compose(RxResultUtils.loading(false))
                .`as`(LifecycleAutoDispose.bindUntilDestroy(context as LifecycleOwner?))
                .subscribe(MiniProgramOpenCallback(context, redirectPath))
        }
    }

    /**
     * An empty fromClass skips recording, so callers that omit it leave no trail.
     */
    private fun recordNavigation(fromClass: String, toClass: String) {
        if (fromClass.isNotEmpty()) {
            NodeTracker.getInstance().addNode(Node(fromClass, toClass))
        }
    }

    /**
     * Unknown jumpType values, and unknown codes under type 0, fall through with no action and no
     * message.
     */
    private fun dispatchRoute(bean: RouteBean, context: Context, nodeFrom: String) {
        when (bean.jumpType) {
            // Web route: bean.link is passed as the path extra, and the hop is recorded after the
            // launch.
            2 -> {
                val intent = Intent(context, CommonWebActivity::class.java)
                intent.putExtra("path", bean.link)
                context.startActivity(intent)
                recordNavigation(nodeFrom, CommonWebActivity::class.java.name)
            }

            // Mini-program route: a null or empty code only shows a toast. Otherwise the redirect
            // path is forwarded, even if it is null.
            1 -> {
                val code = bean.code
                if (code.isNullOrEmpty()) {
                    ToastUtils.showShort(context, "小程序code不能为空")
                } else {
                    openMiniProgram(code, bean.redirectPath, context)
                }
            }

            // Native route: each code maps to one screen, so deal_flow opens the transaction
            // record screen and logs it as the target node.
            0 -> {
                when (bean.code) {
                    "codeToAllAppActivity" -> {
                        context.startActivity(Intent(context, AllAppActivity::class.java))
                        recordNavigation(nodeFrom, AllAppActivity::class.java.name)
                    }

                    "deal_flow" -> {
                        context.startActivity(Intent(context, TransactionRecordActivity::class.java))
                        recordNavigation(nodeFrom, TransactionRecordActivity::class.java.name)
                    }

                    "good_payment" -> {
                        context.startActivity(Intent(context, FinanceFlowActivity::class.java))
                        recordNavigation(nodeFrom, FinanceFlowActivity::class.java.name)
                    }

                    "staff_sales" -> {
                        context.startActivity(Intent(context, RolesActivity::class.java))
                        recordNavigation(nodeFrom, RolesActivity::class.java.name)
                    }

                    "customer_analysis" -> {
                        context.startActivity(Intent(context, CustomActivity::class.java))
                        recordNavigation(nodeFrom, CustomActivity::class.java.name)
                    }

                    "goods_sales" -> {
                        context.startActivity(Intent(context, GoodsActivity::class.java))
                        recordNavigation(nodeFrom, GoodsActivity::class.java.name)
                    }

                    "channel" -> {
                        context.startActivity(Intent(context, ChannelActivity::class.java))
                        recordNavigation(nodeFrom, ChannelActivity::class.java.name)
                    }

                    "app-loss-overflow" -> {
                        context.startActivity(Intent(context, CausticExcessiveActivity::class.java))
                        recordNavigation(nodeFrom, CausticExcessiveActivity::class.java.name)
                    }

                    "app-immovable" -> {
                        context.startActivity(Intent(context, FixedGoodsActivity::class.java))
                        recordNavigation(nodeFrom, FixedGoodsActivity::class.java.name)
                    }

                    "app-inventory" -> {
                        context.startActivity(Intent(context, EffectiveGoodsActivity::class.java))
                        recordNavigation(nodeFrom, EffectiveGoodsActivity::class.java.name)
                    }

                    "shop" -> {
                        // The shop code opens the main screen and names the mall fragment in an
                        // extra. Unlike the other codes, it records no node.
                        val intent = Intent(context, MainActivity::class.java)
                        intent.putExtra("action.jump.cls", MallFragment::class.java.name)
                        context.startActivity(intent)
                    }

                    "claim" -> {
                        // Claims need a permission from StoreUtils. Without it, a no-permission
                        // toast is shown and nothing is recorded.
                        if (StoreUtils.hasClaimPermission()) {
                            context.startActivity(Intent(context, ClaimListActivity::class.java))
                            recordNavigation(nodeFrom, ClaimListActivity::class.java.name)
                        } else {
                            ToastUtils.showShort(context, context.getString(R.string.no_permission))
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the lookup for codes containing UNI_. Only a null success result shows a toast, and
     * failures are left to the ResultObserver defaults.
     */
    class MiniProgramOpenCallback(
        private val context: Context,
        private val redirectPath: String?
    ) : ResultObserver<MiniProgramInfoBean>() {

        override fun onResultSuccess(result: MiniProgramInfoBean?) {
            if (result == null) {
                ToastUtils.showShort(context, "获取小程序信息失败, 请重试.")
                return
            }

            // A null redirectPath becomes an empty string before the launch.
            UniAppLauncher.getInstance(context).openAppWithOptions(
                result.url,
                result.uniAppId,
                result.version,
                result.md5,
                redirectPath ?: ""
            )
        }
    }

    /**
     * Handles the lookup for codes without UNI_ and shows the same retry toast on a null result,
     * an exception or a failed result.
     */
    class MiniProgramInfoCallback(
        private val context: Context,
        private val redirectPath: String?,
        private val appCode: String
    ) : ResultObserver<MiniProgramInfoBean>() {

        override fun onResultSuccess(result: MiniProgramInfoBean?) {
            if (result == null) {
                ToastUtils.showShort(context, "获取小程序信息失败, 请重试.")
                return
            }

            // Some app codes always open at a fixed entry page
            var targetPath = redirectPath ?: ""
            // For example, appCode fsc_report ignores any given redirectPath and opens
            // app/pages/home/finance-main. Any other code keeps redirectPath, or an empty string
            // if it is null.
            when (appCode) {
                "fsc_expense" -> targetPath = "app/pages/home/index"
                "fsc_report" -> targetPath = "app/pages/home/finance-main"
            }

            UniAppLauncher.getInstance(context).openAppWithOptions(
                result.url,
                result.uniAppId,
                result.version,
                result.md5,
                targetPath
            )
        }

        /**
         * The superclass handler runs first, then the retry toast is shown.
         */
        override fun onResultException(throwable: Throwable) {
            super.onResultException(throwable)
            ToastUtils.showShort(context, "获取小程序信息失败, 请重试.")
        }

        /**
         * Same order as for exceptions: base handling first, then the toast.
         */
        override fun onResultFailed(result: BaseResult<MiniProgramInfoBean>) {
            super.onResultFailed(result)
            ToastUtils.showShort(context, "获取小程序信息失败, 请重试.")
        }
    }
}
