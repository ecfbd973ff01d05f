/*
 * Shows a paged list of withdrawal records for the store passed in the intent. A pull refresh
 * resets the view model's pageNum to 1, load-more increments it while hasMore is set, and both
 * call loadCashRecords. onRecordsLoaded replaces the list for the first page and appends later
 * pages. Tapping a record copies its fields into a PayItemNode and opens the transfer detail
 * screen.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.CashRecordAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.FraBillType;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.bean.pay.CashRecord;
import com.vellalor.league.databinding.ActivityCashRecordBinding;
import com.vellalor.league.module.CashRecordModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.recycler.VerticalListDecoration;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengEventUtil;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 *
 * 现金提现记录
 */
public class CashRecordActivity extends BaseLeagueActivity<ActivityCashRecordBinding, CashRecordModule> {
    private CashRecordAdapter adapter;
    private ManageStore store;

    @Override
    public void initView() {
        binding.titlebar.ivBack.setVisibility(View.VISIBLE);
        binding.titlebar.tvTitle.setText(R.string.apply_record);
        // The store is required for every page request, so without it the screen closes before any
        // listener is set.
        this.store = getIntent().getParcelableExtra("store");
        if (store == null) {
            ToastUtils.showShortRes(this, R.string.params_error);
            finish();
            return;
        }
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter = new CashRecordAdapter(null);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(R.string.no_record);
        adapter.setEmptyView(emptyView);
        // The empty view stays hidden until the first page arrives, so it is not shown during the
        // initial refresh.
        if (adapter.getEmptyLayout() != null)
            adapter.getEmptyLayout().setVisibility(View.GONE);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        binding.recyclerView.addItemDecoration(new VerticalListDecoration());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) ->
                onRecordItemClick(adapter1, view, position));

        // Starts the first load through the refresh listener, which resets to page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("3000014");
    }

    //-----UI事件处理-----------------

    private void onRefresh(RefreshLayout e) {
        // Every refresh starts again from page 1, whatever was loaded before.
        viewModel.pageNum = 1;
        viewModel.loadCashRecords(viewModel.pageNum, store);
    }

    private void onLoadMore() {
        // Without more pages no request is made and load-more ends; pageNum is incremented before
        // the request.
        if (viewModel.hasMore) {
            viewModel.pageNum++;
            viewModel.loadCashRecords(viewModel.pageNum, store);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    private void onRecordItemClick(BaseQuickAdapter adapter, View view, int position) {
        CashRecord bean = (CashRecord) adapter.getData().get(position);
        PayItemNode node = new PayItemNode();
        node.setBillNo(bean.getBillNo());
        node.setBillStatus(bean.getBillStatus());
        // The bill type is always PAY, whatever the record holds.
        node.setBillType(FraBillType.PAY.name());
        node.setBillAmount(bean.getPayAmount());
        node.setCreateTime(bean.getCreateTime());
        node.setExtendData(bean.getExtendData());
        Intent intent = new Intent(getApplicationContext(), CashTransferDetailActivity.class);
        intent.putExtra("payInfo", node);
        startActivity(intent);
    }

    @Override
    public CashRecordModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(CashRecordModule.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_cash_record;
    }

    @Override
    public int initVariableId() {
        return 37;
    }

    public void finishRefresh() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    public void onRecordsLoaded(List<CashRecord> records, int pageNo) {
        // Any page number below 2 replaces the data and shows the empty layout only for a null or
        // empty list; later pages are appended.
        if (pageNo < 2) {
            adapter.setNewInstance(records);
            if (adapter.getEmptyLayout() != null) {
                int visibility = (records != null && !records.isEmpty()) ? View.GONE : View.VISIBLE;
                adapter.getEmptyLayout().setVisibility(visibility);
            }
        } else
            adapter.addData(records);
        // Load-more is marked complete after every successful page, replaced or appended.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * A failure stops the refresh spinner and ends load-more.
     */
    public void onRecordsLoadFailed() {
        finishRefresh();
        adapter.getLoadMoreModule().loadMoreEnd();
    }
}
