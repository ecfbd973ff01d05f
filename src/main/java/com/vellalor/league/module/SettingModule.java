/*
 * Handles the settings screen's clicks and logout. onClick dispatches on the view id to one of
 * several actions: open the code input screen (with request code 2001 or 2002), show the logout
 * dialog, clear the ad state, request storage permission, or open a bundled web page. Before
 * either code input screen is launched, a Node from the settings screen to that screen is added to
 * NodeTracker. logout calls the server, and on success, failure or error it clears the cached
 * user, starts the splash screen and finishes all activities.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.Node;
import com.vellalor.league.ui.activity.CommonWebActivity;
import com.vellalor.league.ui.activity.ManageInputCodeActivity;
import com.vellalor.league.ui.activity.SettingActivity;
import com.vellalor.league.ui.activity.SplashActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.ToastUtils;

import app.cache.CacheManager;

import app.event.AppManager;

import app.event.NodeTracker;

import api.DslApiProxy;

import observer.ResultObserver;

public class SettingModule extends BaseLeagueViewModel<DslApiProxy> {

    private final SettingActivity activity;

    public SettingModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        this.activity = (SettingActivity) activity;
    }

    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_cancel:

                // The cancel path passes echo_validate_type 3 and uses request code 2002, so its
                // result comes back to the activity with that code.
                Intent cancelIntent = new Intent(activity, ManageInputCodeActivity.class);
                cancelIntent.putExtra("echo_validate_type", 3);
                Node cancelNode = new Node(SettingActivity.class.getName(), ManageInputCodeActivity.class.getName());
                // The navigation node is recorded before the screen is started.
                NodeTracker.getInstance().addNode(cancelNode);
                activity.startActivityForResult(cancelIntent,2002);
                break;
            case R.id.tv_logout:

                activity.showLogoutDialog();
                break;
            case R.id.tv_clear_ad_cache:

                // Clears only the ad state and confirms with a toast.
                CacheManager.getAdConfig().clearAdState();
                ToastUtils.showShort(activity, "清除成功.");
                break;
            case R.id.tv_uni_test:



                // The permission request is left to the activity.
                activity.requestStoragePermission();

                break;
            case R.id.tv_h5_test:
                // Opens the web screen with a fixed title and a bundled asset file path.
                Intent webIntent = new Intent(activity, CommonWebActivity.class);

                webIntent.putExtra("title", "百科H5交互");
                webIntent.putExtra("asset_file", "/hybrid/user/ExampleApp.html");
                activity.startActivity(webIntent);
                break;
            case R.id.tv_device:

                // The device path sends no extra and uses request code 2001, which keeps its
                // result apart from the cancel path's 2002.
                Intent manageInputCodeIntent = new Intent(activity,ManageInputCodeActivity.class);
                Node node = new Node(SettingActivity.class.getName(), ManageInputCodeActivity.class.getName());
                NodeTracker.getInstance().addNode(node);
                activity.startActivityForResult(manageInputCodeIntent,2001);

            default:
                break;
        }
    }

    /**
     * 退出登录
     */
    public void logout() {

        // Success, failure and error all call restartToSplash, so the local session is cleared
        // even if the server call does not succeed.
        model.loginout()
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onResultSuccess(Object data) {

                        restartToSplash();
                    }

                    @Override
                    public void onResultFailed(BaseResult<Object> result) {
                        super.onResultFailed(result);

                        restartToSplash();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);

                        restartToSplash();
                    }
                });
    }

    private void restartToSplash() {

        // The cached user is cleared before the splash screen is started and all activities are
        // finished.
        CacheManager.getUser().clear();
        Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent);
        AppManager.getInstance().finishAll();
    }
}
