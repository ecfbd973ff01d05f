/*
 * Runs the SMS-code screens for both InputCodeActivity and ManageInputCodeActivity: sending codes,
 * checking them, logging in with a code and checking a bank card code. Login is a chain. The login
 * request stores the returned token on the cached user, completeLogin then loads user and store
 * data, and navigateToHome loads the store list and opens a landing page before finishing all
 * tracked activities. errorVisibility and errorMessage are data-binding fields shared by the send
 * and login paths. Requests bind to the activity's destroy event, which requires the activity to
 * be a LifecycleOwner.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.vellalor.league.R;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.LoginManageBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.ZipStoreBean;
import com.vellalor.league.bean.user.LoginUserBean;
import com.vellalor.league.ui.activity.InputCodeActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.ManageInputCodeActivity;
import com.vellalor.league.ui.activity.StoreBuildingActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.LoginStoreManager;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.event.AppManager;

import app.cache.CacheManager;

import api.DslApiProxy;

import observer.ResultObserver;

public class InputCodeModule extends BaseLeagueViewModel<DslApiProxy> {
    /**
     * Starts hidden. Any failed send or login sets it to VISIBLE, and a successful send or login
     * sets it back to GONE.
     */
    public ObservableInt errorVisibility = new ObservableInt(View.GONE);
    /**
     * Default error text, shown until a failure replaces it with the server or exception message.
     */
    public ObservableField<String> errorMessage = new ObservableField<>("验证码错误，请输入正确的验证码");
    /**
     * At most one of these two fields is set, matching the activity's type; the other stays null.
     */
    private InputCodeActivity inputCodeActivity;
    private ManageInputCodeActivity manageInputCodeActivity;
    public InputCodeModule(DslApiProxy proxy, Activity activity) {
        super(proxy, activity);
        if (activity instanceof InputCodeActivity) {
            inputCodeActivity = (InputCodeActivity) activity;
        }
        if (activity instanceof ManageInputCodeActivity) {
            manageInputCodeActivity = (ManageInputCodeActivity) activity;
        }
    }

    /**
     * Meant for ManageInputCodeActivity only: both callbacks cast activity to that type, so a call
     * from InputCodeActivity throws ClassCastException when the reply arrives. The verified login
     * data or the server's message is passed to that page.
     */
    public void verifyCode(String phoneNumber, String validateCode) {
        model.getValidateCode(BaseDslParameter.getValidateCode(phoneNumber, validateCode))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<LoginManageBean>() {
                    @Override
                    public void onResultSuccess(LoginManageBean data) {
                        ((ManageInputCodeActivity) activity).onLoginVerified(data);
                    }

                    @Override
                    public void onResultFailed(BaseResult<LoginManageBean> originalResult) {
                        super.onResultFailed(originalResult);
                        ((ManageInputCodeActivity) activity).onVerifyFailed(originalResult.getMessage());
                    }
                });
    }

    /**
     * The loading dialog is shown directly and the transformer is built with loading(false). Each
     * failure path therefore dismisses that dialog itself and shows the error message through the
     * bound fields.
     */
    public void loginWithCode(String validateCode) {
        DialogUtil.showLoadingDialog(activity, "正在登录...");
        model.login(BaseDslParameter.login(validateCode))
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onResultException(Throwable error) {
                        super.onResultException(error);
                        errorVisibility.set(View.VISIBLE);
                        errorMessage.set(error.getMessage());
                        DialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onResultFailed(BaseResult<Object> originalResult) {
                        super.onResultFailed(originalResult);
                        errorVisibility.set(View.VISIBLE);
                        errorMessage.set(originalResult.getMessage());
                        DialogUtil.dismissLoadingDialog();
                    }

                    // Account-related failures are handled like other failures: the dialog is
                    // dismissed and the server message is shown.
                    @Override
                    public void onResultFailedDueAccount(BaseResult<Object> originalResult) {
                        super.onResultFailedDueAccount(originalResult);
                        DialogUtil.dismissLoadingDialog();
                        errorVisibility.set(View.VISIBLE);
                        errorMessage.set(originalResult.getMessage());
                    }

                    // The reply is typed as Object, so it is serialized to JSON and parsed back to
                    // read "app_token" as a string. That string becomes the cached user's token
                    // before the user and store data are loaded.
                    @Override
                    public void onResultSuccess(Object accountId) {
                        errorVisibility.set(View.GONE);
                        CacheManager.getUser().setToken(JSON.parseObject(JSON.toJSONString(accountId)).getString("app_token"));
                        completeLogin();
                    }
                });
    }

    /**
     * 登录成功后加载用户及门店信息
     */
    private void completeLogin() {
        // Only success moves on to navigation. An error just shows its message in a toast, and the
        // final argument is passed as null.
        LoginStoreManager.getInstance().loadUserAndStore(activity,
                new LoginStoreManager.LoginCallback() {
                    @Override
                    public void onSuccess(LoginUserBean bean, ManageStore manageStore) {
                        // 登录成功
                        navigateToHome();
                    }

                    @Override
                    public void onError(String message) {
                        // 登录失败
                        ToastUtils.showShortGlobal(message);
                    }

                    @Override
                    public void onComplete() {
                        // 完成
                    }
                }, null);
    }

    /**
     * 获取门店列表后跳转对应页面
     */
    private void navigateToHome() {
        // Picks the landing page from the managed store list: a null or empty list opens
        // StoreBuildingActivity, and otherwise MainActivity opens. The new activity is started
        // before AppManager finishes all activities.
        LoginStoreManager.getInstance().loadStoreList(true,
                new LoginStoreManager.StoreListCallback() {
                    @Override
                    public void onSuccess(ZipStoreBean bean) {
                        Intent intent;
                        if (bean.getManageStoreList() == null || bean.getManageStoreList().isEmpty()) {
                            intent = new Intent(activity, StoreBuildingActivity.class);
                        } else {
                            intent = new Intent(activity, MainActivity.class);
                        }
                        activity.startActivity(intent);
                        AppManager.getInstance().finishAll();
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.showShortGlobal(message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Tapping timeCode restarts the owning page's countdown timer and resends the code to that
     * page's phone number. The two type checks are separate, so only the matching page's fields
     * are used.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.timeCode) {
            if (activity instanceof InputCodeActivity) {
                inputCodeActivity.resendTimer.start();
                sendSmsCode(inputCodeActivity.phone);
            }
            if (activity instanceof ManageInputCodeActivity) {
                manageInputCodeActivity.countDownTimer.start();
                sendSmsCode(manageInputCodeActivity.phoneNumber);
            }
        }
    }

    /**
     * A successful send hides the error. An exception or failed result shows its message in the
     * bound error field and a toast; the exception case shows a fixed toast text instead of the
     * message.
     */
    public void sendSmsCode(String telephone) {
        model.sendSms(BaseDslParameter.sendSms(telephone))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onResultSuccess(Object data) {
                        errorVisibility.set(View.GONE);
                    }

                    @Override
                    public void onResultException(Throwable error) {
                        super.onResultException(error);
                        errorVisibility.set(View.VISIBLE);
                        errorMessage.set(error.getMessage());
                        ToastUtils.showShortGlobal("发送短信验证码失败");
                    }

                    @Override
                    public void onResultFailed(BaseResult<Object> originalResult) {
                        super.onResultFailed(originalResult);
                        errorVisibility.set(View.VISIBLE);
                        errorMessage.set(originalResult.getMessage());
                        ToastUtils.showShortGlobal(originalResult.getMessage());
                    }
                });
    }

    /**
     * Uses the same parameter builder as code verification, but sends it to the bank card
     * endpoint.
     */
    public void checkBankCardCode(String number, String code) {
        //  验证银行卡的时候 验证码验证通过才跳转页面
        model.validateBankCardCode(BaseDslParameter.getValidateCode(number, code))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onResultSuccess(Object data) {
                        // Only a Boolean true passes; false, null or any other type counts as a
                        // wrong code. A pass calls onLoginVerified with null, since this reply
                        // carries no login data.
                        if (data instanceof Boolean && (boolean) data) {
                            // 验证成功
                            ((ManageInputCodeActivity) activity).onLoginVerified(null);
                        } else {
                            ((ManageInputCodeActivity) activity).onVerifyFailed("验证码输入错误");
                        }
                    }

                    // A failed result only shows a toast; the page's onVerifyFailed is not called
                    // in this case.
                    @Override
                    public void onResultFailed(BaseResult<Object> originalResult) {
                        super.onResultFailed(originalResult);
                        ToastUtils.showShortGlobal(originalResult.getMessage());
                    }
                });
    }

    /**
     * 验证验证码，结果回调给页面
     */
    public void verifyCodeForResult(String phoneNumber, String validateCode) {
        // Same request and callbacks as verifyCode, so the same ManageInputCodeActivity
        // requirement applies.
        model.getValidateCode(BaseDslParameter.getValidateCode(phoneNumber, validateCode))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<LoginManageBean>() {
                    @Override
                    public void onResultSuccess(LoginManageBean data) {
                        ((ManageInputCodeActivity) activity).onLoginVerified(data);
                    }

                    @Override
                    public void onResultFailed(BaseResult<LoginManageBean> originalResult) {
                        super.onResultFailed(originalResult);
                        ((ManageInputCodeActivity) activity).onVerifyFailed(originalResult.getMessage());
                    }
                });
    }
}
