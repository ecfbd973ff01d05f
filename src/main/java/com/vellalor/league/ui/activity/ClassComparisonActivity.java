/*
 * Shows a comparison list for the current store over a chosen date span, with two panels that
 * decide how that span is sent. A tab strip and a radio group each write the same viewModel fields
 * dateRange, startDate and endDate, redraw the date labels and call refreshList. refreshList only
 * starts the refresh layout's auto refresh; its listener runs requestData, which checks which
 * panel is visible to choose between sending the named range or the explicit dates. showData fills
 * the adapter and toggles the empty view, while finishLoading and stopRefreshing close the refresh
 * and load-more states.
 */
package com.vellalor.league.ui.activity;

import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import app.util.DateTimeUtils;
import app.util.LogUtils;

import com.vellalor.league.R;
import com.vellalor.league.adapter.ClassComparisonAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ClassComparisonBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.databinding.ActivityClassComparisonBinding;
import com.vellalor.league.module.ClassComparisonModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.UserVisitLogUtil;
import com.google.android.material.tabs.TabLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

/**
 * 两班对比
 */
public class ClassComparisonActivity extends BaseLeagueActivity<ActivityClassComparisonBinding, ClassComparisonModule>
        implements RadioGroup.OnCheckedChangeListener {

    /**
     * Created in initView, so showData must not run before it; finishLoading checks for null
     * instead.
     */
    private ClassComparisonAdapter adapter;

    @Override
    public void initView() {
        binding.titleBar.tvTitle.setText("两班对比");
        // Shows whatever dates the viewModel already holds before any tab or radio choice has been
        // made.
        updateDateText();
        //点击日期区域
        binding.btnShowPanelB.setOnClickListener(v -> {
            switchToPanelB(v);
        });
        binding.btnShowPanelA.setOnClickListener(v -> {
            switchToPanelA(v);
        });
        binding.radioGroupDate.setOnCheckedChangeListener(this);
        // Starts with no data; rows arrive only through showData after a request.
        adapter = new ClassComparisonAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        View errorView = this.getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        TextView tvEmpty = errorView.findViewById(R.id.tv_empty);
        tvEmpty.setText(R.string.data_empty);
        adapter.setEmptyView(errorView);
        // The empty view is hidden at first so the no-data message does not appear before the
        // first load returns; showData decides its visibility afterwards.
        if (adapter.getEmptyLayout() != null) {
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }
        UserVisitLogUtil.recordUserVisit(this, "COMPARE_CLASS");

        // Clearing listeners and tabs first means a repeated initView rebuilds the strip instead
        // of appending a second set of tabs.
        binding.tabLayout.clearOnTabSelectedListeners();
        binding.tabLayout.removeAllTabs();
        for (int i = 0; i < getResources().getStringArray(R.array.day_filter).length; i++) {
            View tabLayout = View.inflate(this, R.layout.item_tab_sell_detail, null);
            TextView tvTitle = tabLayout.findViewById(R.id.tv_title);
            tvTitle.setText(getResources().getStringArray(R.array.day_filter)[i]);
            // Only the first tab starts bold, matching the tab TabLayout selects when the first
            // tab is added.
            if (i == 0) {
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(tabLayout);
            binding.tabLayout.addTab(tab);
        }

        // The listener is attached after all tabs exist, so the automatic selection of the first
        // added tab fires no request; the first load comes from the refreshList call at the end of
        // initView.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 根据tab位置更新类型
                int position = tab.getPosition();
                // default sits first but still catches position 0 and any position past 3, so
                // extra entries in day_filter would all load today's data.
                switch (position) {
                    default:
                        viewModel.dateRange = "today";
                        viewModel.startDate = DateTimeUtils.formatAsDate(new Date());
                        viewModel.endDate = DateTimeUtils.formatAsDate(new Date());
                        break;
                    case 1:
                        viewModel.dateRange = "yesterday";
                        viewModel.startDate = DateTimeUtils.addDaysFormatted(-1);
                        viewModel.endDate = DateTimeUtils.addDaysFormatted(-1);
                        break;
                    case 2:
                        viewModel.dateRange = "last7day";
                        viewModel.startDate = DateTimeUtils.addDaysFormatted(-7);
                        // Unlike the single-day cases, the end date here is today, so
                        // updateDateText shows it as 至今.
                        viewModel.endDate = DateTimeUtils.currentDate();
                        break;
                    case 3:
                        viewModel.dateRange = "lastMonth";
                        viewModel.startDate = DateTimeUtils.formatAsDate(DateTimeUtils.firstDayOfPreviousMonth());
                        viewModel.endDate = DateTimeUtils.formatAsDate(DateTimeUtils.lastDayOfPreviousMonth());
                        break;
                }
                updateDateText();
                // Marks the new tab bold; onTabUnselected restores the previous one.
                selectTab(tab);
                //刷新列表
                refreshList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                deselectTab(tab);
            }

            // Tapping the tab that is already selected does nothing, so it does not reload the
            // list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Every pull and every autoRefresh lands here, so requestData is the single place a
        // request is made.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> requestData(refreshLayout));
        // Initial load, using the viewModel's default dates.
        refreshList();
    }

    private void requestData(RefreshLayout refreshLayout) {
        LogUtils.logInfoWithTag(getClass().getSimpleName(), "startTime:" + viewModel.startDate + " endTime:" + viewModel.endDate);
        // Panel visibility doubles as the query mode and is set inside animateIn and animateOut
        // before refreshList runs. With panel A shown and dateRange "last7day", the call is
        // loadComparison(store, "last7day", "", ""); with panel B shown it is
        // loadComparison(store, "", startDate, endDate).
        boolean isCustomer = binding.panelA.getVisibility() == View.VISIBLE;
        viewModel.loadComparison(viewModel.currentStore, isCustomer ? viewModel.dateRange : "", isCustomer ? "" : viewModel.startDate, isCustomer ? "" : viewModel.endDate);
    }

    //刷新数据
    public void refreshList() {
        // Does not request directly: autoRefresh shows the spinner and fires the listener set in
        // initView, which calls requestData.
        binding.refreshLayout.autoRefresh();
    }

    public void showData(ClassComparisonBean comparisonBean) {
        // A null bean is treated as an empty list so the adapter is always reset and old rows
        // never stay on screen.
        adapter.setNewInstance(comparisonBean != null ? comparisonBean.getList() : new ArrayList<>());
        if (adapter.getEmptyLayout() != null) {
            // The empty view shows for a null bean, a null list or an empty list, and hides
            // otherwise.
            adapter.getEmptyLayout().setVisibility(comparisonBean == null || comparisonBean.getList() == null || comparisonBean.getList().isEmpty() ? View.VISIBLE : View.GONE);
        }
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    //加载完成，结束刷新
    public void finishLoading() {
        stopRefreshing();
        if (adapter != null) {
            // loadMoreEnd marks that no further pages exist, whereas showData only marks the
            // current page complete.
            adapter.getLoadMoreModule().loadMoreEnd();//结束加载
        }
    }

    //结束刷新
    public void stopRefreshing() {
        // Finishing only while refreshing avoids closing a refresh that was never started.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public ClassComparisonModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(ClassComparisonModule.class);
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        // Turns on page recording in the base class for this screen, with the page bean looked up
        // by its code.
        this.umengReorcd = true;
        this.umengPageBean = UmengEventUtil.getPageBean("2000006");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_class_comparison;
    }

    @Override
    public int initVariableId() {
        return 46;
    }

    @Override
    public TextView getStoreSwitcher() {
        return binding.titleBar.tvStoreSwitcher;
    }

    @Override
    public TextView getTitleView() {
        return binding.titleBar.tvTitle;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the group's checked id, which equals checkedId here; an id matching no case leaves
        // the dates unchanged but still redraws the labels and refreshes.
        switch (group.getCheckedRadioButtonId()) {
            // Each case sets the same three viewModel fields as the matching tab, then paints its
            // own button green, bold and checked and the other three gray, normal and unchecked.
            case R.id.tv_today:
                viewModel.dateRange = "today";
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
                viewModel.dateRange = "yesterday";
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
                viewModel.dateRange = "last7day";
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
                viewModel.dateRange = "lastMonth";
                // Formats with an explicit pattern, while the last-month tab uses formatAsDate for
                // the same two dates.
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
        refreshList();
    }

    @Override
    public void onRefreshAfterStoreChanged(ManageStore manageStore) {
        // Stores the new store number, which requestData passes as the first argument of the next
        // request.
        viewModel.currentStore = manageStore.getLongStoreNo();
        refreshList();
    }

    /**
     * Order matters: visibility changes inside the animate calls and requestData reads panel A's
     * visibility, so refreshList must come after both.
     */
    private void switchToPanelB(View view) {
        // 先将当前显示的面板移出屏幕
        animateOut(binding.panelA);
        // 然后将目标面板移入屏幕
        animateIn(binding.panelB);
        refreshList();//切换列表数据
    }

    private void switchToPanelA(View view) {
        animateIn(binding.panelA);
        // 然后将当前面板移出屏幕
        animateOut(binding.panelB);
        refreshList();//切换列表数据
    }

    /**
     * Panel A leaves toward the right (+1 of its width) and panel B toward the left (-1), the same
     * sides animateIn brings each one in from.
     */
    private void animateOut(View view) {
        TranslateAnimation animate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, binding.panelA == view ? 1f : -1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animate.setDuration(500);
        view.startAnimation(animate);
        // Visibility changes at once rather than when the animation ends, so requestData sees the
        // new state immediately.
        view.setVisibility(View.GONE);  // 移出屏幕后隐藏视图
    }

    /**
     * Panel A enters from one width to the right and panel B from one width to the left, each
     * ending at its own position.
     */
    private void animateIn(View view) {
        TranslateAnimation animate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, binding.panelA == view ? 1f : -1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animate.setDuration(500);
        view.startAnimation(animate);
        view.setVisibility(View.VISIBLE);  // 显示视图
    }

    private void deselectTab(TabLayout.Tab tab) {
        // requireNonNull throws if a tab has no custom view; every tab built in initView has one.
        View tabLayout = Objects.requireNonNull(tab.getCustomView());
        TextView tvTitle = tabLayout.findViewById(R.id.tv_title);
        tvTitle.setTextSize(13);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvTitle.setSelected(false);
    }

    private void selectTab(TabLayout.Tab tab) {
        View tabLayout = Objects.requireNonNull(tab.getCustomView());
        TextView tvTitle = tabLayout.findViewById(R.id.tv_title);
        // Select and deselect both use size 13, so only weight and selected state differ between
        // them.
        tvTitle.setTextSize(13);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTitle.setSelected(true);
    }

    public void updateDateText() {
        binding.tvStartDate.setText(viewModel.startDate);
        // An end date equal to today's date reads as 至今, as with the 7-day span; a past end date
        // such as yesterday's is shown as is.
        binding.tvEndDate.setText(viewModel.endDate.equals(DateTimeUtils.currentDate()) ? "至今" : viewModel.endDate);
    }
}
