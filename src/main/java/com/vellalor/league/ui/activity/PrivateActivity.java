/*
 * Shows the privacy statement screen. Apart from obtaining its view model through
 * AppViewModelFactory, this class only sets the title in initView, so everything else on the page
 * comes from the activity_private layout.
 */
package com.vellalor.league.ui.activity;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.databinding.ActivityPrivateBinding;
import com.vellalor.league.module.PrivateActivityModule;
import com.vellalor.league.module.repository.AppViewModelFactory;

/**
 * 隐私声明
 */
public class PrivateActivity extends BaseLeagueActivity<ActivityPrivateBinding, PrivateActivityModule> {

    @Override
    public PrivateActivityModule initViewModel(AppViewModelFactory appViewModelFactory) {
        return ViewModelProviders.of(this, appViewModelFactory).get(PrivateActivityModule.class);
    }

    @Override
    public void initView() {
        binding.titleBar.tvTitle.setText("隐私声明");


    }

    @Override
    public int getLayout() {
        return R.layout.activity_private;
    }

    @Override
    public int initVariableId() {
        return 63;
    }

}
