/*
 * Shows a store's credit details from a CreditInfo passed in the intent and lets the user open a
 * list of the stores tied to that credit. The info is bound to the layout, and tapping the
 * related-store entry collects each store's name into a string list for StoreListActivity.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.pay.StoreBalance;
import com.vellalor.league.bean.rebate.RebateActivityBean;
import com.vellalor.league.databinding.ActivityCreditDetailBinding;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.module.CreditDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class CreditDetailActivity extends BaseLeagueActivity<ActivityCreditDetailBinding, CreditDetailModule> {

    @Override
    public int getLayout() {
        return R.layout.activity_credit_detail;
    }

    @Override
    public int initVariableId() {
        return 45;
    }


    @Override
    public void initView() {
        binding.titleBar.tvTitle.setText(R.string.credit_detail);
        // The title bar gets a transparent background and dark title text, matching the light
        // status bar set in initImmersionBar.
        binding.titleBar.layoutTitle.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        binding.titleBar.ivBack.setImageResource(R.drawable.ic_arrow_left_black_2);
        binding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color.blackDark));

        StoreBalance.CreditInfo creditInfo = getIntent().getParcelableExtra("creditInfo");
        // Without the extra the screen cannot render, so it shows a parameter error toast and
        // finishes; the return skips the binding and listener setup below.
        if (creditInfo == null) {
            ToastUtils.showShortRes(this, R.string.params_error);
            finish();
            return;
        }
        binding.setCreditInfo(creditInfo);
        binding.relationStoreEntry.setOnClickListener(v -> openStoreList(creditInfo, v));
    }

    /**
     * 打开关联门店列表
     */
    private void openStoreList(StoreBalance.CreditInfo creditInfo, View v) {
        Intent intent = new Intent(getApplicationContext(), StoreListActivity.class);
        ArrayList<String> stores = new ArrayList<>();
        // Only names are passed on: for two related stores the extra holds their two names in the
        // same order, and an empty relation list yields an empty extra.
        for (RebateActivityBean.StoreBean bean : creditInfo.getCreditRelationStore()) {
            stores.add(bean.getStoreName());
        }
        intent.putStringArrayListExtra("stores", stores);
        startActivity(intent);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.background2);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public CreditDetailModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(CreditDetailModule.class);
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();

        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("2000021");
    }
}
