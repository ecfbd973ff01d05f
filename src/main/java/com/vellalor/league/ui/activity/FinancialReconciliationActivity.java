/*
 * Shows a paged list of finance records for the current store, filtered by a date type picked in a
 * radio group, and opens each record either in a web page or in a detail screen. Every reload goes
 * through the refresh layout. The first load, a filter change, a store switch and a "Signature"
 * event all call autoRefresh. Its listener resets pageNo to 1 and asks the view model for that
 * page. Results come back through the public setPageData and finishRefresh. pageNo, hasMore and
 * dateType hold the paging state shared by these paths.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.FinancialReconciliationAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.FinanceBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.Node;
import com.vellalor.league.databinding.ActivityFinancialReconciliationBinding;
import com.vellalor.league.module.FinancialReconciliationModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.recycler.VerticalListDecoration;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.UserVisitLogUtil;

import app.event.ApiConfig;
import app.event.EnvironmentManager;
import app.event.NodeTracker;
import app.util.DebugUtils;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 财务对账
 */
public class FinancialReconciliationActivity extends BaseLeagueActivity<ActivityFinancialReconciliationBinding, FinancialReconciliationModule>
        implements RadioGroup.OnCheckedChangeListener {

    private FinancialReconciliationAdapter adapter;

    /**
     * One-based page number: set back to 1 on refresh and on a filter change, and raised by one
     * before each load-more request.
     */
    private int pageNo = 1;
    /**
     * Taken from the last delivered page; when false, load-more ends without sending a request.
     */
    private boolean hasMore = true;
    /**
     * Date filter sent with each request: -1 for all, 0 for day and 1 for month, as set in
     * onCheckedChanged. setPageData compares it with the type of each response.
     */
    private int dateType = -1;


    /**
     * Items flagged isToH5 open CommonWebActivity on their H5 url; any other item opens the detail
     * screen with the whole bean as an extra. Both branches record a navigation node before
     * starting the activity.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FinanceBean testBean = (FinanceBean) adapter.getData().get(position);
        if (testBean.isToH5()) {
            Intent intent = new Intent(FinancialReconciliationActivity.this, CommonWebActivity.class);
            intent.putExtra("title_bar_visible", -1);
            intent.putExtra("path", testBean.getH5Url());
            // Only in a debuggable build on the DEV environment, the "path" extra is overwritten:
            // the base API host inside the url is swapped for the front-end host, and the rest of
            // the url is kept.
            if (EnvironmentManager.INSTANCE.getEnvironment() == EnvironmentManager.Environment.DEV && DebugUtils.isDebuggable()) {
                String h5Url = testBean.getH5Url();
                ApiConfig apiConfig = ApiConfig.INSTANCE;
                intent.putExtra("path", h5Url.replace(apiConfig.getBaseApi(), apiConfig.getJmFrontendHost()));
            }
            NodeTracker.getInstance().addNode(new Node(FinancialReconciliationActivity.class.getName(), CommonWebActivity.class.getName()));
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, FinancialReconciliationDetailActivity2.class);
            NodeTracker.getInstance().addNode(new Node(FinancialReconciliationActivity.class.getName(), FinancialReconciliationDetailActivity2.class.getName()));
            intent.putExtra("FinancialReconciliationBean", testBean);
            startActivity(intent);
        }
    }

    /**
     * Restarts from page 1 for the current store and filter. The list is not cleared here;
     * setPageData replaces it when page 1 arrives.
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        pageNo = 1;
        viewModel.loadFinanceList(viewModel.storeNo, pageNo, dateType);
    }

    private void onLoadMore() {
        if (hasMore) {
            // Pre-increment, so after page 1 has loaded this requests page 2.
            viewModel.loadFinanceList(viewModel.storeNo, ++pageNo, dateType);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }


    @Override
    public FinancialReconciliationModule initViewModel(AppViewModelFactory appViewModelFactory) {
        return ViewModelProviders.of(this, appViewModelFactory).get(FinancialReconciliationModule.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_financial_reconciliation;
    }

    @Override
    public int initVariableId() {
        return 3;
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
        // Registers for onEventBus; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        binding.titlebar.tvTitle.setText(R.string.financial_reconciliation);

        binding.analysisGroup.setOnCheckedChangeListener(this);
        adapter = new FinancialReconciliationAdapter(null);
        binding.recyclerView.addItemDecoration(new VerticalListDecoration());
        binding.recyclerView.setAdapter(adapter);
        // The empty view stays hidden until the first page arrives, and setPageData then decides
        // whether to show it.
        adapter.setEmptyView(R.layout.layout_empty_view);
        if (adapter.getEmptyLayout() != null) {
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });

        binding.refreshLayout.setOnRefreshListener(refreshlayout -> onRefresh(refreshlayout));
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        // The first load goes through the refresh listener, so it uses the same page-1 path as a
        // pull-to-refresh.
        binding.refreshLayout.autoRefresh();
        UserVisitLogUtil.recordUserVisit(this, "FINANCE");
    }

    /**
     * Clears the list and resets paging, maps the checked button to a dateType, then reloads. The
     * selected button is set bold and green and the others normal and gray (defaultFromStyle 1 is
     * bold, 0 is normal).
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        pageNo = 1;
        switch (group.getCheckedRadioButtonId()) {
            case R.id.tv_all: {
                dateType = -1;
                binding.tvAll.setTypeface(Typeface.defaultFromStyle(1));
                binding.tvDay.setTypeface(Typeface.defaultFromStyle(0));
                binding.tvMonth.setTypeface(Typeface.defaultFromStyle(0));
                binding.tvAll.setTextColor(getResources().getColor(R.color.greenLow));
                binding.tvDay.setTextColor(getResources().getColor(R.color.grayLow));
                binding.tvMonth.setTextColor(getResources().getColor(R.color.grayLow));

                binding.tvAll.setChecked(true);
                binding.tvDay.setChecked(false);
                binding.tvMonth.setChecked(false);
                break;
            }
            case R.id.tv_day: {
                dateType = 0;
                binding.tvAll.setTypeface(Typeface.defaultFromStyle(0));
                binding.tvDay.setTypeface(Typeface.defaultFromStyle(1));
                binding.tvMonth.setTypeface(Typeface.defaultFromStyle(0));
                binding.tvAll.setTextColor(getResources().getColor(R.color.grayLow));
                binding.tvDay.setTextColor(getResources().getColor(R.color.greenLow));
                binding.tvMonth.setTextColor(getResources().getColor(R.color.grayLow));

                binding.tvAll.setChecked(false);
                binding.tvDay.setChecked(true);
                binding.tvMonth.setChecked(false);
                break;
            }
            case R.id.tv_month: {
                dateType = 1;
                binding.tvAll.setTypeface(Typeface.defaultFromStyle(0));
                binding.tvDay.setTypeface(Typeface.defaultFromStyle(0));
                binding.tvMonth.setTypeface(Typeface.defaultFromStyle(1));
                binding.tvAll.setTextColor(getResources().getColor(R.color.grayLow));
                binding.tvDay.setTextColor(getResources().getColor(R.color.grayLow));
                binding.tvMonth.setTextColor(getResources().getColor(R.color.greenLow));

                binding.tvAll.setChecked(false);
                binding.tvMonth.setChecked(true);
                binding.tvDay.setChecked(false);
                break;
            }
            // With an unknown id, dateType stays as it was, but the list is still cleared and
            // reloaded.
            default:
                break;
        }
        binding.refreshLayout.autoRefresh();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread. Only "Signature" events act here: they empty the list and reload
     * from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage eventMessage) {
        //签名事件刷新列表
        if (eventMessage.type.equals("Signature")) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Stops whichever indicator is running, so it can follow either a refresh or a load-more
     * request.
     */
    public void finishRefresh() {
        if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh();
        if (adapter.getLoadMoreModule().isLoading()) adapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * hasMore is always stored, but the data is applied only if dataTpye still equals the current
     * filter. For example, if the user switches from all (-1) to day (0) while a page for -1 is
     * pending, that late response is dropped. Page 1 replaces the list and shows the empty view
     * only when the data is null or empty; later pages are appended.
     */
    public void setPageData(int pageNo, List<FinanceBean> data, boolean hasMore, int dataTpye) {
        this.hasMore = hasMore;
        if (dateType == dataTpye) {
            if (pageNo == 1) {
                adapter.setList(data);
                if (adapter.getEmptyLayout() != null) {
                    adapter.getEmptyLayout().setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
                }
            } else {
                adapter.addData(data);
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public void onRefreshAfterStoreChanged(ManageStore manageStore) {
        // Stores the new store number on the view model before the refresh, so the page-1 request
        // uses it.
        viewModel.storeNo = manageStore.getLongStoreNo();
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        // Marks this page for recording and attaches its page bean.
        this.umengPageBean = UmengEventUtil.getPageBean("2000007");
    }
}
