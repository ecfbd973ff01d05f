/*
 * Shows past fund claims as a paged list with pull-to-refresh and load-more, and opens a detail
 * screen for a tapped record. A refresh starts during setup. Refresh resets the view model's page
 * index to 0, and load-more raises it while hasNext is set; both call loadClaimRecords. Results
 * return through showRecords, which replaces the list for the first page and appends later ones,
 * or through onLoadFailed, which stops the spinner and ends load-more.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.ClaimRecordAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.FundClaimBean;
import com.vellalor.league.databinding.ActivityClaimRecordBinding;
import com.vellalor.league.module.ClaimRecordModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.recycler.VerticalListDecoration;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @Description: 认领记录界面
 */
public class ClaimRecordActivity extends BaseLeagueActivity<ActivityClaimRecordBinding, ClaimRecordModule> {
    /**
     * 记录适配器
     */
    private ClaimRecordAdapter adapter;
    @Override
    public int initVariableId() {
        return 44;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_claim_record;
    }

    @Override
    public void initView() {
        //标题栏
        binding.inTitle.ivBack.setVisibility(View.VISIBLE);
        binding.inTitle.tvTitle.setText(R.string.claim_record);
        //刷新列表
        binding.refresh.setOnRefreshListener(this::onRefresh);
        adapter = new ClaimRecordAdapter(null);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        TextView empty = emptyView.findViewById(R.id.tv_empty);
        empty.setText(R.string.no_claim_record);
        adapter.setEmptyView(emptyView);
        // The empty view starts hidden; showRecords shows it only when the first page is empty.
        if (adapter.getEmptyLayout() != null) {
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }
        binding.rvClaims.addItemDecoration(new VerticalListDecoration());
        adapter.setOnItemClickListener(this::onRecordItemClick);
        binding.rvClaims.setAdapter(adapter);
        // Fires onRefresh at once, so the first page loads without a pull.
        binding.refresh.autoRefresh();
    }

    /**
     * 刷新
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        viewModel.pageIndex = 0;
        viewModel.loadClaimRecords(viewModel.pageIndex);
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        // When hasNext is false, no request is made and the footer shows its end state.
        if (viewModel.hasNext) {
            viewModel.pageIndex++;
            viewModel.loadClaimRecords(viewModel.pageIndex);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }
    private void onRecordItemClick(BaseQuickAdapter adapter, View view, int position) {
        FundClaimBean item = (FundClaimBean) adapter.getData().get(position);
        Intent intent = new Intent(getApplicationContext(), ClaimDetailActivity.class);
        // The whole record goes to the detail screen under the fundClaim key, so FundClaimBean
        // must be a type an Intent extra accepts.
        intent.putExtra("fundClaim", item);
        startActivity(intent);
    }
    @Override
    public ClaimRecordModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(ClaimRecordModule.class);
    }

    /**
     * 界面刷新结束
     */
    public void finishRefresh() {
        // The guard avoids finishing a refresh that is not running, as after a load-more page.
        if (binding.refresh.isRefreshing()) {
            binding.refresh.finishRefresh();
        }
    }

    /**
     * 加载失败
     */
    public void onLoadFailed() {
        finishRefresh();
        // Ending load-more stops further page requests after a failure.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * 显示数据
     */
    public void showRecords(List<FundClaimBean> records, int lastPageIndex) {
        // An index below 1 replaces the data; for example, 0 with an empty list shows the empty
        // view. An index of 1 or more appends the records.
        if (lastPageIndex < 1) {
            adapter.setNewInstance(records);
            if (adapter.getEmptyLayout() != null) {
                adapter.getEmptyLayout().setVisibility(records == null || records.isEmpty() ? View.VISIBLE : View.GONE);
            }
        } else {
            adapter.addData(records);
        }
        // Lets the footer accept the next load-more request.
        adapter.getLoadMoreModule().loadMoreComplete();
    }
}
