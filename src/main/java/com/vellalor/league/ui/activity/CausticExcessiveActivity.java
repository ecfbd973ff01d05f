/*
 * Lists loss items for the current store page by page, behind a permission check. Loading starts
 * with checkPermission for this screen's app code. onPermissionChanged records the answer and,
 * when it is granted, starts an automatic pull-to-refresh. The refresh listener resets to page 1
 * and requests the list with the view model's filter and date range. Later pages come from the
 * adapter's load-more callback while hasMore is true, and showList either replaces or appends the
 * results. Switching store restarts the whole sequence from the permission check.
 */
package com.vellalor.league.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vellalor.league.R;
import com.vellalor.league.adapter.CausticExcessiveAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.CausticExcessiveBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.databinding.ActivityCausticExcessiveBinding;
import com.vellalor.league.module.CausticExcessiveModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.recycler.VerticalListDecoration;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengEventUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 损耗商品
 */
public class CausticExcessiveActivity extends BaseLeagueActivity<ActivityCausticExcessiveBinding, CausticExcessiveModule> {

    private CausticExcessiveAdapter adapter;
    /**
     * The page last requested: 1 after a refresh, and raised by one before each load-more request.
     */
    public int pageIndex = 1;
    /**
     * Holds has_next from the latest showList; load-more only asks for another page while it is
     * true.
     */
    public boolean hasMore;
    /**
     * Refreshes do nothing until a true permission result has arrived, so an early pull-to-refresh
     * sends no request.
     */
    private boolean permissionGranted = false;

    //加载更多
    private void loadMore() {
        //数据还有下一页，页码加1
        if (hasMore) {
            pageIndex = pageIndex + 1;
            viewModel.loadExcessiveList(getMinePageStore().getLongStoreNo(), viewModel.filterValue, viewModel.startDate,
                    viewModel.endDate, pageIndex);
        } else {
            // With no further page, the load-more footer switches to its end state instead of
            // sending a request.
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * 刷新商品数据
     */
    private void onRefresh(RefreshLayout it) {
        if (permissionGranted) {
            pageIndex = 1;
            viewModel.loadExcessiveList(getMinePageStore().getLongStoreNo(), viewModel.filterValue, viewModel.startDate,
                    viewModel.endDate, pageIndex);
        }
    }

    /**
     * 下拉加载停止
     */
    public void stopRefreshing() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 加载更多结束
     * 上拉加载停止
     */
    public void onRefreshComplete() {
        stopRefreshing();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    public void showList(CausticExcessiveBean item, String str, int i, boolean has_next) {
        this.hasMore = has_next;
        // Page numbers below 2 mean a fresh first page: the list is replaced, and the empty view
        // shows only when the list came back null or empty. Page 2 and up append, so with
        // pageIndex 3 the new items follow those of pages 1 and 2.
        if (i < 2) {
            adapter.setNewInstance(item.getList());
            if (adapter.getEmptyLayout() != null) {
                adapter.getEmptyLayout().setVisibility((item.getList() == null || item.getList().isEmpty()) ? View.VISIBLE : View.GONE);
            }
        } else {
            adapter.addData(item.getList());
        }
        // Ends the load-more spinner in both branches, so the next scroll to the bottom can call
        // loadMore again.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    private void finishRefreshing() {
        // Starts the refresh layout's own refresh, which calls the onRefresh listener and so loads
        // page 1.
        binding.refreshLayout.autoRefresh();
    }

    //设置空占位控制
    private void setEmptyViewVisible(boolean isShown) {
        binding.emptyView.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    //加载商品页面
    private void loadPageData() {
        viewModel.checkPermission(getMineAppCode(), getMinePageStore().getStoreNo());
    }


    //权限获取失败
    public void showPermissionError() {
        ToastUtils.showShort(this, "获取应用权限失败");
        setEmptyViewVisible(true);
    }

    //权限检测
    public void onPermissionChanged(Boolean t) {
        // Stored before acting, so the refresh started just below passes onRefresh's permission
        // check.
        permissionGranted = t;
        if (t) {
            setEmptyViewVisible(false);
            finishRefreshing();
        } else {
            setEmptyViewVisible(true);
        }
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public CausticExcessiveModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(CausticExcessiveModule.class);
    }

    @Override
    public TextView getTitleView() {
        return binding.titlebar.tvTitle;
    }

    @Override
    public TextView getStoreSwitcher() {
        return binding.titlebar.tvStoreSwitcher;
    }

    @Override
    public boolean isShowWatermark() {
        return true;
    }

    @Override
    public void initView() {
        binding.titlebar.tvTitle.setText(R.string.more_loss_good);
        adapter = new CausticExcessiveAdapter(null);
        View empty = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        ((TextView) empty.findViewById(R.id.tv_empty)).setText(R.string.good_empty);
        adapter.setEmptyView(empty);
        // The empty view starts hidden so it does not flash before the first page arrives;
        // showList sets its visibility after each first-page load.
        if (adapter.getEmptyLayout() != null) {
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new VerticalListDecoration(0.55f, 0.0f));
        binding.recyclerView.setAdapter(adapter);
        //上拉刷新
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        //加载页面
        loadPageData();
    }

    @Override
    public void onRefreshAfterStoreChanged(ManageStore store) {
        loadPageData();
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("2000013");
    }


    @Override
    protected String getMineAppCode() {
        return "app-loss-overflow";
    }

    @Override
    public int getLayout() {
        return R.layout.activity_caustic_excessive;
    }
}
