/*
 * Backs a JsBridgeWebActivity with network work: a server-error check, face-verification setup,
 * rewriting image URLs in HTML before it is shown, and a ticket-based login that ends on the home
 * screen. Each request goes through the DslApiProxy model and is bound to the activity's
 * lifecycle. Results are reported back by calling methods on the stored activity. ssoLogin chains
 * into loadUserAndStore, which on success calls navigateToHome; that step picks the next screen
 * from the store list and then calls AppManager.finishAll(). resolveOssUrls keeps the HTML being
 * rewritten in a field that its success callback edits.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ErrorMsg;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.OssFileSignBean;
import com.vellalor.league.bean.SSOLoginBean;
import com.vellalor.league.bean.ZipStoreBean;
import com.vellalor.league.bean.auth.FaceInitParam;
import com.vellalor.league.bean.user.LoginUserBean;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.ServerErrorActivity;
import com.vellalor.league.ui.activity.StoreBuildingActivity;
import com.vellalor.league.utils.LoginStoreManager;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.lib_uniapp.ui.JsBridgeWebActivity;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.util.JsonUtils;

import api.DslApiProxy;

import app.event.AppManager;
import app.event.ApiConfig;

import app.AppContextHolder;

import app.cache.CacheManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import observer.ResultObserver;

public class JsBridgeWebModule extends BaseLeagueViewModel<DslApiProxy> {

    /**
     * Working copy of the HTML passed to resolveOssUrls; the success callback rewrites it and then
     * loads it.
     */
    private String currentUrl;
    protected JsBridgeWebActivity webActivity;

    public JsBridgeWebModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        // The cast throws ClassCastException unless the host is a JsBridgeWebActivity, and every
        // callback below relies on this field.
        webActivity = (JsBridgeWebActivity) activity;
    }

    /**
     * Asks the server for an error notice using a fixed app code. It opens ServerErrorActivity
     * only when a notice comes back flagged for display; a null or unflagged notice does nothing.
     */
    public void checkServerError() {
        Map<String, Object> params = new HashMap<>();
        params.put("appCode", "JMAPP");
        model.queryErrorMsg(params)
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy(webActivity))
                .subscribe(new ResultObserver<ErrorMsg>() {
                    @Override
                    public void onResultSuccess(ErrorMsg bean) {
                        if (bean != null && bean.isShowError()) {
                            Intent it = new Intent(webActivity, ServerErrorActivity.class);
                            webActivity.startActivity(it);
                        }
                    }
                });
    }

    /**
     * Fetches fresh face-verification parameters and passes them, with the caller's name and ID
     * number, to the activity to start verification. callbackId lets the activity answer the web
     * page's request, and callbackError is used on both failure paths.
     */
    public void startFaceVerify(final String callbackId, final String name, final String idcard) {
        // Shown before the request; onComplete and onResultException each dismiss it.
        DialogUtil.showLoadingDialog(webActivity, "正在加载...");
        // An empty parameter map, so the request carries no fields of its own.
        HashMap<String, Object> params = new HashMap<>();
        model.getFaceReInit(params)
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy(webActivity))
                .subscribe(new ResultObserver<FaceInitParam>() {
                    @Override
                    public void onResultSuccess(FaceInitParam bean) {
                        // The bean fields are forwarded in this fixed order, so the order must
                        // match the parameter list of the activity's startFaceVerify.
                        webActivity.startFaceVerify(callbackId, name, idcard, bean.getOpenApiUserId(), bean.getOpenApiAppId(), bean.getOpenApiSign(), bean.getKeyLicence(), bean.getOpenApiAppVersion(), bean.getOpenApiNonce(), bean.getFaceId());
                    }

                    @Override
                    public void onComplete() {
                        DialogUtil.dismissLoadingDialog();
                        super.onComplete();
                    }

                    @Override
                    public void onResultException(Throwable e) {
                        super.onResultException(e);
                        DialogUtil.dismissLoadingDialog();
                        // The exception's message goes back to the web caller as the error text,
                        // with null data.
                        webActivity.callbackError(callbackId, e.getMessage(), null);
                    }

                    @Override
                    public void onResultFailed(BaseResult<FaceInitParam> result) {
                        super.onResultFailed(result);
                        // A server-side failure returns the result's message string to the same
                        // callbackId.
                        webActivity.callbackError(callbackId, result.getMessageStr(), null);
                    }
                });
    }

    /**
     * Shows HTML after swapping each image's put URL for a signed get URL. The image URLs are
     * pulled from the HTML and sent as a JSON array in one request. Each returned pair with both
     * URLs present replaces every occurrence of its put URL in the text. With no images, or when
     * the request fails or errors, the untouched HTML is loaded instead.
     */
    public void resolveOssUrls(final String htmlData) {
        currentUrl = htmlData;
        DialogUtil.showLoadingDialog(webActivity, "正在解析...");
        List<String> urls = MallTextUtils.extractImageUrls(htmlData);
        if (!urls.isEmpty()) {
            // Objects.requireNonNull throws before any request if the URL list cannot be turned
            // into JSON.
            model.getOssSignUrl(RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(urls))))
                    .compose(RxResultUtils.loading(false))
                    .as(LifecycleAutoDispose.bindUntilDestroy(webActivity))
                    .subscribe(new ResultObserver<OssFileSignBean>() {
                        @Override
                        public void onResultSuccess(OssFileSignBean bean) {
                            if (bean.getUrls() != null && !bean.getUrls().isEmpty()) {
                                for (int i = 0; i < bean.getUrls().size(); i++) {
                                    OssFileSignBean.UrlDTO urlDTO = bean.getUrls().get(i);
                                    // Pairs with an empty get or put URL are skipped, since
                                    // String.replace with an empty target inserts the replacement
                                    // between every character.
                                    if (!TextUtils.isEmpty(urlDTO.getGetUrl()) && !TextUtils.isEmpty(urlDTO.getPutUrl())) {
                                        // replace swaps every occurrence. For example, HTML
                                        // containing put URL P twice, with the pair (P, G), ends
                                        // up containing G twice.
                                        currentUrl = currentUrl.replace(urlDTO.getPutUrl(), urlDTO.getGetUrl());
                                    }
                                }
                            }
                            // Loaded whether or not any pair matched; with no usable pairs this is
                            // still the original HTML.
                            webActivity.loadHtmlContent(currentUrl);
                            DialogUtil.dismissLoadingDialog();
                        }

                        @Override
                        public void onResultException(Throwable e) {
                            super.onResultException(e);
                            // Falls back to the HTML exactly as passed in.
                            webActivity.loadHtmlContent(htmlData);
                            DialogUtil.dismissLoadingDialog();
                        }

                        @Override
                        public void onResultFailed(BaseResult<OssFileSignBean> result) {
                            super.onResultFailed(result);
                            webActivity.loadHtmlContent(htmlData);
                            DialogUtil.dismissLoadingDialog();
                        }
                    });
        } else {
            // No image URLs were found, so no request is made and the HTML is shown as is.
            webActivity.loadHtmlContent(htmlData);
            DialogUtil.dismissLoadingDialog();
        }
    }

    /**
     * Loads the logged-in user and store through LoginStoreManager. Success moves on to
     * navigateToHome; an error dismisses the loading dialog and shows the message as a toast.
     */
    public void loadUserAndStore() {
        LoginStoreManager.getInstance().loadUserAndStore(webActivity, new LoginStoreManager.LoginCallback() {
            @Override
            public void onSuccess(LoginUserBean user, ManageStore ms) {
                navigateToHome();
            }

            @Override
            public void onError(String message) {
                DialogUtil.dismissLoadingDialog();
                ToastUtils.showShortGlobal(message);
            }

            @Override
            public void onComplete() {
                // Closes the login dialog, which ssoLogin leaves open on its success path.
                DialogUtil.dismissLoadingDialog();
            }
        }, null);
    }

    /**
     * Logs in with a single sign-on ticket. It marks the agreement as signed, builds a signed
     * activation code and posts it as JSON with the SSO service name from ApiConfig and the
     * ticket. On success the returned appToken is cached as the user token, and loading the user
     * and store leads to the home screen.
     */
    public void ssoLogin(String ticket) {
        CacheManager.getAdConfig().setAgreementSigned(true);
        final String activeCode = MallTextUtils.buildSignedParams(AppContextHolder.getContext(), null, null);
        SSOLoginBean ssoLoginBean = new SSOLoginBean(activeCode, ApiConfig.INSTANCE.getSsoService(), ticket);
        DialogUtil.showLoadingDialog(webActivity, "正在登录...");
        model.loginByTicket(RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(ssoLoginBean))))
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy(webActivity))
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onResultSuccess(Object bean) {
                        // The response is untyped, so it is serialized back to JSON and reread as
                        // an object to read the appToken field; if that field is missing,
                        // getString gives a null token.
                        final String appToken = JSON.parseObject(JSON.toJSONString(bean)).getString("appToken");
                        CacheManager.getUser().setToken(appToken);
                        CacheManager.getAdConfig().setAgreementSigned(true);
                        // The loading dialog stays open here; the callbacks of loadUserAndStore
                        // dismiss it.
                        loadUserAndStore();
                    }

                    @Override
                    public void onResultException(Throwable e) {
                        super.onResultException(e);
                        DialogUtil.dismissLoadingDialog();
                        ToastUtils.showShortGlobal(e.getMessage());
                    }

                    @Override
                    public void onResultFailed(BaseResult<Object> result) {
                        super.onResultFailed(result);
                        DialogUtil.dismissLoadingDialog();
                        ToastUtils.showShortGlobal(result.getMessage());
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
     * Loads the store list with true as the first argument. A null or empty list opens
     * StoreBuildingActivity; otherwise MainActivity opens. AppManager.finishAll() is called after
     * the new screen starts.
     */
    private void navigateToHome() {
        LoginStoreManager.getInstance().loadStoreList(true, new LoginStoreManager.StoreListCallback() {
            @Override
            public void onSuccess(ZipStoreBean zipStoreBean) {
                final Intent intent;
                if (zipStoreBean.getManageStoreList() == null || zipStoreBean.getManageStoreList().isEmpty()) {
                    intent = new Intent(webActivity, StoreBuildingActivity.class);
                } else {
                    intent = new Intent(webActivity, MainActivity.class);
                }
                webActivity.startActivity(intent);
                AppManager.getInstance().finishAll();
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
