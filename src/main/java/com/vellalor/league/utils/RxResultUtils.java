/*
 * Builds the RxJava transformers used around network calls: LoadingTransformer instances that
 * drive a loading dialog, and a ResponseHandler wired to four handlers for response bodies, stream
 * errors, network errors and error display. Response bodies that are BaseResult objects are
 * checked for failure codes. Depending on the code, the user cache is cleared and the task is
 * restarted on a splash or error screen, or a force-logout or frozen-account event is posted to
 * EventBus, or a toast is shown. The body itself is always emitted downstream unchanged.
 */
package com.vellalor.league.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.ui.activity.DefaultErrorActivity;
import com.vellalor.league.ui.activity.SplashActivity;

import app.AppContextHolder;
import app.cache.CacheManager;
import app.event.AppManager;
import event.EventMessage;
import app.util.ErrorMessageUtils;
import app.util.LogUtils;
import io.reactivex.Observable;
import org.greenrobot.eventbus.EventBus;

import transformer.LoadingTransformer;
import transformer.ResponseHandler;
import loading.LoadingConfig;

public class RxResultUtils {

    /**
     * Shows a cancelable dialog with the default loading text and no explicit activity;
     * loading(boolean) does the same but lets the caller skip the dialog.
     */
    public static <T> LoadingTransformer<T> defaultLoading() {
        return createTransformer(true, new LoadingConfig(), true, false, "加载中···", null);
    }
    
    public static <T> LoadingTransformer<T> loading(boolean showDialog) {
        return createTransformer(showDialog, new LoadingConfig(), true, false, "加载中···", null);
    }

    public static <T> LoadingTransformer<T> createTransformer(boolean showDialog, LoadingConfig loadingConfig, boolean isCancelable, boolean isShowMessage, String message, Activity activity) {
        return new LoadingTransformer<>(showDialog, loadingConfig, isCancelable, isShowMessage, message, activity);
    }

    public static <T> LoadingTransformer<T> loadingWithMessage(Activity context, String message) {
        return createTransformer(true, new LoadingConfig(), true, true, message, context);
    }

    /**
     * isShowToast controls the toasts both for backend error codes and for thrown errors. config
     * is handed back by the network-error handler, and a fresh LoadingConfig replaces it when it
     * is null.
     */
    public static <T> ResponseHandler<T> transformer(boolean isShowToast, LoadingConfig config) {
        return new ResponseHandler<>(responseObservable ->
                handleResult(isShowToast, responseObservable),
                throwable ->
                        handleError(throwable),
                throwable ->
                        handleNetworkError(config, throwable),
                errorThrowable ->
                        showError(isShowToast, errorThrowable)
        );
    }

    /**
     * A failed BaseResult never becomes a stream error here: each branch only triggers a side
     * effect and the same object is emitted, so subscribers must still check isSuccess themselves.
     * Data that is not a BaseResult passes straight through.
     */
    private static Observable handleResult(boolean isShowToast, Object data) throws Exception {

        if (data instanceof BaseResult) {
            BaseResult responseData = (BaseResult) data;
            if (!responseData.isSuccess()) {
                if (responseData.isTokenExpired()) { //Token过期，清除用户缓存并跳转到启动页
                    try {
                        ToastUtils.showShortGlobal(TextUtils.isEmpty(responseData.getMessage()) ? "登录过期，请重新登录" : responseData.getMessage());
                        CacheManager.getUser().clear();
                        Intent intent = new Intent(AppContextHolder.getContext(), SplashActivity.class);
                        // NEW_TASK is needed because the application context, not an activity,
                        // starts the screen. CLEAR_TASK together with finishAll drops the open
                        // activities so that only SplashActivity remains.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        AppContextHolder.getContext().startActivity(intent);
                        AppManager.getInstance().finishAll();
                    } catch (Exception e) {
                        LogUtils.logError("RxUtil--登录过期--跳转登录页面出现异常:" + e.getMessage());
                    }

                } else if ("50001".equals(responseData.getCode())) {
                    //清除用户缓存数据
                    CacheManager.getUser().clear();
                    try {
                        Intent intent = new Intent(AppContextHolder.getContext(), DefaultErrorActivity.class);
                        intent.putExtra("KEY_MESSAGE", responseData.getMessage());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        AppContextHolder.getContext().startActivity(intent);
                        AppManager.getInstance().finishAll();
                    } catch (Exception e) {
                        LogUtils.logError("RxUtil--CODE_DETAULE_ERROR--跳转登录页面出现异常:" + e.getMessage());
                    }

                } else if ("100002".equals(responseData.getCode())||"100001".equals(responseData.getCode())) {
                    //当前登录用户被强制登出
                    EventBus.getDefault().post(EventMessage.forceLogout(responseData.getMessage()));
                } else if (AccountStatusChecker.INSTANCE.isDisabledOrResigned(responseData.getMessage())) {
                    //当前登录用户被强制登出
                    EventBus.getDefault().post(EventMessage.forceLogout(responseData.getMessage()));
                } else if ("100003".equals(responseData.getCode())||AccountStatusChecker.INSTANCE.isFrozen(responseData.getMessage())) {
                    EventBus.getDefault().post(EventMessage.accountFrozen(responseData.getMessage()));
                } else if (isShowToast) {
                    //后端返回的错误
                    if (AccountStatusChecker.INSTANCE.isFrozen(responseData.getMessage())||AccountStatusChecker.INSTANCE.isFrozen(responseData.getMessage())) {
                        return Observable.just(data);
                    }
                    // This is reached only when no account branch above matched; ErrorMessageUtils
                    // picks the toast text from the status code and the message string.
                    ToastUtils.showShortGlobal(ErrorMessageUtils.getMessageOrDefault(responseData.getStatusCode(), responseData.getMessageStr()));
                }

            }
        }
        return Observable.just(data);
    }

    /**
     * Rewraps the throwable as an error Observable, so stream errors reach subscribers' onError
     * unchanged.
     */
    private static Observable handleError(Throwable throwable) throws Exception {
        return Observable.error(throwable);
    }


    /**
     * Logs the failure and returns the caller's LoadingConfig, or a new default one when none was
     * given, so the handler always receives a non-null config.
     */
    private static LoadingConfig handleNetworkError(LoadingConfig userConfig, Throwable throwable) throws Exception {
        LogUtils.logError("---接口错误---" + throwable.getMessage());
        if (userConfig == null) {
            userConfig = new LoadingConfig();
        }
        return userConfig;
    }


    /**
     * The error is always logged; only the toast depends on isShowToast, and ErrorMessageUtils
     * maps the throwable to its text.
     */
    private static void showError(boolean isShowToast, Throwable throwable) throws Exception {
        LogUtils.logError("---接口错误---" + throwable.getMessage());
        if (isShowToast) {
            ToastUtils.showShortGlobal(ErrorMessageUtils.getErrorMessage(throwable));
        }
    }

}
