/*
 * Runs the settings screen: the logout view opens a confirmation dialog whose confirm action asks
 * the view model to log out. onActivityResult routes results by request code. Code 2001 opens
 * account management with the returned bean, 2002 opens account cancellation for result 2003, and
 * a successful 2003 logs out. The storage permission request uses code 2021011; on success a
 * packaged app is opened through UniAppLauncher, and on failure a toast is shown.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.LoginManageBean;
import com.vellalor.league.bean.Node;
import com.vellalor.league.databinding.ActivitySettingBinding;
import com.vellalor.league.module.SettingModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.gyf.immersionbar.ImmersionBar;

import app.event.NodeTracker;

import app.hybrid.UniAppLauncher;

/**
 * 《更多》设置页
 */
public class SettingActivity extends BaseLeagueActivity<ActivitySettingBinding, SettingModule> {

    @Override
    public void initImmersionBar() {
        // The base bar setup runs first, then this screen's colours override it.
        super.initImmersionBar();
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.background)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView() {
        binding.titleBar.layoutTitle.setBackgroundColor(0xfff4f4f4);
        binding.titleBar.tvTitle.setText("更多");

        binding.logoutView.setOnClickListener(this::onMoreClick);
    }

    private void onMoreClick(View v) {
        showLogoutDialog();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that are not RESULT_OK are ignored for every request code.
        if (RESULT_OK != resultCode) {
            return;
        }
        if (requestCode == 2001) {
            //账号管理
            Intent intent = new Intent(this, LoginManageActivity.class);
            // The 2001 result is expected to carry loginManageBean, which is passed on to
            // LoginManageActivity.
            intent.putExtra("loginManageBean", (LoginManageBean) data.getParcelableExtra("loginManageBean"));
            // Each navigation is recorded in NodeTracker before its screen starts.
            NodeTracker.getInstance().addNode(new Node(SettingActivity.class.getName(), LoginManageActivity.class.getName()));
            startActivity(intent);
        } else if (requestCode == 2002) {
            //注销账号
            Intent intent = new Intent(this, CancelAccountActivity.class);
            NodeTracker.getInstance().addNode(new Node(SettingActivity.class.getName(), CancelAccountActivity.class.getName()));
            // Started for result with code 2003, so a successful cancellation comes back here and
            // triggers logout.
            startActivityForResult(intent, 2003);
        } else if (requestCode == 2003) {
            //退出登录
            logout();
        }
    }

    private void logout() {
        viewModel.logout();
    }

    @Override
    protected void onPermissionSuccess(int requestCode, @NonNull String[] perms) {
        super.onPermissionSuccess(requestCode, perms);

        // Only the storage request code is handled here; other codes are left to the base class.
        if (requestCode == 2021011) {
            UniAppLauncher.getInstance(this).openApp("https://cdn.shop.example/material/UNI_APP_ID_PLACEHOLDER.wgt", "UNI_APP_ID_PLACEHOLDER");
        }
    }

    @Override
    protected void onPermissionFailure(int requestCode, @NonNull String[] perms) {
        super.onPermissionFailure(requestCode, perms);

        if (requestCode == 2021011) {
            //存储权限检查失败
            ToastUtils.showShortRes(this, R.string.no_storage_permission_tip);
        }
    }

    @Override
    public SettingModule initViewModel(AppViewModelFactory appViewModelFactory) {
        return ViewModelProviders.of(this, appViewModelFactory).get(SettingModule.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return 125;
    }

    public void requestStoragePermission() {
        checkPermission(2021011, STORAGE_PERMISSIONS, getString(R.string.storage_permission_tip));
    }

    public void showLogoutDialog() {
        // The confirm action runs logout, and no action is passed for cancel.
        new DialogUtil().showDialog(this, getString(R.string.dialog_title), getString(R.string.logout_tip), getString(R.string.dialog_ok), getString(R.string.dialog_cancel), null, this::logout, false, true);
    }
}
