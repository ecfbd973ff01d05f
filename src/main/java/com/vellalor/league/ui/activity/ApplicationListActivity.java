/*
 * Shows the application list and completes the mini program launch that ApplicationListModule
 * starts. After the user lookup succeeds it requests storage permission, and only when request
 * 2021011 is granted does it ask the module for the app info. It then opens the returned mini
 * program.
 */
package com.vellalor.league.ui.activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.uniapp.UniAppInfoBean;
import com.vellalor.league.bean.user.BkUserBean;
import com.vellalor.league.databinding.ActivityApplicationListBinding;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.module.ApplicationListModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import app.hybrid.UniAppLauncher;
import app.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;

public class ApplicationListActivity extends BaseLeagueActivity<ActivityApplicationListBinding, ApplicationListModule> {
    /**
     * Holds the type (1 check goods, 2 request goods) across the asynchronous permission request,
     * since onPermissionSuccess receives only the request code.
     */
    private int pendingType;

    @Override
    public int getLayout() {
        return R.layout.activity_application_list;
    }

    @Override
    public int initVariableId() {
        return 13;
    }

    @Override
    public void initView() {
        binding.titleBar.ivBack.setImageResource(R.drawable.ic_arrow_left_black_2);
        binding.titleBar.tvTitle.setText(R.string.application);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public ApplicationListModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(ApplicationListModule.class);
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();

        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("2000024");
    }

    @Override
    protected void onPermissionFailure(int requestCode, @NonNull String[] perms) {
        super.onPermissionFailure(requestCode, perms);
        // 2021011 is the code passed by requestStoragePermission; other codes are left to the base
        // class.
        if (requestCode == 2021011) {
            ToastUtils.showShortRes(this, R.string.no_storage_permission_tip);
        }
    }

    @Override
    protected void onPermissionSuccess(int requestCode, @NonNull String[] grantedPermissions) {
        super.onPermissionSuccess(requestCode, grantedPermissions);
        if (requestCode == 2021011) {
            // Reuses the type saved by the last requestStoragePermission call.
            viewModel.fetchUniApp(pendingType);
        }
    }

    public void onBkUserLoaded(int type, BkUserBean bkUser) {
        // A null user ends the flow here with nothing shown; the module has already dismissed its
        // loading dialog.
        if (bkUser != null) {
            LogUtils.logInfoWithTag(getClass().getSimpleName(), "百科用户信息：" + bkUser.getName());
            requestStoragePermission(type);
        }
    }

    private void requestStoragePermission(int type) {
        this.pendingType = type;
        checkPermission(2021011, STORAGE_PERMISSIONS);
    }

    public void openUniApp(UniAppInfoBean bean) {
        // All four values come straight from the server's UniAppInfoBean.
        UniAppLauncher.getInstance(this).openAppWithArgs(bean.getUrl(), bean.getUniAppId(), bean.getVersion(), bean.getMd5());
    }
}
