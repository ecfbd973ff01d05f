/*
 * Shows bar charts of sales amount and profit for one product, grouped by day or by month, for a
 * chosen date and store. initView reads the product from the intent, binds it, requests statistics
 * and styles both charts. The day/month radio group, the date picker and store switching each
 * change one input and call loadStatistics again, which always sends the current selectedDate and
 * mode. renderStatistics turns an AnalyseBean into labels, the profit axis minimum and bar data
 * for both charts, using the axis fields the style methods store.
 */
package com.vellalor.league.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.AnalyseBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.ProductStatBean;
import com.vellalor.league.databinding.ActivityAnalyseBinding;
import com.vellalor.league.module.AnalyseModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.DoubleValueFormatter;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.UserVisitLogUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import app.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 * 商品统计
 */
public class AnalyseActivity extends BaseLeagueActivity<ActivityAnalyseBinding, AnalyseModule> implements RadioGroup.OnCheckedChangeListener {

    /**
     * Read from the "productStatBean" extra in initView; its goods id goes into every request, so
     * loadStatistics must not run before it is set.
     */
    public ProductStatBean.ResultBean product;
    public String currentDate = DateTimeUtils.currentDate();

    /**
     * X-axis labels, one per result index, rebuilt on every renderStatistics; only the list
     * matching the current mode is handed to the axes.
     */
    public List<String> days = new ArrayList<>();
    public List<String> months = new ArrayList<>();

    /**
     * Set by styleAmountChart and styleProfitChart and read by renderStatistics, so they stay null
     * until initView has run.
     */
    private XAxis amountXAxis;
    private YAxis amountYAxis;

    private XAxis profitXAxis;
    private YAxis profitYAxis;

