/*
 * Shows one store's trading statistics for one day: a combined chart with sales and gross-profit
 * lines on the left axis and customer-traffic bars on the right, a list of summary figures, and a
 * detail panel of transaction groups for a tapped hour. initView reads the store number and date
 * from the intent, builds the adapters and chart, then loadStatistics asks the view model to load
 * the day's data for viewModel.store and viewModel.currentDate. The public showChart,
 * showStatistics, showTransactionGroups and hide-loading methods fill the screen from outside this
 * class. initChart must run before showChart because it assigns xAxis, and showChart stores
 * collectList, which onValueSelected reads when a chart entry is tapped. Store switches and date
 * picks change view-model state and call loadStatistics again.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.vellalor.league.R;
import com.vellalor.league.adapter.StatisticsAdapter;
import com.vellalor.league.base.BaseGroupAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.transaction.ConditionListBean;
import com.vellalor.league.bean.transaction.StatisticListBean;
import com.vellalor.league.bean.transaction.StatisticalBean;
import com.vellalor.league.bean.transaction.TransactionNode;
import com.vellalor.league.bean.transaction.TransactionRootNode;
import com.vellalor.league.databinding.ActivityStatisticsBinding;
import com.vellalor.league.module.StatisticsModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.MyMarkerView;
import com.vellalor.league.ui.view.DoubleValueFormatter;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.UserVisitLogUtil;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.list.provider.BaseItemProvider;
import app.list.provider.BaseRootNodeProvider;
import app.list.provider.TransactionGroupProvider;
import app.list.provider.TransactionItemProvider;

import app.event.NodeTracker;

import app.cache.CacheManager;

import app.util.DateTimeUtils;
import app.util.NumberFormatUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 * 统计
 */
