/*
 * Drives the home screen of the league app: a fragment that shows the current store, a sales or
 * build-progress card, shortcut grids, notices, a contract reminder flipper, a banner and a
 * floating ad. loadHomeData asks FragmentHomepageModule for every section, and that model reports
 * back through the public show/set methods. The lazy first load, pull-to-refresh, a store change
 * and an unfreeze event all trigger loadHomeData, either directly or through the refresh layout's
 * autoRefresh. onResume decides on its first pass whether the user has any managed store at all.
 * buildInfo and selectedStoreNo carry state between the data callbacks and the click handlers.
 */
package com.vellalor.league.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.vellalor.league.R
import com.vellalor.league.adapter.HomePageFunctionAdapter
import com.vellalor.league.adapter.NoticeListAdapter
import com.vellalor.league.base.BaseLeagueActivity
import com.vellalor.league.base.BaseLeagueAdapter
import com.vellalor.league.base.BaseUniAppFragment
import com.vellalor.league.bean.AdvertisementBean
import com.vellalor.league.bean.BuildingStoreList
import com.vellalor.league.bean.ContractBean
import com.vellalor.league.bean.HomeAd
import com.vellalor.league.bean.ManageStore
import com.vellalor.league.bean.Node
import com.vellalor.league.bean.PageContractBean
import com.vellalor.league.bean.StoreSalesStatBean
import com.vellalor.league.bean.app.HomepageFunctionBean
import com.vellalor.league.bean.building.StoreBuildInfo
import com.vellalor.league.bean.mall.MallAd
import com.vellalor.league.bean.notice.Notice
import com.vellalor.league.bean.skin.Skin
import com.vellalor.league.bean.user.LoginUserBean
import com.vellalor.league.databinding.FragmentHomepageBinding
import com.vellalor.league.dialog.SelectStoreContractDialog
import com.vellalor.league.module.FragmentHomepageModule
import com.vellalor.league.module.repository.AppViewModelFactory
import com.vellalor.league.ui.activity.AllStatisticalActivity
import com.vellalor.league.ui.activity.BuildProgressActivity
import com.vellalor.league.ui.activity.CommonWebActivity
import com.vellalor.league.ui.activity.DefaultErrorActivity
import com.vellalor.league.ui.activity.MainActivity
import com.vellalor.league.ui.activity.NoticeDetailActivity
import com.vellalor.league.ui.activity.NoticeListActivity
import com.vellalor.league.ui.activity.SearchActivity
import com.vellalor.league.ui.activity.SelectStoreActivity
import com.vellalor.league.ui.activity.TransactionRecordActivity
import com.vellalor.league.ui.view.MallBanner
import com.vellalor.league.utils.AdvertisementUtils
import com.vellalor.league.utils.MallTextUtils
import com.vellalor.league.utils.RouteNavigator
import com.vellalor.league.utils.StoreUtils
import com.vellalor.league.utils.ToastUtils
import com.vellalor.league.utils.UmengEventUtil
import com.vellalor.league.utils.UserVisitLogUtil
import com.elvonix.lib_widget.floatview.FloatingMagnetView
import com.elvonix.lib_widget.floatview.FloatingView
import com.elvonix.lib_widget.floatview.MagnetViewListener
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig

import options.ImageLoadOptions

import com.bumptech.glide.Glide

import app.util.DensityUtils
import app.util.LogUtils
import app.util.NumberFormatUtils

import app.cache.CacheManager
import app.cache.SkinUtils

import event.EventMessage

import app.event.ApiConfig
import app.event.AppManager
import app.event.ImageLoader
import app.event.NodeTracker

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is its own click listener. initViews registers it for search, scan, store
 * selection, view-all and the statistics card, and onClick dispatches on the view id.
 */
