/*
 * Opens a uni-app from a fragment only after storage permission is granted.
 * checkPermissionAndOpenUniViaCode stores the app code and redirect path, then asks the base class
 * to check permissions under one request code. On success the stored values are used to launch; on
 * failure a toast is shown. The fragment has no store switcher and ignores store changes.
 */
package com.vellalor.league.base;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.module.BaseUniAppModule;
import com.vellalor.league.utils.ToastUtils;

import app.hybrid.UniAppLauncher;

public abstract class BaseUniAppFragment<V extends ViewDataBinding, VM extends BaseUniAppModule> extends BaseLeagueFragment<V, VM> {

    protected String uniAppCode;

    protected String redirectPath;


    @Override
    public abstract void initImmersionBar();

    @Override
    protected void onRefreshAfterStoreChanged(ManageStore manageStore) {
        //do nothing
    }

    /**
     * 权限申请失败回调
     */
    @Override
    protected void onPermissionFailure(int requestCode, @NonNull String[] permissions) {
        super.onPermissionFailure(requestCode, permissions);
        switch (requestCode) {
            // Other request codes fall through, leaving subclasses free to handle their own codes
            // after calling super.
            case 2021011:
                ToastUtils.showLongRes(getContext(), R.string.no_storage_permission_tip);
                break;
            default:
                break;
        }
    }

    /**
     * 权限申请成功回调
     */
    @Override
    protected void onPermissionSuccess(int requestCode, @NonNull String[] permissions) {

        super.onPermissionSuccess(requestCode, permissions);
        switch (requestCode) {
            case 2021011:
                openUniApp(uniAppCode, redirectPath);
                break;
            default:
                break;
        }
    }


    @Override
    protected TextView getStoreSwitcher() {
        return null;
    }

    public void checkPermissionAndOpenUniViaCode(String uniAppCode, String redirectPath) {
        // The fields are set before the check because an already-held permission calls
        // onPermissionSuccess at once, which reads them.
        this.uniAppCode = uniAppCode;
        this.redirectPath = redirectPath;
        checkPermission(2021011, BaseLeagueActivity.STORAGE_PERMISSIONS, getString(R.string.storage_permission_tip));
    }

    private void openUniApp(String appCode, String redirect) {
        // Launching goes through the launcher's login check with the host activity, so a
        // logged-out user may not reach the app directly.
        UniAppLauncher.getInstance(getActivity()).checkLoginThenOpen(getActivity(), appCode, redirect);
    }

}
