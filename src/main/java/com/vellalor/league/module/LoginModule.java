/*
 * Drives the login screen: data-bound phone and agreement fields feed a click handler that either
 * logs in directly or opens code entry. The direct path runs doLogin, which stores the returned
 * token, then loadLoginUser. When the store comes back non-null, loadLoginUser calls
 * navigateAfterLogin to pick the next screen. Separately, fetchErrorMsg passes any server notice
 * to the activity.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.vellalor.league.R;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ErrorMsg;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.ZipStoreBean;
import com.vellalor.league.bean.user.LoginUserBean;
import com.vellalor.league.ui.activity.InputCodeActivity;
import com.vellalor.league.ui.activity.LoginActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.RegisterActivity;
import com.vellalor.league.ui.activity.StoreBuildingActivity;
import com.vellalor.league.utils.LoginStoreManager;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import java.util.HashMap;
import java.util.Map;

import app.event.AppManager;

import app.cache.CacheManager;

import api.DslApiProxy;

import observer.ResultObserver;

public class LoginModule extends BaseLeagueViewModel<DslApiProxy> {

    /**
     * Cast from the constructor's activity, so the host must be a LoginActivity.
     */
    private final LoginActivity loginActivity;
    public ObservableField<String> phone = new ObservableField<>();
    /**
     * Starts false; the checkbox branch flips it, and the commit branch stops while it is false.
     */
    public ObservableField<Boolean> agreed = new ObservableField<>(false);
    /**
     * Chooses the commit path: true logs in with the phone directly, and false sends the phone to
     * InputCodeActivity.
     */
    public boolean loginWithoutCode;

    public LoginModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        loginActivity = (LoginActivity) activity;
    }

    /**
     * Dispatches clicks by view id to the commit button, the agreement checkbox, or the link that
     * opens RegisterActivity.
     */
    public void onViewClicked(View view) {
        final int id = view.getId();
        if (id == R.id.btn_commit) {
            // Only an explicit false blocks here; since the field starts false, the dialog appears
            // until the box is ticked.
            if (Boolean.FALSE.equals(agreed.get())) {
                loginActivity.showAgreementDialog();
                return;
            }
            // The agreement is recorded before the phone check, so it stays marked as signed even
            // if the number is then rejected.
            CacheManager.getAdConfig().setAgreementSigned(true);
            // phone.get() is trimmed only after this check passes, so the trim calls below act on
            // a value the pattern accepted.
            if (!MallTextUtils.matchesPattern(phone.get())) {
                ToastUtils.showShortGlobal(loginActivity.getString(R.string.mobile_format_wrong_tip));
                return;
            }
            if (loginWithoutCode) {
                // The trimmed phone goes into the signed activation code; the third argument is
                // null here.
                final String activeCode = MallTextUtils.buildSignedParams(loginActivity.getApplicationContext(), phone.get().trim(), null);
                doLogin(activeCode);
            } else {
                Intent intent = new Intent(loginActivity, InputCodeActivity.class);
                intent.putExtra("phone", phone.get().trim());
                loginActivity.startActivity(intent);
            }
        } else if (id == R.id.cb) {
            // Toggles the flag: false becomes true and true becomes false, while null becomes
            // false because null does not equal FALSE.
            agreed.set(Boolean.FALSE.equals(agreed.get()));
        } else if (id == R.id.tv_logout) {
            final Intent it = new Intent(loginActivity, RegisterActivity.class);
            loginActivity.startActivity(it);
        }
    }

    /**
     * Shows a loading dialog and sends the activation code. On success it reads the token under
     * the key app_token from the untyped response, then loads the user. Every failure path closes
     * the dialog, and account failures also show the server message.
     */
    private void doLogin(String activeCode) {
        DialogUtil.showLoadingDialog(loginActivity, "正在登录...");
        model.login(BaseDslParameter.login(activeCode))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(loginActivity))
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onResultSuccess(Object bean) {
                        final String appToken = JSON.parseObject(JSON.toJSONString(bean)).getString("app_token");
                        CacheManager.getUser().setToken(appToken);
                        loadLoginUser();
                    }

                    @Override
                    public void onResultException(Throwable e) {
                        super.onResultException(e);
                        DialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onResultFailed(BaseResult<Object> result) {
                        super.onResultFailed(result);
                        DialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onResultFailedDueAccount(BaseResult<Object> result) {
                        super.onResultFailedDueAccount(result);
                        DialogUtil.dismissLoadingDialog();
                        ToastUtils.showShortGlobal(result.getMessage());
                    }
                });
    }

    /**
     * Loads the user and store; navigation happens only when the store is non-null, so a null
     * store leaves this screen as it is.
     */
    private void loadLoginUser() {
        LoginStoreManager.getInstance().loadUserAndStore(loginActivity, new LoginStoreManager.LoginCallback() {
            @Override
            public void onSuccess(LoginUserBean user, ManageStore ms) {
                if (ms != null) {
                    navigateAfterLogin();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShortGlobal(msg);
            }

            @Override
            public void onComplete() {
            }
        }, null);
    }

    /**
     * A null or empty store list opens StoreBuildingActivity, otherwise MainActivity. Other
     * activities are then finished. Errors show the message.
     */
    private void navigateAfterLogin() {
        LoginStoreManager.getInstance().loadStoreList(true, new LoginStoreManager.StoreListCallback() {
            @Override
            public void onSuccess(ZipStoreBean zipStoreBean) {
                final Intent intent;
                if (zipStoreBean.getManageStoreList() == null || zipStoreBean.getManageStoreList().isEmpty()) {
                    intent = new Intent(loginActivity, StoreBuildingActivity.class);
                } else {
                    intent = new Intent(loginActivity, MainActivity.class);
                }
                loginActivity.startActivity(intent);
                AppManager.getInstance().finishAll();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShortGlobal(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Requests the server notice with a fixed app code and hands whatever comes back, possibly
     * null, to the activity.
     */
    public void fetchErrorMsg() {
        Map<String, Object> params = new HashMap<>();
        params.put("appCode", "JMAPP");
        model.queryErrorMsg(params)
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy(loginActivity))
                .subscribe(new ResultObserver<ErrorMsg>() {
                    @Override
                    public void onResultSuccess(ErrorMsg bean) {
                        loginActivity.showServerError(bean);
                    }
                });
    }
}
