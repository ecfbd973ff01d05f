/*
 * Shows one bar chart per row, each with a title above it. The chart data comes from the adapter's
 * list, while titles and x-axis labels come from parallel lists supplied through
 * setTitlesAndLabels. convert passes the row's layout position to bindChart. That position indexes
 * the parallel lists and also sets the chart's height and x-axis label count.
 */
package com.vellalor.league.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.databinding.ItemRolesBinding;
import com.github.mikephil.charting.animation.Easing;

import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.components.XAxis;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;

public class RolesAdapter extends BaseLeagueAdapter<BarData> {

    /**
     * Starts empty. setTitlesAndLabels replaces both lists with the caller's instances and does
     * not call any notify method.
     */
    private List<String> titles = new ArrayList<>();
    private List<List<String>> xLabels = new ArrayList<>();

    public RolesAdapter(List<BarData> adList){
        super(R.layout.item_roles, 91,adList);
    }
    private void bindChart(ItemRolesBinding binding, BarData data, int position){
        binding.chart.getLegend().setEnabled(false);
        binding.chart.setData(data);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.chart.getLayoutParams();
        LogUtils.logInfoWithTag(getClass().getSimpleName(),"offset left:" + binding.chart.getExtraLeftOffset() + " top:" + binding.chart.getExtraTopOffset() + " right:" + binding.chart.getExtraRightOffset() + " bottom:" + binding.chart.getExtraBottomOffset());
        // The height grows with the label count, in pixels: for example, 4 labels with a minimum
        // height of 50 give 4 * 50 + 100 = 300.
        params.height =  xLabels.get(position).size() * (binding.chart.getMinimumHeight()) + 100/*100是偏移量*/;
        binding.chart.setLayoutParams(params);
        // Titles and labels are indexed by layout position. setTitlesAndLabels must supply at least
        // one of each per row before binding, or get() throws.
        binding.titleText.setText(titles.get(position));
        binding.chart.setPinchZoom(true);
        // Limiting the visible range to the label count keeps every bar on screen, since touch and
        // scaling are turned off below.
        binding.chart.setVisibleXRangeMaximum(xLabels.get(position).size());
        // 60 units of extra right offset leave room past the last bar.
        binding.chart.setExtraOffsets(0, 0, 60.0f,0.0f);
        // 设置是否可以触摸
        binding.chart.setTouchEnabled(false);
        binding.chart.setScaleEnabled(false); // 不可以缩放
        binding.chart.getDescription().setEnabled(false);
        binding.chart.getAxisRight().setEnabled(false);
        XAxis x = binding.chart.getXAxis();
        x.setDrawGridLines(false);
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawLabels(true);
        x.setGranularity(1f);
        x.setTextSize(12f);//x轴值字体大小
        x.setTextColor(Color.rgb(74,74,74));//x轴值字体颜色
        // Each row takes its own chart's labels, by the same position as its title.
        x.setLabelCount(xLabels.get(position).size());
        x.setValueFormatter(new IndexAxisValueFormatter(xLabels.get(position)));

        AxisBase leftAxis = binding.chart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        // The value axis starts at 0, so bars grow from a common baseline, and its labels and grid
        // stay hidden.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawLabels(false);

        // Each bind replays the 700 ms rise, including rebinds of recycled rows.
        binding.chart.animateY(700, Easing.EaseInOutQuad);
        binding.chart.invalidate();
    }
    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, BarData item) {
        super.convert(holder, item);
        ItemRolesBinding dataBinding = (ItemRolesBinding) holder.getBinding();
        // The layout position counts header views too, so with headers present the titles and
        // labels lists must be offset to match.
        bindChart(dataBinding,item,holder.getLayoutPosition());
    }
    public void setTitlesAndLabels(List<String> titles, List<List<String>> xLabels){
        this.titles = titles;
        this.xLabels = xLabels;
    }
}
