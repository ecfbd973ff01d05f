/*
 * Builds a customer analysis screen for the selected store. It checks access for the store, then
 * loads figures for a date range and draws them as two pie charts and a horizontal bar chart. The
 * range lives in the view model's defaultDate, startDate and endDate fields. Both the tab listener
 * and the radio-group handler write all three fields, then call updateDateText and queryData. Two
 * panels, clCal and clFilter, slide in opposite directions, and whichever one is visible decides
 * whether a query sends the preset key or the explicit dates.
 */
package com.vellalor.league.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.CustomBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.databinding.ActivityCustomBinding;
import com.vellalor.league.module.CustomModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.DoubleValueFormatter;
import com.vellalor.league.ui.view.formatter.DoubleValueUnitFormatter;
import com.vellalor.league.ui.view.IntergeAxisValueFormatter;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UserVisitLogUtil;
import app.util.DateTimeUtils;
import app.util.LogUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * 概述：顾客分析
 */
public class CustomActivity extends BaseLeagueActivity<ActivityCustomBinding, CustomModule> implements RadioGroup.OnCheckedChangeListener {

    /**
     * Holds the three bars of the latest update. updateBarChart clears it before refilling, so
     * bars from an earlier date range never pile up alongside new ones.
     */
    private final List<BarEntry> barEntries = new ArrayList<>();


    /**
     * Starts the access check for this page's app code and the current store number. It does not
     * query chart data itself; queryData runs from onLoadingChanged(true) or from the date
     * controls. It is called last in initView and again after a store change.
     */
    private void requestData() {
        viewModel.checkPermission(getMineAppCode(), getMinePageStore().getStoreNo());
    }

    // 隐藏
    private void hideWithSlide(View v) {
        // The offsets are fractions of the view's own width. When v is binding.clFilter it slides a full
        // width to the right; any other view slides a full width to the left. slideIn mirrors this
        // so the two panels move in opposite directions.
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, binding.clFilter == v ? 1 : -1,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        // Uses the same 500 ms as slideIn, so when the two panels swap they finish moving at the
        // same moment.
        ta.setDuration(500);
        v.startAnimation(ta);
        // Visibility changes right away instead of when the animation ends. queryData reads
        // clFilter's visibility immediately after, so showFirstPanel and showSecondPanel depend on
        // this being set before they query.
        v.setVisibility(View.GONE);
    }

    /**
     * Sets up the bar chart once, in initView, before any data arrives; updateBarChart only swaps
     * the data.
     */
    private void setupBarChart() {
        binding.horizontalBarChart.setPinchZoom(true);
        binding.horizontalBarChart.setExtraBottomOffset(10f);
        binding.horizontalBarChart.setExtraTopOffset(30f);
        binding.horizontalBarChart.setExtraRightOffset(50f);
        binding.horizontalBarChart.setDrawValueAboveBar(true);
        // With touch and scaling off, the chart is display only.
        binding.horizontalBarChart.setTouchEnabled(false);
        binding.horizontalBarChart.setScaleEnabled(false);
        binding.horizontalBarChart.getDescription().setEnabled(false);
        binding.horizontalBarChart.animateY(1000);
        binding.horizontalBarChart.getAxisRight().setEnabled(false);
        binding.horizontalBarChart.setNoDataText(getString(R.string.data_empty));
        binding.horizontalBarChart.setNoDataTextColor(getResources().getColor(R.color.grayWeak));

        XAxis xAxis = binding.horizontalBarChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setGranularity(1f);
        // Granularity 1 with a label count equal to the member_level length gives each whole x
        // value exactly one label.
        xAxis.setLabelCount(getResources().getStringArray(R.array.member_level).length);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.rgb(74, 74, 74));

        // Maps x index to array position: x=0 shows member_level[0], x=1 shows member_level[1] and
        // x=2 shows member_level[2]. updateBarChart places non-member at 0, regular at 1 and super
        // at 2, so the array must follow that order.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(getResources().getStringArray(R.array.member_level)));
        YAxis leftAxis = binding.horizontalBarChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGridLineWidth(1f);
        // Pins the value axis at zero so bar lengths are proportional to their values.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        // Axis labels are hidden because each value is drawn at the end of its bar
        // (setDrawValueAboveBar).
        leftAxis.setDrawLabels(false);

