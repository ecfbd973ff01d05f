/*
 * Runs the home screen, which shows sales and profit statistics, a grid of feature tiles, a notice
 * list, a banner ad and a home ad. Loading is split across several hooks. onLazyAfterView loads
 * notices and permissions, the first onResume loads statistics and ads, and pull-to-refresh
 * reloads all of them. The public show methods take loaded results and render them. State shared
 * across these calls includes the static tile list, the adLoaded flag, the open popup, and the
 * process-wide FloatingView singleton, which initViews attaches and onDestroy removes.
 */
package com.vellalor.league.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.HomeAppListAdapter;
import com.vellalor.league.adapter.NoticeListAdapter;
import com.vellalor.league.base.BaseUniAppFragment;
import com.vellalor.league.bean.AdvertisementBean;
import com.vellalor.league.bean.HomeAd;
import com.vellalor.league.bean.HomeStatisticalBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.app.AppPermission;
import com.vellalor.league.bean.app.HomeAppInfo;
import com.vellalor.league.bean.mall.MallAd;
import com.vellalor.league.bean.notice.Notice;
import com.vellalor.league.databinding.FragmentMainBinding;
import com.vellalor.league.module.FragmentMainModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.activity.ChannelActivity;
import com.vellalor.league.ui.activity.CommonWebActivity;
import com.vellalor.league.ui.activity.CustomActivity;
import com.vellalor.league.ui.activity.GoodsActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.MonthlyReportActivity;
import com.vellalor.league.ui.activity.NoticeDetailActivity;
import com.vellalor.league.ui.activity.NoticeListActivity;
import com.vellalor.league.ui.activity.RolesActivity;
import com.vellalor.league.ui.activity.TransactionRecordActivity;
import com.vellalor.league.utils.PopupDialogs;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.UserVisitLogUtil;
import com.elvonix.lib_widget.floatview.FloatingMagnetView;
import com.elvonix.lib_widget.floatview.FloatingView;
import com.elvonix.lib_widget.floatview.MagnetViewListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;

import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.NumberFormatUtils;
import app.cache.CacheManager;
import app.event.ApiConfig;
import app.event.NodeTracker;