class HomepageFragment : BaseUniAppFragment<FragmentHomepageBinding, FragmentHomepageModule>(),
    View.OnClickListener {
    /**
     * False until the first onResume has run. That first pass does the one-time store check and
     * loads the initial data. Later resumes only refresh the store label and possibly the
     * contracts.
     */
    private var isInitialized = false
    private lateinit var functionAdapter: HomePageFunctionAdapter
    private lateinit var commonAppAdapter: HomePageFunctionAdapter
    /**
     * Set by showBuildInfo and cleared by showSalesStat. When it is non-null, a tap on the
     * statistics card opens the build-progress screen instead of a statistics screen.
     */
    private var buildInfo: StoreBuildInfo? = null
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_homepage
    }

    override fun initVariableId(): Int {
        return 76
    }

    /**
     * The model is obtained from the host activity's ViewModelProvider, not the fragment's. Any
     * fragment in the same activity that asks for FragmentHomepageModule through the same factory
     * gets this same instance.
     */
    override fun initViewModel(viewModelFactory: AppViewModelFactory?): FragmentHomepageModule {
        return ViewModelProviders.of(this.requireActivity(), viewModelFactory).get(
            FragmentHomepageModule::class.java
        )
    }

    /**
     * Runs the view setup first, so the adapters and listeners exist before any model callback can
     * reach setCommonApps, setFunctionApps or the banner. It then logs a home-page visit.
     */
    override fun initData() {
        initViews()
        UserVisitLogUtil.recordUserVisit(requireActivity(), "HOME_PAGE")
    }

    override fun onResume() {
        super.onResume()
        // This list is read on every resume, but the empty-store check below runs only on the
        // first pass.
        val stores = StoreUtils.getManageStores()
        if (!this.isInitialized) {
            viewModel.loadHomepageFunctions()
            viewModel.requestUserInfo()
            // A user with no managed stores cannot use the page. The cached user is cleared, the
            // error screen is started and every activity is finished.
            if (stores == null || stores.isEmpty()) {
                CacheManager.getUser().clear()
                startActivity(Intent(getActivity(), DefaultErrorActivity::class.java))
                AppManager.getInstance().finishAll()
            } else {
                // With several stores, the "all stores" view is switched on at first entry. With
                // exactly one store, the flag is left as it was.
                if (stores.size > 1) {
                    StoreUtils.setShowAllStore(getActivity(), true)
                }
                updateStoreName()
            }
            // Set even after the no-store branch, so a later resume of this instance does not
            // repeat the error navigation.
            this.isInitialized = true
        } else {
            updateStoreName()
            // selectedStoreNo is recorded when the store picker is opened from this page.
            // Contracts are reloaded on return only when the current store number still equals
            // that recorded value.
            if (selectedStoreNo == StoreUtils.getCurrentStoreNo()) {
                viewModel.loadContracts()
            }
        }
        val loginInfo: LoginUserBean = StoreUtils.getLoginUser()
        // The header line joins the login user's name and position with one space.
        fragmentBinding.position.setText(String.format("%s %s", *arrayOf<Any?>(loginInfo.name, loginInfo.position)))
    }

    /**
     * Rebuilds the store label. In "all stores" mode with more than one store, it shows the store
     * count, for example 3 when three stores are managed. In every other case, it shows the
     * current store name followed by a suffix.
     */
    private fun updateStoreName() {
        val stores = StoreUtils.getManageStores()
        if (StoreUtils.isShowAllStore()) {
            if (stores.size > 1) {
                fragmentBinding.nowStoreName.setText(
                    String.format(
                        "全部门店(%d)", *arrayOf<Any>(
                            java.lang.Integer.valueOf(
                                StoreUtils.getManageStores().size
                            )
                        )
                    )
                )
            } else {
                fragmentBinding.nowStoreName.setText(String.format("%s店", *arrayOf<Any>(StoreUtils.getCurrentStoreName())))
            }
        } else {
            fragmentBinding.nowStoreName.setText(String.format("%s店", *arrayOf<Any>(StoreUtils.getCurrentStoreName())))
        }

        //没有切换门店资格
        if (stores.size > 1) {
            // The arrow shows only with more than one store. That same condition lets the
            // homepage_select_store click open the picker, so the arrow marks that the label is
            // tappable.
            fragmentBinding.moreStoreArrow.setVisibility(View.VISIBLE)
        } else {
            fragmentBinding.moreStoreArrow.setVisibility(View.GONE)
        }
    }

    /**
     * Rebuilds the contract reminder flipper from scratch. It keeps only the contracts that belong
     * to the current store, or all of them in "all stores" mode. It then inflates one child view
     * per kept contract and hides the whole block when nothing is left.
     */
    fun showContractFlipper(storePageContractBeans: PageContractBean?) {
        if (storePageContractBeans?.list?.isNotEmpty() == true) {
            // Old children are removed first, so repeated calls do not stack duplicate reminders.
            fragmentBinding.viewFlipper.removeAllViews()
            val contractBeans = ArrayList<ContractBean>()
            for (storePageContractBean in storePageContractBeans.list) {
                // Example: with show-all off and current store number S1, a list holding S1, S2
                // and S1 contracts keeps only the two S1 entries.
                if (StoreUtils.isShowAllStore() || storePageContractBean.longStoreNo == StoreUtils.getCurrentStoreNo()) {
                    contractBeans.add(storePageContractBean)
                }
            }
            for (bean in contractBeans) { //遍历循环
                val viewFlag: View = LayoutInflater.from(requireContext())
                    .inflate(R.layout.ayout_child_contract, null, false)
                val tvRemind = viewFlag.findViewById<TextView>(R.id.text_remind)!!
                val spannableString = SpannableString(bean.contractDesc)
                // contractDesc and day are force-unwrapped, so a contract missing either value
                // throws here.
                val contractDesc = bean.contractDesc!!
                val day = bean.day!!
                // Only the first occurrence of the day count followed by the day unit is searched.
                // The span covers day.length characters, so for day "30" only the two digits are
                // colored and bolded, not the unit. If no match is found, the text stays plain.
                val start = contractDesc.indexOf(day + "天", 0)
                if (start >= 0) {
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#181818"))
                    spannableString.setSpan(
                        colorSpan, start, start + day.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        start + day.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                tvRemind.text = spannableString
                // Each child passes the whole filtered list, not just its own contract.
                // chooseStoreContract therefore decides between the picker dialog and direct
                // navigation from the list size.
                viewFlag.setOnClickListener { //子视图点击事件
                    chooseStoreContract(contractBeans, bean)
                }
                fragmentBinding.viewFlipper.addView(viewFlag)
            }
            // Flipping only makes sense with two or more children. With one child, any running
            // flip from an earlier call is stopped.
            if (contractBeans.size > 1) {
                fragmentBinding.viewFlipper.setAutoStart(true)
                fragmentBinding.viewFlipper.startFlipping()
            } else {
                fragmentBinding.viewFlipper.stopFlipping()
            }
            // The list can be non-empty yet yield zero kept contracts after filtering, which hides
            // the block just like an empty list does.
            fragmentBinding.layoutViewFlipper.setVisibility(if (contractBeans.size > 0) View.VISIBLE else View.GONE)
        } else {
            fragmentBinding.layoutViewFlipper.setVisibility(View.GONE)
        }
    }

    /**
     * Ends the pull-to-refresh animation only if one is running, so callers can invoke this after
     * any load.
     */
    fun finishRefresh() {
        if (fragmentBinding.refresh.isRefreshing) {
            fragmentBinding.refresh.finishRefresh()
        }
    }

    override fun onRefreshAfterStoreChanged(currentStore: ManageStore) {
        // autoRefresh shows the refresh header and fires the OnRefreshListener set in initViews,
        // which calls loadHomeData for the new store.
        fragmentBinding.refresh.autoRefresh()
    }

    /**
     * Passed to startActivityForResult in startScan and matched in onActivityResult. Results
     * carrying other codes are ignored here.
     */
    private val scanRequestCode = 12321 //扫描二维码的请求码
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == scanRequestCode && resultCode == Activity.RESULT_OK) {
            try {
                // The scanner returns its text under the "codedContent" extra. A null intent or a
                // missing extra is silently skipped.
                val contents = data?.getStringExtra("codedContent")
                if (contents != null) {
                    RouteNavigator.handleScanResult(contents, requireContext())
                }
            } catch (e: Exception) {
                // Routing errors from the scanned text are caught and logged, so a bad code cannot
                // crash the fragment.
                e.printStackTrace()
                LogUtils.logInfoWithTag("HomepageFragment", "扫描二维码失败:" + e.message)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_search -> {
                val searchIntent = Intent(requireContext(), SearchActivity::class.java)
                // Each navigation from this page first records a from/to node of class names with
                // NodeTracker, then starts the target.
                NodeTracker.getInstance().addNode(
                    Node(
                        HomepageFragment::class.java.getName(),
                        SearchActivity::class.java.getName()
                    )
                )
                startActivity(searchIntent)
            }

            R.id.tv_view_all -> {
                val noticeIntent = Intent(requireContext(), NoticeListActivity::class.java)
                NodeTracker.getInstance().addNode(
                    Node(
                        HomepageFragment::class.java.getName(),
                        NoticeListActivity::class.java.getName()
                    )
                )
                startActivity(noticeIntent)
            }

            R.id.iv_scan -> {
                // The request code passed here is the one compared in onPermissionSuccess and
                // onPermissionFailure. Granting permission leads to startScan.
                checkPermission(
                    2021013,
                    BaseLeagueActivity.CAMERA_PERMISSIONS,
                    getString(R.string.camera_permission_tip)
                )
            }

            // Only users with more than one store can open the picker. The current store number is
            // saved first, so onResume can compare against it when the user comes back.
            R.id.homepage_select_store -> if (StoreUtils.getManageStores().size > 1) {
                selectedStoreNo = StoreUtils.getCurrentStoreNo()
                val intent = Intent(requireContext(), SelectStoreActivity::class.java)
                intent.putExtra("keyShowAllStore", true)
                intent.putExtra("keyChangeGlobalStore", true)
                startActivity(intent)
            }

            // There are three outcomes. With build info present, the build-progress screen opens
            // for the current store and its start and end dates. In "all stores" mode with several
            // stores, the combined statistics open. Otherwise the transaction record opens.
            R.id.layout_statistical ->
                if (buildInfo != null) {
                    val intent = Intent(getContext(), BuildProgressActivity::class.java)
                    intent.putExtra(
                        "store", BuildingStoreList.BuildingStore(
                            StoreUtils.getCurrentStore().storeNo, StoreUtils.getCurrentStore().name,
                            buildInfo!!.startDate, buildInfo!!.endDate
                        )
                    )
                    getContext()?.startActivity(intent)
                } else if (StoreUtils.isShowAllStore() && StoreUtils.getManageStores().size > 1) {
                    startActivity(
                        Intent(
                            requireContext(),
                            AllStatisticalActivity::class.java
                        )
                    )
                } else {
                    startActivity(
                        Intent(
                            requireContext(),
                            TransactionRecordActivity::class.java
                        )
                    )
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The floating ad view was attached to floatContainer in initViews. It is removed when the
        // fragment is destroyed.
        FloatingView.get().remove()
    }

    /**
     * Delivered on the main thread, so both branches may touch views directly. An unfreeze event
     * reloads the whole page, and a store-count change only rebuilds the store label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(eventCommand: EventMessage) {
        if ("UNFREEZE_ACCOUNT" == eventCommand.type) {
            fragmentBinding.refresh.autoRefresh()
        } else if ("UPDATE_MINE_STORE_COUNT" == eventCommand.type) {
            updateStoreName()
        }
    }

    /**
     * The first data load happens here, after the view is ready, rather than in initData.
     */
    override fun onLazyAfterView() {
        super.onLazyAfterView()
        loadHomeData()
    }

    /**
     * A missing ad or an empty image hides the floating ad. Only type 2 shows it. Any other type
     * leaves the floating view in whatever state it already had.
     */
    fun showHomeAd(homeAd: HomeAd?) {
        if (homeAd == null || TextUtils.isEmpty(homeAd.image)) {
            hideFloatingAd()
        } else if (homeAd.type == 2) {
            showFloatingAd(homeAd)
        }
    }

    private fun showFloatingAd(homeAd: HomeAd) {
        // The floating view is built and configured only once. Later calls reuse it and just swap
        // the tag and the image.
        if (FloatingView.get().getView() == null) {
            FloatingView.get().icon(0).customView(R.layout.float_ad).add()
            val params =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            // The ad is anchored at the bottom-end corner, with a 14dp bottom margin converted to
            // pixels.
            params.gravity = Gravity.END or Gravity.BOTTOM
            params.setMargins(
                params.leftMargin, params.topMargin, params.rightMargin,
                DensityUtils.dp2px(
                    getContext(), 14f
                )
            )
            FloatingView.get().layoutParams(params)
            FloatingView.get().listener(object : MagnetViewListener {
                override fun onRemove(magnetView: FloatingMagnetView?) {}
                override fun onClick(magnetView: FloatingMagnetView?) {
                    // The ad is read from the view's tag at click time. A click therefore opens
                    // whichever ad was set most recently, not the one current when the listener
                    // was created.
                    if (magnetView != null && magnetView.getTag() != null && magnetView
                            .getTag() is HomeAd
                    ) {
                        val intent = Intent(getContext(), CommonWebActivity::class.java)
                        intent.putExtra(
                            "title_bar_visible",
                            -1
                        )
                        NodeTracker.getInstance().addNode(
                            Node(
                                HomepageFragment::class.java.getName(),
                                CommonWebActivity::class.java.getName()
                            )
                        )
                        intent.putExtra("path", (magnetView.getTag() as HomeAd).content)
                        startActivity(intent)
                    }
                }
            })
        }
        // Storing the ad on the view is what the click listener above relies on.
        FloatingView.get().getView().setTag(homeAd)
        val img = FloatingView.get().getView().findViewById<ImageView>(R.id.icon)!!
        // The visibility check in showHomeAd looks at image, but the picture loaded here comes
        // from imageFloat.
        Glide.with(img).load(homeAd.imageFloat)
            .set(ImageLoadOptions.BOOLEAN_OPTION, true).into(img)
        FloatingView.get().getView().setVisibility(View.VISIBLE)
    }

    private fun hideFloatingAd() {
        // Nothing to hide if the floating view was never created.
        if (FloatingView.get().getView() != null) {
            FloatingView.get().getView().setVisibility(View.GONE)
        }
    }

    private fun initViews() {
        val layoutParams = fragmentBinding.layoutHomepageTop.layoutParams as LinearLayout.LayoutParams
        // Pushes the header down by the status-bar height, because the immersion bar lets content
        // draw under the status bar.
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this)
        fragmentBinding.layoutHomepageTop.setLayoutParams(layoutParams)
        // Attaches the floating view to this layout. showFloatingAd later adds the ad view into
        // it.
        FloatingView.get().attach(fragmentBinding.floatContainer)
        //设置下拉刷新事件
        fragmentBinding.refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh reuses the same full reload as the first lazy load.
                loadHomeData()
            }
        })

        //快捷功能列表
        fragmentBinding.functionRecyclerview.setLayoutManager(GridLayoutManager(requireContext(), 5))
        functionAdapter = HomePageFunctionAdapter(ArrayList<HomepageFunctionBean>())
        // Only the quick-function grid uses cached images. The common-app grid keeps the adapter's
        // default.
        functionAdapter.useCachedImage = true
        functionAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>, view: View,
                position: Int
            ) { //处理功能点击，跳转
                // Both grids hand the tapped bean to RouteNavigator, tagged with this fragment's
                // name, so the bean's own fields pick the destination.
                val bean = adapter.getItem(position) as HomepageFunctionBean
                RouteNavigator.navigate(bean, requireContext(), "HomepageFragment")
            }
        })
        fragmentBinding.functionRecyclerview.setAdapter(functionAdapter)


        //常用应用列表
        fragmentBinding.commomAppRecyclerview.setLayoutManager(GridLayoutManager(requireContext(), 5))
        commonAppAdapter = HomePageFunctionAdapter(ArrayList<HomepageFunctionBean>())
        //处理功能点击，跳转
        commonAppAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>, view: View,
                position: Int
            ) {
                val bean = adapter.getItem(position) as HomepageFunctionBean
                RouteNavigator.navigate(bean, requireContext(), "HomepageFragment")
            }
        })
        fragmentBinding.commomAppRecyclerview.setAdapter(commonAppAdapter)
        fragmentBinding.banner.setOnAdBannerClickListener(object : MallBanner.OnAdBannerClickListener {
            override fun onAdBannerClick(mallAd: MallAd?, advertisementBean: AdvertisementBean?) {
                // Banner taps without an AdvertisementBean are ignored. Otherwise the jump is
                // reported first and then navigated.
                if (advertisementBean != null) {
                    AdvertisementUtils.sendAdvertisementJump(
                        advertisementBean.id,
                        requireContext()
                    )
                    RouteNavigator.navigate(advertisementBean, requireContext(), "HomepageFragment")
                }
            }
        })
        // Lets the banner follow this fragment's lifecycle.
        fragmentBinding.banner.addBannerLifecycleObserver(this)
        fragmentBinding.llSearch.setOnClickListener(this)
        fragmentBinding.ivScan.setOnClickListener(this)
        fragmentBinding.homepageSelectStore.setOnClickListener(this)
        fragmentBinding.tvViewAll.setOnClickListener(this)
        fragmentBinding.layoutStatistical.setOnClickListener(this)
        applyNumberFont()
    }

    private fun applyNumberFont() {
        val context = requireContext()
        // One typeface, loaded from the assets folder, is shared by the numeric fields of the
        // statistics and build-progress cards.
        val numberTypeface = Typeface.createFromAsset(context.assets, "fonts/TCloudNumber-Regular.ttf")
        fragmentBinding.tvTodayRetall.setTypeface(numberTypeface)
        fragmentBinding.tvTodayGpall.setTypeface(numberTypeface)
        fragmentBinding.tvTodayTraffic.setTypeface(numberTypeface)
        fragmentBinding.tvCurrent.setTypeface(numberTypeface)
    }

    /**
     * A new adapter is created on every call, so earlier footer, empty view and listeners are
     * replaced, not added to.
     */
    fun setNoticeList(notices: List<Notice>?) {
        val adapter: BaseQuickAdapter<Notice, BaseLeagueAdapter.BaseLeagueViewHolder> =
            NoticeListAdapter(notices, false)
        fragmentBinding.recyclerView.setAdapter(adapter)
        // The empty view appears only for a null or empty list. The footer is added in every case.
        if (notices == null || notices.isEmpty()) {
            val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, null)
            emptyView.findViewById<TextView>(R.id.tv_empty)!!.setText(R.string.data_empty)
            adapter.setEmptyView(emptyView)
        }
        val footer = layoutInflater.inflate(R.layout.item_expand_list_footer, null)
        footer.findViewById<TextView>(R.id.tv_footer)!!.setText(R.string.view_all)
        adapter.setFooterView(footer)
        footer.setOnClickListener {
            val intent = Intent(getActivity(), NoticeListActivity::class.java)
            NodeTracker.getInstance().addNode(
                Node(
                    HomepageFragment::class.java.getName(),
                    NoticeListActivity::class.java.getName()
                )
            )
            startActivity(intent)
        }
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>, view: View,
                position: Int
            ) {
                // The notice is read from the adapter's data by position, and its id is passed to
                // the detail screen as "noticeId".
                val notice = adapter.data[position] as Notice
                val intent = Intent(getActivity(), NoticeDetailActivity::class.java)
                NodeTracker.getInstance().addNode(
                    Node(
                        HomepageFragment::class.java.getName(),
                        NoticeDetailActivity::class.java.getName()
                    )
                )
                intent.putExtra("noticeId", notice.id)
                startActivity(intent)
            }
        })
    }

    /**
     * At most five cells are shown in the five-column grid, the last being the "all apps" entry.
     * With 6 apps, items 0 to 3 plus the entry make 5. With exactly 5, it is also 4 plus 1. With 3
     * apps, all 3 plus the entry make 4. A null list leaves the grid unchanged.
     */
    fun setCommonApps(commonApps: List<HomepageFunctionBean>?) {
        if (commonApps != null) {
            //5个应用首页显示前4个
            val apps: MutableList<HomepageFunctionBean> = if (commonApps.size >= 5) {
                commonApps.subList(0, 4).toMutableList()
            } else {
                commonApps.toMutableList()
            }
            //添加全部应用入口
            val allApp = HomepageFunctionBean(
                1, 1, 0L,
                "", 0, 0, 0L, "全部应用"
            )
            allApp.jumpType = 0
            // The "all apps" cell is marked by this code and jumpType 0. RouteNavigator.navigate
            // receives it just like any other bean when tapped.
            allApp.code = "codeToAllAppActivity"
            apps.add(allApp)
            commonAppAdapter.setNewInstance(apps)
        }
    }

    /**
     * A null list keeps the previous contents. Otherwise the adapter is given a fresh mutable
     * copy.
     */
    fun setFunctionApps(functionApps: List<HomepageFunctionBean>?) {
        if (functionApps != null) {
            functionAdapter.setNewInstance(functionApps.toMutableList())
        }
    }

    /**
     * Switches the card to build-progress mode. The assignment and the visibility swap happen even
     * for null, so a null argument leaves an empty build section while taps still fall through to
     * the statistics branches.
     */
    fun showBuildInfo(storeBuildInfo: StoreBuildInfo?) {
        buildInfo = storeBuildInfo
        fragmentBinding.llBuilding.setVisibility(View.VISIBLE)
        fragmentBinding.layoutHomepageStatistical.setVisibility(View.GONE)
        if (storeBuildInfo != null) {
            Glide.with(this)
                .load("file:///android_asset/images/ic_home_store_building.png")
                .set(ImageLoadOptions.BOOLEAN_OPTION, true).into(fragmentBinding.ivStatIcon)
            fragmentBinding.tvStatTitle.setText("门店正在筹建中")
            fragmentBinding.ivDetail.setText("筹建详情")
            val projectNum = NumberFormatUtils.formatIntegerFloor(storeBuildInfo.projectNum)
            fragmentBinding.tvEventCount.setText("" + projectNum)
            try {
                val process = storeBuildInfo.process
                var progress: Float
                if (process != null) {
                    // process is scaled to a 0 to 1 fraction and capped at 1. For example, 40
                    // gives 0.4 and a bar width of 104 × 0.4 = 41.6dp. A value of 150 gives 1.5,
                    // which is capped to the full 104dp, while the label still shows "150%".
                    progress = process.toFloat() / 100
                    progress = if (progress > 1) 1f else progress
                    fragmentBinding.tvCurrent.setText(storeBuildInfo.process + "%")
                } else {
                    progress = 0f
                    fragmentBinding.tvCurrent.setText("--%")
                }
                val layoutParams = fragmentBinding.pbProgress.layoutParams
                layoutParams.width = DensityUtils.dp2px(104 * progress)
                fragmentBinding.pbProgress.setLayoutParams(layoutParams)
            } catch (e: Exception) {
                LogUtils.logException(HomepageFragment::class.java.getName(), "进度转换出错了", e)
            }
        }
    }

    override fun setUmengInfo() {
        super.setUmengInfo()
        umengReorcd = true
        // Page reporting is switched on here with this page's id.
        umengPageBean = UmengEventUtil.getPageBean("1000000")
    }

    fun showSalesStat(bean: StoreSalesStatBean?) {
        // Clearing buildInfo sends later taps on the card to the statistics or transaction screens
        // instead of build progress.
        buildInfo = null //设置为null,点击跳转交易记录页面
        Glide.with(this)
            .load("file:///android_asset/images/icon_homepage_statistical.png")
            .set(ImageLoadOptions.BOOLEAN_OPTION, true).into(fragmentBinding.ivStatIcon)
        fragmentBinding.tvStatTitle.setText("经营业绩")
        fragmentBinding.ivDetail.setText("查看详情")
        fragmentBinding.layoutHomepageStatistical.setVisibility(View.VISIBLE)
        fragmentBinding.llBuilding.setVisibility(View.GONE)
        // Labels and visibility are switched even when bean is null. In that case the numbers keep
        // whatever they showed before.
        if (bean != null) {
            //收款
            fragmentBinding.layoutRetall.setBackgroundResource(
                if (bean.todayMsg.retall >= bean.yesterdayMsg.retall) R.mipmap.bg_statistical_item else R.mipmap.bg_custom_statistical_item
            )
            fragmentBinding.tvTodayRetall.setText(NumberFormatUtils.formatTwoDecimals(bean.todayMsg.retall))
            fragmentBinding.tvYerRetall.setText(
                String.format(
                    "昨日 %s",
                    NumberFormatUtils.formatTwoDecimals(bean.yesterdayMsg.retall)
                )
            )
            //商品件数
            fragmentBinding.layoutGpall.setBackgroundResource(
                if (bean.todayMsg.gpall >= bean.yesterdayMsg.gpall) R.mipmap.bg_statistical_item else R.mipmap.bg_custom_statistical_item
            )
            // The item count passes through MallTextUtils.maskText after two-decimal formatting.
            // The other metrics are shown unmasked.
            fragmentBinding.tvTodayGpall.setText(MallTextUtils.maskText(NumberFormatUtils.formatTwoDecimals(bean.todayMsg.gpall)))
            fragmentBinding.tvYerGpall.setText(
                String.format(
                    "昨日 %s",
                    MallTextUtils.maskText(NumberFormatUtils.formatTwoDecimals(bean.yesterdayMsg.gpall))
                )
            )
            //客流量
            fragmentBinding.layoutTraffic.setBackgroundResource(
                if (bean.todayMsg.traffic >= bean.yesterdayMsg.traffic) R.mipmap.bg_statistical_item else R.mipmap.bg_custom_statistical_item
            )
            // Traffic uses floor formatting, unlike the two-decimal formatting of the other
            // metrics.
            fragmentBinding.tvTodayTraffic.setText(NumberFormatUtils.formatFloorDecimals(bean.todayMsg.traffic))
            fragmentBinding.tvYerTraffic.setText(
                String.format(
                    "昨日 %s",
                    NumberFormatUtils.formatFloorDecimals(bean.yesterdayMsg.traffic)
                )
            )
        }
    }

    /**
     * Only the request code issued by the scan button starts the scanner. Other codes are left to
     * the base class.
     */
    override fun onPermissionSuccess(requestCode: Int, deniedPermissions: Array<String>) {
        super.onPermissionSuccess(requestCode, deniedPermissions)
        if (requestCode == 2021013) {
            // 扫描二维码权限获取成功
            startScan()
        }
    }

    override fun onPermissionFailure(requestCode: Int, deniedPermissions: Array<String>) {
        super.onPermissionFailure(requestCode, deniedPermissions)
        if (requestCode == 2021013) {
            ToastUtils.showShortRes(activity, R.string.no_camera_permission_tip)
        }
    }

    /**
     * Recolors the header for the active skin. A non-empty header image switches the title, name,
     * arrow, scan icon and search box to their white variants. Without one, the image is cleared
     * and the default colors return.
     */
    override fun onShinChanged(skin: Skin?) {
        super.onShinChanged(skin)
        // 有顶部皮肤背景时使用白色文字和图标
        val headerBg = SkinUtils.getType3Value()
        if (!TextUtils.isEmpty(headerBg)) {
            ImageLoader.getInstance().loadImage(
                requireContext(), headerBg!!,
                fragmentBinding.ivHeaderBg, R.mipmap.bg_finance_header
            )
            fragmentBinding.nowStoreName.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.home_top_title_white)
            )
            fragmentBinding.moreStoreArrow.setImageResource(R.mipmap.icon_homepage_arrow_white)
            fragmentBinding.position.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.home_top_name_white)
            )
            fragmentBinding.ivScan.setImageResource(R.mipmap.ic_scan_white)
            fragmentBinding.llSearch.setBackgroundResource(R.drawable.shape_white_corner_16dp)
        } else {
            // setImageResource(0) clears any skin image left from an earlier skin.
            fragmentBinding.ivHeaderBg.setImageResource(0)
            fragmentBinding.nowStoreName.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.home_top_title)
            )
            fragmentBinding.moreStoreArrow.setImageResource(R.mipmap.icon_homepage_arrow)
            fragmentBinding.position.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.home_top_name)
            )
            fragmentBinding.ivScan.setImageResource(R.mipmap.icon_homepage_scan)
            fragmentBinding.llSearch.setBackgroundResource(R.drawable.shape_1abd3b_corner_26)
        }
        // The statistics card background is handled independently of the header. Either one can be
        // skinned without the other.
        val statisticalBg = SkinUtils.getType8Value()
        if (!TextUtils.isEmpty(statisticalBg)) {
            ImageLoader.getInstance().loadImage(
                requireContext(), statisticalBg!!,
                fragmentBinding.ivStatisticalBg, R.mipmap.bg_homepage_statistical
            )
        } else {
            fragmentBinding.ivStatisticalBg.setImageResource(0)
        }
    }

    /**
     * 开始扫码
     */
    private fun startScan() {
        val intent = Intent(getActivity(), CaptureActivity::class.java)
        val config = ZxingConfig()
        // The scanner's shake feedback is turned off. Its result returns through onActivityResult
        // under scanRequestCode.
        config.setShake(false)
        intent.putExtra("zxingConfig", config)
        startActivityForResult(intent, scanRequestCode)
    }

    /**
     * Recorded when the store picker is opened and read in onResume. It does not change when a
     * contract or store detail page is opened.
     */
    private var selectedStoreNo: String = ""
    private fun openStoreDetail(bean: ContractBean) {
        val intent = Intent(getActivity(), CommonWebActivity::class.java)
        intent.putExtra("title_bar_visible", -1)
        // The web page is reached as a hash route on the frontend host. storeName and longStoreNo
        // are inserted into the query string as given.
        val url = String.format(
            "%s%smyStoreDetail?isNative=true&storeName=%s&longStoreNo=%s",
            ApiConfig.getJmFrontendHost(),
            "/frontend-h5/#/", bean.storeName, bean.longStoreNo
        )
        intent.putExtra("path", url)
        startActivity(intent)
    }

    private fun chooseStoreContract(
        storePageContractBeans: List<ContractBean>,
        bean: ContractBean
    ) {
        //多个合同处理
        if (storePageContractBeans.size > 1) {
            val selectStoreContractDialog = SelectStoreContractDialog.newInstance(storePageContractBeans)
            selectStoreContractDialog.setOnClickListener(object : SelectStoreContractDialog.OnContractSelectedListener {
                override fun onContractSelected(bean: ContractBean) {
                    openStoreDetail(bean)
                }
            })
            selectStoreContractDialog.show(childFragmentManager, "SelectStoreContractDialog")
        } else {
            openStoreDetail(bean)
        }
    }

    /**
     * This is the shared full reload behind the lazy first load and pull-to-refresh. It issues
     * every section request, the banner request and, when the host is MainActivity, that
     * activity's own loadAllData.
     */
    private fun loadHomeData() {
        try {
            viewModel.loadStoreData()
            viewModel.loadOpenAdvertisements()
            viewModel.loadHomepageCommonApps()
            viewModel.loadHomepageFunctions()
            viewModel.loadHomeNotices()
            viewModel.loadHomeAd()
            viewModel.loadContracts()
            fragmentBinding.banner.getHomepageAd(activity) //发起首页轮播图请求
            (activity as? MainActivity?)?.loadAllData()
        } catch (e: Exception) {
            // Any exception thrown while starting the requests is logged. The remaining calls in
            // the block are skipped.
            LogUtils.logException("HomepageFragment", "下拉刷新出错了", e)
        }
    }
}