    /**
     * Starts at the current time; it is the date sent with each request, the source of the date
     * text and the picker's starting position.
     */
    private Date selectedDate = new Date();
    /**
     * Date picker callback: stores the picked date, shows it with or without the day part
     * depending on the mode, then reloads the statistics for it.
     */
    private void updateDateText(TextView pickerDate, Date date, View v)
    {
        selectedDate = date;
        pickerDate.setText(DateTimeUtils.formatMillis(date.getTime(), binding.tvDay.isChecked() ? "y年M月d日" : "y年M月"));
        
        loadStatistics();

    }
    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        // Turns on page event recording for this screen with the page bean looked up by that id.
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("3000003");
    }

    private void loadStatistics()
    {
        // The mode string and the date pattern both come from tvDay, so they always agree: "day"
        // is sent with a yyyy-MM-dd date and "month" with a yyyy-MM date.
        viewModel.loadSaleStat(viewModel.storeNo, String.valueOf(product.getGoodsid()),
                binding.tvDay.isChecked() ? "day" : "month",
                DateTimeUtils.formatDateWithPattern(selectedDate, binding.tvDay.isChecked() ? "yyyy-MM-dd" : "yyyy-MM"));
    }

    @Override
    public AnalyseModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(AnalyseModule.class);
    }

    @Override
    public TextView getTitleView() {
        return binding.includeTitle.tvTitle;
    }

    @Override
    public TextView getStoreSwitcher() {
        return binding.includeTitle.tvStoreSwitcher;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_analyse;
    }

    @Override
    public boolean isShowWatermark() {
        return true;
    }

    @Override
    public int initVariableId() {
        return 15;
    }


    @Override
    public void initView() {
        binding.includeTitle.tvTitle.setText("分析商品");
        // The product must be set before it is bound and before loadStatistics, which dereferences
        // it.
        product = getIntent().getParcelableExtra("productStatBean");
        binding.setProduct(product);
        loadStatistics();
        // The listener is added after the first load, so that load uses whatever mode the layout
        // checks by default.
        binding.rgDateType.setOnCheckedChangeListener(this::onCheckedChanged);

        // renderStatistics reads the axis fields these calls set, so they must run before any
        // result is rendered.
        styleAmountChart(binding.amountChart);
        styleProfitChart(binding.profitChart);
        UserVisitLogUtil.recordUserVisit(this,"PRODUCT_STAT");
    }

    private void styleAmountChart(BarChart b) {
        b.setDrawBarShadow(false);
        b.setDrawValueAboveBar(true);
        b.getDescription().setEnabled(false);
        // 设置图表为不可拖动
        b.setTouchEnabled(false);
        b.setPinchZoom(false);
        b.setDrawGridBackground(false);
        //不显示右侧y轴
        b.getAxisRight().setEnabled(false);

        amountXAxis = b.getXAxis();
        amountXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        amountXAxis.setDrawGridLines(false);
        // A granularity of 1 keeps labels on whole indexes, matching the integer x of each bar
        // entry.
        amountXAxis.setGranularity(1f);
        amountXAxis.setDrawAxisLine(true);
        amountXAxis.setAxisLineColor(Color.BLACK);
        // 设置x轴刻度对应的指定颜色
        amountXAxis.setTextColor(Color.argb(115, 0, 0, 0));
        amountXAxis.setTypeface(Typeface.DEFAULT_BOLD);

        amountYAxis = b.getAxisLeft();
        amountYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Leaves 15 percent of the range above the tallest bar, room for the value text drawn
        // above it.
        amountYAxis.setSpaceTop(15f);
        // Amounts start at zero; the profit axis gets the same default, but renderStatistics
        // replaces it.
        amountYAxis.setAxisMinimum(0f);
        amountYAxis.setDrawAxisLine(false);
        amountYAxis.setDrawGridLines(true);
        // 网格线颜色
        amountYAxis.setGridColor(Color.argb(38, 0, 0, 0));
        amountYAxis.setTextColor(Color.argb(115, 0, 0, 0));
        amountYAxis.setTypeface(Typeface.DEFAULT_BOLD);


        b.getLegend().setEnabled(false);
    }

    /**
     * Same styling as the amount chart, with its own axis fields so the profit Y minimum can be
     * moved independently.
     */
    private void styleProfitChart(BarChart c) {
        c.setDrawBarShadow(false);
        c.setDrawValueAboveBar(true);
        c.getDescription().setEnabled(false);

        // 设置图表为不可拖动
        c.setTouchEnabled(false);
        c.setPinchZoom(false);
        c.setDrawGridBackground(false);
        //不显示右侧y轴
        c.getAxisRight().setEnabled(false);

        profitXAxis = c.getXAxis();
        profitXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        profitXAxis.setDrawGridLines(false);
        profitXAxis.setGranularity(1f);
        profitXAxis.setDrawAxisLine(true);
        profitXAxis.setAxisLineColor(Color.BLACK);
        profitXAxis.setTypeface(Typeface.DEFAULT_BOLD);
        // 设置x轴刻度对应的指定颜色
        profitXAxis.setTextColor(Color.argb(115, 0, 0, 0));

        profitYAxis = c.getAxisLeft();
        profitYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        profitYAxis.setSpaceTop(15f);
        profitYAxis.setAxisMinimum(0f);
        profitYAxis.setDrawAxisLine(false);
        profitYAxis.setDrawGridLines(true);
        // 网格线颜色
        profitYAxis.setGridColor(Color.argb(38, 0, 0, 0));
        profitYAxis.setTextColor(Color.argb(115, 0, 0, 0));
        profitYAxis.setTypeface(Typeface.DEFAULT_BOLD);
        c.getLegend().setEnabled(false);
    }

    /**
     * Fills both label lists whatever the mode, using the result index as each bar's x. An empty
     * result gives empty data sets, a label count of 0 and a profit axis minimum of -0.5.
     */
    public void renderStatistics(AnalyseBean statistics)
    {
        days.clear();
        months.clear();

        ArrayList<BarEntry> ys = new ArrayList<>();
        ArrayList<BarEntry> ps = new ArrayList<>();

        for (int i = 0; i < statistics.getResult().size(); i++) {
            days.add(statistics.getResult().get(i).getDay());
            // Month labels get the 月 suffix; day labels are used exactly as returned.
            months.add(statistics.getResult().get(i).getMonth()+"月");
            ys.add(new BarEntry(i, statistics.getResult().get(i).getAmount()));
            ps.add(new BarEntry(i, statistics.getResult().get(i).getProfit()));
        }

        if(binding.tvDay.isChecked())
        {
            // The label count equals the entry count, so each bar gets its own label from the
            // index formatter.
            amountXAxis.setLabelCount(days.size());
            amountXAxis.setValueFormatter(new IndexAxisValueFormatter(days));
            profitXAxis.setLabelCount(days.size());
            profitXAxis.setValueFormatter(new IndexAxisValueFormatter(days));
        }
        else
        {
            amountXAxis.setLabelCount(months.size());
            amountXAxis.setValueFormatter(new IndexAxisValueFormatter(months));
            profitXAxis.setLabelCount(months.size());
            profitXAxis.setValueFormatter(new IndexAxisValueFormatter(months));
        }

        // 利润为负时下调y轴最小值
        float min=0f;
        // min starts at 0, so it only changes when some profit is negative.
        for (int i=0;i<ps.size();i++)
        {
            float y = ps.get(i).getY();
            min=Math.min(y,min);
        }

        // Worked cases: min -3.2 gives floor -4 minus 2, an axis minimum of -6; min -0.3 gives
        // floor -1 minus 0.5, so -1.5; no negative profit gives min 0 and a minimum of -0.5.
        if(min>0)
        {
            profitYAxis.setAxisMinimum(0f);
        }
        else if((-min)>0.5)
        {
            profitYAxis.setAxisMinimum((float)(Math.floor(min)-2));
        }
        else {
            profitYAxis.setAxisMinimum((float) (Math.floor(min)-0.5));
        }

        //设置柱状图颜色
        BarDataSet ysDataSet = new BarDataSet(ys,"");
        ArrayList<IBarDataSet> aBarChartDataSet = new ArrayList<>();
        aBarChartDataSet.add(ysDataSet);
        // Each chart has a single data set, so one colour covers every bar.
        ysDataSet.setColor(Color.rgb(33, 234, 157));

        BarData amountData = new BarData(aBarChartDataSet);
        amountData.setValueFormatter(new DoubleValueFormatter());
        //字体大小
        amountData.setValueTextSize(9f);

        //设置柱状图的宽度
        amountData.setBarWidth(0.5f);

        BarDataSet psDataSet = new BarDataSet(ps, "");
        ArrayList<IBarDataSet> pBarChartDataSet = new ArrayList<>();
        pBarChartDataSet.add(psDataSet);
        psDataSet.setColor(Color.rgb(47, 226, 233));

        BarData profitData = new BarData(pBarChartDataSet);
        profitData.setValueFormatter(new DoubleValueFormatter());
        //字体大小
        profitData.setValueTextSize(9f);

        //设置柱状图的宽度
        profitData.setBarWidth(0.5f);
        // setData swaps in the new data and invalidate forces a redraw; both charts also replay a
        // one-second vertical animation.
        binding.amountChart.animateY(1000);
        binding.amountChart.setData(amountData);
        binding.amountChart.invalidate();
        binding.profitChart.setData(profitData);
        binding.profitChart.animateY(1000);
        binding.profitChart.invalidate();
    }

    /**
     * Opens a date picker that starts at selectedDate and is bounded by a fixed earliest date and
     * the current moment. Confirming a date goes through updateDateText.
     */
    public void showDatePicker(TextView pickerDate, boolean fromDay)
    {
        Calendar selectedCal = Calendar.getInstance(); //设置默认选中时间
        selectedCal.setTime(selectedDate);

        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());

        new TimePickerBuilder(this,
                (date, view) -> updateDateText(pickerDate,date,view))

                .setType(new boolean[]{true, true
                        ,fromDay ? true : false // 日
                        ,false   // 时
                        ,false  // 分
                        ,false}) // 秒
                .setBgColor(ContextCompat.getColor(AnalyseActivity.this, R.color.white))
                .setTitleBgColor(ContextCompat.getColor(AnalyseActivity.this, R.color.white))
                .setTitleColor(ContextCompat.getColor(AnalyseActivity.this, R.color.white))
                .setSubmitColor(ContextCompat.getColor(AnalyseActivity.this, R.color.blue))
                .setCancelColor(ContextCompat.getColor(AnalyseActivity.this, R.color.blue))
                .setCancelText(getString(R.string.cancel))   // 取消
                .setSubmitText(getString(R.string.dialog_ok))        //  确定
                .setTitleText(getString(R.string.select_date))        // 标题
                .setTitleSize(18)          // 标题文字大小
                .setContentTextSize(22)
                .setOutSideCancelable(true)
                .isCenterLabel(false)
                .setRangDate(startDate,endDate)
                .setDate(selectedCal)
                .setLabel("", "", "", "", "", "")
                .isCyclic(false).build().show();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switches on the group's checked id, not the checkedId argument. Either branch restyles
        // both buttons, sets their checked state explicitly, reformats tvDate, records the mode on
        // the view model and reloads. Any other id does nothing.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.tv_day:
                binding.tvDay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDay.setTextColor(getResources().getColor(R.color.greenLow));
                binding.tvMonth.setTextColor(getResources().getColor(R.color.grayLow));
                binding.tvDay.setChecked(true);
                binding.tvMonth.setChecked(false);
                // Uses the same day pattern as updateDateText, so the text matches whether it came
                // from the picker or from a mode change.
                binding.tvDate.setText(DateTimeUtils.formatDateWithPattern(selectedDate, "y年M月d日"));
                viewModel.dayMode = true;
                loadStatistics();
                break;
            case R.id.tv_month:
                binding.tvDay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvDay.setTextColor(getResources().getColor(R.color.grayLow));
                binding.tvMonth.setTextColor(getResources().getColor(R.color.greenLow));
                binding.tvMonth.setChecked(true);
                binding.tvDay.setChecked(false);
                binding.tvDate.setText(DateTimeUtils.formatDateWithPattern(selectedDate, "y年M月"));
                viewModel.dayMode = false;
                loadStatistics();
                break;
        }
    }

    @Override
    public void onRefreshAfterStoreChanged(ManageStore manageStore) {
        // The new store number is kept on the view model, where loadStatistics reads it for the
        // reload.
        viewModel.storeNo=manageStore.getLongStoreNo();
        loadStatistics();
    }
}
