/*
 * Runs the mall page: a header holding a category grid and an ad banner, above a paged list of
 * recommended goods, with a floating shopping cart widget. initData wires all listeners and ends
 * with autoRefresh, whose onRefresh calls refreshData(true); that resets paging and asks the view
 * model to load goods, hot categories, banner ads and the latest cart. Results come back through
 * the public methods showGoods, showCategories and onLoadFailed. The static needRefresh flag is
 * set by a banner click or a cart-submit event and consumed in onResume to pick a full or
 * cart-only reload. viewModel.currentStore must be non-null before any reload, since refreshData
 * and the navigation handlers dereference it. Quantity changes in list rows go to the cart widget,
 * cart events from EventBus are merged back into rows, and the scan button runs a camera
 * permission check, then a barcode capture screen whose text is routed onward.
 */
package com.vellalor.league.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.ShoppingCartAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.base.BaseLeagueFragment;
import com.vellalor.league.bean.AdvertisementBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.good.GoodCategory;
import com.vellalor.league.bean.good.GoodItemV3;
import com.vellalor.league.bean.mall.MallAd;
import com.vellalor.league.bean.mall.NotifyGood;
import com.vellalor.league.bean.skin.Skin;
import com.vellalor.league.databinding.FragmentMallBinding;
import com.vellalor.league.module.FragmentMallModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.activity.CommonWebActivity;
import com.vellalor.league.ui.activity.GoodCategoryActivity;
import com.vellalor.league.ui.activity.GoodDetailActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.SearchGoodActivity;
import com.vellalor.league.ui.view.CategoryGridList;
import com.vellalor.league.ui.view.MallBanner;
import com.vellalor.league.ui.view.WidgetGoodFilter;
import com.vellalor.league.ui.view.WidgetShoppingCart;
import com.vellalor.league.utils.CarHelper;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.RouteNavigator;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengDataHelper;
import com.vellalor.league.utils.UmengEventUtil;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import app.util.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import event.EventMessage;

import app.event.ImageLoader;
import app.event.NodeTracker;
import app.event.KeyboardUtils;
import app.cache.SkinUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 联盟商城
 */
