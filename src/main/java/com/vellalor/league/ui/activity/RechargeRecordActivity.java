/*
 * Displays one spend-record entry passed in the launching intent under "spendItem". initView binds
 * the entry to the layout and derives the title from its type name, and setUmengInfo picks the
 * analytics page bean from the same type name.
 */
package com.vellalor.league.ui.activity;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.SpendBean;
import com.vellalor.league.databinding.ActivityRechargeRecordBinding;
import com.vellalor.league.module.RechargeModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.UmengEventUtil;

/**
 * 充值记录
 */
public class RechargeRecordActivity extends BaseLeagueActivity<ActivityRechargeRecordBinding, RechargeModule> {

    private SpendBean.ListBean listBean;

    @Override
    public RechargeModule initViewModel(AppViewModelFactory appViewModelFactory) {
        return ViewModelProviders.of(this, appViewModelFactory).get(RechargeModule.class);
    }

    @Override
    public void initView() {
        listBean = getIntent().getParcelableExtra("spendItem");


        // A type name of "充值" becomes the title "充值记录"; any other type name is shown unchanged.
        binding.titleBar.tvTitle.setText(listBean.getTypeName().equals("充值") ? listBean.getTypeName().concat("记录") : listBean.getTypeName());

        binding.setRecharge(listBean);
    }


    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        // Reads listBean, which initView assigns; if this runs while listBean is still null, or if
        // its type name is null, the call throws.
        umengPageBean = UmengEventUtil.getPageBean(listBean.getTypeName().equals("充值") ? "3000009" : "3000010");

    }

    @Override
    public int getLayout() {
        return R.layout.activity_recharge_record;
    }

    @Override
    public int initVariableId() {
        return 65;
    }
}
