/*
 * Shows a paged list of store transaction records or, when a RebateGood arrives as the "echo_good"
 * extra, the rebate order details for that good; rebateGood decides the mode for the title, bars,
 * load calls and detail screen. Loading starts with a permission check for the current store.
 * onLoadingChanged takes the outcome, stores it in viewModel.hasPermission and, when true, starts
 * a pull-to-refresh whose listener loads page 1. Load-more adds one to viewModel.pageNum while
 * viewModel.hasNext holds. onRecordsLoaded either replaces or appends the results. The date picker
 * writes viewModel.defaultDate, which later loads and the close-tip check then read.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.vellalor.league.R;
import com.vellalor.league.base.BaseGroupAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.node.BaseItemNode;
import com.vellalor.league.bean.node.BaseRootNode;
import com.vellalor.league.bean.rebate.RebateGood;
import com.vellalor.league.bean.transaction.TransactionNode;
import com.vellalor.league.bean.transaction.TransactionRootNode;
import com.vellalor.league.databinding.ActivityTransactionRecordBinding;
import com.vellalor.league.module.TransactionRecordModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.UserVisitLogUtil;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.util.DateTimeUtils;
import app.list.provider.TransactionGroupProvider;
import app.list.provider.TransactionItemProvider;
import app.cache.CacheManager;
import app.event.NodeTracker;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 * 交易流水：
 * 普通情况下展示门店交易流水，传入返利商品时展示返利订单明细。
 * 两种情况下都需要先校验流水查阅权限，有权限时才刷新列表。
 */
public class TransactionRecordActivity extends BaseLeagueActivity<ActivityTransactionRecordBinding, TransactionRecordModule> {

    /**
     * Can be null when there is no current store. initView may replace it with the store named by
     * "echo_store_no", and onRefreshAfterStoreChanged may replace it too.
     */
    private ManageStore store = StoreUtils.getCurrentStore();
    /**
     * Built in initView with a group provider and an item provider, so rows are root nodes with
     * child item nodes.
     */
    private BaseGroupAdapter adapter;
    /**
     * Non-null means rebate mode. Tip visibility, the load calls, the detail intent's "isRebate"
     * flag and the analytics page id all test it.
     */
    private RebateGood rebateGood;

    /**
     * Does nothing while there is no store, since the permission check needs its number.
     */
    private void loadRecords() {
        if (store == null)
            return;
        // The app code comes from getMineAppCode, which returns "deal_flow" here.
        viewModel.checkPermission(getMineAppCode(), store.getStoreNo());
    }

    /**
     * - 查询返利订单时 -> hide
     * - 查询非今天 -> hide
     */
    private void refreshCloseTipVisibility() {
        // The tip also needs the cached user flag, which hideCloseTipForever clears. For example,
        // if the picker sets defaultDate to an earlier day, it no longer equals currentDate() and
        // the tip is hidden. The close listener is bound again on every refresh.
        binding.closeTipView.setVisibility(rebateGood == null && CacheManager.getUser().isTodayEstimateTip()
                && TextUtils.equals(DateTimeUtils.currentDate(), viewModel.defaultDate) ? View.VISIBLE : View.GONE);
        binding.closeTipView.setOnCloseClickListener(this::showCloseTipDialog);
    }

    private void hideCloseTipForever() {
        // Persisting the flag on the cached user keeps the tip hidden on later refreshes, because
        // refreshCloseTipVisibility reads this flag.
        CacheManager.getUser().setTodayEstimateTip(false);
        binding.closeTipView.setVisibility(View.GONE);
    }

    private void showCloseTipDialog(View view) {
        // hideCloseTipForever is passed as the dialog callback, so the flag is only cleared
        // through the dialog.
        new DialogUtil().showDialog(this, getString(R.string.not_tip_again_confirm), this::hideCloseTipForever);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshCloseTipVisibility();
        // Page 1 is the first page on this screen: onRecordsLoaded treats pageNum below 2 as a
        // fresh list and replaces the adapter data.
        viewModel.pageNum = 1;
        // Rebate mode loads by the good's statement code, goods number and order id. Otherwise it
        // loads the store's flow for the selected date.
        if (rebateGood != null)
            viewModel.loadRebateOrders(rebateGood.getStatementCode(),
                    rebateGood.getGoodsno(),
                    rebateGood.getOrderId(),
                    viewModel.pageNum);
        else
            viewModel.loadTransactionFlow(store.getLongStoreNo(), viewModel.defaultDate, viewModel.pageNum);
    }

