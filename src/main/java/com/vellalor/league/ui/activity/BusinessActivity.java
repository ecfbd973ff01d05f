/*
 * Shows a paged list of business notices with pull-to-refresh and load-more, and opens a detail
 * screen for a tapped item. The paging state, pageNum and hasNext, lives in the view model and is
 * shared by both gestures. A refresh resets pageNum to 1, and load-more increments it only while
 * hasNext is set. Each request goes through loadBusinessList. showBusinessList takes a page of
 * results and either replaces or extends the adapter data, while finishRefresh and endLoading stop
 * the indicators.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.BusinessAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.BusinessBean;
import com.vellalor.league.bean.Node;
import com.vellalor.league.databinding.ActivityBusinessBinding;
import com.vellalor.league.module.BusinessModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.UserVisitLogUtil;
import com.vellalor.league.utils.UmengEventUtil;

import java.util.List;

import app.event.NodeTracker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @desp： 经营须知
 */
public class BusinessActivity extends BaseLeagueActivity<ActivityBusinessBinding, BusinessModule> {

    /**
     * Created in initView, so every method below that touches it expects initView to have run
     * first.
     */
    private BusinessAdapter adapter;

    /**
     * 打开详情
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void openNoticeDetail(BaseQuickAdapter adapter, View view, int position) {
        List<BusinessBean.ListDTO> list = adapter.getData();
        Intent intent = new Intent(BusinessActivity.this, BusinessDetailActivity.class);
        // position indexes the adapter's current data. The id is sent under the key
        // "notificationId", which BusinessDetailActivity reads with getLongExtra, so both sides
        // must keep the same key.
        intent.putExtra("notificationId", list.get(position).getId());
        NodeTracker.getInstance().addNode(new Node(BusinessActivity.class.getName(), BusinessDetailActivity.class.getName()));
        startActivity(intent);
    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes showBusinessList treat the reply as a first page, which replaces
        // the list instead of appending to stale rows.
        viewModel.pageNum = 1;
        viewModel.loadBusinessList(viewModel.pageNum);
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        // pageNum is raised before the request, so for example a list at page 1 asks for page 2,
        // and showBusinessList appends that page.
        if (viewModel.hasNext) {
            viewModel.pageNum++;
            viewModel.loadBusinessList(viewModel.pageNum);
        } else {
            // With no further pages, pageNum stays unchanged and the footer switches to its end
            // state.
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public BusinessModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(BusinessModule.class);
    }

    public void finishRefresh() {
        // Checked first so that calling this when no pull-to-refresh is active leaves the layout
        // alone.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Stops the refresh spinner and also marks the list as having no more pages.
     */
    public void endLoading() {
        finishRefresh();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    public void showBusinessList(List<BusinessBean.ListDTO> list, int pageNum) {
        // Any page number below 2 counts as a first page. For example, pageNum 1 replaces the data
        // and updates the empty view, while pageNum 3 appends to the existing rows.
        if (pageNum < 2) {
            adapter.setNewInstance(list);
            if (adapter.getEmptyLayout() != null) {
                // Only a first page can show the empty message, and only when it is null or has no
                // items.
                adapter.getEmptyLayout().setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        } else {
            adapter.addData(list);
        }
        // Runs for both branches, so the load-more footer can fire again after each page.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void initView() {
        binding.titlebar.tvTitle.setText("经营须知");
        adapter = new BusinessAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText(R.string.data_empty);
        adapter.setEmptyView(emptyView);
        // Hidden at start so the empty message does not flash before the first page arrives.
        if (adapter.getEmptyLayout() != null) {
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }
        adapter.setOnItemClickListener((itemAdapter, itemView, position) -> openNoticeDetail(itemAdapter, itemView, position));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());
        // The listeners are attached before this call, so the automatic refresh goes through
        // onRefresh and loads page 1.
        binding.refreshLayout.autoRefresh();

        //记录用户访问
        UserVisitLogUtil.recordUserVisit(this, "BUSINESS");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_business;
    }

    @Override
    public int initVariableId() {
        return 30;
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("2000014");
    }
}
