/*
 * Fetches a managed store's wallet balance for WalletActivity. loadBalance switches the
 * empty-state view on, posts the store's code, and on success copies the top-level wallet value
 * into the wallet info before showing it. If the wallet info is missing, a fixed message is shown
 * instead; a failed result shows the server's message. Completion switches the empty-state view
 * off again.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.pay.StoreBalance;
import com.vellalor.league.ui.activity.WalletActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;

import app.util.JsonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.DslApiProxy;

import observer.ResultObserver;

//钱包模型
public class WalletModule extends BaseLeagueViewModel<DslApiProxy> {

    private WalletActivity walletActivity;
    /**
     * Read once when the module is built, so a later store change is not reflected here.
     */
    public ManageStore currentStore = StoreUtils.getCurrentStore();

    public WalletModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        this.walletActivity = ((WalletActivity) activity);
    }

    //加载余额
    public void loadBalance(ManageStore manageStore) {
        // Switched on before the request and off again in onComplete.
        walletActivity.updateEmptyVisibility(true);

        model.getStoreBalance(RequestBody.create(MediaType.parse("application/json"),
                JsonUtils.toJsonString(BaseDslParameter.getStoreNo(manageStore.getStoreOrCompanyCode()))))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(walletActivity))
                .subscribe(new ResultObserver<StoreBalance>() {
                    @Override
                    public void onResultSuccess(StoreBalance storeBalance) {
                        // A null balance or null wallet info is treated as no wallet.
                        if (storeBalance != null && storeBalance.getWalletInfo() != null) {
                            // The wallet value from the response is written into the wallet info
                            // before display, so showBalance receives the balance inside that
                            // object.
                            storeBalance.getWalletInfo().setStoreWalletBalance(storeBalance.getWallet());
                            walletActivity.showBalance(storeBalance);
                        } else {
                            walletActivity.showNoWallet("\u672a\u5f00\u901a\u7535\u5b50\u94b1\u5305");
                        }
                    }

                    @Override
                    public void onResultFailed(BaseResult<StoreBalance> result) {
                        super.onResultFailed(result);
                        // Shows the server's failure message on the no-wallet view.
                        walletActivity.showNoWallet(result.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        walletActivity.updateEmptyVisibility(false);
                    }
                });
    }
}