public class MallFragment extends BaseLeagueFragment<FragmentMallBinding, FragmentMallModule> implements ShoppingCartAdapter.CountChangedListener,
        WidgetShoppingCart.OnCartVisibleListener, View.OnClickListener {
    /**
     * Request code passed to startActivityForResult in startScan and matched again in
     * onActivityResult to recognise the scan result.
     */
    private final int scanRequestCode = 0x1001;
    /**
     * 是否需要在页面恢复时重新加载数据
     */
    public static boolean needRefresh = false;
    /**
     * Header inflated in initData and installed as the adapter header, so the category grid and
     * banner scroll together with the goods list.
     */
    private View headerView;
    private CategoryGridList categoryGrid;
    private MallBanner banner;
    /**
     * Created in initData with no data and this fragment as its count listener; it stays null
     * before initData, which is why the event and error callbacks check it.
     */
    private ShoppingCartAdapter cartAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    protected boolean getStoreSwitcherChangeGlobalStore() {
        return true;
    }

    @Override
    public String getStoreSwitcherSuffix() {
        return "";
    }

    @Override
    protected void initData() {
        // Pushes the top bar down by the status bar height, since the immersion bar lets content
        // draw under the status bar.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) fragmentBinding.clTop.getLayoutParams();
        params.topMargin = ImmersionBar.getStatusBarHeight(this);
        fragmentBinding.clTop.setLayoutParams(params);
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_mall_header, null);
        categoryGrid = headerView.findViewById(R.id.cgl_category);
        banner = headerView.findViewById(R.id.banner);
        // Starts with no data; rows are filled later by showGoods.
        cartAdapter = new ShoppingCartAdapter(null, this);
        cartAdapter.setHeaderView(headerView);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        cartAdapter.setEmptyView(emptyView);
        // The empty placeholder is hidden at first so it does not show before the first load;
        // showGoods decides its visibility from the loaded list.
        if (cartAdapter.getEmptyLayout() != null) {
            cartAdapter.getEmptyLayout().setVisibility(View.GONE);
        }
        cartAdapter.setOnItemClickListener((adapter, view, position) -> handleItemClick(adapter, view, position));
        fragmentBinding.refreshLayout.setOnRefreshListener(f -> onRefresh(f));
        cartAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
        // With no item animator, replacing a row via setData after a cart change redraws it
        // without a change animation.
        fragmentBinding.rvGoods.setItemAnimator(null);
        fragmentBinding.rvGoods.setAdapter(cartAdapter);
        fragmentBinding.llSearch.setOnClickListener(v -> onSearchClick(v));
        // Only the fifth filter section is visible, and onFilterChanged is left empty, so here the
        // filter only toggles tag visibility through onExpandChanged.
        fragmentBinding.goodFilter.setFilterVisible(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
        fragmentBinding.goodFilter.setOnFilterChangedListener(new WidgetGoodFilter.OnFilterChangedListener() {
            @Override
            public void onFilterChanged(GoodCategory category, GoodCategory category1, GoodCategory category2, String goodName, String tagName, String bizName) {

            }

            @Override
            public void onExpandChanged(boolean expanded) {
                if (cartAdapter != null) {
                    cartAdapter.setTagsVisible(expanded);
                }
                reportFilterExpand();
            }
        });
        categoryGrid.setOnGoodCategoryClickListener(new CategoryGridList.OnGoodCategoryClickListener() {
            @Override
            public void onGoodCategoryClick(int position, GoodCategory category) {
                Intent intent = new Intent(getContext(), SearchGoodActivity.class);
                intent.putExtra("manageStore", viewModel.currentStore);
                // Passes a fresh GoodCategory built from the six fields of the clicked one rather
                // than the clicked instance itself.
                intent.putExtra("cate", new GoodCategory(category.getName(), category.getCode(), category.getImage(), category.getLevel(), category.getParentCode(), category.getParentName()));
                // Each navigation from this page records a node from this fragment to the target
                // activity before startActivity; the same pattern repeats for detail, search,
                // category and web pages.
                NodeTracker.getInstance().addNode(new Node(MallFragment.class.getName(), SearchGoodActivity.class.getName()));
                startActivity(intent);

                // 上报分类点击事件
                Map<String, Object> extras = new HashMap<>();
                extras.put("DSL_Key_code", category.getCode());
                extras.put("DSL_Key_name", category.getName());
                extras.put("DSL_Key_parentCode", category.getParentCode());
                extras.put("DSL_Key_parentName", category.getParentName());
                UmengEventUtil.getInstance().trackButtonClickWithExtras(getContext().getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.MALL_CATEGORY_BTN, extras);
            }

            @Override
            public void onCustomLastItemClick(int position, String name) {
                Intent intent = new Intent(getContext(), GoodCategoryActivity.class);
                intent.putExtra("manageStore", viewModel.currentStore);
                NodeTracker.getInstance().addNode(new Node(MallFragment.class.getName(), GoodCategoryActivity.class.getName()));
                startActivity(intent);

                // 上报分类点击事件
                Map<String, Object> extras = new HashMap<>();
                // The custom last item has no code or parent, so empty strings keep the same four
                // event keys as a real category click.
                extras.put("DSL_Key_code", "");
                extras.put("DSL_Key_name", name);
                extras.put("DSL_Key_parentCode", "");
                extras.put("DSL_Key_parentName", "");
                UmengEventUtil.getInstance().trackButtonClickWithExtras(getContext().getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.MALL_CATEGORY_BTN, extras);
            }
        });
        banner.setOnAdBannerClickListener((ad, bean) -> onAdBannerClick(ad, bean));
        fragmentBinding.shoppingCart.setOnCartVisibleListener(this);

        // 监听扫描按钮点击
        fragmentBinding.ivScan.setOnClickListener(this);
        // autoRefresh fires the refresh listener registered above, so the first data load goes
        // through onRefresh like a pull-down.
        fragmentBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public int initVariableId() {
        return 97;
    }

    @Override
    public FragmentMallModule initViewModel(AppViewModelFactory factory) {
        // Scoped to the host activity, so this instance is shared with anything else in that
        // activity asking for FragmentMallModule and survives recreation of the fragment.
        return ViewModelProviders.of(requireActivity(), factory).get(FragmentMallModule.class);
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every data item is a GoodItemV3, as the adapter is only fed such lists
        // in showGoods.
        GoodItemV3 goodItem = (GoodItemV3) adapter.getData().get(position);
        if (view.getId() == R.id.tv_sale_desc) {
            //点击展示促销描叙气泡
           new DialogUtil().showBubble(getActivity(), view, goodItem.getPromotionVO().getActivityDesc());
        } else {
            NodeTracker.getInstance().addNode(new Node(MallFragment.class.getName(), GoodDetailActivity.class.getName()));
            Intent intent = new Intent(getContext(), GoodDetailActivity.class);
            // Uses the item's own store when set, else the current store's number; an item with an
            // empty store opens details under the current store.
            intent.putExtra("storeNo", TextUtils.isEmpty(goodItem.getStore()) ? viewModel.currentStore.getLongStoreNo() : goodItem.getStore());
            intent.putExtra("goodNo", goodItem.getGoodsno());
            startActivity(intent);
        }
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        // A pull-down always does a full reload and, when hosted by MainActivity, also asks the
        // activity to reload its own data.
        refreshData(true);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).loadAllData();
        }
    }

    /**
     * 加载下一页商品列表
     */
    private void loadMore() {
        // pageNum advances before the request, so after refresh loads page 1 the next calls ask
        // for 2, 3 and so on; showGoods appends any page from 2 up.
        if (viewModel.hasNextPage) {
            viewModel.pageNum++;
            viewModel.loadRecommendGoods(viewModel.currentStore.getLongStoreNo(), viewModel.pageNum);
        } else {
            // 已经没有下一页，结束加载更多状态
            cartAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    private void onSearchClick(View view) {
        Intent searchIntent = new Intent(getContext(), SearchGoodActivity.class);
        searchIntent.putExtra("manageStore", viewModel.currentStore);
        NodeTracker.getInstance().addNode(new Node(MallFragment.class.getName(), SearchGoodActivity.class.getName()));
        startActivity(searchIntent);
    }

    private void onAdBannerClick(MallAd mallAd, AdvertisementBean advertisementBean) {
        Intent i = new Intent(getActivity(), CommonWebActivity.class);
        i.putExtra("title_bar_visible", -1);
        i.putExtra("path", mallAd.getLink());
        NodeTracker.getInstance().addNode(new Node(MallFragment.class.getName(), CommonWebActivity.class.getName()));
        startActivity(i);
        // Set so that coming back from the web page makes onResume do a full reload of goods,
        // categories and ads.
        needRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage event) {
        try {
            switch (event.type) {
                case "CART_GOOD_CHANGED":
                    LogUtils.logInfoWithTag(getClass().getSimpleName(), "购物车商品变动 >>> ");
                    // Unchecked cast; a payload of another type throws here and is caught and
                    // logged below.
                    Map<String, NotifyGood> changeMap = (Map<String, NotifyGood>) event.getData();
                    if (changeMap == null || cartAdapter == null) {
                        break;
                    }
                    // Counts matched rows and stops once as many rows were updated as the map has
                    // entries; with two changed goods, the loop ends right after the second
                    // matching row.
                    int checkCount = 0;
                    for (int i = 0; i < cartAdapter.getData().size(); i++) {
                        GoodItemV3 data = cartAdapter.getData().get(i);
                        if (changeMap.containsKey(data.getGoodsno())) {
                            NotifyGood notifyGood = changeMap.get(data.getGoodsno());
                            // The merged item replaces the row at index i, refreshing its
                            // promotion data in place.
                            GoodItemV3 merge = MallTextUtils.mergePromotionIntoGoodItem(data, notifyGood);
                            cartAdapter.setData(i, merge);
                            checkCount++;
                            if (checkCount >= changeMap.size()) {
                                // 所有的变更到此结束
                                break;
                            }
                        }
                    }
                    break;
                case "CART_SUBMIT":
                    String cartNo = (String) event.getData();
                    LogUtils.logInfoWithTag(getClass().getSimpleName(), "购物车【" + cartNo + "】提交 >>> ");
                    // A submitted cart only marks the page; the full reload happens on the next
                    // onResume.
                    needRefresh = true;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            LogUtils.logException(getClass().getSimpleName(), "处理eventbus事件" + event.type + "出错了", e);
        }
    }

    @Override
    public void onRefreshAfterStoreChanged(ManageStore manageStore) {
        // Stores the newly chosen store first, because the refresh triggered next reads
        // currentStore for every request.
        viewModel.currentStore = manageStore;
        fragmentBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshData dereferences currentStore, so with no store yet nothing loads and
        // needRefresh is kept for a later resume.
        if (viewModel.currentStore == null) {
            return;
        }
        // needRefresh false reloads only the cart; true also reloads goods, categories and ads,
        // then the flag is cleared so it acts once.
        refreshData(needRefresh);
        needRefresh = false;
    }

    /**
     * 下拉刷新/引导跳转回来的时候
     */
    private void refreshData(boolean loadAll) {
        if (loadAll) {
            //重新加载商品、分类和广告
            KeyboardUtils.hideKeyboard(getActivity());
            // Resets paging so the reload starts from page 1 and showGoods replaces the list
            // instead of appending.
            viewModel.pageNum = 1;
            viewModel.loadRecommendGoods(viewModel.currentStore.getLongStoreNo(), viewModel.pageNum);
            viewModel.loadHotCategories();
            banner.getAd(getActivity(), viewModel.currentStore.getLongStoreNo());
        }
        // The cart is refreshed on every call, even when loadAll is false.
        fragmentBinding.shoppingCart.getLatestShoppingCart(getActivity(), viewModel.currentStore);
        fragmentBinding.shoppingCart.clearFrequentlyMark();

    }

    @Override
    protected void onShinChanged(Skin skin) {
        super.onShinChanged(skin);
        String type5Value = SkinUtils.getType5Value();
        if (!TextUtils.isEmpty(type5Value)) {
            ImageLoader.getInstance().loadImage(getContext(), type5Value, fragmentBinding.ivHeaderBg, R.mipmap.bg_mall_header);
            fragmentBinding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.mall_top_title_white));
            fragmentBinding.tvStore.setTextColor(ContextCompat.getColor(requireContext(), R.color.mall_top_store_white));
            fragmentBinding.tvStore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_homepage_arrow_white, 0);
            fragmentBinding.ivScan.setImageResource(R.mipmap.ic_scan_white);
            fragmentBinding.llSearch.setBackgroundResource(R.drawable.shape_white_corner_16dp);
            fragmentBinding.goodFilter.setExpandTextColor(ContextCompat.getColor(requireContext(), R.color.mall_top_filter_white));
            fragmentBinding.goodFilter.setExpandRightIcon(R.drawable.selector_filter_expand_collapse_white);
        } else {
            // Resource id 0 clears any header background left by an earlier skin.
            fragmentBinding.ivHeaderBg.setImageResource(0);
            fragmentBinding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.mall_top_title));
            fragmentBinding.tvStore.setTextColor(ContextCompat.getColor(requireContext(), R.color.mall_top_store));
            fragmentBinding.tvStore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_gray_small, 0);
            fragmentBinding.ivScan.setImageResource(R.drawable.ic_scan);
            fragmentBinding.llSearch.setBackgroundResource(R.drawable.shape_green_ring_corner_16dp);
            fragmentBinding.goodFilter.setExpandTextColor(ContextCompat.getColor(requireContext(), R.color.mall_top_filter));
            fragmentBinding.goodFilter.setExpandRightIcon(R.drawable.selector_filter_expand_collapse);
        }
    }

    /**
     * Public so load results can stop the pull-down spinner; finishing only when refreshing avoids
     * acting on an idle layout.
     */
    public void finishRefreshIfNeeded() {
        if (fragmentBinding.refreshLayout.isRefreshing()) {
            fragmentBinding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Stops the refresh spinner and puts load-more in its ended state, so the footer spinner stops
     * after a failed load.
     */
    public void onLoadFailed() {
        finishRefreshIfNeeded();
        // 取消加载更多圈圈
        cartAdapter.getLoadMoreModule().loadMoreEnd();
    }

    public void showGoods(List<GoodItemV3> list, int pageIndex, boolean hasNextPage) {
        // Page 2 or higher with a list appends; anything else replaces the data, so page 1, or any
        // page with a null list, resets the rows to the given list.
        if (pageIndex >= 2 && list != null) {
            cartAdapter.addData(list);
        } else {
            cartAdapter.setStore(viewModel.currentStore);

            cartAdapter.setNewInstance(list);
            if (cartAdapter.getEmptyLayout() != null) {
                // The placeholder appears only when the replacing list is null or empty, e.g. a
                // store with no recommended goods.
                cartAdapter.getEmptyLayout().setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
        // 处理加载更多
        cartAdapter.getLoadMoreModule().loadMoreComplete();
    }

    public void showCategories(List<GoodCategory> categories) {
        // The grid gets the categories plus a trailing all-categories item with its own label and
        // icon; its click arrives as onCustomLastItemClick.
        categoryGrid.setCategories(categories, getString(R.string.all_category), R.mipmap.ic_good_cate_all);
        // The grid is hidden when no categories came back.
        categoryGrid.setVisibility(categories != null && !categories.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCountChanged(View targetView, int currentPosition, GoodItemV3 goodItem, int prevCount, int currentCount) {
        LogUtils.logDebug(getClass().getSimpleName(), "position:" + currentPosition + " srcCount:" + prevCount + " destCount:" + currentCount);

        // Only a real change is sent, passing both new and previous counts to the cart widget,
        // which performs the cart update.
        if (prevCount != currentCount) {
            fragmentBinding.shoppingCart.updateShoppingCart(getActivity(), viewModel.currentStore, goodItem, currentCount, prevCount, null, new CarHelper.CartErrorCallback() {
                @Override
                public void onAddError(int originalCount, String errorMessage) {
                    LogUtils.logErrorWithTag(getClass().getSimpleName(), "onCartFail count:" + originalCount + " error:" + errorMessage);
                    if (cartAdapter != null) {
                        // 添加失败之后，恢复原始数量
                        goodItem.getCarGood().setFixNumber(originalCount);
                        cartAdapter.setData(currentPosition, goodItem);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_scan) {
            // Code 2021013 must match the checks in onPermissionSuccess and onPermissionFailure,
            // which start the scan or show a toast.
            checkPermission(2021013, BaseLeagueActivity.CAMERA_PERMISSIONS, getString(R.string.camera_permission_tip));
        }
    }

    @Override
    protected void onPermissionFailure(int requestCode, @NonNull String[] permission) {
        super.onPermissionFailure(requestCode, permission);
        if (requestCode == 2021013) {
            //相机权限没有允许
            ToastUtils.showShortRes(getActivity(), R.string.no_camera_permission_tip);
        }
    }

    @Override
    protected void onPermissionSuccess(int requestCode, @NonNull String[] permission) {
        super.onPermissionSuccess(requestCode, permission);
        if (requestCode == 2021013) {
            startScan();
        }
    }

    private void startScan() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        // Turns off vibration on a successful scan.
        config.setShake(false);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, scanRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled scan or another request's result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == scanRequestCode) {
            try {
                // The capture screen returns the decoded text under this key; any failure reading
                // it or routing it is caught and logged.
                String content = data.getStringExtra("codedContent");
                RouteNavigator.INSTANCE.handleScanResult(content, getActivity());
            } catch (Exception exception) {
                exception.printStackTrace();
                LogUtils.logErrorWithTag(getClass().getSimpleName(), "扫描二维码失败:" + exception.getMessage());
            }
        }
    }

    @Override
    public void onCartVisible(boolean visible) {
        // While the cart bar is visible, bottom padding equal to its height keeps the last goods
        // from being covered.
        fragmentBinding.rvGoods.setPadding(0, 0, 0, visible ? getResources().getDimensionPixelSize(R.dimen.bottom_shopping_cart_height) : 0);
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        // Event page bean used by the category click and filter reports on this page.
        umengPageBean = UmengEventUtil.getPageBean("1000004");
    }

    @Override
    public TextView getStoreSwitcher() {
        // Hands the store text view to the base class as the control used for switching stores.
        return fragmentBinding.tvStore;
    }

    private void reportFilterExpand() {
        // Reports the filter's current expand description, with the other three fields left empty.
        UmengEventUtil.getInstance().trackMallSift(getContext().getApplicationContext(), umengPageBean, "", "", "", fragmentBinding.goodFilter.getExpandDesc());
    }
}
