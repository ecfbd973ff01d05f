/*
 * Read-only detail page for a gross profit share record. The record arrives as the "detail"
 * parcelable extra and is handed straight to data binding, which fills the layout; no view model
 * calls are made here.
 */
package com.vellalor.league.ui.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.BusProfit;
import com.vellalor.league.databinding.ActivityGrossProfitDetailBinding;
import com.vellalor.league.module.GrossProfitDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;

public class GrossProfitDetailActivity extends BaseLeagueActivity<ActivityGrossProfitDetailBinding, GrossProfitDetailModule> {
    private BusProfit busProfit;

    @Override
    public int getLayout() {
        return R.layout.activity_gross_profit_detail;
    }

    @Override
    public int initVariableId() {
        return 74;
    }

    /**
     * 组件的基本初始化，例如设置 Toolbar、初始化 RecyclerView 等。
     */
    @Override
    public void initView() {
        // If the extra is missing, busProfit is null and the binding receives null.
        busProfit = getIntent().getParcelableExtra("detail");

        binding.setBusProfit(busProfit);
        // The back icon is shown explicitly because this layout's title bar does not rely on it
        // being visible already.
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.tvTitle.setText("毛利分成详情");
    }

    @Override
    public GrossProfitDetailModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(GrossProfitDetailModule.class);
    }

}
