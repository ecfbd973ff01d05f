/*
 * Shows a pie chart and a two-column grid of channels for the current store, by day or by month.
 * After a permission check for the "channel" app code, onPermissionResult loads statistics for
 * viewModel.currentDate. The day/month radio group and the date picker both reload them, sending
 * "day" with a yyyy-MM-dd date or "month" with a yyyy-MM date. showChannelPie turns each returned
 * channel into a slice colored by that channel's color string and hands the same list to the grid
 * adapter. viewModel.currentDate is read by every load and by the picker, so it must be non-null
 * before any of them run.
 */
package com.vellalor.league.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.DateTimeUtils;

import com.vellalor.league.R;
import com.vellalor.league.adapter.ChannelClassicAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ChannelBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.databinding.ActivityChannelBinding;
import com.vellalor.league.module.ChannelModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.UserVisitLogUtil;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.github.mikephil.charting.components.Legend;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * 渠道统计。
 */
public class ChannelActivity extends BaseLeagueActivity<ActivityChannelBinding, ChannelModule>
        implements RadioGroup.OnCheckedChangeListener, OnChartValueSelectedListener {

    private ChannelClassicAdapter adapter;
    private List<String> labels = new ArrayList<>();
    /**
     * Color strings from the latest showChannelPie, in slice order; the list is cleared and
     * refilled on each call.
     */
    private final List<String> colors = new ArrayList<>();

    /**
     * Sets up the chart independently of data, so it runs once from initView. Touch is turned off,
     * so the chart does not react to taps. The hole takes 65 percent of the radius, and the extra
     * offsets leave 27 units of space at the left and right.
     */
    private void styleChart(PieChart pieChart) {
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setExtraOffsets(27.f, 0.f, 27.f, 0.f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(65f);
        pieChart.setEntryLabelTextSize(10f);
        pieChart.setTouchEnabled(false);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setDrawEntryLabels(false);
        pieChart.setRotationAngle(0);
        // This text is shown while the chart holds no data, for example before the first load
        // returns.
        pieChart.setNoDataText(getString(R.string.data_empty));
        pieChart.setNoDataTextColor(getResources().getColor(R.color.grayWeak));
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.setEntryLabelColor(Color.rgb(128, 128, 128));
        Legend l = pieChart.getLegend();
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setWordWrapEnabled(true);
    }

    /**
     * Called by the picker's confirm button. The chosen date is stored as currentDate first, so
     * later reloads from the radio group use it. The label and the request then follow the mode
     * checked at that moment: day mode shows the full date and sends yyyy-MM-dd, while month mode
     * shows year and month and sends yyyy-MM.
     */
    private void onDatePicked(
            TextView datePickerText, Date date, View v) {
        viewModel.currentDate = date;
        datePickerText.setText(DateTimeUtils.formatDateWithPattern(date, binding.tvDay.isChecked() ? "y年M月d日" : "y年M月"));
        viewModel.loadChannelStat(binding.tvDay.isChecked() ? "day" : "month",
                DateTimeUtils.formatDateWithPattern(date, binding.tvDay.isChecked() ? "yyyy-MM-dd" : "yyyy-MM")
                , getMinePageStore().getLongStoreNo());
    }


    /**
     * Reloads for the stored date in the mode that is currently checked. It runs after the
     * permission check, before any date is picked, so currentDate must already be non-null.
     */
    private void reloadChartForSelectedDate() {
        viewModel.loadChannelStat(binding.tvDay.isChecked() ? "day" : "month",
                DateTimeUtils.formatMillis(viewModel.currentDate.getTime(), binding.tvDay.isChecked() ? "yyyy-MM-dd" : "yyyy-MM")
                , getMinePageStore().getLongStoreNo());
    }

    private void setContentVisible(boolean isShown) {
        binding.rootContainer.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    //load pageData
    private void loadChannelData() {
        viewModel.checkPermission("channel", getMinePageStore().getStoreNo());
    }

    //权限结果
    public void onPermissionResult(Boolean isAvailable) {
        // A granted result loads the chart for the stored date and mode; a refusal sends no
        // request.
        if (isAvailable) {
            setContentVisible(false);
            reloadChartForSelectedDate();
        } else {
            setContentVisible(true);
        }
    }

    @Override
    public int initVariableId() {
        return 39;
    }

    /**
     * Returns the live list rather than a copy, and showChannelPie clears it on every call.
     */
    public List<String> getLabels() {
        return labels;
    }

    /**
     * Builds one slice per channel, using getRet as the value and the channel name as the label,
     * so every getRet must be non-null. The entries and colors keep the list order, so slice i
     * takes the color of channel i.
     */
    public void showChannelPie(List<ChannelBean.ResultDTO> dataList) {
        List<PieEntry> entries = new ArrayList<>();
        colors.clear();
        labels.clear();
        for (ChannelBean.ResultDTO data : dataList) {
            entries.add(new PieEntry(data.getRet().floatValue(), data.getChannelname()));
            colors.add(data.getColor());
        }
        adapter.setNewInstance(dataList);
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(2f);
        dataSet.setDrawValues(false);
        dataSet.setIconsOffset(new MPPointF(0.f, 40.f));
        dataSet.setSelectionShift(5f);
        List<Integer> myColors = new ArrayList<>();
        for (String color : colors) {
            // Each string is parsed as a hex color: "#FF8800" gives red 255, green 136 and blue 0.
            myColors.add(ColorTemplate.rgb(color));
        }
        dataSet.setColors(myColors);
        PieData data = new PieData(dataSet);
        // The animation is set before the data, and invalidate redraws; highlightValues(null)
        // clears any slice highlight left from earlier data.
        binding.pieChart.animateY(1400, Easing.EaseInOutQuad);
        binding.pieChart.setData(data);
        binding.pieChart.highlightValues(null);
        binding.pieChart.invalidate();
    }

    @Override
    public ChannelModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(ChannelModule.class);
    }

    //日期选择
    public void showDatePicker(TextView datePickerText, boolean showDay) {
        // The wheel opens on currentDate. The range runs from the fixed start year up to now, and
        // because Calendar months count from 0, the start is the first day of the first month.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(viewModel.currentDate);
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        // The setType flags cover year, month, day, hour, minute and second: year and month are
        // always on, day follows showDay, and the time wheels stay off.
        new TimePickerBuilder(this, (date, v) -> onDatePicked(datePickerText, date, v))
                .setType(new boolean[]{true, true, showDay, false, false, false}).setBgColor(ContextCompat.getColor(this, R.color.white))
                .setTitleBgColor(ContextCompat.getColor(this, R.color.white)).setTitleColor(ContextCompat.getColor(this, R.color.white))
                .setSubmitColor(ContextCompat.getColor(this, R.color.blue)).setCancelColor(ContextCompat.getColor(this, R.color.blue))
                .setCancelText(getString(R.string.cancel)).setSubmitText(getString(R.string.dialog_ok)).setTitleText(getString(R.string.select_date)).setTitleSize(18)
                .setContentTextSize(22).setOutSideCancelable(true).isCenterLabel(false).setRangDate(startDate, endDate).setDate(selectedDate).setLabel("", "", "", "", "", "").isCyclic(false).build().show();
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }


    @Override
    public TextView getTitleView() {
        return binding.titlebar.tvTitle;
    }

    @Override
    public TextView getStoreSwitcher() {
        return binding.titlebar.tvStoreSwitcher;
    }

    @Override
    public void initView() {
        binding.titlebar.tvTitle.setText("渠道分布");
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.analysisGroup.setOnCheckedChangeListener(this);
        styleChart(binding.pieChart);
        adapter = new ChannelClassicAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        //访问打点
        UserVisitLogUtil.recordUserVisit(this, "CHANNEL");
        //查询渠道统计
        loadChannelData();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switches on the group's checked id, which is the same value as checkedId here. Each
        // branch loads first and then restyles, so the bold and green styling marks the chosen
        // mode; dateSelected records true for day and false for month.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.tv_day:
                //加载日期图表数据
                viewModel.loadChannelStat("day", DateTimeUtils.formatAsDate(viewModel.currentDate), getMinePageStore().getLongStoreNo());
                binding.tvDay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDay.setTextColor(getResources().getColor(R.color.greenLow));
                binding.tvMonth.setTextColor(getResources().getColor(R.color.grayLow));
                binding.tvDay.setChecked(true);
                binding.tvMonth.setChecked(false);
                binding.actionText.setText(DateTimeUtils.formatMillis(viewModel.currentDate.getTime(), "y年M月d日"));
                viewModel.dateSelected = true;
                break;
            case R.id.tv_month:
                //加载月份图表数据
                viewModel.loadChannelStat("month", DateTimeUtils.formatDateWithPattern(viewModel.currentDate, "yyyy-MM"), getMinePageStore().getLongStoreNo());
                binding.tvDay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvDay.setTextColor(getResources().getColor(R.color.grayLow));
                binding.tvMonth.setTextColor(getResources().getColor(R.color.greenLow));
                binding.tvMonth.setChecked(true);
                binding.tvDay.setChecked(false);
                binding.actionText.setText(DateTimeUtils.formatDateWithPattern(viewModel.currentDate, "y年M月"));
                viewModel.dateSelected = false;
                break;
        }
    }

    @Override
    public void onRefreshAfterStoreChanged(ManageStore store) {
        // A store change reruns the permission check for the new store instead of reloading the
        // chart directly.
        loadChannelData();
    }


    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("2000002");
    }

    @Override
    protected String getMineAppCode() {
        return "channel";
    }

    @Override
    public int getLayout() {
        return R.layout.activity_channel;
    }


    @Override
    public boolean isShowWatermark() {
        return true;
    }

    /**
     * A permission error makes the content container visible, the same as a false permission
     * result does.
     */
    public void showPermissionError() {
        ToastUtils.showShort(this, "获取应用权限失败");
        setContentVisible(true);
    }
}