public class StatisticsActivity extends BaseLeagueActivity<ActivityStatisticsBinding, StatisticsModule>

    implements OnChartValueSelectedListener {

    /**
     * Seventeen hour labels read by chart x index in onValueSelected: time[x] is matched against a
     * bean's time and time[x - 1] starts the shown range, so x must lie in 0..16.
     */
    private final String[] time = {"08:00", "09:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00", "24:00"}; // 时间段
    /**
     * Assigned in initChart and read by showChart to set the axis range and labels.
     */
    private XAxis xAxis;//X轴
    private StatisticsAdapter sumAdapter;     // 数据统计
    /**
     * Hour rows from the most recent showChart, already sorted; onValueSelected scans them, and it
     * stays null until showChart has run once.
     */
    private List<ConditionListBean.ListBean> collectList; // 汇总列表数据
    private BaseGroupAdapter adapter;  // 交易列表
    /**
     * The same list instance is cleared and refilled by each onValueSelected and then handed to
     * the transaction adapter.
     */
    private final List<BaseNode> data = new ArrayList<>(); // 交易分组数据
    /**
     * Rebuilt from scratch on every showStatistics call.
     */
    private List<StatisticListBean.CountBean> sumDatas;  //数据统计数据
    /**
     * Created once in initView; showChart replaces its line and bar data each time rather than
     * making a new object.
     */
    private CombinedData combinedData; //统计图数据

    @Override
    public void onNothingSelected() {
    }

    /**
     * 水印
     */
    @Override
    public boolean isShowWatermark() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_statistics;
    }

    @Override
    public int initVariableId() {
        return 132;
    }

    /**
     * 更新预估提示的显示状态
     */
    private void updateTipVisibility() {
        // The tip is shown only when the cached user still has the flag on and the selected date
        // string equals today's, so picking another day hides it and returning to today shows it
        // again.
        boolean currentlyEnabled = CacheManager.getUser().isTodayEstimateTip();
        boolean currentDate = TextUtils.equals(DateTimeUtils.currentDate(), viewModel.currentDate);
        binding.estimateTip.setVisibility(currentlyEnabled && currentDate ? View.VISIBLE : View.GONE);
        // The close listener is set again on every call; that is harmless because setting it
        // replaces the previous one.
        binding.estimateTip.setOnCloseClickListener(this::onTipCloseClick);
    }

    private void onTipCloseClick(View v) {
        // Asks for confirmation and passes disableTip as the dialog's callback rather than hiding
        // the tip directly.
        new DialogUtil().showDialog(this, getString(R.string.not_tip_again_confirm), this::disableTip);
    }

    private void disableTip() {
        // Writing the flag on the cached user keeps later updateTipVisibility calls from showing
        // the tip again.
        CacheManager.getUser().setTodayEstimateTip(false);
        binding.estimateTip.setVisibility(View.GONE);
    }

    @Override
    public TextView getStoreSwitcher() {
        return null;
    }

    @Override
    public void initView() {
        // The store number and day come from the starting intent; viewModel.store is later used by
        // loadStatistics and openSaleDetail for the store number.
        String echoStoreNo = getIntent().getStringExtra("echo_store");
        viewModel.currentDate = getIntent().getStringExtra("day");
        combinedData = new CombinedData();
        binding.titleBar.tvTitle.setText(R.string.statistic);
        viewModel.store = StoreUtils.getStoreByNo(echoStoreNo);
        // The label shows the app's current store, which is looked up separately from the intent's
        // store; for store number 1024 it reads "1024店".
        ManageStore store = StoreUtils.getCurrentStore();
        if (store != null) {
            binding.tvStore.setText(String.format("%s店", store.getStoreNo()));
        }
        binding.tvStore.setOnClickListener(this::onStoreSwitch);
        // 统计数据布局
        LinearLayoutManager sumManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // 禁止滑动，防止滑动冲突
                return false;
            }
        };
        binding.rvStatistics.setLayoutManager(sumManager);
        //数据统计
        sumAdapter = new StatisticsAdapter(null);
        binding.rvStatistics.setAdapter(sumAdapter);
        // 交易列表
        adapter = new BaseGroupAdapter(new TransactionGroupProvider(nodeClickListener, false), new TransactionItemProvider(childClickListener));
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        TextView tip = view.findViewById(R.id.tv_empty);
        tip.setText(R.string.no_transaction_tip);
        adapter.setEmptyView(view);
        // The empty view starts hidden so it is not shown before any data arrives;
        // showTransactionGroups decides later whether it is visible.
        if (adapter.getEmptyLayout() != null) {
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }
        binding.rvTransactions.setAdapter(adapter);
        // The back control undoes the panel switch that onValueSelected makes.
        binding.backToSummary.setOnClickListener(this::showChartPanel);
        initChart();
        UserVisitLogUtil.recordUserVisit(this, "TRANSACTION_SUM");
        // Loading starts last, once the chart and adapters it fills are ready.
        loadStatistics();
    }

    @Override
    public void onRefreshAfterStoreChanged(ManageStore store) {
        // Keeps the selected date and reloads it for the newly chosen store.
        viewModel.store = store;
        loadStatistics();
    }

    @Override
    public TextView getTitleView() {
        return binding.titleBar.tvTitle;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the current store on every resume so the label follows the app-wide selection.
        ManageStore store = StoreUtils.getCurrentStore();
        if (store != null) {
            binding.tvStore.setText(String.format("%s店", store.getStoreNo()));
        }
    }

    /**
     * 获取图表数据
     */
    private void loadStatistics() {
        // Shows the loading view; hideLoadingView or hideTransactionLoading clear it when results
        // arrive.
        binding.tvDate.setText(DateTimeUtils.toChineseDate(viewModel.currentDate));
        binding.loadingView.setVisibility(View.VISIBLE);
        // 获取汇总图表
        viewModel.loadConditionList(viewModel.store.getLongStoreNo(), viewModel.currentDate);
        updateTipVisibility();
    }

    /**
     * 交易分组点击事件
     */
    private final BaseRootNodeProvider.GroupClickListener nodeClickListener = (adapter, node, position) -> {
        // The clicked node is cast to TransactionRootNode, so this provider must only ever supply
        // group nodes.
        openSaleDetail((TransactionRootNode) node);
    };


    /**
     * 点击item
     */
    private final BaseItemProvider.ItemClickListener childClickListener = node -> {
        // Opens the parent group stored on the child node by onValueSelected, not the child
        // itself.
        openSaleDetail(((TransactionNode) node).transaction);
    };

    /**
     * Passes the whole group to the detail screen. The store number comes from the group's first
     * child, falling back to viewModel.store when the group has no children.
     */
    private void openSaleDetail(TransactionRootNode node) {
        Intent intent = new Intent(this, SaleDetailActivity.class);
        intent.putExtra("transactionRootNode", node);
        if (node.getList() != null && !node.getList().isEmpty()) {
            intent.putExtra("storeNo", ((TransactionNode) node.getList().get(0)).getLongstoreno());
        } else {
            intent.putExtra("storeNo", viewModel.store.getLongStoreNo());
        }
        // Records a navigation node from TransactionRecordActivity to SaleDetailActivity before
        // the detail screen is started.
        NodeTracker.getInstance().addNode(new Node(TransactionRecordActivity.class.getName(), SaleDetailActivity.class.getName()));
        startActivity(intent);
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("3000001");
    }

    /**
     * Reverses onValueSelected's visibility switch: it hides the detail panel and back control and
     * shows the summary list again.
     */
    private void showChartPanel(View view) {
        binding.backToSummary.setVisibility(View.GONE);
        binding.detailPanel.setVisibility(View.GONE);
        binding.rvStatistics.setVisibility(View.VISIBLE);
    }

    /**
     * X-axis labels in sorted order, one per chart entry, so label i names entry i.
     */
    private List<String> timeLabels;

    public void showChart(ConditionListBean listBean) {
        //按小时升序排列
        List<ConditionListBean.ListBean> list = listBean.getList();
        // Sorts by the text before the first colon, compared as strings, so "08:00" sorts before
        // "10:00"; this matches numeric order only for two-digit hours.
        Collections.sort(list, (o1, o2) -> {
            String time1 = o1.getTime().substring(0, o1.getTime().indexOf(":"));
            String time2 = o2.getTime().substring(0, o2.getTime().indexOf(":"));
            return time1.compareTo(time2);
        });
        timeLabels = new ArrayList<>();
        collectList = list;
        ArrayList<Entry> yVals1 = new ArrayList<>(); // 销售额
        ArrayList<Entry> yVals2 = new ArrayList<>(); // 毛利
        ArrayList<BarEntry> yVals3 = new ArrayList<>(); // 客流量
        // Entry i of all three series shares x = i. Sum and gross profit are turned into floats
        // through their string form, and traffic is used directly as the bar height.
        for (int i = 0; i < list.size(); i++) {
            timeLabels.add(list.get(i).getTime());
            yVals1.add(new Entry(i, Float.parseFloat(String.valueOf(list.get(i).getSum()))));
            yVals2.add(new Entry(i, Float.parseFloat(String.valueOf(list.get(i).getTotalGpall()))));
            yVals3.add(new BarEntry(i, list.get(i).getTraffic()));
        }

        // 客流
        BarDataSet barDataSet = new BarDataSet(yVals3, getString(R.string.passenger_flow));
        barDataSet.setColor(Color.rgb(0x21, 0xea, 0x9d));
        barDataSet.setAxisDependency(AxisDependency.RIGHT);
        barDataSet.setDrawValues(false);
        BarData barData = new BarData(barDataSet);
        barData.setValueFormatter(new DoubleValueFormatter());
        barData.setValueTextSize(10f);
        barData.setBarWidth(0.5f);
        // With bars centred on whole x values, the range -0.5 to size - 0.5 keeps the outer bars
        // inside the chart; for 5 hours the axis runs from -0.5 to 4.5 with 5 labels.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(timeLabels.size() - 0.5f);
        xAxis.setLabelCount(timeLabels.size());
        xAxis.setValueFormatter(new IndexAxisValueFormatter(timeLabels));

        // 销售额
        LineDataSet set1 = new LineDataSet(yVals1, getString(R.string.sale_amount));
        set1.setDrawValues(false);
        set1.setAxisDependency(AxisDependency.LEFT);
        set1.setColor(getResources().getColor(R.color.blue));
        set1.setCircleColor(getResources().getColor(R.color.blue));
        set1.setLineWidth(1.5f);
        set1.setDrawCircles(false);
        set1.setFillColor(Color.parseColor("#66A3AB"));
        set1.setCircleRadius(2.0f);

        // 毛利
        LineDataSet set2 = new LineDataSet(yVals2, getString(R.string.profit_amount));
        set2.setDrawValues(false);
        set2.setAxisDependency(AxisDependency.LEFT);
        set2.setColor(Color.parseColor("#5D7092"));
        set2.setCircleColor(getResources().getColor(R.color.blue));
        set2.setLineWidth(1.5f);
        set2.setDrawCircles(false);
        set2.setFillColor(Color.parseColor("#66A3AB"));
        set2.setCircleRadius(2.0f);
        List<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        sets.add(set1);
        sets.add(set2);

        // CombinedData holds one line-data and one bar-data slot, so each showChart call replaces
        // both before the chart redraws with an 800 ms animation on each axis.
        LineData lineData = new LineData(sets);
        combinedData.setData(lineData);
        combinedData.setData(barData);
        binding.chart.setData(combinedData);
        binding.chart.animateXY(800, 800);
        binding.chart.invalidate();
    }

    public void showStatistics(StatisticalBean bean) {
        // Builds ten summary rows from a single query object. Profit and margin go through
        // MallTextUtils masking helpers, while the other values are concatenated as returned, with
        // currency or unit text added.
        sumDatas = new ArrayList<>();
        sumDatas.add(new StatisticListBean.CountBean(getString(R.string.actual_amount), "￥" + bean.getZxVRetailAbclassQuery().getRetall()));
        sumDatas.add(new StatisticListBean.CountBean(getString(R.string.profit_amount), MallTextUtils.formatPriceMasked(bean.getZxVRetailAbclassQuery().getGpall())));
        sumDatas.add(new StatisticListBean.CountBean(getString(R.string.gross_profit_margin), MallTextUtils.maskText(bean.getZxVRetailAbclassQuery().getGpallSum())));
        sumDatas.add(new StatisticListBean.CountBean("客流", bean.getZxVRetailAbclassQuery().getTraffic() + "人次"));
        sumDatas.add(new StatisticListBean.CountBean("客单", String.valueOf(bean.getZxVRetailAbclassQuery().getTrafficSum())));
        sumDatas.add(new StatisticListBean.CountBean("O2O零售", "￥" + bean.getZxVRetailAbclassQuery().getOtoretall()));
        sumDatas.add(new StatisticListBean.CountBean("赠品成本", "￥" + bean.getZxVRetailAbclassQuery().getGiftcost()));
        sumDatas.add(new StatisticListBean.CountBean("赠品成本占比", String.valueOf(bean.getZxVRetailAbclassQuery().getGiftcostSum())));
        sumDatas.add(new StatisticListBean.CountBean("现金券", "￥" + bean.getZxVRetailAbclassQuery().getCashcoupon()));
        sumDatas.add(new StatisticListBean.CountBean("现金券占比", String.valueOf(bean.getZxVRetailAbclassQuery().getCashcouponSum())));
        // setNewInstance swaps in the new list, so rows from the previous load are not kept.
        sumAdapter.setNewInstance(sumDatas);
    }


    @Override
    public StatisticsModule initViewModel(AppViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(this, viewModelFactory).get(StatisticsModule.class);
    }

    public void hideTransactionLoading() {
        binding.loadingView.setVisibility(View.GONE);
    }

    public void hideLoadingView() {
        binding.loadingView.setVisibility(View.GONE);
    }

    /**
     * 显示交易信息
     */
    public void showTransactionGroups(List<BaseNode> transactions) {
        // A null or empty list shows the empty view, and load-more is marked complete either way.
        adapter.setNewInstance(transactions);
        if (adapter.getEmptyLayout() != null) {
            adapter.getEmptyLayout().setVisibility((transactions == null || transactions.isEmpty()) ? View.VISIBLE : View.GONE);
        }
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * The picker opens on the currently selected day, lets the user choose only year, month and
     * day, and limits choices to a fixed start date up to now.
     */
    public void showDatePicker(TextView receiver) {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(DateTimeUtils.parseDate(viewModel.currentDate));//当前所选日期
        // 可选范围：2000年1月1日至今
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());

        new TimePickerBuilder(this, this::onDateSelected)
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
            .setRangDate(startDate, endDate)
            .setDate(selectedDate)
            .setLabel("", "", "", "", "", "")
            .isCyclic(false)
            .build()
            .show();
    }

    /**
     * Stores the chosen day in the view model's date format and reloads, which also rechecks the
     * tip.
     */
    private void onDateSelected(Date date, View view) {
        viewModel.currentDate = DateTimeUtils.formatAsDate(date);
        loadStatistics();
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        // Clears the previous hour's groups first, then centres the chart on the tapped entry over
        // 500 ms, using the axis that the tapped data set belongs to.
        data.clear();
        binding.chart.centerViewToAnimated(entry.getX(), entry.getY(), ((CombinedData) binding.chart.getData())
            .getDataSetByIndex(highlight.getDataSetIndex()).getAxisDependency(), 500);
        // Every bean whose time contains time[x] is handled. For x = 2 the label is "10:00" and
        // the range reads "09:00-10:00", while x = 0 reads "00:00-08:00". If several beans match,
        // the last one's texts remain and all their groups are added to data.
        for (ConditionListBean.ListBean bean : collectList) {
            if (bean.getTime().contains(time[(int) entry.getX()])) {
                binding.rvStatistics.setVisibility(View.GONE);
                binding.backToSummary.setVisibility(View.VISIBLE);
                binding.detailPanel.setVisibility(View.VISIBLE);
                binding.tvTimeRange.setText(((int) entry.getX()) > 0 ?
                    (time[(int) entry.getX() - 1] + "-" + time[(int) entry.getX()]) : "00:00-08:00");
                binding.tvSaleAmount.setText(String.format("￥%s", NumberFormatUtils.formatTwoDecimals(bean.getSum())));
                binding.tvProfit.setText(MallTextUtils.formatPriceMasked(bean.getTotalGpall()));
                binding.tvTraffic.setText("客流:" + bean.getTraffic());

                // 交易记录
                List<TransactionRootNode> list = bean.getList();
                if (list != null && !list.isEmpty()) {
                    // Sorts groups newest first by joining hour and minute text: "10:05" gives
                    // "1005", which sorts ahead of "0950" from "09:50".
                    Collections.sort(list, (o1, o2) -> {
                        String time1 = o1.getTime().substring(0, o1.getTime().indexOf(":"));
                        String time2 = o2.getTime().substring(0, o2.getTime().indexOf(":"));
                        String minute1 = o1.getTime().substring(time1.length() + 1);
                        String minute2 = o2.getTime().substring(time2.length() + 1);
                        return (time2 + minute2).compareTo((time1 + minute1));
                    });
                    for (TransactionRootNode node : list) {
                        // Groups without children are left out of the list.
                        if (node.getList() != null && !node.getList().isEmpty()) {
                            List<BaseNode> transactionList = new ArrayList<>();
                            for (int i = 0; i < node.getList().size(); i++) {
                                TransactionNode transactionNode = (TransactionNode) node.getList().get(i);
                                // Marks the last child of each group and links every child back to
                                // its source group, which childClickListener opens.
                                transactionNode.isLast = i == node.getList().size() - 1;
                                transactionNode.transaction = node;
                                transactionList.add(transactionNode);
                            }
                            // A fresh group node is built with the source group's fields and the
                            // rebuilt child list, so the adapter gets new parent nodes while the
                            // children are the same objects.
                            data.add(new TransactionRootNode(node.getTime(), transactionList, node.getTime(),
                                node.getSum(),
                                node.getTotalGpall(),
                                node.getRsaid(),
                                node.getCredate(),
                                node.getStoreno(),
                                node.getPresentflag(),
                                node.getTotalLine(),
                                node.getChannel(),
                                node.getDiscountSign(),
                                node.getRebate(),
                                node.getEmployeeName(),
                                node.getList()
                            ));
                        }
                    }
                }
            }
        }
        // Called even when no bean matched, so the empty view appears for an hour with no
        // transactions.
        showTransactionGroups(data);
    }

    private void initChart() {
        // This activity receives value taps and drives the detail panel through onValueSelected.
        binding.chart.setOnChartValueSelectedListener(this);
        // 设置是否可以缩放 x和y轴
        binding.chart.setPinchZoom(true);
        binding.chart.setExtraBottomOffset(10);
        // Scaling is turned off, so users cannot zoom the chart by gesture.
        binding.chart.setScaleEnabled(false);
        binding.chart.setNoDataText(getString(R.string.data_empty));
        binding.chart.setNoDataTextColor(getResources().getColor(R.color.grayWeak));
        Description description = binding.chart.getDescription(); // 图表描述
        description.setEnabled(false);
        // 点击提示
        MyMarkerView mvCNY = new MyMarkerView(this, R.layout.marker_view);
        mvCNY.setChartView(binding.chart); // For bounds control
        // The right axis is enabled because the traffic bars are plotted against it.
        binding.chart.getAxisRight().setEnabled(true);
        // X轴
        xAxis = binding.chart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setPosition(XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.argb(115, 0, 0, 0));
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);
        xAxis.setAxisLineWidth(2f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.BLACK);
        xAxis.setLabelRotationAngle(-45f);

        //左侧Y轴
        YAxis axisLeft = binding.chart.getAxisLeft();
        axisLeft.setTextColor(Color.argb(115, 0, 0, 0));
        axisLeft.setTypeface(Typeface.DEFAULT_BOLD);
        // Left-axis labels are hidden and only its grid lines are drawn, so sales and profit
        // values appear through the detail panel rather than on the axis.
        axisLeft.setDrawLabels(false);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridColor(Color.argb(38, 0, 0, 0));
        // Both axes start at zero so lines and bars share a common baseline.
        axisLeft.setAxisMinimum(0f);

        YAxis axisRight = binding.chart.getAxisRight();
        axisRight.setTextColor(Color.argb(115, 0, 0, 0));
        axisRight.setTypeface(Typeface.DEFAULT_BOLD);
        axisRight.setDrawGridLines(false);
        axisRight.setDrawAxisLine(false);
        axisRight.setAxisMinimum(0f);
        binding.chart.getLegend().setEnabled(false);
    }


}