    private void onLoadMore() {
        // pageNum is raised before the request, so the page handed back to onRecordsLoaded is at
        // least 2 and gets appended.
        if (viewModel.hasNext) {
            viewModel.pageNum++;
            if (rebateGood != null)
                viewModel.loadRebateOrders(rebateGood.getStatementCode(),
                        rebateGood.getGoodsno(),
                        rebateGood.getOrderId(),
                        viewModel.pageNum);
            else
                viewModel.loadTransactionFlow(store.getLongStoreNo(), viewModel.defaultDate, viewModel.pageNum);
        } else
            adapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * Item Click listener
     */
    private void onRootNodeClick(BaseNodeAdapter baseNodeAdapter, BaseRootNode baseRootNode, int i) {
        // The cast relies on the group provider only handing over TransactionRootNode instances.
        openDetail((TransactionRootNode) baseRootNode);
    }

    private void onItemNodeClick(BaseItemNode node) {
        // A tap on a child row opens the detail of its parent record, reached through the node's
        // transaction field, the same screen a group tap opens.
        openDetail(((TransactionNode) node).transaction);
    }

    /**
     * 打开交易详情
     */
    private void openDetail(TransactionRootNode rootNode) {
        Intent intent = new Intent(this, SaleDetailActivity.class);
        intent.putExtra("isRebate", rebateGood != null);
        intent.putExtra("transactionRootNode", rootNode);
        // The store number comes from the first child node when the record has children, and falls
        // back to the current store otherwise.
        if (rootNode.getList() != null && !rootNode.getList().isEmpty()) {
            intent.putExtra("storeNo", ((TransactionNode) rootNode.getList().get(0)).getLongstoreno());
        } else
            intent.putExtra("storeNo", store.getLongStoreNo());
        // The screen-to-screen edge is recorded in NodeTracker before the detail activity starts.
        NodeTracker.getInstance().addNode(new Node(TransactionRecordActivity.class.getName(), SaleDetailActivity.class.getName()));
        startActivity(intent);
    }

    /**
     * 获取权限失败后，提示并显示该视图
     */
    public void onPermissionDenied() {
        ToastUtils.showShort(this, "获取应用权限失败");
        // On denial the list container is shown, the same state that onLoadingChanged(false)
        // produces.
        setListVisible(true);
    }

    /**
     * 有权限时隐藏该视图并自动刷新，无权限时显示该视图
     */
    public void onLoadingChanged(Boolean refreshing) {
        // The flag is stored before the refresh starts. When true, the list container is hidden
        // and autoRefresh runs, which calls onRefresh through the refresh listener.
        viewModel.hasPermission = refreshing;
        if (refreshing)
            setListVisible(false);
        else
            setListVisible(true);
        if (refreshing)
            autoRefresh();
    }

    @Override
    public TransactionRecordModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(TransactionRecordModule.class);
    }

