/*
 * Loads a store's e-wallet balance and submits transfers into that wallet, reporting each outcome
 * to the WalletTransferActivity it was built with. Both requests serialize their parameters to a
 * JSON body and send it through the shared DslApiProxy model. Each subscription goes through
 * RxResultUtils.defaultLoading() and is bound to the activity's lifecycle before it starts.
 * loadStoreBalance switches the activity's loading state on and off around its request, and
 * transferToWallet shows and hides a loading dialog around its own.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.pay.StoreBalance;
import com.vellalor.league.bean.union_pay.WalletInfo;
import com.vellalor.league.ui.activity.WalletTransferActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.util.JsonUtils;

import api.DslApiProxy;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import observer.ResultObserver;

public class WalletTransferModule extends BaseLeagueViewModel<DslApiProxy> {

    private final WalletTransferActivity walletActivity;

    /**
     * Throws ClassCastException unless the activity is a WalletTransferActivity, because the
     * callbacks below call methods that only that class has.
     */
    public WalletTransferModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        walletActivity = (WalletTransferActivity) activity;
    }

    public void transferToWallet(WalletInfo walletInfo, double amount) {
        // The dialog opened here is dismissed in the onComplete callback below.
        DialogUtil.showLoadingDialog(walletActivity, "正在提交...");
        Map<String, Object> parameter = new HashMap<>();
        // Only the wallet and the amount come from the caller, while userId and userName are read
        // from StoreUtils; the amount is boxed as a Double and serialized as a JSON number.
        parameter.put("storeNo", walletInfo.getStoreNo());
        parameter.put("transferAmount", amount);
        parameter.put("userId", StoreUtils.getUserId());
        parameter.put("userName", StoreUtils.getUserName());
        model.transferToWallet(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(parameter)))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(walletActivity))
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        DialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onResultSuccess(Object object) {
                        // The response body is ignored, and reaching this callback is the only
                        // signal used to open the success page.
                        walletActivity.openSuccessPage();
                    }
                });
    }

    public void loadStoreBalance(ManageStore manageStore) {
        walletActivity.setLoadingState(true);
        // Only manageStore's store-or-company code is sent, wrapped by BaseDslParameter.getStoreNo
        // before it is serialized.
        model.getStoreBalance(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(BaseDslParameter.getStoreNo(manageStore.getStoreOrCompanyCode()))))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(walletActivity))
                .subscribe(new ResultObserver<StoreBalance>() {
                    @Override
                    public void onResultSuccess(StoreBalance storeBalance) {
                        // an isClosed value of 0 means the store's wallet is open
                        if (null == storeBalance || null == storeBalance.getWalletInfo() || storeBalance.getWalletInfo().getIsClosed() != 0) {
                            walletActivity.resetWalletInfo("未开通电子钱包");
                        } else {
                            // Copies the top-level wallet figure onto the wallet info, so the
                            // activity gets the balance and the wallet details in one object. For
                            // example, isClosed 0 with wallet 120.5 binds a WalletInfo whose store
                            // wallet balance is 120.5. A null response, a missing walletInfo or
                            // isClosed 1 goes to resetWalletInfo instead.
                            storeBalance.getWalletInfo().setStoreWalletBalance(storeBalance.getWallet());
                            walletActivity.bindWalletInfo(storeBalance.getWalletInfo());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Turns off the loading state set at the top of loadStoreBalance.
                        walletActivity.setLoadingState(false);
                    }

                    @Override
                    public void onResultFailed(BaseResult<StoreBalance> result) {
                        super.onResultFailed(result);
                        // The server's failure message replaces the fixed text used for a closed
                        // or absent wallet, so the activity shows why loading failed.
                        walletActivity.resetWalletInfo(result.getMessage());
                    }
                });
    }
}
