/*
 * Shows a list of per-product sales statistics for a date range and store, with keyword search,
 * pull-to-refresh and two date fields that open a picker. Every reload goes through refreshData,
 * which starts the refresh layout's auto-refresh; its listener then asks the view model to search
 * with the keyword, store number and date strings stored on the view model. The Date fields here
 * and the view model's date strings are updated together, so the picker and the query use the same
 * range. The view model reports back through showData, stopRefreshing and finishAllLoading, and a
 * tap on a row opens the product detail screen.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.GoodMoreAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.ProductStatBean;
import com.vellalor.league.databinding.ActivityGoodsMoreBinding;
import com.vellalor.league.module.GoodMoreModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.recycler.VerticalListDecoration;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.ToastUtils;

import app.util.DateTimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import app.event.NodeTracker;
import app.event.KeyboardUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GoodMoreActivity extends BaseLeagueActivity<ActivityGoodsMoreBinding, GoodMoreModule> {

    /**
     * Single adapter for the whole screen; the first page replaces its data and later pages append
     * to it in showData.
     */
    private GoodMoreAdapter adapter;
    /**
     * Parsed start of the range, compared with endDate when a date is picked; it can keep a value
     * that was rejected, while viewModel.startDate keeps the last accepted one.
     */
    private Date startDate;
    private Date endDate;

    @Override
    public void initView() {
        binding.titleBar.tvTitle.setText("商品销量");
        binding.recyclerView.addItemDecoration(new VerticalListDecoration());
        adapter = new GoodMoreAdapter(null);
        binding.recyclerView.setAdapter(adapter);

        // The empty view is hidden at first so the "no goods" message does not appear before the
        // first result; showData shows it only when page one is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        TextView tvEmp = emptyView.findViewById(R.id.tv_empty);
        tvEmp.setText(R.string.good_empty);
        adapter.setEmptyView(emptyView);
        if (adapter.getEmptyLayout() != null) {
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }

        adapter.setOnItemClickListener(this::openGoodDetail);

        // Defaults to a 30-day range counting both ends: end is today and start is 29 days
        // earlier.
        binding.tvDate2.setText(DateTimeUtils.currentDate());
        binding.tvDate1.setText(DateTimeUtils.addDaysFormatted(-29));

        // Reads the dates back from the TextViews so the view model strings, the Date fields and
        // the visible text all start from the same formatted values.
        viewModel.startDate = binding.tvDate1.getText().toString().trim();
        viewModel.endDate = binding.tvDate2.getText().toString().trim();
        startDate = DateTimeUtils.parseDate(viewModel.startDate);
        endDate = DateTimeUtils.parseDate(viewModel.endDate);

       binding.etSearch.setOnInputTextChangedListener(this::onSearchTextChanged);
       binding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
       binding.etSearch.setOnEditorActionListener(this::onSearchAction);
       binding.refreshLayout.setOnRefreshListener(this::onRefresh);
       adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);

       // Starts the first load through the same auto-refresh path that a pull gesture uses.
       refreshData();
    }

    private void openGoodDetail(BaseQuickAdapter adapter, View view, int position) {
        ProductStatBean.ResultBean item = (ProductStatBean.ResultBean) adapter.getData().get(position);
        NodeTracker.getInstance()
                .addNode(new Node(GoodMoreActivity.class.getName(), GoodDetailActivity.class.getName()));
        Intent intent = new Intent(this, GoodDetailActivity.class);
        // Falls back to the store from StoreUtils when no store has been picked here yet, so
        // viewModel.storeNo is empty.
        intent.putExtra("storeNo", TextUtils.isEmpty(viewModel.storeNo) ? StoreUtils.getStoreNo() : viewModel.storeNo);
        intent.putExtra("goodNo", item.getGoodsno());
        startActivity(intent);
    }

    private void onSearchTextChanged(View view, CharSequence data) {
        // Only records the keyword; a query runs when the search action fires.
        viewModel.keyword = data.toString();
    }

    private boolean onSearchAction(TextView view, int i, KeyEvent e) {
        // IME actions can arrive with a null KeyEvent, so the Enter-key check runs only when an
        // event is present.
        if (i == EditorInfo.IME_ACTION_SEARCH || (e != null && e.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            Editable editable = binding.etSearch.getText();
            viewModel.keyword = TextUtils.isEmpty(editable) ? "" : editable.toString().trim();
            refreshData();
            return true;
        }
        return false;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        KeyboardUtils.hideKeyboard(this);
        // This is where the query actually runs; it is reached both from a pull gesture and from
        // autoRefresh in refreshData.
        viewModel.searchGoods(this.viewModel.storeNo, viewModel.startDate, viewModel.endDate);
    }

    private void onLoadMore() {
        // The load-more footer is marked ended as soon as it fires, so this screen never asks for
        // another page.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    private void onDatePicked(TextView tv, Date date, View v) {
        // The TextView that opened the picker decides which end of the range changes; any view
        // other than tv_date1 is treated as the end date.
        if (tv.getId() == R.id.tv_date1) {
            startDate = date;
        }
        else {
            endDate = date;
        }

        tv.setText(DateTimeUtils.formatAsDate(date));
        // Equal dates are allowed. If the start is later than the end, only a toast is shown: the
        // label already shows the new date, but the view model keeps the last valid range and
        // nothing reloads.
        if(startDate.getTime() > endDate.getTime()){
            ToastUtils.showLongGlobal("起始时间不能大于结束时间");
        }else{
            viewModel.startDate = DateTimeUtils.formatAsDate(startDate);
            viewModel.endDate = DateTimeUtils.formatAsDate(endDate);
            refreshData();
        }

    }

    @Override
    public GoodMoreModule initViewModel(AppViewModelFactory storeViewModelFactory) {
        return ViewModelProviders.of(this, storeViewModelFactory).get(GoodMoreModule.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_goods_more;
    }

    @Override
    public int initVariableId() {
        return 70;
    }

    @Override
    public boolean isShowWatermark() {
        return true;
    }

    /**
     * Public so the view model's results can end the pull animation; it checks isRefreshing first.
     */
    public void stopRefreshing() {
        if (binding.refreshLayout.isRefreshing()) {
           binding.refreshLayout.finishRefresh();
        }
    }

    public void finishAllLoading() {
        stopRefreshing();
        adapter.getLoadMoreModule().loadMoreEnd();
    }
    public void refreshData(){
        KeyboardUtils.hideKeyboard(this);
       binding.refreshLayout.autoRefresh();
    }

    public void showData(List<ProductStatBean.ResultBean> list, String monthDate, int monthIndex, boolean loadAll) {
        // A monthIndex of 0 or 1 counts as a fresh load that replaces the list and updates the
        // empty view; higher values append.
        if (monthIndex < 2) {
            adapter.setNewInstance(list);
            if (adapter.getEmptyLayout() != null) {
                adapter.getEmptyLayout()
                        .setVisibility((list == null || list.isEmpty()) ? View.VISIBLE : View.GONE);
            }

        }
        else {
            adapter.addData(list);
        }

        adapter.getLoadMoreModule().loadMoreComplete();
    }


    public void showDatePicker(TextView view) {

        // The picker opens on today unless the tapped field's text parses as a date; if parsing
        // fails, it stays on today.
        Calendar selectedDate = Calendar.getInstance();

        Date today = new Date();
        selectedDate.setTime(today);
        try {

            selectedDate.setTime(DateTimeUtils.parseDate(view.getText().toString().trim()));
        }
        catch (Exception parseException) {
            parseException.printStackTrace();
        }

        // These local Calendars hide the fields of the same names and only set the picker's
        // allowed range, from DateTimeUtils.shiftMonthStart(today, -5) up to today, so future
        // dates cannot be chosen.
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(DateTimeUtils.shiftMonthStart(endDate.getTime(), -5));
        TimePickerBuilder dateBuilder = new TimePickerBuilder(this, (date, v) -> onDatePicked(view, date, v))//选中事件回调
                .setType(new boolean[]{true, true, true, false, false, false})
                .setBgColor(ContextCompat.getColor(this, R.color.white))
                .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
                .setTitleColor(ContextCompat
                        .getColor(this, R.color.white))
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
                .isCyclic(false);

        dateBuilder.build().show();
    }

    @Override
    protected void onDestroy() {
        KeyboardUtils.hideKeyboard(this);
        super.onDestroy();
    }

    @Override
    public void onRefreshAfterStoreChanged(ManageStore store) {
        // A store switch replaces the store number used by both the query and the detail screen,
        // then reloads.
        viewModel.storeNo = store.getLongStoreNo();
        refreshData();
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
    public void setUmengInfo(){
        super.setUmengInfo();
        umengReorcd=true;
        umengPageBean = UmengEventUtil.getPageBean("3000004");
    }
}