    @Override
    public boolean isShowWatermark() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_transaction_record;
    }

    @Override
    public int initVariableId() {
        return 142;
    }

    @Override
    public TextView getStoreSwitcher() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        // The title view is handed over only in transaction mode. It reads the intent extra
        // directly rather than rebateGood, so the answer does not depend on initView having run.
        return getIntent().getParcelableExtra("echo_good") == null ? binding.titlebar.tvTitle : null;
    }

    /**
     * 重置状态栏
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.background2)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected String getMineAppCode() {
        return "deal_flow";
    }

    @Override
    public void initView() {
        // A missing or unknown "echo_store_no" leaves the store taken from
        // StoreUtils.getCurrentStore() unchanged.
        rebateGood = getIntent().getParcelableExtra("echo_good");
        String echoStoreNo = getIntent().getStringExtra("echo_store_no");
        if (!TextUtils.isEmpty(echoStoreNo)) {
            ManageStore echoStore = StoreUtils.getStoreByNo(echoStoreNo);
            if (echoStore != null)
                store = echoStore;
        }
        

        binding.titlebar.ivBack.setVisibility(View.VISIBLE);
        binding.titlebar.getRoot().setBackgroundColor(Color.TRANSPARENT);

        // Rebate mode hides the store switcher, close tip, filter bar and date bar, because these
        // only apply to store flow.
        if (rebateGood != null) {
            binding.titlebar.tvTitle.setText(R.string.rebate_order_detail);
            binding.titlebar.tvStoreSwitcher.setVisibility(View.GONE);
            binding.closeTipView.setVisibility(View.GONE);
            binding.filterBar.setVisibility(View.GONE);
            binding.dateBar.setVisibility(View.GONE);
        } else {
            binding.titlebar.tvTitle.setText(R.string.transaction);
            if (store != null) {
                // For example, store number "1024" is shown as "1024店".
                binding.storeSwitcher.setText(String.format("%s店", store.getStoreNo()));
                binding.storeSwitcher.setOnClickListener(this::onStoreSwitch);
                binding.storeSwitcher.setVisibility(View.VISIBLE);
            }
        }

        // The group provider gets the rebate flag so it can render rebate rows differently from
        // flow rows.
        adapter = new BaseGroupAdapter(
                new TransactionGroupProvider(this::onRootNodeClick, rebateGood!=null),
                new TransactionItemProvider(this::onItemNodeClick));
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        ((TextView) view.findViewById(R.id.tv_empty)).setText(rebateGood != null ? R.string.no_rebate_order_detail :  R.string.no_transaction_tip);
        adapter.setEmptyView(view);
        // The empty placeholder starts hidden so it does not show before the first page arrives.
        // onRecordsLoaded turns it on only for an empty first page.
        if (adapter.getEmptyLayout() != null) adapter.getEmptyLayout().setVisibility(View.GONE);
        binding.recordList.setAdapter(adapter);

        UserVisitLogUtil.recordUserVisit(this, "TRANSACTION");

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        // Runs after the refresh and load-more listeners are set, so the refresh that follows a
        // granted permission reaches onRefresh.
        loadRecords();
    }

    /**
     * 切换门店后，更新门店并重新加载数据
     */
    @Override
    public void onRefreshAfterStoreChanged(ManageStore store) {
        this.store = store;
        // When store is null the label keeps its old text, and loadRecords loads nothing.
        if (this.store != null)
            binding.storeSwitcher.setText(String.format("%s店", store.getStoreNo()));
        // The permission check runs again for the new store, which leads to a fresh page-1 load
        // when permission is granted.
        loadRecords();
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        // Picks one of two page ids depending on whether the screen is in rebate mode.
        umengPageBean = UmengEventUtil.getPageBean(rebateGood != null ? "3000016" : "2000000");
    }

    private void autoRefresh() {
        binding.refreshLayout.autoRefresh();
    }

    public void stopRefreshing() {
        // finishRefresh is only called while a refresh is running, so repeat calls do nothing.
        if (binding.refreshLayout.isRefreshing())
            binding.refreshLayout.finishRefresh();
    }

    public void onLoadFailed() {
        stopRefreshing();
        // Ending load-more after a failure stops further automatic page requests until the next
        // refresh.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    private void setListVisible(boolean visible) {
        binding.listContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void onRecordsLoaded(List<BaseNode> records, int pageNum, boolean hasNext) {
        // For example, pageNum 1 replaces the list and pageNum 2 appends to it.
        if (pageNum < 2) {
            adapter.setNewInstance(records);
            // The placeholder is shown only when the first page is null or empty. Appended pages
            // never change it.
            if (adapter.getEmptyLayout() != null)
                adapter.getEmptyLayout().setVisibility(records == null || records.isEmpty() ? View.VISIBLE : View.GONE);
        } else
            adapter.addData(records);
        // Marks the current load-more request done so the next scroll can trigger another.
        adapter.getLoadMoreModule().loadMoreComplete();

    }

    /**
     * 选择日期后，更新显示并刷新列表
     */
    private void onDateSelected(TextView dateSwitcher, Date date, View v) {
        // The label gets the slash format. defaultDate gets the formatAsDate form, which the
        // close-tip check compares with currentDate() and loadTransactionFlow receives.
        dateSwitcher.setText(DateTimeUtils.formatAsSlashDate(date));
        viewModel.defaultDate = DateTimeUtils.formatAsDate(date);
        binding.refreshLayout.autoRefresh();
    }

    public void showDatePicker(TextView target) {
        Calendar startDate = Calendar.getInstance();
        // The picker opens on the selected defaultDate, or on today when none is set.
        startDate.setTime(TextUtils.isEmpty(viewModel.defaultDate) ? new Date() : DateTimeUtils.parseDate(viewModel.defaultDate));
        Calendar endDate = Calendar.getInstance();
        //设置可选范围的起始时间
        endDate.set(2000, Calendar.JANUARY, 1);
        // Despite their names, endDate (1 January 2000) is the lower bound and selectedDate (now)
        // the upper bound in setRangDate, so future days cannot be picked.
        Calendar selectedDate = Calendar.getInstance();
        // setType enables only the year, month and day columns. Confirming a date calls
        // onDateSelected, which updates the given label and refreshes.
        selectedDate.setTime(new Date());
        //时间选择器
        new TimePickerBuilder(this, (date, v) -> onDateSelected(target, date, v))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setBgColor(ContextCompat.getColor(this, R.color.white))
                .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
                .setTitleColor(ContextCompat.getColor(this, R.color.white))
                .setSubmitColor(ContextCompat.getColor(this, R.color.blue))
                .setCancelColor(ContextCompat.getColor(this, R.color.blue))
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.dialog_ok))
                .setTitleText(getString(R.string.select_date))
                .setTitleSize(18)
                .setContentTextSize(22)
                .setOutSideCancelable(true)
                .isCenterLabel(false)
                .setRangDate(endDate, selectedDate)
                .setDate(startDate)
                .setLabel("", "", "", "", "", "")
                .isCyclic(false)
                .build()
                .show();
    }

}