        binding.horizontalBarChart.getLegend().setEnabled(false);
    }

    /**
     * Holds the shared setup for both pie charts. Entry labels and the legend are off, so only
     * slice values are drawn and the slices are told apart by colour alone.
     */
    private void setupPieChart(PieChart pieChart) {
        pieChart.setNoDataText(getString(R.string.data_empty));
        pieChart.setNoDataTextColor(getResources().getColor(R.color.grayWeak));
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(false);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setDrawEntryLabels(false);
        pieChart.setTouchEnabled(false);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.getLegend().setEnabled(false);
    }

    /**
     * After this, clCal slides in from the left, clFilter is GONE and the query sends the explicit
     * start and end dates.
     */
    private void showFirstPanel(View v) {
        hideWithSlide(binding.clFilter);
        slideIn(binding.clCal);
        queryData();
    }

    /**
     * After this, clFilter is visible and the query sends only the preset key from
     * viewModel.defaultDate.
     */
    private void showSecondPanel(View v) {
        slideIn(binding.clFilter);
        hideWithSlide(binding.clCal);
        queryData();
    }

    private void setLoadingVisible(boolean visible) {
        binding.clLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Needs a tab whose custom view holds R.id.tv_title, as built in initView. requireNonNull
     * throws NullPointerException for a tab without a custom view. The size stays 13 in both
     * states, so only the weight and selected flag change.
     */
    private void resetTabStyle(TabLayout.Tab tab) {
        View customView = Objects.requireNonNull(tab.getCustomView());
        TextView textView = customView.findViewById(R.id.tv_title);
        textView.setTextSize(13);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        textView.setSelected(false);
    }

    /**
     * Mirrors resetTabStyle, but with bold text and a selected flag of true.
     */
    private void highlightTab(TabLayout.Tab tab) {
        View customView = Objects.requireNonNull(tab.getCustomView());
        TextView textView = customView.findViewById(R.id.tv_title);
        textView.setTextSize(13);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setSelected(true);
    }

    private void slideIn(View showView) {
        // binding.clFilter enters from the right edge and any other view enters from the left, ending at
        // its normal position.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, binding.clFilter == showView ? 1 : -1,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(500);
        showView.startAnimation(animation);
        showView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a short toast and turns the loading overlay on.
     */
    public void onPermissionFailed() {
        ToastUtils.showShort(this, "获取应用权限失败");
        setLoadingVisible(true);
    }

    /**
     * true hides the overlay and starts a query with the current dates; false shows the overlay. A
     * null Boolean throws NullPointerException when unboxed in the if.
     */
    public void onLoadingChanged(Boolean aBoolean) {
        if (aBoolean) {
            setLoadingVisible(false);
            queryData();
        } else {
            setLoadingVisible(true);
        }
    }

    /**
     * Draws three traffic slices in fixed order: super member, regular member, non-member. The
     * slices take the colours list by index, so the first gets (250,227,173), the second
     * (81,192,80) and the third (226,226,226).
     */
    public void updateTrafficChart(CustomBean.RetailSubsidiaryCustomerBean data) {
        binding.a(data);

        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(data.getSupermembertraffic()));
        entries.add(new PieEntry(data.getRegularmembertraffic()));
        entries.add(new PieEntry(data.getNomembertraffic()));

        // Uses an empty label because the legend is disabled in setupPieChart.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setValueFormatter(new IntergeAxisValueFormatter());

        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.rgb(250, 227, 173));
        colors.add(Color.rgb(81, 192, 80));
        colors.add(Color.rgb(226, 226, 226));

        dataSet.setColors(colors);
        dataSet.setSliceSpace(1f);

        PieData pieData = new PieData(dataSet);
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(getResources().getColor(R.color.blackLow));
        // animateY is called before setData and invalidate, so the new data is drawn through a
        // 1400 ms eased reveal.
        binding.customPc.animateY(1400, Easing.EaseInOutQuad);
        binding.customPc.setData(pieData);
        binding.customPc.invalidate();
    }

    /**
     * Uses the same three-slice order and colours as updateTrafficChart, but with money values and
     * smaller value text. The doubles are cast to float, which keeps about seven significant
     * digits; for example 12345678.91 becomes 12345679.
     */
    public void updateAmountChart(CustomBean.RetailSubsidiaryCustomerBean data) {
        binding.a(data);

        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry((float) data.getSupermemberrealmoney()));
        entries.add(new PieEntry((float) data.getRegularmemberrealmoney()));
        entries.add(new PieEntry((float) data.getNomemberrealmoney()));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setValueFormatter(new DoubleValueUnitFormatter());

        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.rgb(250, 227, 173));
        colors.add(Color.rgb(81, 192, 80));
        colors.add(Color.rgb(226, 226, 226));

        dataSet.setColors(colors);
        dataSet.setSliceSpace(1f);

        PieData pieData = new PieData(dataSet);
        pieData.setValueTextSize(10f);
        pieData.setValueTextColor(getResources().getColor(R.color.blackLow));
        binding.customPc1.animateY(1400, Easing.EaseInOutQuad);
        binding.customPc1.setData(pieData);
        binding.customPc1.invalidate();
    }

    /**
     * Fills the fixed x positions 2, 1 and 0 with super, regular and non-member totals, each cast
     * from double to float. Colours follow list order, so super gets (250,227,173), regular
     * (81,192,80) and non-member (230,230,230).
     */
    public void updateBarChart(CustomBean.RetailSubsidiaryCustomerBean data) {
        barEntries.clear();
        barEntries.add(new BarEntry(2, (float) data.getSupermembertrafficSum()));
        barEntries.add(new BarEntry(1, (float) data.getRegularmembertrafficSum()));
        barEntries.add(new BarEntry(0, (float) data.getNomembertrafficSum()));

        BarDataSet dataSet = new BarDataSet(barEntries, "");
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.rgb(250, 227, 173));
        colors.add(Color.rgb(81, 192, 80));
        colors.add(Color.rgb(230, 230, 230));
        dataSet.setColors(colors);
        dataSet.setValueFormatter(new DoubleValueFormatter("/人"));

        ArrayList dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        BarData data2 = new BarData(dataSets);
        data2.setValueTextSize(12f);
        // A width of 0.5 x-units on entries spaced 1 apart leaves a gap of half a unit between
        // neighbouring bars.
        data2.setBarWidth(0.5f);

        binding.horizontalBarChart.setData(data2);
        binding.horizontalBarChart.animateY(1400, Easing.EaseInOutQuad);
        binding.horizontalBarChart.invalidate();
    }

    @Override
    public CustomModule initViewModel(AppViewModelFactory factory) {
        // Scoping the view model to this activity keeps its date fields across configuration
        // changes.
        return ViewModelProviders.of(this, factory).get(CustomModule.class);
    }

    public void refresh() {
        onRefresh();
    }

    public void queryData() {
        LogUtils.logInfoWithTag(getClass().getSimpleName(), "startTime:" + viewModel.startDate + " endTime:" + viewModel.endDate);
        // Worked case: with the 7-day preset chosen and clFilter visible, the call sends
        // ("last7day", "", ""). After showFirstPanel hides clFilter, it sends ("", startDate,
        // endDate).
        boolean si = binding.clFilter.getVisibility() == View.VISIBLE;
        // The visibility of binding.clFilter picks the query mode: when visible, only the preset key is
        // sent and both dates are blank; otherwise the preset is blank and the explicit start and
        // end dates are sent. Callers must change that visibility before calling this.
        viewModel.loadDetail(getMinePageStore().getLongStoreNo(), si ? viewModel.defaultDate : "", si ? "" : viewModel.startDate, si ? "" : viewModel.endDate);
    }

    /**
     * The second label shows "至今" only when endDate is the exact same string as
     * DateTimeUtils.currentDate(). The 7-day preset sets endDate from currentDate(), so it shows
     * "至今"; the yesterday preset shows the date itself.
     */
    public void updateDateText() {
        binding.tvTime1.setText(viewModel.startDate);
        binding.tvTime2.setText(TextUtils.equals(DateTimeUtils.currentDate(), viewModel.endDate) ? "至今" : viewModel.endDate);
    }

    @Override
    public TextView getStoreSwitcher() {
        return binding.titleBar.tvStoreSwitcher;
    }

    @Override
    public TextView getTitleView() {

        return binding.titleBar.tvTitle;
    }

    /**
     * Sets things up in a fixed order: date labels from the view model's starting values, click
     * and check listeners, chart setup, the visit record and the tab strip. requestData runs last,
     * so the charts are configured before any result can arrive.
     */
    @Override
    public void initView() {
        binding.titleBar.tvTitle.setText("顾客分析");
        updateDateText();
        binding.rgTop.setOnCheckedChangeListener(this);
        binding.tvDiy.setOnClickListener(v -> showFirstPanel(v));

        binding.tv002.setOnClickListener(v -> showSecondPanel(v));
        setupPieChart(binding.customPc);
        setupPieChart(binding.customPc1);
        setupBarChart();
        UserVisitLogUtil.recordUserVisit(this, "CUSTOMER");
        // Listeners and tabs are cleared before tabs are added. TabLayout auto-selects the first
        // tab added, and with no listener attached that selection starts no query and no restyle.
        binding.tlRlBar.clearOnTabSelectedListeners();
        binding.tlRlBar.removeAllTabs();
        // Creates one custom tab per day_filter entry. Tab 0 starts bold to match the
        // auto-selection noted above.
        for (int i = 0; i < getResources().getStringArray(R.array.day_filter).length; i++) {
            View view = View.inflate(this, R.layout.item_tab_sell_detail, null);
            TextView textView = view.findViewById(R.id.tv_title);
            textView.setText(getResources().getStringArray(R.array.day_filter)[i]);
            if (i == 0) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            TabLayout.Tab tab = binding.tlRlBar.newTab();
            tab.setCustomView(view);
            binding.tlRlBar.addTab(tab);
        }

        binding.tlRlBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps tab position to a range: 1 is yesterday, 2 is the last 7 days up to today,
                // 3 is the previous calendar month, and 0 or any other index is today. Each case
                // sets both the preset key and the explicit dates, so queryData has what it needs
                // whichever panel is showing.
                int position = tab.getPosition();
                switch (position) {
                    case 1:
                        viewModel.defaultDate = "yesterday";
                        viewModel.startDate = DateTimeUtils.addDaysFormatted(-1);
                        viewModel.endDate = DateTimeUtils.addDaysFormatted(-1);
                        break;
                    case 2:
                        viewModel.defaultDate = "last7day";
                        viewModel.startDate = DateTimeUtils.addDaysFormatted(-7);
                        viewModel.endDate = DateTimeUtils.currentDate();
                        break;
                    case 3:
                        viewModel.defaultDate = "lastMonth";
                        viewModel.startDate = DateTimeUtils.formatAsDate(DateTimeUtils.firstDayOfPreviousMonth());
                        viewModel.endDate = DateTimeUtils.formatAsDate(DateTimeUtils.lastDayOfPreviousMonth());
                        break;
                    case 0:
                    default:
                        viewModel.defaultDate = "today";
                        viewModel.startDate = DateTimeUtils.formatAsDate(new Date());
                        viewModel.endDate = DateTimeUtils.formatAsDate(new Date());
                        break;
                }
                // Labels and tab style are updated before the query, so the screen reflects the
                // new range while the request runs.
                updateDateText();
                highlightTab(tab);
                queryData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                resetTabStyle(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        requestData();
    }

    /**
     * Reads the group's checked id rather than the i argument. It applies the same preset and date
     * pairs as the tab listener, colours the chosen button green and bold, and sets the other
     * three to gray and normal. If the id matches no case, the dates are left unchanged but the
     * labels are still refreshed and a query still runs.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.tv_today:
                viewModel.defaultDate = "today";
                viewModel.startDate = DateTimeUtils.formatAsDate(new Date());
                viewModel.endDate = DateTimeUtils.formatAsDate(new Date());
                binding.tv7day.setTextColor(getResources().getColor(R.color.grayLow));
                binding.tvLastMonth.setTextColor(getResources().getColor(R.color.grayLow));
                binding.tvLastDay.setTextColor(getResources().getColor(R.color.grayLow));
                binding.tvToday.setTextColor(getResources().getColor(R.color.greenLow));
                binding.tvToday.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvLastDay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvLastMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tv7day.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvToday.setChecked(true);
                binding.tv7day.setChecked(false);
                binding.tvLastDay.setChecked(false);
                binding.tvLastMonth.setChecked(false);
                break;
            case R.id.tv_last_day:
                viewModel.defaultDate = "yesterday";
                viewModel.startDate = DateTimeUtils.addDaysFormatted(-1);
                viewModel.endDate = DateTimeUtils.addDaysFormatted(-1);
                binding.tv7day.setTextColor(getResources().getColor(R.color.grayLow));
                binding.tvLastMonth.setTextColor(getResources().getColor(R.color.grayLow));
                binding.tvLastDay.setTextColor(getResources().getColor(R.color.greenLow));
                binding.tvToday.setTextColor(getResources().getColor(R.color.grayLow));
                binding.tvLastDay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvToday.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvLastMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tv7day.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvToday.setChecked(false);
                binding.tv7day.setChecked(false);
                binding.tvLastDay.setChecked(true);
                binding.tvLastMonth.setChecked(false);
                break;
            case R.id.tv_7day:
                viewModel.defaultDate = "last7day";
                viewModel.startDate = DateTimeUtils.addDaysFormatted(-7);
                viewModel.endDate = DateTimeUtils.currentDate();
                binding.tv7day.setTextColor(getResources().getColor(R.color.greenLow));
                binding.tvLastMonth.setTextColor(getResources().getColor(R.color.grayLow));
                binding.tvLastDay.setTextColor(getResources().getColor(R.color.grayLow));
                binding.tvToday.setTextColor(getResources().getColor(R.color.grayLow));
                binding.tv7day.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvToday.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvLastMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvLastDay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvToday.setChecked(false);
                binding.tv7day.setChecked(true);
                binding.tvLastDay.setChecked(false);
                binding.tvLastMonth.setChecked(false);
                break;
            case R.id.tv_last_month:
                viewModel.defaultDate = "lastMonth";
                // Formats the month bounds with an explicit "yyyy-MM-dd" pattern before storing
                // them as strings.
                viewModel.startDate = DateTimeUtils.formatDateWithPattern(DateTimeUtils.firstDayOfPreviousMonth(), "yyyy-MM-dd");
                viewModel.endDate = DateTimeUtils.formatDateWithPattern(DateTimeUtils.lastDayOfPreviousMonth(), "yyyy-MM-dd");
                binding.tv7day.setTextColor(getResources().getColor(R.color.grayLow));
                binding.tvLastMonth.setTextColor(getResources().getColor(R.color.greenLow));
                binding.tvLastDay.setTextColor(getResources().getColor(R.color.grayLow));
                binding.tvToday.setTextColor(getResources().getColor(R.color.grayLow));
                binding.tvLastMonth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvToday.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvLastDay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tv7day.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvToday.setChecked(false);
                binding.tv7day.setChecked(false);
                binding.tvLastDay.setChecked(false);
                binding.tvLastMonth.setChecked(true);
                break;
        }

        updateDateText();
        queryData();
    }

    @Override
    public void onRefreshAfterStoreChanged(ManageStore manageStore) {
        // A store change reruns the access check for the new store number instead of querying
        // right away.
        requestData();
    }

    public void onRefresh() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_custom;
    }

    @Override
    public int initVariableId() {
        return 50;
    }


    /**
     * super runs first, so the recording flag and page bean set here replace any values it
     * assigns.
     */
    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("2000003");
    }

    @Override
    protected String getMineAppCode() {
        // This code is passed to checkPermission by requestData.
        return "customer_analysis";
    }

    @Override
    public boolean isShowWatermark() {
        return true;
    }
}
