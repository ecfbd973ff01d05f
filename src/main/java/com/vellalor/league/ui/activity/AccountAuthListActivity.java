/*
 * Shows a paged list of authorized accounts. Pull-to-refresh sets viewModel.pageNum to 1 and calls
 * loadPage. Load-more raises pageNum only while viewModel.hasNext holds. Results arrive through
 * the public onDataLoaded and onLoadFail callbacks. The footer opens AccountAuthActivity to add an
 * account, and a row opens AccountAuthDetailActivity with its bean. Both use request 2003, and any
 * RESULT_OK for it reloads from page one. The page counter and hasNext live in the view model and
 * are shared by refresh and load-more.
 */
package com.vellalor.league.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.AccountAuthListAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.auth.AccountBean;
import com.vellalor.league.databinding.ActivityAccountAuthListBinding;
import com.vellalor.league.module.AccountAuthListModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.recycler.VerticalListDecoration;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AccountAuthListActivity extends BaseLeagueActivity<ActivityAccountAuthListBinding, AccountAuthListModule> {

    private AccountAuthListAdapter adapter;

    private View footerView;

    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public AccountAuthListModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(AccountAuthListModule.class);
    }

    /**
     * Stops the refresh animation only when one is running, so it is harmless to call after a
     * load-more request.
     */
    public void finishRefresh() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Ends any refresh and marks load-more as ended, so no further page is requested until the
     * next refresh.
     */
    public void onLoadFail() {
        finishRefresh();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * Any pageNum below 2 replaces the list, and later pages append. For example, a refresh loads
     * page 1 and replaces the rows, then load-more with pageNum 2 adds to them.
     */
    public void onDataLoaded(List<AccountBean> list, int pageNum) {
        if (pageNum < 2) {
            adapter.setNewInstance(list);
        } else {
            adapter.addData(list);
        }
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void initView() {
        binding.titlebar.ivBack.setVisibility(View.VISIBLE);
        binding.titlebar.tvTitle.setText("授权管理");
        binding.refreshLayout.setOnRefreshListener(e -> onRefresh(e));
        // The adapter starts with no data, and the first onDataLoaded fills it.
        adapter = new AccountAuthListAdapter(null);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());
        // Reuses the bank list footer layout with its add text changed, and the whole footer acts
        // as the add button.
        footerView = getLayoutInflater().inflate(R.layout.layout_bank_list_footer, null);
        TextView tvAdd = footerView.findViewById(R.id.tv_add);
        tvAdd.setText(R.string.add_account);
        adapter.setFooterView(footerView);
        binding.recyclerView.addItemDecoration(new VerticalListDecoration());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        footerView.setOnClickListener(v -> onFooterClick(v));
        // autoRefresh runs onRefresh, so page 1 is loaded as soon as the screen opens.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2003 covers both the add footer and the detail rows, so an added, edited or
        // deleted account all reload from page 1.
        if (resultCode == Activity.RESULT_OK && requestCode == 2003) {
            binding.refreshLayout.autoRefresh();
        }
    }

    private void onFooterClick(View v) {
        Intent intent = new Intent(this, AccountAuthActivity.class);
        startActivityForResult(intent, 2003);
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AccountBean accountBean = (AccountBean) baseQuickAdapter.getData().get(position);

        Intent intent = new Intent(this, AccountAuthDetailActivity.class);
        intent.putExtra("accountBean", accountBean);
        startActivityForResult(intent, 2003);
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        viewModel.pageNum = 1;
        viewModel.loadPage(viewModel.pageNum);
    }

    /**
     * Without hasNext, load-more is ended instead of requested, and pageNum advances only when a
     * request is actually made.
     */
    private void onLoadMore() {
        if (viewModel.hasNext) {
            viewModel.pageNum++;
            viewModel.loadPage(viewModel.pageNum);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_account_auth_list;
    }
}
