/*
 * Shows a paged goods list for the current store, sorted by price or by stock, once an app
 * permission check has passed. Loading starts with loadData, which asks the view model to check
 * permission for this screen's app code and store. onPermissionResult stores the outcome and, when
 * granted, starts a refresh. The refresh listener requests page 1 only while permissionGranted is
 * true. The two sort widgets exclude each other, and a change resets the other widget and reloads.
 * showGoodsList, onLoadFailed and showPermissionError are public entry points for results.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.FixedGoodsAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.good.GoodBaseBean;
import com.vellalor.league.bean.good.GoodItemBean;
import com.vellalor.league.bean.good.GoodListBean;
import com.vellalor.league.databinding.ActivityFixedGoodsBinding;
import com.vellalor.league.module.FixedGoodsModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.recycler.VerticalListDecoration;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UserVisitLogUtil;
import com.elvonix.lib_widget.WidgetSort;

import app.event.NodeTracker;
import app.util.LogUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 动销库存
 */
public class FixedGoodsActivity extends BaseLeagueActivity<ActivityFixedGoodsBinding, FixedGoodsModule>
        implements WidgetSort.OnSortChangedListener {
    private FixedGoodsAdapter adapter;

    /**
     * Set to 1 on refresh and raised by one before each load-more request.
     */
    public int pageNo = 1;
    /**
     * Stays false until a page has been delivered, so load-more ends at once before any data
     * arrives.
     */
    public boolean hasMore;
    /**
     * Sort key sent with each request; onSortChanged switches it between the price and storage
     * keys.
     */
    private String sortField = "priceDown";
    /**
     * Gates onRefresh. It stays false until onPermissionResult stores a result.
     */
    private boolean permissionGranted = false;//无权限/未获取权限

    /**
     * A reload begins with a permission check, not with a data request.
     */
    private void loadData() {
        //获取对应的APP权限
        viewModel.checkAppPermission(getMineAppCode(),
                getMinePageStore().getStoreNo());
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each list element is cast to GoodItemBean; only its goods number is passed to the detail
        // screen, together with the store number.
        GoodBaseBean goodBaseBean = (GoodItemBean) adapter.getData().get(position);
        NodeTracker.getInstance().addNode(new Node(FixedGoodsActivity.class.getName(), GoodDetailActivity.class.getName()));
        Intent intent = new Intent(FixedGoodsActivity.this, GoodDetailActivity.class);
        intent.putExtra("storeNo", getMinePageStore().getLongStoreNo());
        intent.putExtra("goodNo", goodBaseBean.getGoodsno());
        startActivity(intent);
    }

    /**
     * Without permission the refresh indicator is stopped straight away and no request is sent.
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        if (permissionGranted) {
            pageNo = 1;
            viewModel.loadFixedGoods(getMinePageStore().getLongStoreNo(), sortField, pageNo);
        } else {
            refreshEvent.finishRefresh();
        }
    }

    private void onLoadMore() {
        if (hasMore) {
            viewModel.loadFixedGoods(getMinePageStore().getLongStoreNo(), sortField, ++pageNo);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * Starts a refresh through autoRefresh; that runs onRefresh, which loads page 1.
     */
    private void finishRefresh() {
        binding.refreshLayout.autoRefresh();
    }


    /**
     * 设置无权限状态View的显示
     */
    private void setPermissionViewVisible(boolean visible) {
        // true shows contentLayout and false hides it.
        binding.contentLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showPermissionError() {
        ToastUtils.showShort(this, "获取应用权限失败");
        setPermissionViewVisible(true);
    }

    /**
     * 确认权限的数据
     */
    public void onPermissionResult(Boolean permission) {
        // Stored before the refresh below, so that onRefresh passes its permission gate.
        permissionGranted = permission;
        if (permission) {
            setPermissionViewVisible(false);
            finishRefresh();
        } else {
            setPermissionViewVisible(true);
        }
    }


    @Override
    public FixedGoodsModule initViewModel(AppViewModelFactory appViewModelFactory) {
        return ViewModelProviders.of(this, appViewModelFactory).get(FixedGoodsModule.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_fixed_goods;
    }

    @Override
    public int initVariableId() {
        return 58;
    }

    @Override
    public TextView getStoreSwitcher() {
        return binding.titlebar.tvStoreSwitcher;
    }

    @Override
    public TextView getTitleView() {
        return binding.titlebar.tvTitle;
    }

    @Override
    public void initView() {
        binding.refreshLayout.setEnabled(false);
        binding.titlebar.tvTitle.setText("动销库存");
        binding.wSortValue.setOnSortChangedListener(this);
        binding.wSortStock.setOnSortChangedListener(this);

        adapter = new FixedGoodsAdapter(null);
        // Custom empty view with the goods-empty text. It stays hidden until the first page
        // decides whether to show it.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(R.string.good_empty);
        adapter.setEmptyView(emptyView);
        if (adapter.getEmptyLayout() != null) {
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }
        binding.recyclerView.addItemDecoration(new VerticalListDecoration(0.55f, 0));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        binding.refreshLayout.setOnRefreshListener(refreshlayout -> onRefresh(refreshlayout));
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        binding.wSortStock.setStatus(WidgetSort.SortStatus.UP);
        UserVisitLogUtil.recordUserVisit(this, "IMMOVABLE_PRODUCT");
        // No autoRefresh here: the first load waits for the permission result.
        loadData();
    }


    @Override
    protected String getMineAppCode() {
        // App code sent in the permission check made by loadData.
        return "app-immovable";
    }


    @Override
    public void onRefreshAfterStoreChanged(ManageStore manageStore) {
        // A store change checks permission again for the new store instead of reloading directly.
        loadData();
    }

    public void finishRefreshIfNeeded() {
        if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh();
    }

    /**
     * Stops the refresh indicator and ends load-more, so no further pages are requested after a
     * failure.
     */
    public void onLoadFailed() {
        finishRefreshIfNeeded();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * The header counts fall back to 0 when null. A pageNo below 2 replaces the list and shows the
     * empty view only for a null or empty list; higher pages are appended. Load-more is completed
     * in both cases.
     */
    public void showGoodsList(GoodListBean data, int pageNo, boolean hasMore) {
        this.hasMore = hasMore;

        binding.tvTop.setVisibility(View.VISIBLE);
        binding.tvTop.setText(getString(R.string.total_x_varieties_y_count,
                data.getTotalVardesclassno() == null ? 0 : data.getTotalVardesclassno(),
                data.getTotalGoodsno() == null ? 0 : data.getTotalGoodsno()));
        if (pageNo < 2) {
            adapter.setNewInstance(data.getList());
            if (adapter.getEmptyLayout() != null) {
                adapter.getEmptyLayout().setVisibility(data.getList() == null || data.getList().isEmpty() ? View.VISIBLE : View.GONE);
            }
        } else {
            adapter.addData(data.getList());
        }
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onSortChanged(View v, WidgetSort.SortStatus status) {
        LogUtils.logInfoWithTag(getClass().getSimpleName(), "status >>>>" + status);
        // A change to NONE starts no reload.
        if (status == WidgetSort.SortStatus.NONE) return;
        switch (v.getId()) {
            case R.id.w_sort_value:
                // Clears the stock widget so that only one sort is active at a time.
                binding.wSortStock.setStatus(WidgetSort.SortStatus.NONE);
                // DOWN gives "priceDown"; any other status, such as UP, gives "priceUP".
                sortField = status == WidgetSort.SortStatus.DOWN ? "priceDown" : "priceUP";
                binding.refreshLayout.autoRefresh();
                break;
            case R.id.w_sort_stock:
                binding.wSortValue.setStatus(WidgetSort.SortStatus.NONE);
                // DOWN gives "storageDown"; otherwise the key is "storageUp".
                sortField = status == WidgetSort.SortStatus.DOWN ? "storageDown" : "storageUp";
                binding.refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        // Marks this page for recording and attaches its page bean.
        this.umengPageBean = UmengEventUtil.getPageBean("2000012");
    }
}
