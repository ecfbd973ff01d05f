/*
 * Shows per-employee sales for the current store as a list of bar charts, one per metric group
 * returned by the view model. Loading starts with a permission check for the app code. A positive
 * result triggers the pull-to-refresh, whose listener queries the view model with either a date
 * label or an explicit start/end date, depending on which of two sliding panels is visible. Tabs
 * and radio buttons edit the shared date fields on the view model, update the range text and
 * refresh again. renderChart turns the query result into BarData objects and hands them to the
 * adapter.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vellalor.league.R;
import com.vellalor.league.adapter.RolesAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.ZXVRetailAbclassQueryBean;
import com.vellalor.league.databinding.ActivityRolesBinding;
import com.vellalor.league.module.RoleModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.DoubleValueFormatter;
import com.vellalor.league.ui.view.IntergeAxisValueFormatter;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UserVisitLogUtil;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.tabs.TabLayout;

import app.util.DateTimeUtils;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BaseDataSet;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RolesActivity extends BaseLeagueActivity<ActivityRolesBinding, RoleModule> implements RadioGroup.OnCheckedChangeListener {

    /**
     * Built in initView with no data; renderChart replaces its contents on every query result.
     */
    private RolesAdapter rolesAdapter;
    /**
     * True until the first non-empty result arrives; renderChart then schedules one delayed second
     * render and clears the flag.
     */
    private boolean firstLoad = true;

    @Override
    public void initView() {
        binding.titlebar.tvTitle.setText("员工销售");
        binding.roleGroup.setOnCheckedChangeListener(this);
        // thirdTitle brings the first panel in and firstTitle brings the second panel in; each
        // switch also triggers a refresh, so the query matches the panel now visible.
        binding.thirdTitle.setOnClickListener(this::showLeftPanel);
        binding.firstTitle.setOnClickListener(this::showRightPanel);
        // Reads startDate and endDate from the view model, so the view model must already exist
        // when initView runs.
        updateDateRangeText();
        binding.roleList.setLayoutManager(new LinearLayoutManager(this));
        rolesAdapter = new RolesAdapter(null);
        binding.roleList.setAdapter(rolesAdapter);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(R.string.data_empty);
        rolesAdapter.setEmptyView(emptyView);
        // Hidden up front so the empty message does not show before the first result; renderChart
        // toggles it afterwards.
        if (rolesAdapter.getEmptyLayout() != null) rolesAdapter.getEmptyLayout().setVisibility(View.GONE);
        UserVisitLogUtil.recordUserVisit(this, "EMPLOYEE");

        // Clearing listeners and tabs first keeps a repeated initView from stacking duplicate tabs
        // or listeners.
        binding.tabLayout.clearOnTabSelectedListeners();
        binding.tabLayout.removeAllTabs();
        for (int i = 0; i < getResources().getStringArray(R.array.day_filter).length; i++) {
            View customView = View.inflate(this, R.layout.item_tab_sell_detail, null);
            TextView textView = customView.findViewById(R.id.tv_title);
            textView.setText(getResources().getStringArray(R.array.day_filter)[i]);
            // Tab 0 starts bold because TabLayout selects the first added tab, and no listener is
            // registered yet to style it.
            if (i == 0) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(customView);
            binding.tabLayout.addTab(tab);
        }
        // Registered after the tabs are added, so the automatic selection of the first tab while
        // adding does not fire a query.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow the day_filter array order; position 0 and any unknown position
                // fall back to today. For position 2, startDate is seven days back and endDate is
                // today's date, so the range text then shows the fixed text instead of the end
                // date.
                switch (tab.getPosition()) {
                    case 3: {
                        // 上月
                        viewModel.dateLabel = "lastMonth";
                        viewModel.startDate = DateTimeUtils.formatAsDate(DateTimeUtils.firstDayOfPreviousMonth());
                        viewModel.endDate = DateTimeUtils.formatAsDate(DateTimeUtils.lastDayOfPreviousMonth());
                    }
                    break;

                    case 2: {
                        // 7日
                        viewModel.dateLabel = "last7day";
                        viewModel.startDate = DateTimeUtils.addDaysFormatted(-7);
                        viewModel.endDate = DateTimeUtils.currentDate();
                    }
                    break;

                    case 1: {
                        // 昨日
                        viewModel.dateLabel = "yesterday";
                        viewModel.startDate = DateTimeUtils.addDaysFormatted(-1);
                        viewModel.endDate = DateTimeUtils.addDaysFormatted(-1);
                    }
                    break;

                    default: {
                        // 今日
                        viewModel.dateLabel = "today";
                        viewModel.startDate = DateTimeUtils.formatAsDate(new Date());
                        viewModel.endDate = DateTimeUtils.formatAsDate(new Date());
                    }
                    break;
                }
                updateDateRangeText();
                selectTab(tab);
                // autoRefresh starts the refresh layout's animation and fires onRefresh, which
                // runs the actual query.
                resetRefreshState();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                unselectTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        loadStaffSales();
    }

    /**
     * Only asks the view model for the permission check with this screen's app code and the store
     * number; data is loaded later, when onPermissionResult(true) triggers a refresh.
     */
    private void loadStaffSales() {
        viewModel.checkAppPermission(getMineAppCode(), getMinePageStore().getStoreNo());
    }

    private void slideOutView(View view) {
        // secondLayout moves from its position to one own width to the right; any other view moves
        // one width to the left. Visibility is set to GONE right after the animation starts.
        TranslateAnimation slideOut = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, binding.secondLayout == view ? 1 : -1,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);

        slideOut.setDuration(500);

        view.startAnimation(slideOut);
        view.setVisibility(View.GONE);
    }

    private void showLeftPanel(View view) {
        slideOutView(binding.secondLayout);
        slideInView(binding.firstLayout);
        resetRefreshState();
    }

    private void showRightPanel(View view) {
        slideInView(binding.secondLayout);
        slideOutView(binding.firstLayout);
        resetRefreshState();
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        LogUtils.logInfoWithTag(RolesActivity.this.getClass().getSimpleName(), "startTime:" + viewModel.startDate + " endTime:" + viewModel.endDate);
        // When the second panel is shown, only dateLabel is sent and both dates are empty;
        // otherwise the label is empty and startDate/endDate are sent. Example: with secondLayout
        // visible and the yesterday radio chosen, the call gets ("yesterday", "", "").
        boolean tagOne = binding.secondLayout.getVisibility() == View.VISIBLE;
        viewModel.loadAbclassQuery(getMinePageStore().getLongStoreNo(), tagOne ? viewModel.dateLabel : "", tagOne ? "" : viewModel.startDate, tagOne ? "" : viewModel.endDate);
    }

    /**
     * Called once, 100 ms after the first non-empty result, to build the charts a second time from
     * the same result.
     */
    private void renderDataLater(ZXVRetailAbclassQueryBean result) {
        renderChart(result);
    }

    /**
     * true shows thirdLayout and false hides it; permission denial and a negative permission
     * result both pass true.
     */
    private void setChartVisible(boolean empty) {
        binding.thirdLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void unselectTab(TabLayout.Tab tab) {
        View customView = Objects.requireNonNull(tab.getCustomView());
        TextView textView = customView.findViewById(R.id.tv_title);
        // Size is 13 in both states; only the typeface and the selected state differ.
        textView.setTextSize(13);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        textView.setSelected(false);
    }

    private void selectTab(TabLayout.Tab tab) {
        View customView = Objects.requireNonNull(tab.getCustomView());
        TextView textView = customView.findViewById(R.id.tv_title);
        textView.setTextSize(13);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setSelected(true);
    }

    private void slideInView(View view) {
        // Mirror of slideOutView: secondLayout enters from one width to the right and other views
        // from one width to the left, both ending at their own position.
        TranslateAnimation slideOut = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, binding.secondLayout == view ? 1 : -1, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);

        slideOut.setDuration(500);

        view.startAnimation(slideOut);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a short toast and shows thirdLayout; no query is made.
     */
    public void onPermissionDenied() {
        ToastUtils.showShort(this, "获取应用权限失败");
        setChartVisible(true);
    }

    public void onPermissionResult(Boolean result) {
        // true hides thirdLayout and starts a refresh, which is where the first query of a load
        // happens.
        if (result) {
            setChartVisible(false);
            resetRefreshState();
        } else {
            setChartVisible(true);
        }
    }

    @Override
    public RoleModule initViewModel(AppViewModelFactory appViewModelFactory) {
        return ViewModelProviders.of(this, appViewModelFactory).get(RoleModule.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_roles;
    }

    @Override
    public int initVariableId() {
        return 116;
    }

    @Override
    public boolean isShowWatermark() {
        return true;
    }

    /**
     * Checks isRefreshing first, so finishRefresh is only called while a refresh is running.
     */
    public void finishRefreshing() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    public void onRefreshFinished() {
        finishRefreshing();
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
    protected String getMineAppCode() {
        return "staff_sales";
    }

    /**
     * Tabs, radios, panel switches and permission success all re-query through this call. It
     * triggers onRefresh through the refresh layout rather than calling the view model directly.
     */
    public void resetRefreshState() {
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 显示时间段
     */
    public void updateDateRangeText() {
        // fourthTitle shows startDate as is. fifthTitle shows endDate unless it equals today's
        // date string, in which case a fixed text replaces it.
        binding.fourthTitle.setText(viewModel.startDate);
        binding.fifthTitle.setText(TextUtils.equals(DateTimeUtils.currentDate(), viewModel.endDate) ? "至今" : viewModel.endDate);
    }

    /**
     * 更新柱状图
     */
    public void renderChart(ZXVRetailAbclassQueryBean result) {
        // titleList and xVals stay index-aligned with mBarChartDatas, one entry per group, so the
        // adapter can pair each chart with its title and bar labels.
        List<String> titleList = new ArrayList<>();
        List dataSets = null;
        ArrayList<BarData> mBarChartDatas = new ArrayList<>();
        List<List<String>> xVals = new ArrayList<>();
        // Each entry of result.getList() becomes one chart in the adapter. A null list builds no
        // charts.
        for (int i = 0; result.getList() != null && i < result.getList().size(); i++) {
            ArrayList<BarEntry> yValue = new ArrayList<>();
            dataSets = new ArrayList<>();
            // Each group has its own labels, so every chart gets the names of its own bars.
            List<String> labels = new ArrayList<>();
            xVals.add(labels);
            String itemTitle = result.getList().get(i).getTitle();
            titleList.add(itemTitle);
            // The first title substring that matches, in the order written, picks the bar color; a
            // title matching none of them gets light gray.
            int groupColor = itemTitle.contains("销售额") ? Color.rgb(64, 218, 140) : itemTitle.contains("毛利额") ? Color.rgb(44, 198, 204) : itemTitle.contains("接客数") ? Color.rgb(107, 177, 250) :
                    itemTitle.contains("A代销售") ? Color.rgb(161, 155, 245) : itemTitle.contains("中参销售") ? Color.rgb(255, 161, 114) : itemTitle.contains("营养素") ? Color.rgb(255, 148, 186) :
                            itemTitle.contains("至尊会员") ? Color.rgb(255, 212, 74) : itemTitle.contains("会员数") ? Color.rgb(63, 214, 171) : Color.rgb(230, 230, 230);
            int grayColor = Color.rgb(128, 128, 128);
            List<Integer> mColor = new ArrayList<>();
            for (int j = 0; j < result.getList().get(i).getList().size(); j++) {
                // Each bar label joins the store number, a fixed suffix and the employee name.
                labels.add(result.getList().get(i).getList().get(j).getStoreno() + "店 " + result.getList().get(i).getList().get(j).getEmployeeName());
                float single = result.getList().get(i).getList().get(j).getMoney();
                // Bars always grow upward: y is the absolute money and the sign is kept as the
                // entry's data (-1 or 1). Example: money -250 at j = 3 gives BarEntry(3, 250, -1)
                // with red value text; money 120 gives (3, 120, 1) with gray text.
                yValue.add(new BarEntry((float) j, Math.abs(single), (single < 0 ? -1 : 1)));
                mColor.add((single < 0 ? Color.RED : grayColor));
                mColor.add((single < 0 ? Color.RED : grayColor));
            }
            BarDataSet set1 = new BarDataSet(yValue, "");
            set1.setValueTextSize(10);
            set1.setDrawValues(true);
            set1.setValueTextColors(mColor);
            set1.setColors(groupColor);
            dataSets.add(set1);
            BarData barChartData = new BarData(dataSets);
            barChartData.setBarWidth(0.5f);
            barChartData.setValueTextSize(10f);
            // A title exactly equal to the one given uses the integer formatter; every other title
            // uses the double formatter.
            barChartData.setValueFormatter(TextUtils.equals("接客数(个)", itemTitle) ? new IntergeAxisValueFormatter() : new DoubleValueFormatter());
            barChartData.addDataSet(set1);
            mBarChartDatas.add(barChartData);
        }
        rolesAdapter.setTitlesAndLabels(titleList, xVals);
        rolesAdapter.setNewInstance(mBarChartDatas);
        // The empty view shows only when no chart was built, which includes the case where
        // result.getList() is null.
        if (rolesAdapter.getEmptyLayout() != null) rolesAdapter.getEmptyLayout().setVisibility(mBarChartDatas.isEmpty() ? View.VISIBLE : View.GONE);
        // Only the first non-empty result schedules the delayed re-render; later results, and
        // empty or null lists, do not.
        if (firstLoad && result.getList() != null && !result.getList().isEmpty()) {
            firstLoad = false;
            binding.roleList.postDelayed(() -> renderDataLater(result), 100);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the group's current checked id rather than the checkedId argument.
        int radioId = group.getCheckedRadioButtonId();
        // Each case highlights the chosen radio in greenLow and bold, resets the other three to
        // grayLow and normal, and sets all four checked states explicitly. Only dateLabel changes
        // here; startDate and endDate keep whatever the tabs last set, so the range text does not
        // follow the radio choice.
        switch (radioId) {
            case R.id.first_radio: {
                // 7日
                viewModel.dateLabel = "last7day";
                binding.firstRadio.setTextColor(getResources().getColor(R.color.greenLow));
                binding.thirdRadio.setTextColor(getResources().getColor(R.color.grayLow));
                binding.secondRadio.setTextColor(getResources().getColor(R.color.grayLow));
                binding.fourthRadio.setTextColor(getResources().getColor(R.color.grayLow));
                binding.firstRadio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.fourthRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.thirdRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.secondRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.fourthRadio.setChecked(false);
                binding.firstRadio.setChecked(true);
                binding.secondRadio.setChecked(false);
                binding.thirdRadio.setChecked(false);
            }
            break;

            case R.id.second_radio: {
                // 昨日
                viewModel.dateLabel = "yesterday";
                binding.firstRadio.setTextColor(getResources().getColor(R.color.grayLow));
                binding.thirdRadio.setTextColor(getResources().getColor(R.color.grayLow));
                binding.secondRadio.setTextColor(getResources().getColor(R.color.greenLow));
                binding.fourthRadio.setTextColor(getResources().getColor(R.color.grayLow));
                binding.secondRadio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.fourthRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.thirdRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.firstRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.fourthRadio.setChecked(false);
                binding.firstRadio.setChecked(false);
                binding.secondRadio.setChecked(true);
                binding.thirdRadio.setChecked(false);
            }
            break;

            case R.id.third_radio: {
                // 上月
                viewModel.dateLabel = "lastMonth";
                binding.firstRadio.setTextColor(getResources().getColor(R.color.grayLow));
                binding.thirdRadio.setTextColor(getResources().getColor(R.color.greenLow));
                binding.secondRadio.setTextColor(getResources().getColor(R.color.grayLow));
                binding.fourthRadio.setTextColor(getResources().getColor(R.color.grayLow));
                binding.thirdRadio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.fourthRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.secondRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.firstRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.fourthRadio.setChecked(false);
                binding.firstRadio.setChecked(false);
                binding.secondRadio.setChecked(false);
                binding.thirdRadio.setChecked(true);
            }
            break;

            case R.id.fourth_radio: {
                // 今日
                viewModel.dateLabel = "today";
                binding.firstRadio.setTextColor(getResources().getColor(R.color.grayLow));
                binding.thirdRadio.setTextColor(getResources().getColor(R.color.grayLow));
                binding.secondRadio.setTextColor(getResources().getColor(R.color.grayLow));
                binding.fourthRadio.setTextColor(getResources().getColor(R.color.greenLow));
                binding.fourthRadio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.secondRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.thirdRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.firstRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.fourthRadio.setChecked(true);
                binding.firstRadio.setChecked(false);
                binding.secondRadio.setChecked(false);
                binding.thirdRadio.setChecked(false);
            }
            break;

            // An unknown id leaves dateLabel unchanged but still updates the text and refreshes.
            default:
                break;
        }
        updateDateRangeText();
        resetRefreshState();
    }

    @Override
    public void onRefreshAfterStoreChanged(ManageStore currentStore) {
        loadStaffSales();
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        // Turns on page recording for this screen and picks its page bean by the fixed id.
        this.umengReorcd = true;
        this.umengPageBean = UmengEventUtil.getPageBean("2000004");
    }

}
