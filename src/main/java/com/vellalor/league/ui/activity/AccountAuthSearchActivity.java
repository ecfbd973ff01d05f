/*
 * Lets the user search employees by keyword and pick one, returned to the caller as the "data"
 * extra with RESULT_OK. Every refresh, whether on open, from the search button, or from the IME
 * search action or Enter key, hides the keyboard, sets viewModel.pageNum to 1 and calls
 * searchEmployees with the current text. Load-more advances the page with the text read again at
 * that moment while viewModel.hasNext holds. Results arrive through onDataLoaded and onLoadFail,
 * and the empty view is shown only for an empty first page.
 */
package com.vellalor.league.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.AccountAuthSearchAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.auth.AccountUser;
import com.vellalor.league.databinding.ActivityAccountAuthSearchBinding;
import com.vellalor.league.module.AccountAuthSearchModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.recycler.VerticalListDecoration;

import java.util.List;

import app.event.KeyboardUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AccountAuthSearchActivity extends BaseLeagueActivity<ActivityAccountAuthSearchBinding, AccountAuthSearchModule> {

    private AccountAuthSearchAdapter searchAdapter;

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public AccountAuthSearchModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(AccountAuthSearchModule.class);
    }

    /**
     * Stops the refresh animation only when one is running.
     */
    public void finishRefresh() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Ends any refresh and marks load-more as ended until the next search.
     */
    public void onLoadFail() {
        finishRefresh();
        searchAdapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * A pageNum below 2 replaces the results and shows the empty view only when the list is null
     * or empty. Later pages append without touching it. For example, page 1 with no hits shows the
     * no-employee message, while page 1 with three hits hides it.
     */
    public void onDataLoaded(List<AccountUser> list, int pageNum) {
        if (pageNum < 2) {
            searchAdapter.setNewInstance(list);
            if (searchAdapter.getEmptyLayout() != null) {
                searchAdapter.getEmptyLayout().setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        } else {
            searchAdapter.addData(list);
        }
        searchAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void initView() {
        binding.titlebar.ivBack.setVisibility(View.VISIBLE);
        binding.titlebar.tvTitle.setText("授权管理");

        binding.refreshLayout.setOnRefreshListener(e -> onRefresh(e));
        searchAdapter = new AccountAuthSearchAdapter(null);
        // The empty view carries the no-employee message and is hidden at once, so the message
        // does not show before the first result arrives.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        tvEmpty.setText(R.string.search_no_employee);
        searchAdapter.setEmptyView(view);
        if (searchAdapter.getEmptyLayout() != null) {
            searchAdapter.getEmptyLayout().setVisibility(View.GONE);
        }
        // Load-more continues the current search through onLoadMore.
        searchAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());
        binding.recyclerView.addItemDecoration(new VerticalListDecoration(0.55F, 0.0F));
        binding.recyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));
        //editSearch 监听回车键 搜索功能
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        binding.tvSearch.setOnClickListener(v -> onSearchClick(v));
        // The first search runs on open with whatever text is in the box, which may be empty.
        binding.refreshLayout.autoRefresh();
    }

    private void onSearchClick(View v) {
        binding.refreshLayout.autoRefresh();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The IME search action or any Enter key event starts a search and consumes the event.
        // Other actions return false so default handling continues.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null) && (event.getKeyCode() == (KeyEvent.KEYCODE_ENTER))) {
            binding.refreshLayout.autoRefresh();
            return true;
        }
        return false;
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The picked employee is returned under "data" with RESULT_OK, and the screen closes.
        AccountUser item = (AccountUser) baseQuickAdapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("data", item);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void onRefresh(RefreshLayout e) {
        // The keyboard is hidden before each new query, and paging restarts at 1 for the new text.
        KeyboardUtils.hideKeyboard(binding.editSearch, this);
        viewModel.pageNum = 1;
        viewModel.searchEmployees(viewModel.pageNum, binding.editSearch.getText().toString());
    }

    /**
     * Without hasNext, load-more is ended instead of requested, so pageNum advances only when a
     * request is made.
     */
    private void onLoadMore() {
        if (viewModel.hasNext) {
            viewModel.pageNum++;
            viewModel.searchEmployees(viewModel.pageNum, binding.editSearch.getText().toString());
        } else {
            searchAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_account_auth_search;
    }
}
