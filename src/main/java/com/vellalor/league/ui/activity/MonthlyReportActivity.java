/*
 * Charts a store's figures per month or per year: traffic as bars on the right axis, and sales,
 * gross profit, total paid and net profit as lines on the left axis, with one x slot per period.
 * initView configures the chart and starts a pull-to-refresh. Its handler asks the view model to
 * load stats for viewModel.currentStore and viewModel.dateType. renderReports then rebuilds the
 * chart from the list it receives and binds one period through showItem. reports and selectedIndex
 * are shared by rendering, chart taps and showItem, and a tap both binds that period and requests
 * its profit ranking. Changing the store or the period type resets selectedIndex to -1, so the
 * next render binds the last period in the list.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.report.MonthYearStatBean;
import com.vellalor.league.bean.report.ProfitRanking;
import com.vellalor.league.databinding.ActivityMonthlyReportBinding;
import com.vellalor.league.module.MonthlyReportModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.MyMarkerView;
import com.vellalor.league.ui.view.DoubleValueFormatter;
import com.vellalor.league.ui.view.formatter.DoubleValueUnitFormatter;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.UserVisitLogUtil;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.gyf.immersionbar.ImmersionBar;

import app.util.DateTimeUtils;
import app.util.NumberFormatUtils;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.lxj.xpopup.XPopup;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class MonthlyReportActivity extends BaseLeagueActivity<ActivityMonthlyReportBinding, MonthlyReportModule> implements RadioGroup.OnCheckedChangeListener, OnChartValueSelectedListener {

    /**
     * Popup builder anchored to the chart and reused for every tap in onValueSelected.
     */
    private XPopup.Builder legendPopup;
    /**
     * Periods from the last renderReports call; a chart x value of i maps to reports.get(i).
     */
    private List<MonthYearStatBean> reports;
    private List<String> xLabels;
    private CombinedData combinedData;
    /**
     * Index of the bound period; -1 means none chosen, which showItem turns into the last period.
     */
    private int selectedIndex = -1;
    private XAxis xAxis;

    /**
     * Sets up a fixed chart: with drag and scaling off, every period stays in view and a touch
     * only selects a value.
     */
    private void initChart() {
        legendPopup = new XPopup.Builder(this).isCenterHorizontal(true)
                .watchView(binding.chart);
        binding.chart.setOnChartValueSelectedListener(this);
        binding.chart.setPinchZoom(false);
        binding.chart.setExtraBottomOffset(10f);
        binding.chart.setNoDataText(getString(R.string.data_empty));
        binding.chart.setNoDataTextColor(getResources().getColor(R.color.grayWeak));

        //不允许缩放
        binding.chart.setScaleEnabled(false);

        binding.chart.getDescription().setEnabled(false);

        // The right axis carries the traffic bars, so it stays on alongside the left axis used by
        // the money lines.
        binding.chart.getAxisRight().setEnabled(true);

        //不能拖住哦
        binding.chart.setDragEnabled(false);

        binding.chart.setScaleXEnabled(false);
        binding.chart.setScaleYEnabled(false);

        MyMarkerView mv = new MyMarkerView(this, R.layout.marker_view);
        mv.setChartView(binding.chart);

        xAxis = binding.chart.getXAxis();
        xAxis.setTextSize(11f);
        //X轴显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置文字颜色
        xAxis.setTextColor(Color.parseColor("#FF7D7D7D"));
        // Granularity 1 keeps x labels on whole indexes, matching the integer x values the entries
        // use.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.parseColor("#FFC8C8C9"));
        xAxis.setAxisLineWidth(1f);

        YAxis yAxis = binding.chart.getAxisLeft();
        yAxis.setTextColor(Color.parseColor("#FF7D7D7D"));
        yAxis.setGranularityEnabled(false);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);

        yAxis.setGridColor(Color.parseColor("#297E868E"));
        yAxis.setGridLineWidth(0.5f);
        // Both axes start at 0, so bars and lines share the same baseline.
        yAxis.setAxisMinimum(0f);
        yAxis.setValueFormatter(new DoubleValueUnitFormatter());

        YAxis yAxis2 = binding.chart.getAxisRight();
        yAxis2.setTextColor(Color.parseColor("#FF7D7D7D"));
        yAxis2.setDrawGridLines(false);
        yAxis2.setDrawAxisLine(false);
        yAxis2.setAxisMinimum(0f);
        yAxis2.setValueFormatter(new DoubleValueUnitFormatter());

        Legend l = binding.chart.getLegend();
        l.setEnabled(false);
        l.setFormSize(2f);
        l.setTextColor(Color.parseColor("#ff7d7d7d"));
        l.setTextSize(10f);
        l.setXEntrySpace(12f);
        l.setYEntrySpace(22f);
        l.setForm(Legend.LegendForm.SQUARE);
    }

    private void showGoodCostTip(View view) {
        new DialogUtil().showOkDialog(this, getString(R.string.report_good_cost_tip), null);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.background2).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_monthly_report;
    }

    @Override
    public MonthlyReportModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(MonthlyReportModule.class);
    }

    @Override
    public int initVariableId() {
        return 100;
    }

    @Override
    public void initView() {
        // Created once and reused; each renderReports call replaces its line and bar data.
        combinedData = new CombinedData();

        initChart();

        binding.rgDateType.setOnCheckedChangeListener(this);

        binding.titleBar.tvTitle.setText(R.string.month_year_report);
        binding.titleBar.layoutTitle.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        binding.titleBar.ivBack.setImageResource(R.drawable.ic_arrow_left_black_2);
        binding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color.blackDark));

        binding.tvStoreSwitcher.setVisibility(View.VISIBLE);
        // When no store is found, the default store name is shown, the chain tag is hidden, and
        // loadData ends each refresh without loading.
        viewModel.currentStore = StoreUtils.findStore(null);
        binding.tvStoreSwitcher.setText(viewModel.currentStore == null ? StoreUtils.defaultStoreName() : viewModel.currentStore.getName());
        binding.tvChainTag.setVisibility(viewModel.currentStore == null || !viewModel.currentStore.isChain() ? View.GONE : View.VISIBLE);
        binding.tvStoreSwitcher.setOnClickListener(this::onStoreSwitch);

        binding.costConfigEntry.setOnClickListener(clickListener);
        binding.costConfigButton.setOnClickListener(clickListener);
        binding.costTip.setOnClickListener(v -> showGoodCostTip(v));

        UserVisitLogUtil.recordUserVisit(this, "REPORT");

        // Every refresh goes through loadData, whether it is pulled by the user or started by
        // autoRefresh here or after a store, period type or cost change.
        binding.refreshLayout.setOnRefreshListener(refreshEvent -> loadData(refreshEvent));
        binding.refreshLayout.autoRefresh();

    }

    /**
     * Without a store there is nothing to query, so the spinner is stopped at once; otherwise the
     * load uses the dateType that onCheckedChanged sets to "month" or "year".
     */
    private void loadData(RefreshLayout event) {
        if (viewModel.currentStore == null) {
            finishRefresh();
            return;
        }
        viewModel.loadMonthlyStats(viewModel.currentStore.getLongStoreNo(), viewModel.dateType);
    }

    /**
     * Hands the bound period to the cost settings screen; nothing happens while no period is
     * bound, as after an empty result.
     */
    private void openCostConfig(View view) {
        if (binding.getStatBean() == null) {
            return;
        }

        Intent intent = new Intent(this, CostConfigActivity.class);
        MonthYearStatBean stat = binding.getStatBean();
        // The bound bean itself gets its period and store number set before it is sent, so the
        // object held by the binding keeps these fields afterwards.
        stat.setPeriod(stat.getUseday());
        stat.setLongStoreNo(viewModel.currentStore.getLongStoreNo());
        intent.putExtra("statBean", stat);
        // onActivityResult matches this same request code and reloads on RESULT_OK, so changed
        // costs appear in the chart.
        startActivityForResult(intent, 2022001);
    }

    /**
     * Binds one period to the layout and remembers it in selectedIndex, so a later renderReports
     * keeps the same index. For example, with 12 periods and selectedIndex -1, period 11 is bound
     * and selectedIndex becomes 11.
     */
    private void showItem(int clickIndex) {
        // An empty list clears the binding, which also makes openCostConfig return early.
        if (reports.isEmpty()) {
            binding.setStatBean(null);
            return;
        }
        // Out-of-range indexes fall back to the last period
        if (clickIndex < 0 || clickIndex >= reports.size()) {
            clickIndex = reports.size() - 1;
        }
        selectedIndex = clickIndex;
        binding.setStatBean(reports.get(clickIndex));
    }

    private final View.OnClickListener clickListener = v -> openCostConfig(v);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 2022001) {
            binding.refreshLayout.autoRefresh();
        }
    }

    private static void onPopupItemClick(int which, String msg) {

    }

    /**
     * Rebuilds all chart data from the list; index i becomes x value i for the bar and for all
     * four lines, so a tapped entry's x gives its report index directly.
     */
    public void renderReports(List<MonthYearStatBean> reports) {
        this.reports = reports;

        this.xLabels = new ArrayList<>();

        List<BarEntry> entries = new ArrayList<>();
        List<Entry> lineEntries = new ArrayList<>();
        List<Entry> lineEntries2 = new ArrayList<>();
        List<Entry> lineEntries3 = new ArrayList<>();
        List<Entry> lineEntries4 = new ArrayList<>();

        for (int i = 0; i < this.reports.size(); i++) {
            // Month mode turns the "yyyy-MM" useday into a short month label; year mode shows
            // useday as it is.
            if (viewModel.dateType.equals("month")) {
                this.xLabels.add(DateTimeUtils.convertDate(this.reports.get(i).getUseday(), "yyyy-MM", "M月"));
            } else {
                this.xLabels.add(this.reports.get(i).getUseday());
            }

            // A null metric is drawn as 0 rather than skipped, which keeps every series at one
            // entry per period.
            entries.add(new BarEntry(i, this.reports.get(i).getTraffic() == null ? 0 : this.reports.get(i).getTraffic().floatValue()));
            lineEntries.add(new Entry(i, this.reports.get(i).getRetall() == null ? 0 : this.reports.get(i).getRetall().floatValue()));
            lineEntries2.add(new Entry(i, this.reports.get(i).getGpall() == null ? 0 : this.reports.get(i).getGpall().floatValue()));
            lineEntries3.add(new Entry(i, this.reports.get(i).getTotalPayment() == null ? 0 : this.reports.get(i).getTotalPayment().floatValue()));
            lineEntries4.add(new Entry(i, this.reports.get(i).getProfit() == null ? 0 : this.reports.get(i).getProfit().floatValue()));
        }

        BarDataSet barDataSet = new BarDataSet(entries, getString(R.string.passenger_flow));
        barDataSet.setColor(Color.parseColor("#FFE4F2E5"));
        // Traffic is plotted against the right axis, giving it its own scale apart from the four
        // money lines on the left.
        barDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        barDataSet.setDrawValues(false);
        barDataSet.setHighLightColor(getResources().getColor(R.color.greenDark));
        BarData barData = new BarData(barDataSet);
        barData.setValueFormatter(new DoubleValueFormatter());
        barData.setValueTextSize(10f);
        // A bar width of 0.3 of an x slot leaves space between neighbouring periods.
        barData.setBarWidth(0.3f);

        // Padding of half a slot on each side centres the first and last bars: for 12 labels the
        // axis runs from -0.5 to 11.5, with entries at 0 through 11.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(xLabels.size() - 0.5f);
        // One label per period; IndexAxisValueFormatter maps x value i to xLabels.get(i).
        xAxis.setLabelCount(xLabels.size());
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xLabels));

        LineDataSet dataSet = new LineDataSet(lineEntries, getString(R.string.sale_amount));
        dataSet.setDrawValues(false);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setColor(getResources().getColor(R.color.greenLow));
        dataSet.setCircleColor(getResources().getColor(R.color.greenLow));
        dataSet.setCircleRadius(3f);
        dataSet.setDrawCircles(true);
        dataSet.setFillColor(getResources().getColor(R.color.greenLow));
        dataSet.setLineWidth(1.5f);

        LineDataSet dataSet1 = new LineDataSet(lineEntries2, getString(R.string.profit_amount));
        dataSet1.setDrawValues(false);
        dataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet1.setColor(Color.parseColor("#52ABFF"));
        dataSet1.setCircleColor(Color.parseColor("#52ABFF"));
        dataSet1.setCircleRadius(3f);
        dataSet1.setDrawCircles(true);
        dataSet1.setFillColor(Color.parseColor("#52ABFF"));
        dataSet1.setLineWidth(1.5f);

        LineDataSet dataSet2 = new LineDataSet(lineEntries3, getString(R.string.total_paid));
        dataSet2.setDrawValues(false);
        dataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet2.setColor(Color.parseColor("#FFFF4745"));
        dataSet2.setCircleColor(Color.parseColor("#FFFF4745"));
        dataSet2.setCircleRadius(3f);
        dataSet2.setDrawCircles(true);
        dataSet2.setFillColor(Color.parseColor("#FFFF4745"));
        dataSet2.setLineWidth(1.5f);

       LineDataSet dataSet3 = new LineDataSet(lineEntries4, getString(R.string.net_profit));
        dataSet3.setDrawValues(false);
        dataSet3.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet3.setColor(Color.parseColor("#FFFFB62F"));
        dataSet3.setCircleColor(Color.parseColor("#FFFFB62F"));
        dataSet3.setCircleRadius(3f);
        dataSet3.setDrawCircles(true);
        dataSet3.setFillColor(Color.parseColor("#FFFFB62F"));
        dataSet3.setLineWidth(1.5f);

        List<ILineDataSet> datas = new ArrayList<>();
        datas.add(dataSet);
        datas.add(dataSet1);
        datas.add(dataSet2);
        datas.add(dataSet3);
        LineData lineData = new LineData(datas);

        // CombinedData holds one data group per chart type, so these calls replace the line and
        // bar data of the previous render.
        combinedData.setData(lineData);
        combinedData.setData(barData);

        binding.chart.setData(combinedData);
        // The visible range equals the period count, so all periods fit on screen at once.
        binding.chart.setVisibleXRangeMaximum(xLabels.size());
        binding.chart.animateXY(800, 800);
        binding.chart.invalidate();

        // Reapplies the remembered index to the new list, or the last period after a reset.
        showItem(selectedIndex);
    }

    /**
     * Only ends a refresh that is in progress, so calling it while idle does nothing.
     */
    public void finishRefresh() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Resets the selection so that the new store's last period gets bound, updates the chain tag
     * and reloads.
     */
    @Override
    public void onRefreshAfterStoreChanged(ManageStore store) {
        selectedIndex = -1;
        viewModel.currentStore = store;

        binding.tvChainTag.setVisibility(viewModel.currentStore == null || !viewModel.currentStore.isChain() ? View.GONE : View.VISIBLE);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public TextView getStoreSwitcher() {
        return binding.tvStoreSwitcher;
    }

    public void onLoadFinished() {
        finishRefresh();
    }

    /**
     * Updates dateType and the bold and colour styling of the two buttons for the newly checked
     * option, then reloads.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // tv_day shows monthly figures, tv_month shows yearly figures
        switch (group.getCheckedRadioButtonId()) {
            case R.id.tv_day:
                viewModel.dateType = "month";
                binding.tvDay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                binding.tvDay.setTextColor(getResources().getColor(R.color.greenLow));
                binding.tvMonth.setTextColor(getResources().getColor(R.color.grayLow));
                binding.tvDay.setChecked(true);
                binding.tvMonth.setChecked(false);

                break;
            case R.id.tv_month:
                viewModel.dateType = "year";
                binding.tvDay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                binding.tvDay.setTextColor(getResources().getColor(R.color.grayLow));
                binding.tvMonth.setTextColor(getResources().getColor(R.color.greenLow));
                binding.tvMonth.setChecked(true);
                binding.tvDay.setChecked(false);

                break;
        }

        // An index from the previous period type would point at an unrelated period in the new
        // list, so the selection goes back to the last period.
        selectedIndex = -1;
        binding.refreshLayout.autoRefresh();
    }

    public void showProfitRanking(ProfitRanking ranking) {
        binding.setProfitRanking(ranking);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Entries were built with x equal to the list index, so truncating x yields the tapped
        // report.
        int clickIndex = (int) e.getX();

        if (clickIndex < 0 || clickIndex >= reports.size()) {
            clickIndex = reports.size() - 1;
        }

        showItem(clickIndex);

        MonthYearStatBean item = this.reports.get(clickIndex);
        // The popup's first row is the period title with no icon (0), and in year mode 年 is
        // appended to useday. The other rows list sales, gross profit, total paid, net profit and
        // traffic, each with its own oval drawable.
        this.legendPopup.asAttachList(new String[]{viewModel.dateType.equals("month") ? DateTimeUtils.convertDate(this.reports.get(clickIndex).getUseday(), "yyyy-MM", "M月") : this.reports.get(clickIndex).getUseday() + "年", getString(R.string.sale_amount_x, NumberFormatUtils.formatLargeTwoDecimals(item.getRetall())), getString(R.string.profit_amount_x, NumberFormatUtils.formatLargeTwoDecimals(item.getGpall())), getString(R.string.total_paid_x, NumberFormatUtils.formatLargeTwoDecimals(item.getTotalPayment())), getString(R.string.net_profit_x, NumberFormatUtils.formatLargeTwoDecimals(item.getProfit())), getString(R.string.passenger_flow_x, NumberFormatUtils.formatLargeNumber(item.getTraffic()) + "人")}, new int[]{0, R.drawable.shape_legend_green_oval, R.drawable.shape_legend_blue_oval, R.drawable.shape_legend_red_oval, R.drawable.shape_legend_yellow_oval, R.drawable.shape_legend_gray_oval}, (w, msg) -> onPopupItemClick(w, msg), 0, R.layout.xpopup_chart_item, 3).show();
        // Fetches the ranking for the tapped period, keyed by store number, dateType and that
        // period's useday.
        viewModel.loadProfitRanking(viewModel.currentStore.getLongStoreNo(), viewModel.dateType, item.getUseday());
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Turns on page statistics recording, using the page bean fetched for this screen's id.
     */
    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        this.umengReorcd = true;
        this.umengPageBean = UmengEventUtil.getPageBean("3000006");
    }

    @Override
    public String getStoreSwitcherSuffix() {
        return "";
    }
}
