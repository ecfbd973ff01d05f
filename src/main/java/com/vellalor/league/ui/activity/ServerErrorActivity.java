/*
 * Shows a service-unavailable screen whose content comes from the view model's error message,
 * loaded when the screen opens and again on each refresh tap. showError keeps the screen open,
 * with back navigation blocked, while the message asks to show an error, and finishes the screen
 * otherwise. The loading dialog from a refresh is dismissed in showError or hideLoading.
 */
package com.vellalor.league.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ErrorMsg;
import com.vellalor.league.databinding.ActivityServerErrorBinding;
import com.vellalor.league.module.ServerErrorModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.gyf.immersionbar.ImmersionBar;

public class ServerErrorActivity extends BaseLeagueActivity<ActivityServerErrorBinding, ServerErrorModule> {
    /**
     * Holds the last message received; onBackPressed reads it to decide whether back is allowed.
     */
    private ErrorMsg errorMsg;

    @Override
    public ServerErrorModule initViewModel(AppViewModelFactory appViewModelFactory) {
        return ViewModelProviders.of(this, appViewModelFactory).get(ServerErrorModule.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_server_error;
    }

    @Override
    public int initVariableId() {
        return 124;
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onRefreshClick(View v) {
        DialogUtil.showLoadingDialog(this, "正在刷新...");

        viewModel.loadErrorMsg();
    }

    /**
     * A null message, or one that does not ask to show the error, closes the screen. Otherwise the
     * back arrow is hidden, and the tip text is replaced only when the message text is non-empty.
     */
    public void showError(ErrorMsg msg) {
        DialogUtil.dismissLoadingDialog();

        errorMsg = msg;
        if (msg != null && msg.isShowError()) {
            binding.titleBar.ivBack.setVisibility(View.INVISIBLE);//隐藏返回按钮

            if (!TextUtils.isEmpty(errorMsg.getErrorMessage())) {
                binding.errorView.getTvTip().setText(errorMsg.getErrorMessage());
            }
        } else {
            finish();
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.background2)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView() {
        binding.titleBar.layoutTitle.setBackgroundColor(getResources().getColor(R.color.background2));
        binding.titleBar.tvTitle.setText("服务不可用");
        binding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color.blackDark));
        binding.titleBar.ivBack.setImageResource(R.drawable.ic_arrow_left_black_2);
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);

        binding.errorView.getTvRefresh().setOnClickListener(this::onRefreshClick);

        //加载数据
        viewModel.loadErrorMsg();
    }

    public void hideLoading() {
        DialogUtil.dismissLoadingDialog();
    }

    @Override
    public void onBackPressed() {
        //服务不可用时，屏蔽返回键
        if (errorMsg != null && errorMsg.isShowError()) {
            return;
        }

        super.onBackPressed();
    }
}
