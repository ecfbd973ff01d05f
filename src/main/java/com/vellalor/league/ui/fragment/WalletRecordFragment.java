/*
 * Shows one store's wallet records as a paged list, optionally filtered by type and date range,
 * and opens a detail screen on tap. onCreateView reads the newInstance arguments, builds the
 * adapter, wires refresh and load-more, then starts the first load. Every load goes through
 * requestRecords, which posts a JSON body and passes the result to showRecords. pageNo, pageSize
 * and hasMore are shared between the refresh, load-more and response paths.
 */
package com.vellalor.league.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.util.JsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.WalletRecordAdapter;
import com.vellalor.league.base.BaseDslInterface;
import com.vellalor.league.base.BaseLeagueFragment;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.union_pay.WalletRecord;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.activity.WalletTransferDetailActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import network.ApiFactory;
import observer.ResultObserver;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class WalletRecordFragment extends BaseLeagueFragment {
    /**
     * One-based page; refresh resets it to 1 and load-more increments it before requesting.
     */
    private int pageNo = 1;
    /**
     * Replaced by the limit argument when that is positive.
     */
    private int pageSize = 20;
    private final BaseDslInterface dslApi = ApiFactory.create(BaseDslInterface.class);
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private WalletRecordAdapter recordAdapter;
    private String storeNo;
    /**
     * True only when the last page came back full; only then does load-more request another page.
     */
    private boolean hasMore;
    private String startDate;
    private String endDate;
    private String recordType;


    /**
     * A limit of 0 or less means open-ended paging; a positive limit means one fixed-size page.
     */
    public static WalletRecordFragment newInstance(String storeNo,String type, int limit) {
        WalletRecordFragment fragment = new WalletRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeNo", storeNo);
        bundle.putString("type", type);
        bundle.putInt("limit", limit);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void requestRecords(String storeNo, String type, int pageNo, int pageSize) {
        Map<String, Object> body = new HashMap<>();
        body.put("storeNo", storeNo);

        // A null or empty type omits loanMark so all types are requested; the dates are likewise
        // sent only when set.
        if(!TextUtils.isEmpty(type)) {
            body.put("loanMark", type);
        }

        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);

        if (!TextUtils.isEmpty(startDate)) {
            body.put("startDate", startDate);
        }

        if (!TextUtils.isEmpty(endDate)) {
            body.put("endDate", endDate);
        }

        dslApi.getUnionPayRecord(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(body)))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(this))
                .subscribe(new ResultObserver<List<WalletRecord>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        finishRefresh();
                    }

                    @Override
                    public void onResultFailed(BaseResult<List<WalletRecord>> result) {
                        super.onResultFailed(result);
                        onRequestFailed();
                    }

                    @Override
                    public void onResultSuccess(List<WalletRecord> data) {
                        // With pageSize 20, 20 records set hasMore true; 13 or null set it false.
                        // The pageNo passed on is this call's argument, so the reply is shown as
                        // the page requested.
                        hasMore = data != null && data.size() >= pageSize;
                        showRecords(data, pageNo);
                    }
                });
    }

    private void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        // Always page 1, using the stored type and date range.
        requestRecords(storeNo, recordType, 1, pageSize);
    }

    private void loadMore() {
        if (hasMore) {
            pageNo++;
            requestRecords(storeNo, recordType, pageNo, pageSize);
        } else {
            // With no more data the footer is set to its end state instead of requesting.
            recordAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    private void onRecordClick(BaseQuickAdapter adapter, View v, int position) {
        WalletRecord bean = (WalletRecord) adapter.getData().get(position);
        Intent intent = new Intent(getContext(), WalletTransferDetailActivity.class);
        intent.putExtra("walletRecord", bean);
        startActivity(intent);
    }

    private void finishRefresh() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    private void onRequestFailed() {
        finishRefresh();
        // Ending load-more as well stops the footer from retrying a failed page.
        recordAdapter.getLoadMoreModule().loadMoreEnd();
    }

    private void showRecords(List<WalletRecord> data, int pageNo) {
        // Page 1 replaces the list and shows the empty view only for a null or empty result; later
        // pages append, and a null later page changes nothing.
        if (pageNo < 2) {
            recordAdapter.setNewInstance(data);
            if(recordAdapter.getEmptyLayout() != null)
                recordAdapter.getEmptyLayout().setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            if (data != null)
                recordAdapter.addData(data);
        }
        // Resets load-more state so the next scroll to the bottom can call loadMore again.
        recordAdapter.getLoadMoreModule().loadMoreComplete();
    }

    public void clearRecords(){
        // Empties the list without a request; the next refresh fills it again.
        recordAdapter.setNewInstance(null);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public int initVariableId() {
        return 0;
    }


    @Override
    public void initData() {
        // When refreshing is enabled and the list is empty, this goes through refreshLayout.autoRefresh()
        // instead of requesting directly. Otherwise page 1 is reloaded straight away.
        if(refreshLayout.isEnabled() && (recordAdapter == null || recordAdapter.getData().isEmpty())) {
            // On the call from onCreateView the adapter is new and empty, so with refresh enabled
            // the refresh listener sends the request.
            refreshLayout.autoRefresh();
            return;
        }
        pageNo = 1;
        requestRecords(storeNo, recordType, 1, pageSize);
    }

    @Override
    public void initImmersionBar() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_wallet_record, null);
        refreshLayout = root.findViewById(R.id.refresh);
        recyclerView = root.findViewById(R.id.recyclerView);
        // Expects arguments from newInstance; a missing limit reads as 0.
        storeNo = getArguments().getString("storeNo");
        recordType = getArguments().getString("type");
        int limit = getArguments().getInt("limit", 0);
        recordAdapter = new WalletRecordAdapter(null);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(R.string.data_empty);
        recordAdapter.setEmptyView(emptyView);
        recordAdapter.setEmptyView(emptyView);
        // Hidden until the first page arrives, so the empty message does not show before loading.
        if(recordAdapter.getEmptyLayout() != null)
            recordAdapter.getEmptyLayout().setVisibility(View.GONE);
        recyclerView.setAdapter(recordAdapter);

        // Registered before initData, whose autoRefresh relies on this listener to send the first
        // request.
        refreshLayout.setOnRefreshListener((@NonNull RefreshLayout refreshLayout1) -> {
            onRefresh(refreshLayout1);
        });

        if (limit > 0) {
            pageSize = limit;
            recordAdapter.getLoadMoreModule().setEnableLoadMore(false);
        } else {
            recordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                loadMore();
            });
        }

        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            onRecordClick(adapter, view, position);
        });
        initData();
        return root;
    }

    public void setDateRange(String start, String end) {
        startDate = start;
        endDate = end;
        // Dates are stored first so the triggered refresh sends them with page 1; null or empty
        // values remove the filter.
        refreshLayout.autoRefresh();
    }

    @Override
    public BaseLeagueViewModel initViewModel(AppViewModelFactory factory) {
        return null;
    }

    @Override
    public void onRefreshAfterStoreChanged(ManageStore store) {

    }

    @Override
    public TextView getStoreSwitcher() {
        return null;
    }
}
