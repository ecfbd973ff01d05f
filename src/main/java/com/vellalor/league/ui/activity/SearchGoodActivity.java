/*
 * Runs a product search screen for one store, which switches between a search mode (history tags
 * and hot searches) and a result-list mode (a paged, filterable product list with a shopping cart
 * bar). initView resolves the store and wires every listener, then chooses the first load.
 * Keywords, history tags, hot searches, filter changes and barcode scans all end in
 * reloadGoodList, which shows the list and triggers a refresh that requests page 1 from the view
 * model. The view model calls back into showGoodList, showHotSearches, showSearchHistory and
 * onBarCodeResult, while pageIndex, hasMoreData, selectedHotSearch and the view model's storeNo
 * carry state between requests.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.cache.CacheManager;
import app.event.KeyboardUtils;
import app.event.NodeTracker;
import app.util.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.HotSearchAdapter;
import com.vellalor.league.adapter.ShoppingCartAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.SearchBarCodeBean;
import com.vellalor.league.bean.SearchGoodHistory;
import com.vellalor.league.bean.good.GoodCategory;
import com.vellalor.league.bean.good.GoodItemV3;
import com.vellalor.league.bean.good.HotSearch;
import com.vellalor.league.bean.mall.NotifyGood;
import com.vellalor.league.databinding.ActivitySearchGoodBinding;
import com.vellalor.league.module.SearchGoodModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.WidgetGoodFilter;
import com.vellalor.league.ui.view.WidgetShoppingCart;
import com.vellalor.league.ui.view.recycler.VerticalListDecoration;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.UserVisitLogUtil;
import com.elvonix.lib_widget.list.TagView;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import event.EventMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchGoodActivity extends BaseLeagueActivity<ActivitySearchGoodBinding, SearchGoodModule>
        implements ShoppingCartAdapter.CountChangedListener, WidgetShoppingCart.OnCartVisibleListener {

    /**
     * Request code passed to startActivityForResult for the scanner and matched again in
     * onActivityResult.
     */
    private final int SCAN_REQUEST_CODE = 0x1001;
    private HotSearchAdapter hotSearchAdapter;
    private ShoppingCartAdapter shoppingCartAdapter;
    /**
     * 1-based page number sent with each list request; onRefresh resets it to 1 and onLoadMore
     * increments it.
     */
    public int pageIndex = 1;
    private String storeNo;
    /**
     * Optional intent extra; when set, it is passed along with every list request and to the
     * detail screen, and it keeps the shopping cart hidden and unrefreshed.
     */
    private String reqId;
    private String reqType;
    /**
     * Hot search picked on this screen; it takes precedence over hotSearchFilter when building a
     * request and is cleared by a typed keyword search.
     */
    private HotSearch selectedHotSearch;
    /**
     * Hot search passed in by the launching intent, used as the fallback source of JSON filter
     * data for requests.
     */
    private HotSearch hotSearchFilter;

    /**
     * Set from each result page's hasMore flag and checked by onLoadMore before asking for the
     * next page.
     */
    public boolean hasMoreData;
    /**
     * Intent extra key for a scanned code supplied by the caller; when present and no other filter
     * is given, initView searches by barcode at startup.
     */
    public static String SCAN_MESSAGE_KEY = "KEY_SCAN_MESSAGE";


    /**
     * Toggles the history tag list between expanded and collapsed and swaps the button icon to
     * match the new state.
     */
    private void onFilterExpandClick(View view) {
        binding.tagList.setExpand(!binding.tagList.isExpand());
        binding.ivFilterExpand.setImageResource(binding.tagList.isExpand() ? R.mipmap.ic_close_white_oval : R.mipmap.ic_expand_white_oval);
    }

    /**
     * Called by the tag list's expand listener, so the expand button appears only when the tag
     * list reports it can expand.
     */
    private void setFilterVisible(boolean expand) {
        binding.ivFilterExpand.setVisibility(expand ? View.VISIBLE : View.GONE);
    }

    /**
     * Triggered by the adapter's load-more module; without more data it ends load-more so the
     * footer stops asking for pages.
     */
    private void onLoadMore() {
        if (hasMoreData) {
            pageIndex++;
            requestGoodList();
        } else {
            shoppingCartAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * Pull-to-refresh handler and also the target of autoRefresh in reloadGoodList, so every
     * reload restarts at page 1.
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        KeyboardUtils.hideKeyboard(this);
        pageIndex = 1;
        requestGoodList();
    }

    /**
     * The same click listener handles both the promotion label and the rest of the row, telling
     * them apart by the clicked view's id.
     */
    private void onGoodItemClick(BaseQuickAdapter adapter1, View view, int position) {
        GoodItemV3 goodItem = (GoodItemV3) adapter1.getData().get(position);
        if (view.getId() == R.id.tv_sale_desc) {
            //查看活动
            new DialogUtil().showBubble(
                    SearchGoodActivity.this,
                    view,
                    goodItem.getPromotionVO().getActivityDesc());
        } else {
            //查看商品详情页面
            NodeTracker.getInstance().addNode(new Node(
                    SearchGoodActivity.class.getName(),
                    GoodDetailActivity.class.getName()
            ));
            Intent intent = new Intent(SearchGoodActivity.this, GoodDetailActivity.class);
            intent.putExtra("storeNo", goodItem.getStore());
            intent.putExtra("goodNo", goodItem.getGoodsno());

            // reqId and reqType are forwarded only when non-empty, so the detail screen gets no
            // extra for a missing value.
            if (!TextUtils.isEmpty(reqId)) {
                intent.putExtra("reqId", reqId);
            }

            if (!TextUtils.isEmpty(reqType)) {
                intent.putExtra("reqType", reqType);
            }
            startActivity(intent);
        }
    }

    /**
     * Picking a hot search clears the view model's storeNo keyword and stores the hot search, so
     * the next request carries its JSON data instead of a typed keyword.
     */
    private void onHotSearchItemClick(BaseQuickAdapter adapter1, View view, int position) {
        HotSearch hotSearch = (HotSearch) adapter1.getData().get(position);
        viewModel.storeNo = "";
        selectedHotSearch = hotSearch;

        setSearchHint(hotSearch.getContent());

        reloadGoodList();
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the keyboard's search action or a hardware Enter key; the null check is needed
        // because some editor actions arrive without a KeyEvent.
        if (EditorInfo.IME_ACTION_SEARCH == actionId || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            searchKeyword(binding.etSearch.getText().toString().trim());
            // Returning true consumes the action so the editor does not run its default handling.
            return true;
        }
        return false;
    }

    private void onClearHistoryClick(View view) {
        //清空搜索历史
        CacheManager.getUser().clearSearchHistory();
        binding.tagList.setTags(new ArrayList<>());
    }

    private void onScanClick(View view) {
        // Asks for camera permission with request code 2021013; the scanner only opens from
        // onPermissionSuccess when that same code comes back.
        checkPermission(2021013, BaseLeagueActivity.CAMERA_PERMISSIONS, getString(R.string.camera_permission_tip));
    }

    private void onSearchFocusChanged(View view, boolean hasFocus) {
        switchSearchMode(hasFocus);
    }

    /**
     * true shows the search panel and reloads hot searches and history for the current store;
     * false shows the list, drops focus and hides the keyboard.
     */
    private void switchSearchMode(boolean editable) {
        if (editable) {
            binding.etSearch.setHint(R.string.pls_input_good_code_or_name);
            //显示搜索模式
            binding.layoutSearch.setVisibility(View.VISIBLE);
            binding.layoutGoodList.setVisibility(View.GONE);

            viewModel.loadInitialData(viewModel.currentStore.getLongStoreNo());
        } else {
            //显示商品列表
            binding.layoutSearch.setVisibility(View.GONE);
            binding.layoutGoodList.setVisibility(View.VISIBLE);

            binding.etSearch.clearFocus();
            KeyboardUtils.hideKeyboard(binding.etSearch, this);

            binding.layoutGoodList.setVisibility(View.VISIBLE);
            binding.layoutSearch.setVisibility(View.GONE);
        }
    }

    /**
     * Callback from the cart widget after a count update; it writes the returned number into the
     * item's cart entry and rebinds that row.
     */
    private void onCartNumberChanged(GoodItemV3 goodItem, int position, int currentNumber, String message) {
        if (shoppingCartAdapter != null) {
            goodItem.getCarGood().setFixNumber(currentNumber);
            shoppingCartAdapter.setData(position, goodItem);
        }
    }

    /**
     * Builds a request from the filter widget's state. A category level is sent by name only when
     * it exists and has a non-empty code, otherwise as an empty string. For JSON data, a selected
     * hot search with data wins, then the intent's hot search, else null; for example, with no
     * selection and an intent hot search with data, that data is sent.
     */
    private void requestGoodList() {
        viewModel.searchGoods(
                viewModel.currentStore.getLongStoreNo(),
                binding.goodFilter.getSort(),
                (binding.goodFilter.getCategory1() == null || TextUtils.isEmpty(binding.goodFilter.getCategory1().getCode())) ? "" : binding.goodFilter.getCategory1().getName(),
                (binding.goodFilter.getCategory2() == null || TextUtils.isEmpty(binding.goodFilter.getCategory2().getCode())) ? "" : binding.goodFilter.getCategory2().getName(),
                (binding.goodFilter.getCategory3() == null || TextUtils.isEmpty(binding.goodFilter.getCategory3().getCode())) ? "" : binding.goodFilter.getCategory3().getName(),
                binding.goodFilter.getType(),
                binding.goodFilter.getStock(),
                reqId,
                selectedHotSearch == null || TextUtils.isEmpty(selectedHotSearch.getJsonData()) ? (hotSearchFilter == null || TextUtils.isEmpty(hotSearchFilter.getJsonData()) ? null : hotSearchFilter.getJsonData()) : selectedHotSearch.getJsonData(),
                pageIndex
        );

        // The cart is refreshed only for a first page and only when no reqId is set, so paging
        // does not reload it.
        if (pageIndex == 1) {
            //购物车
            if (viewModel.currentStore != null && TextUtils.isEmpty(reqId)) {
                binding.shoppingCart.getLatestShoppingCart(this, viewModel.currentStore);
                binding.shoppingCart.clearFrequentlyMark();
            }
        }
    }

    /**
     * Guarded so finishing is only requested while the layout is actually refreshing.
     */
    public void finishRefresh() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Stops both the refresh indicator and the load-more footer; loadMoreEnd marks the list as
     * having no further pages.
     */
    public void finishLoadMore() {
        finishRefresh();
        shoppingCartAdapter.getLoadMoreModule().loadMoreEnd();
    }

    private void reportFilterEvent() {
        UmengEventUtil.getInstance().trackSearchSift(getApplicationContext(), umengPageBean, binding.goodFilter.getCategoryDesc(), binding.goodFilter.getStockDesc(), binding.goodFilter.getReqType(), binding.goodFilter.getExpandDesc());
    }


    /**
     * Common entry point for new searches: switch to list mode, then autoRefresh runs onRefresh,
     * which resets pageIndex to 1 and requests the list.
     */
    public void reloadGoodList() {
        //搜索模式 -> 列表模式
        switchSearchMode(false);

        binding.refreshLayout.autoRefresh();
    }

    /**
     * Clears the typed text so the hint, such as a hot search's content, is what the user sees.
     */
    private void setSearchHint(String text) {
        binding.etSearch.setText("");
        binding.etSearch.setHint(text);
    }

    /**
     * When the barcode lookup finds no goods number, the filter bar is hidden, the keyword is
     * cleared and the list is emptied with the empty view shown, and no request is made. Otherwise
     * the goods number becomes the keyword and a normal reload runs.
     */
    public void onBarCodeResult(SearchBarCodeBean searchBarCodeBean) {
        binding.layoutGoodList.setVisibility(View.VISIBLE);
        if (searchBarCodeBean.getPubGoods() == null || TextUtils.isEmpty(searchBarCodeBean.getPubGoods().getGoodsNo())) {
            binding.layoutFilter.setVisibility(View.GONE);
            binding.layoutGoodList.setVisibility(View.VISIBLE);
            viewModel.storeNo = "";
            binding.etSearch.setText(viewModel.storeNo);
            shoppingCartAdapter.setNewInstance(null);

            // 设置 EmptyView
            View emptyView = shoppingCartAdapter.getEmptyLayout();
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            viewModel.storeNo = searchBarCodeBean.getPubGoods().getGoodsNo();
            binding.etSearch.setText(viewModel.storeNo);
            reloadGoodList();
        }

    }

    /**
     * The hot search section is shown only when the list is non-null and non-empty.
     */
    public void showHotSearches(List<HotSearch> hotSearches) {
        hotSearchAdapter.setNewInstance(hotSearches);
        binding.layoutHotSearch.setVisibility(hotSearches != null && !hotSearches.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Any result first forces list mode. A page of 2 or more with a non-null list is appended;
     * every other case replaces the data, and only then is the empty view shown or hidden by
     * whether the new list has items.
     */
    public void showGoodList(List<GoodItemV3> goodList, int page, boolean hasMore) {
        switchSearchMode(false);

        hasMoreData = hasMore;

        binding.layoutGoodList.setVisibility(View.VISIBLE);

        shoppingCartAdapter.setStore(viewModel.currentStore);
        if (page >= 2 && goodList != null) {
            shoppingCartAdapter.addData(goodList);
        } else {
            shoppingCartAdapter.setNewInstance(goodList);

            // 设置 EmptyView
            View emptyView = shoppingCartAdapter.getEmptyLayout();
            if (emptyView != null) {
                emptyView.setVisibility(goodList == null || goodList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
        // Marks the current load as done so the footer can trigger the next page.
        shoppingCartAdapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * Converts stored history entries to their keyword strings for the tag view; the list must not
     * be null because it is iterated directly.
     */
    public void showSearchHistory(List<SearchGoodHistory> historyList) {
        List<String> tags = new ArrayList<>();
        for (SearchGoodHistory searchGoodHistory : historyList) {
            tags.add(searchGoodHistory.getKeyWord());
        }
        binding.tagList.setTags(tags);
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        // Sets the analytics page descriptor that reportFilterEvent later passes along.
        umengPageBean = UmengEventUtil
                .getPageBean("2000022");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search_good;
    }

    @Override
    public int initVariableId() {
        return 121;
    }

    @Override
    public boolean isShowWatermark() {
        return true;
    }

    @Override
    public SearchGoodModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(SearchGoodModule.class);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.background2)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView() {
        // Reads the launch extras first, because the store lookup, filter setup and first load
        // below all depend on them.
        storeNo = getIntent().getStringExtra("storeNo");
        reqId = getIntent().getStringExtra("reqId");
        reqType = getIntent().getStringExtra("reqType");
        //商品列表热词
        hotSearchFilter = getIntent().getParcelableExtra("hotSearch");
        //分类
        GoodCategory goodCategory = getIntent().getParcelableExtra("cate");

        LogUtils.logDebug(getClass().getSimpleName(), "storeNo:" + storeNo + " reqId:" + reqId + " reqType:" + reqType + " filterHotSearch:" + hotSearchFilter);

        ManageStore manageStore = getIntent().getParcelableExtra("manageStore");
        // A store passed directly wins; the store number is looked up only when no store object
        // was given.
        if (manageStore == null && !TextUtils.isEmpty(storeNo)) {
            //根据门店编号查询门店
            manageStore = StoreUtils.getStoreByNo(storeNo);
        }
        viewModel.currentStore = manageStore;
        // Without a store nothing can be requested, so the screen closes before any listener is
        // wired.
        if (viewModel.currentStore == null) {
            ToastUtils.showShortRes(this, R.string.params_error);
            finish();
            return;
        }

        // Arrays.copyOf keeps only the first five sort names and values, padding with null if a
        // resource array is shorter, so both arrays stay the same length.
        binding.goodFilter.setSortNamesValues(
                Arrays.copyOf(
                        getResources().getStringArray(R.array.sort_type_names),
                        5),
                Arrays.copyOf(
                        getResources().getStringArray(R.array.sort_type_values),
                        5),
                3
        );

        // Expanding the filter only toggles tag display in the list rows, while a filter change
        // rewrites the search hint from the chosen category path and reloads the list; both report
        // an analytics event.
        binding.goodFilter.setOnFilterChangedListener(new WidgetGoodFilter.OnFilterChangedListener() {
            @Override
            public void onExpandChanged(boolean expand) {
                if (shoppingCartAdapter != null) {
                    shoppingCartAdapter.setTagsVisible(expand);
                }

                //上报展开筛选事件
                reportFilterEvent();
            }

            @Override
            public void onFilterChanged(GoodCategory category1, GoodCategory category2, GoodCategory category3, String text, String stock, String reqType) {
                if (category1 == null) {
                    binding.etSearch.setHint(R.string.pls_input_good_code_or_name);
                } else {
                    // Builds a hint such as "A B C" from up to three category names, skipping
                    // missing lower levels.
                    binding.etSearch.setHint(category1.getName() + (category2 == null ? "" : " " + category2.getName()) + (category3 != null ? " " + category3.getName() : ""));
                }
                reloadGoodList();
                //上报筛选事件
                reportFilterEvent();
            }
        });
        binding.etSearch.setOnFocusListener((v, hasFocus) -> onSearchFocusChanged(v, hasFocus));
        binding.ivScan.setOnClickListener(v -> onScanClick(v));
        binding.tagList.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                searchKeyword(text);
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }
        });
        binding.ivClearHistory.setOnClickListener((view) -> onClearHistoryClick(view));
        binding.etSearch.setOnEditorActionListener((view, actionId, event) -> onSearchAction(view, actionId, event));

        //热词
        hotSearchAdapter = new HotSearchAdapter(null);
        hotSearchAdapter.setOnItemClickListener((adapter1, view, position) -> onHotSearchItemClick(adapter1, view, position));
        binding.rvHotSearch.setAdapter(hotSearchAdapter);

        //商品列表
        shoppingCartAdapter = new ShoppingCartAdapter(null, this);
        shoppingCartAdapter.setStore(viewModel.currentStore);

        // Inflated with a null parent, so the adapter owns the empty view; it starts hidden so it
        // does not flash before the first result.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);

        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText(R.string.search_empty_tip);
        textView.setTextColor(getResources().getColor(R.color.blackLow));
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.mipmap.icon_example);

        shoppingCartAdapter.setEmptyView(emptyView);
        if (shoppingCartAdapter.getEmptyLayout() != null) {
            shoppingCartAdapter.getEmptyLayout().setVisibility(View.GONE);
        }

        // Item animations are turned off, so rows rebound by setData after a count change or cart
        // event update in place.
        binding.rvGood.setItemAnimator(null);
        binding.rvGood.addItemDecoration(new VerticalListDecoration(0.55f, 0.0f));
        binding.rvGood.setAdapter(shoppingCartAdapter);
        shoppingCartAdapter.setOnItemClickListener((adapter1, view, position) -> onGoodItemClick(adapter1, view, position));

        binding.refreshLayout.setOnRefreshListener(refreshEvent -> onRefresh(refreshEvent));

        //关闭自动加载更多
        shoppingCartAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        //设置上拉加载更多监听器
        shoppingCartAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());

        //购物车
        binding.shoppingCart.setOnCartVisibleListener(this);
        // The cart bar is forced hidden whenever a reqId is present, matching the reqId checks
        // that skip cart refreshes.
        binding.shoppingCart.setHideForce(!TextUtils.isEmpty(reqId));

        binding.tagList.setOnExpandChangeListener(expand -> setFilterVisible(expand));
        binding.ivFilterExpand.setOnClickListener(view -> onFilterExpandClick(view));

        //记录访问
        UserVisitLogUtil.recordUserVisit(this, "STOCK");

        // A category whose parent code and name are both set is shown as a two-level filter with a
        // built parent one level up, so a level 3 category gets a level 2 parent; otherwise it is
        // set as the top level.
        if (goodCategory != null) {
            if (!TextUtils.isEmpty(goodCategory.getParentCode()) && !TextUtils.isEmpty(goodCategory.getParentName())) {
                GoodCategory parentCategory = new GoodCategory(goodCategory.getParentName(), goodCategory.getParentCode(), "", goodCategory.getLevel() - 1, null, null);
                binding.goodFilter.setCategories(parentCategory, goodCategory, null);
                binding.etSearch.setHint(parentCategory.getName() + " " + goodCategory.getName());
            } else {
                binding.goodFilter.setCategories(goodCategory, null, null);
                binding.etSearch.setHint(goodCategory.getName());
            }
        }

        // A reqType from the intent fixes the type filter and locks it so the user cannot change
        // it.
        if (!TextUtils.isEmpty(reqType)) {
            binding.goodFilter.setType(reqType);
            binding.goodFilter.setTypeEnable(false);
        }

        //存在热词
        if (hotSearchFilter != null && !TextUtils.isEmpty(hotSearchFilter.getContent())) {
            setSearchHint(hotSearchFilter.getContent());
        }

        //搜索商品列表
        if (hotSearchFilter == null && TextUtils.isEmpty(reqType) && goodCategory == null) {
            if (getIntent().hasExtra(SCAN_MESSAGE_KEY)) {
                //扫码
                String keycode = getIntent().getStringExtra(SCAN_MESSAGE_KEY);
                binding.etSearch.setText(keycode);
                // Moves the cursor to the end of the filled-in code.
                binding.etSearch.setSelection(binding.etSearch.getText().length());
                this.viewModel.searchByBarcode(keycode);
            } else {
                //加载初始数据
                viewModel.loadInitialData(viewModel.currentStore.getLongStoreNo());
            }
        } else {
            //直接搜索商品列表
            reloadGoodList();
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the scanner is handled; the try block also absorbs
        // failures such as a missing result intent.
        if (resultCode == RESULT_OK && requestCode == SCAN_REQUEST_CODE) {
            try {
                //处理扫描结果（在界面上显示）
                String str = data.getStringExtra("codedContent");
                LogUtils.logInfo("二维码: " + str);
                // An empty scan leaves the screen unchanged and starts no lookup.
                if (!TextUtils.isEmpty(str)) {
                    binding.etSearch.setText(str);
                    binding.etSearch.setSelection(binding.etSearch.getText().length());
                    this.viewModel.searchByBarcode(str);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCartVisible(boolean visible) {
        // Adds bottom padding equal to the cart bar height while the bar is visible, so the last
        // rows are not covered.
        binding.rvGood.setPadding(0, 0, 0, visible ? getResources().getDimensionPixelSize(R.dimen.bottom_shopping_cart_height) : 0);
    }

    @Override
    public void onCountChanged(View view, int adapterPosition, GoodItemV3 goodItem, int oldNumber, int currentNumber) {
        LogUtils.logDebug(getClass().getSimpleName(), "position:" + adapterPosition + " srcCount:" + oldNumber + " destCount:" + currentNumber);
        // Equal counts skip the cart call; the row is updated only through the widget's callback
        // with the number it returns.
        if (oldNumber != currentNumber) {
            binding.shoppingCart.updateShoppingCart(this, viewModel.currentStore, goodItem, currentNumber, oldNumber, reqId, (number, message) -> onCartNumberChanged(goodItem, adapterPosition, number, message));
        }
    }

    @Override
    protected void onDestroy() {
        KeyboardUtils.hideKeyboard(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so views and the adapter can be changed directly; any
     * exception is logged and dropped instead of crashing the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage eventMsg) {
        try {
            switch (eventMsg.type) {
                case "CART_GOOD_CHANGED": { //购物车商品变动
                    LogUtils.logInfoWithTag(getClass().getSimpleName(), "购物车商品变动 >>> ");
                    // The unchecked cast expects a map keyed by goods number; another data type
                    // throws and ends in the catch below.
                    Map<String, NotifyGood> goodMap = (Map<String, NotifyGood>) eventMsg.getData();
                    if (goodMap != null && shoppingCartAdapter != null) {
                        int count = 0;
                        int position = 0;
                        List<GoodItemV3> goodItemV3List = shoppingCartAdapter.getData();
                        // Walks the rows in order and merges promotion data into each row whose
                        // goods number is in the map. The loop stops once as many rows have
                        // matched as the map holds; for a map of 2 entries over 10 rows matching
                        // rows 3 and 5, it stops at row 5.
                        for (GoodItemV3 goodItemV3 : goodItemV3List) {
                            if (goodMap.containsKey(goodItemV3.getGoodsno())) {
                                NotifyGood notifyGood = goodMap.get(goodItemV3.getGoodsno());
                                goodItemV3 = MallTextUtils.mergePromotionIntoGoodItem(goodItemV3, notifyGood);
                                shoppingCartAdapter.setData(position, goodItemV3);
                                if (++count >= goodMap.size()) {
                                    break;
                                }
                            }
                            // position follows the index of the current row, so setData replaces
                            // the right item.
                            position++;
                        }
                    }
                }
                break;
                case "CART_SUBMIT": { //提交购物车
                    String cartCode = (String) eventMsg.getData();
                    LogUtils.logInfoWithTag(getClass().getSimpleName(), "购物车【" + cartCode + "】提交 >>> ");
                    //刷新搜索列表数据
                    reloadGoodList();
                }
                break;
            }
        } catch (Exception e) {
            LogUtils.logException(getClass().getSimpleName(), "处理eventbus事件" + eventMsg.type + "出错了", e);
        }
    }


    @Override
    protected void onPermissionFailure(int requestCode, @NonNull String[] permissions) {
        super.onPermissionFailure(requestCode, permissions);
        // Only the camera request started by onScanClick shows the denial tip.
        if (requestCode == 2021013) {
            ToastUtils.showLongRes(getApplicationContext(), R.string.no_camera_permission_tip);
        }
    }

    @Override
    protected void onPermissionSuccess(int requestCode, @NonNull String[] permissions) {
        super.onPermissionSuccess(requestCode, permissions);
        if (requestCode == 2021013) {
            startScanner();
        }
    }

    /**
     * Shared by the search action and history tags: fills the box, saves non-empty keywords to
     * history, stores the keyword in the view model, drops any hot search and clears all category
     * filters before reloading.
     */
    private void searchKeyword(String keyword) {
        binding.etSearch.setText(keyword);
        binding.etSearch.setSelection(binding.etSearch.getText().length());

        if (!TextUtils.isEmpty(keyword)) {
            //保存搜索历史
            CacheManager.getUser().addSearchHistory(new SearchGoodHistory(keyword));
        }

        viewModel.storeNo = keyword;
        if (selectedHotSearch != null) {
            selectedHotSearch = null;
        }

        // Clearing categories here means a keyword search is never narrowed by a filter chosen
        // earlier.
        binding.goodFilter.setCategories(null, null, null);
        reloadGoodList();
    }

    private void startScanner() {
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        // Turns off vibration on a successful scan.
        config.setShake(false);//是否震动
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, SCAN_REQUEST_CODE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the cart when returning to this screen, but only in list mode, with a store
        // and without a reqId.
        if (binding.layoutGoodList.getVisibility() == View.VISIBLE && viewModel.currentStore != null && TextUtils.isEmpty(reqId)) {
            //购物车
            binding.shoppingCart.getLatestShoppingCart(this, viewModel.currentStore);
        }
    }
}
