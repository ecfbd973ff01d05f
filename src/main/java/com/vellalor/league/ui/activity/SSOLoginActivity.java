/*
 * Opens the single sign-on page in the shared JS-bridge web screen. It builds the login URL from
 * ApiConfig and puts it and display options on the launching intent before the base initView runs.
 * On every resume it asks the view model to check for a server error.
 */
package com.vellalor.league.ui.activity;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.databinding.ActivityJsBridgeWebBinding;
import com.vellalor.league.module.JsBridgeWebModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.lib_uniapp.ui.JsBridgeWebActivity;

import app.util.LogUtils;

import app.event.ApiConfig;

public class SSOLoginActivity extends JsBridgeWebActivity<ActivityJsBridgeWebBinding, JsBridgeWebModule> {

    @Override
    public JsBridgeWebModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(JsBridgeWebModule.class);
    }

    @Override
    public void initView() {
        String url = ApiConfig.INSTANCE.getSsoUrl() + "?service=" + ApiConfig.INSTANCE.getSsoService();
        LogUtils.logInfoWithTag(SSOLoginActivity.class.getSimpleName(), "load url:" + url);
        getIntent().putExtra("path", url);
        getIntent().putExtra("margin_percent", 2);
        getIntent().putExtra("title_bar_visible", 1);
        super.initView();
        browserView.setHideLoadBar(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the foreground, not only on first start.
        viewModel.checkServerError();
    }

}