import options.ImageLoadOptions;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseUniAppFragment<FragmentMainBinding, FragmentMainModule> {

    /**
     * Static, so every instance shares one list, filled once by the static block and shown in
     * insertion order by the grid adapter; each entry's code must have a matching case in
     * onAppItemClick or tapping that tile does nothing.
     */
    private static final List<HomeAppInfo> homeApps = new ArrayList<>();

    /**
     * Per instance, it makes the statistics, open-ad, home-ad and banner loads run only on the
     * first onResume; later resumes just refresh the store name, and pull-to-refresh is the way to
     * reload them.
     */
    private boolean adLoaded = false;

    static {
        // The first argument is the tile code switched on in onAppItemClick; with six entries and
        // four grid columns the tiles form a row of four and a row of two.
        homeApps.add(new HomeAppInfo("goods", "", "快销商品", "", 0, R.mipmap.ic_home_goods));
        homeApps.add(new HomeAppInfo("channel", "", "渠道分布", "", 0, R.mipmap.ic_home_channel));
        homeApps.add(new HomeAppInfo("customer", "", "顾客分析", "", 0, R.mipmap.ic_home_customer));
        homeApps.add(new HomeAppInfo("sales", "", "店员售额", "", 0, R.mipmap.ic_home_sales));
        homeApps.add(new HomeAppInfo("briefing", "", "经营简报", "", 1, R.mipmap.ic_home_report));
        homeApps.add(new HomeAppInfo("kanban", "", "业绩看板", "", 2, R.mipmap.ic_home_kanban));
    }

    private HomeAppListAdapter appAdapter;

    /**
     * Total row of the last statistics shown; it is null after showStatistics(null), and then both
     * amount fields show the null_money placeholder.
     */
    private HomeStatisticalBean.ItemBean totalItem;

    /**
     * Popup opened by showAdPopup, cleared in its dismiss callback; isPopupShowing reads it so a
     * second home ad cannot stack another dialog.
     */
    private BasePopupView popupView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initData() {
        // Views and listeners are set up before the visit is logged, so the fragment is usable
        // even if logging is slow.
        initViews();
        UserVisitLogUtil.recordUserVisit(getActivity(), "HOME_PAGE");
    }

    /**
     * Records a navigation node from this fragment to the transaction screen before starting it,
     * like onTransactionClick; it is reached after a store choice in onStoreSelected or
     * onStoreChosen.
     */
    private void openTransactionRecord(String placePointNo) {
        Intent intent = new Intent(getActivity(), TransactionRecordActivity.class);
        NodeTracker.getInstance().addNode(new Node(MainFragment.class.getName(), TransactionRecordActivity.class.getName()));
        startActivity(intent);
    }

    @Override
    public TextView getStoreSwitcher() {
        return fragmentBinding.tvStoreName;
    }

    @Override
    public String getStoreSwitcherSuffix() {
        return "";
    }

    @Override
    public int initVariableId() {
        return 59;
    }

    @Override
    public boolean isStoreSwitcherVisible() {
        return true;
    }

    private void initViews() {
        // The cast requires the title's parent to be a LinearLayout; the top margin equal to the
        // status bar height keeps the title below the status bar.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)fragmentBinding.layoutTitle.getLayoutParams();
        lp.topMargin = ImmersionBar.getStatusBarHeight(this);
        fragmentBinding.layoutTitle.setLayoutParams(lp);

        // The floating ad view is added into flContainer later by showFloatingAd; this attach must
        // come first, and onDestroy removes it again.
        FloatingView.get().attach(fragmentBinding.flContainer);

        fragmentBinding.rvApps.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter holds the shared static list directly, so changing homeApps changes every
        // home grid.
        fragmentBinding.rvApps.setAdapter(appAdapter = new HomeAppListAdapter(homeApps));
        appAdapter.setOnItemClickListener(this::onAppItemClick);

        fragmentBinding.refreshLayout.setOnRefreshListener(this::onRefresh);

        fragmentBinding.llTransaction.setOnClickListener(this::onTransactionClick);
        fragmentBinding.llStoreSwitch.setOnClickListener(this::onStoreSwitchClick);

        fragmentBinding.adBanner.setOnAdBannerClickListener(this::onMallAdClick);

        fragmentBinding.tvNoticeMore.setOnClickListener(this::onNoticeMoreClick);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    public void showToast(String msg) {
        ToastUtils.showShort(getContext(), msg);
    }

    private void onAppItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the same adapter, so the cast to HomeAppInfo holds as long as
        // the grid only holds homeApps entries.
        HomeAppInfo appInfo = (HomeAppInfo) adapter.getData().get(position);
        // A code with no case falls through silently, with no toast or navigation.
        switch (appInfo.getCode()) {
            case "kanban":
                // Permission is checked before the view model is asked for the URL; without it the
                // user only sees a toast.
                if (!StoreUtils.hasKanbanPermission()) {
                    ToastUtils.showShortRes(getContext(), R.string.no_permission);
                    return;
                }
                viewModel.openKanbanUrl();
                break;

            case "briefing":
                if (!StoreUtils.hasBriefingPermission()) {
                    ToastUtils.showShortRes(getContext(), R.string.no_permission);
                    return;
                }
                // A permission entry of type 1 with a non-empty path opens that path as a web page
                // under the frontend host; anything else, including a null entry or an empty path,
                // opens the native monthly report instead.
                AppPermission permission = viewModel.getPermission("jm-operating-brief");
                if (permission != null && permission.getType() == 1
                        && !TextUtils.isEmpty(permission.getPath())) {
                    Intent intent = new Intent(getContext(), CommonWebActivity.class);
                    // The configured path is relative to the frontend host, e.g. "/frontend-h5/#/...".
                    intent.putExtra("path", ApiConfig.INSTANCE.getJmFrontendHost() + permission.getPath());
                    NodeTracker.getInstance().addNode(new Node(MainFragment.class.getName(), CommonWebActivity.class.getName()));
                    startActivity(intent);
                } else {
                    NodeTracker.getInstance().addNode(new Node(MainFragment.class.getName(), MonthlyReportActivity.class.getName()));
                    startActivity(new Intent(getContext(), MonthlyReportActivity.class));
                }
                break;

            case "goods":
                NodeTracker.getInstance().addNode(new Node(MainFragment.class.getName(), GoodsActivity.class.getName()));
                startActivity(new Intent(getContext(), GoodsActivity.class));
                break;

            case "channel":
                NodeTracker.getInstance().addNode(new Node(MainFragment.class.getName(), ChannelActivity.class.getName()));
                startActivity(new Intent(getContext(), ChannelActivity.class));
                break;

            case "customer":
                NodeTracker.getInstance().addNode(new Node(MainFragment.class.getName(), CustomActivity.class.getName()));
                startActivity(new Intent(getContext(), CustomActivity.class));
                break;

            case "sales":
                NodeTracker.getInstance().addNode(new Node(MainFragment.class.getName(), RolesActivity.class.getName()));
                startActivity(new Intent(getContext(), RolesActivity.class));
                break;
        }
    }

    /**
     * Reloads every home section plus the activity-wide data; an exception in one step skips the
     * steps after it and is only logged, not rethrown.
     */
    private void onRefresh(RefreshLayout event) {
        try {
            viewModel.loadHomeStatistical();
            viewModel.loadHomeNotices();
            viewModel.loadPermissions();
            viewModel.loadOpenAdvertisement();
            fragmentBinding.adBanner.getAd(getActivity(), StoreUtils.getCurrentStoreNo());

            // Only a MainActivity host is asked to reload its data; under any other host this step
            // is skipped.
            if (getActivity() instanceof MainActivity) {
                ((MainActivity)getActivity()).loadAllData();
            }
        } catch (Exception e) {
            LogUtils.logException(getClass().getSimpleName(), "下拉刷新出错了", e);
        }
    }

    private void onTransactionClick(View view) {
        Intent intent = new Intent(getActivity(), TransactionRecordActivity.class);
        NodeTracker.getInstance().addNode(new Node(MainFragment.class.getName(), TransactionRecordActivity.class.getName()));
        startActivity(intent);
    }

    private void onStoreSwitchClick(View view) {
        // The store board returns the chosen item to onStoreSelected.
        new PopupDialogs().showStoreBoard(getActivity(),item -> onStoreSelected(item));
    }

    private void onStoreSelected(HomeStatisticalBean.ItemBean item) {
        // A managed store is handed to the view model to fetch its default store; a point number
        // with no managed store opens the transaction record directly.
        String placePointNo = item.getPlacepointno();
        ManageStore manageStore = StoreUtils.getManageStore(placePointNo);
        if (manageStore != null) {
            viewModel.fetchDefaultStore(manageStore, placePointNo);
        } else {
            openTransactionRecord(placePointNo);
        }
    }

    private void onMallAdClick(MallAd ad, AdvertisementBean advertisement) {
        Intent intent = new Intent(getActivity(), CommonWebActivity.class);
        intent.putExtra("title_bar_visible", -1);
        intent.putExtra("path", ad.getLink());
        NodeTracker.getInstance().addNode(new Node(MainFragment.class.getName(), CommonWebActivity.class.getName()));
        startActivity(intent);
    }

    /*-------------公告-----------------------------------------------------------------------*/

    private void onNoticeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the notice id is passed on, under the "noticeId" key, so the detail screen must
        // load the rest itself.
        Notice notice = (Notice) adapter.getData().get(position);
        Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
        NodeTracker.getInstance().addNode(new Node(MainFragment.class.getName(), NoticeDetailActivity.class.getName()));
        intent.putExtra("noticeId", notice.getId());
        startActivity(intent);
    }

    private void onNoticeMoreClick(View view) {
        Intent intent = new Intent(getContext(), NoticeListActivity.class);
        NodeTracker.getInstance().addNode(new Node(MainFragment.class.getName(), NoticeListActivity.class.getName()));
        startActivity(intent);
    }

    private void onNoticeFooterClick(View view) {
        Intent intent = new Intent(getActivity(), NoticeListActivity.class);
        NodeTracker.getInstance().addNode(new Node(MainFragment.class.getName(), NoticeListActivity.class.getName()));
        startActivity(intent);
    }

    public void refreshData() {
        // Passing null resets the statistics to generic labels and placeholder amounts rather than
        // clearing the fields.
        showStatistics(null);
    }

    public void finishRefresh() {
        // The check lets callers invoke this whether or not a pull-to-refresh is in progress.
        if (fragmentBinding.refreshLayout.isRefreshing()) {
            fragmentBinding.refreshLayout.finishRefresh();
        }
    }

    public void showNotices(List<Notice> list) {
        // A new adapter is built on every call, so earlier listeners, empty view and footer are
        // discarded along with the old one.
        BaseQuickAdapter adapter = new NoticeListAdapter(list, false);
        fragmentBinding.rvNotice.setAdapter(adapter);

        // Null and empty lists both get the empty view; the "view all" footer is added in every
        // case, so the full list stays reachable.
        if (list == null || list.isEmpty()) {
            View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
            ((TextView)emptyView.findViewById(R.id.tv_empty)).setText(R.string.data_empty);
            adapter.setEmptyView(emptyView);
        }

        View footerView = getLayoutInflater().inflate(R.layout.item_expand_list_footer, null);
        ((TextView)footerView.findViewById(R.id.tv_footer)).setText(R.string.view_all);
        adapter.setFooterView(footerView);
        footerView.setOnClickListener(this::onNoticeFooterClick);

        adapter.setOnItemClickListener(this::onNoticeItemClick);
    }

    public void showStatistics(HomeStatisticalBean bean) {
        // Labels are chosen in three ways: a null bean gives generic labels, a dayType of "today"
        // gives today labels, and any other dayType, including null, gives yesterday labels; for
        // example, "yesterday" selects yesterday_income.
        totalItem = (bean == null) ? null : bean.getTotalObj();

        fragmentBinding.tvIncomeLabel.setText((bean == null) ?
                R.string.income : (TextUtils.equals("today", bean.getDayType())) ?
                R.string.today_income : R.string.yesterday_income);
        String text = getString((bean == null) ?
                R.string.sales_amount : (TextUtils.equals("today", bean.getDayType())) ?
                R.string.today_sales_amount : R.string.yesterday_sales_amount);
        fragmentBinding.tvSalesLabel.setText(text);

        // Sales are formatted to two decimals, while profit below goes through formatPriceMasked,
        // so the two amounts are not formatted alike.
        fragmentBinding.tvSalesAmount.setText((totalItem == null) ? getString(R.string.null_money)
                : NumberFormatUtils.formatTwoDecimals(totalItem.getRetall()));

        text = getString((bean == null) ?
                R.string.profit : (TextUtils.equals("today", bean.getDayType())) ?
                R.string.today_profit_amount : R.string.yesterday_profit_amount);
        fragmentBinding.tvProfitLabel.setText(text);
        fragmentBinding.tvProfitAmount.setText((totalItem == null) ? getString(R.string.null_money)
                : MallTextUtils.formatPriceMasked(totalItem.getGpall()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage event) {
        // Only an UNFREEZE_ACCOUNT event passes this test, and it triggers autoRefresh on the main
        // thread, which runs onRefresh.
        if (!"SHOW_BUILD_STORE".equals(event.type) && "UNFREEZE_ACCOUNT".equals(event.type)) {
            fragmentBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        // Notices and permissions load here, while statistics and ads load on first resume, so the
        // first screen is filled by both hooks.
        viewModel.loadHomeNotices();
        viewModel.loadPermissions();
    }

    @Override
    public void onLazyBeforeView() {
        super.onLazyBeforeView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!adLoaded) {
            viewModel.loadHomeStatistical();
            viewModel.loadOpenAdvertisement();
            viewModel.loadHomeAd();
            fragmentBinding.adBanner.getAd(getActivity(), StoreUtils.getCurrentStoreNo());
            adLoaded = true;
        }

        // Runs on every resume, so a store change made on another screen shows here on return.
        fragmentBinding.tvStoreName.setText(StoreUtils.getCurrentStoreName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // FloatingView is a shared singleton, so without this removal its view would stay attached
        // after the fragment is gone.
        FloatingView.get().remove();
    }

    /**
     * 显示首页广告
     */
    public void showHomeAd(HomeAd ad) {
        // A missing ad or image hides any floating ad already shown instead of leaving a stale one
        // on screen.
        if (ad == null || TextUtils.isEmpty(ad.getImage())) {
            hideFloatingAd();
            return;
        }

        LogUtils.logDebug(getClass().getSimpleName(), "showHomeAd:" + JsonUtils.toJsonString(ad));

        // Only type 2 is displayed. If the floating view exists, has a tag and is visible, it is
        // updated in place; otherwise the popup is shown first, and the floating ad appears only
        // after it is dismissed.
        if (ad.getType() == 2) {
            if (FloatingView.get().getView() != null
                    && FloatingView.get().getView().getTag() != null
                    && FloatingView.get().getView().getVisibility() == View.VISIBLE) {
                showFloatingAd(ad);
            } else {
                showAdPopup(ad);
            }
        }
    }

    private void hideFloatingAd() {
        LogUtils.logDebug(getClass().getSimpleName(), "隐藏悬浮窗 >>>");
        if (FloatingView.get().getView() != null) {
            FloatingView.get().getView().setVisibility(View.GONE);
        }
    }

    public boolean isPopupShowing() {
        return popupView != null && popupView.isShow();
    }

    public void showAdPopup(final HomeAd ad)
    {
        // If a popup is already open, the new ad is dropped rather than queued.
        if (isPopupShowing()) {
            return;
        }

        popupView = new PopupDialogs().showSimpleImageDialogAdvanced(getActivity(),
                ad.getImage(),
                () -> openAdContent(ad),
                new SimpleCallback(){
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        // The floating ad follows the popup only when the ad has a floating image.
                        if (!TextUtils.isEmpty(ad.getImageFloat())) {
                            showFloatingAd(ad);
                        }
                        // Clearing the field makes isPopupShowing false again so the next home ad
                        // can open a popup.
                        MainFragment.this.popupView = null;
                    }
                });
    }

    private void showFloatingAd(final HomeAd ad) {
        // The floating view is built once; later calls reuse it and only change its tag and image.
        if (FloatingView.get().getView() == null) {
            FloatingView.get().icon(0).customView(R.layout.float_ad).add();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Anchored to the bottom-end corner with a 14dp bottom margin; the other margins keep
            // their defaults.
            lp.gravity = Gravity.BOTTOM | Gravity.END;
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin,
                    DensityUtils.dp2px(getContext(), 14));
            FloatingView.get().layoutParams(lp);
            FloatingView.get().listener(new MagnetViewListener() {
                @Override
                public void onRemove(FloatingMagnetView magnetView) {
                }

                @Override
                public void onClick(FloatingMagnetView magnetView) {
                    // The click reads the view's tag, so it opens the latest ad set below, not the
                    // one current when the listener was made.
                    if (magnetView.getTag() != null && (magnetView.getTag() instanceof HomeAd)) {
                        Intent intent = new Intent(getContext(), CommonWebActivity.class);
                        intent.putExtra("title_bar_visible", -1);
                        NodeTracker.getInstance().addNode(new Node(MainFragment.class.getName(), CommonWebActivity.class.getName()));
                        intent.putExtra("path", ((HomeAd)magnetView.getTag()).getContent());
                        startActivity(intent);
                    }
                }
            });
        }
        // This tag is what showHomeAd checks when it chooses between updating the floating view
        // and opening a popup.
        FloatingView.get().getView().setTag(ad);

        ImageView iconView = FloatingView.get().getView().findViewById(R.id.icon);
        com.bumptech.glide.Glide
                .with(iconView)
                .load(ad.getImageFloat())
                .set(ImageLoadOptions.BOOLEAN_OPTION, true)
                .into(iconView);
        LogUtils.logDebug(getClass().getSimpleName(), "显示悬浮窗 >>>");
        // Visibility is set last, after the tag and image, so the view never shows an old ad's
        // target.
        FloatingView.get().getView().setVisibility(View.VISIBLE);
    }

    private void openAdContent(final HomeAd ad) {
        // An ad with empty content does nothing when tapped.
        if (!TextUtils.isEmpty(ad.getContent())) {
            Intent intent = new Intent(getContext(), CommonWebActivity.class);
            intent.putExtra("title_bar_visible", -1);
            NodeTracker.getInstance().addNode(new Node(MainFragment.class.getName(), CommonWebActivity.class.getName()));
            intent.putExtra("path", ad.getContent());
            startActivity(intent);
        }
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        // Turns on the inherited page-recording flag and gives it the page bean for this screen.
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("1000000");
    }

    public void onStoreChosen(ManageStore store, String placePointNo) {
        // The cached user's current store is changed first, and only then is the transaction
        // record opened.
        CacheManager.getUser().setCurrentStore(store);
        openTransactionRecord(placePointNo);
    }

    @Override
    public void onRefreshAfterStoreChanged(ManageStore store) {
        // autoRefresh fires the onRefresh listener set in initViews, so every section reloads for
        // the new store.
        fragmentBinding.refreshLayout.autoRefresh();
    }

    @Override
    public FragmentMainModule initViewModel(AppViewModelFactory factory) {
        // Scoped to the host activity, so this view model instance is shared with anything else
        // that gets FragmentMainModule from the same activity.
        return ViewModelProviders.of(getActivity(), factory).get(FragmentMainModule.class);
    }
}
