/*
 * Shows the About screen. initView makes the back button visible, sets the title and asks the view
 * model to fetch the about data, and loadData binds the returned AboutBean into the layout through
 * data binding. The view model comes from the shared AppViewModelFactory, and the layout comes
 * from getLayout.
 */
package com.vellalor.league.ui.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.AboutDslBean;
import com.vellalor.league.databinding.ActivityAboutDslBinding;
import com.vellalor.league.module.AboutDslModule;
import com.vellalor.league.module.repository.AppViewModelFactory;

/**
 * 关于界面
 */
public class AboutDslActivity extends BaseLeagueActivity<ActivityAboutDslBinding, AboutDslModule> {

    @Override
    public AboutDslModule initViewModel(AppViewModelFactory appViewModelFactory) {
        return ViewModelProviders.of(this,appViewModelFactory).get(AboutDslModule.class);
    }

    @Override
    public void initView() {
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.tvTitle.setText("关于示例医药");
        viewModel.getAboutDsl();
    }

    //获取后台数据
    public void loadData(AboutDslBean.AboutBean aboutBean){
        // Setting the binding variable makes the bound views show the new content.
        binding.setAbout(aboutBean);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_about_dsl;
    }

    @Override
    public int initVariableId() {
        return 12;
    }
}
