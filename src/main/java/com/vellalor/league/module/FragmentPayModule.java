/*
 * Loads and shows the pay tab's account data, with each load method calling one endpoint on the
 * injected API proxy. Each subscription uses a loading helper from RxResultUtils, is tied to the
 * main activity's lifetime and hands its result to a display method on the pay fragment.
 * loadStoreBalance drives a refresh: it clears the cached balance, requests the new one and, once
 * that stream ends or errors, starts the message, monthly statistics, lowest-rate and
 * finance-count loads, then ends the fragment's refresh. A balance that arrives also starts the
 * cash-out window check. loadShareStoreList and showExplanation are separate entry points; the
 * first keeps its outcome in shareState and shareStoreList.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.bean.AboutBean;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.FinanceListBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.MsgRemindBean;
import com.vellalor.league.bean.MsgRemindRequestBean;
import com.vellalor.league.bean.ShareStoreListResponseBean;
import com.vellalor.league.bean.financing.FinancingBean;
import com.vellalor.league.bean.pay.CashEnable;
import com.vellalor.league.bean.pay.MonthlyPayStatistics;
import com.vellalor.league.bean.pay.StoreBalance;
import com.vellalor.league.bean.req.MarqueeReq;
import com.vellalor.league.bean.union_pay.WalletInfo;
import com.vellalor.league.ui.activity.CommonWebActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.fragment.PayFragment;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.util.DateTimeUtils;
import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cache.CacheManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.DslApiProxy;

import observer.ResultObserver;

import app.cache.UserCache;

public class FragmentPayModule extends BaseUniAppModule<DslApiProxy> {
    /**
     * Bound title text, set once in the constructor from the pay string resource.
     */
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Holds the last balance response; cleared at the start of each balance load and again on
     * failure or an empty response, so it is null while a request runs.
     */
    public StoreBalance storeBalance;//账户金额信息
    /**
     * Static, so every instance shares one value; it is reset to null at each balance load and
     * then set from the response's wallet info.
     */
    public static WalletInfo walletInfo;//钱包明细信息
    public PayFragment payFragment;//fragment
    public MainActivity mainActivity;//activity
    /**
     * Captured once at construction. loadShareStoreList uses this field, not the store passed to
     * loadStoreBalance.
     */
    public ManageStore currentStore = StoreUtils.getCurrentStore();//当前门店
    /**
     * Set back to 1 each time a balance load ends, before the follow-up loads start.
     */
    public int pageIndex = 1;
    public boolean firstLoad = true;
    /**
     * Starts at -1, is set back to -1 at each share list load, and becomes 2 on any failure.
     */
    public int shareState = -1;//-1-loading 1-true 2-false
    /**
     * Cleared to empty at the start of each share list load.
     */
    public String shareKey = "";
    /**
     * Starts as an empty response (share flag false, empty strings, 0, empty list), and any failed
     * share load resets it to the same empty value.
     */
    public ShareStoreListResponseBean shareStoreList = new ShareStoreListResponseBean(false, "", "", 0L, new ArrayList<>());

    public FragmentPayModule(DslApiProxy model, Fragment payFragment, Activity activity) {
        super(model, payFragment, activity);
        title.set(activity.getResources().getString(R.string.pay));
        // These casts mean the module can only be built with a PayFragment and a MainActivity; any
        // other type throws ClassCastException here.
        this.payFragment = (PayFragment) payFragment;
        this.mainActivity = (MainActivity) activity;
    }

    //消息提醒
    private void loadMsgRemind(String longStoreNo) {
        // Requests reminders for the given store code and passes the list straight to the
        // fragment; errors go only to the base observer's handling.
        model.fetchMsgRemind(new MsgRemindRequestBean(longStoreNo))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(mainActivity))
                .subscribe(new ResultObserver<List<MsgRemindBean>>() {

                    @Override
                    public void onError(@NonNull Throwable ex) {
                        super.onError(ex);
                    }

                    @Override
                    public void onResultSuccess(List<MsgRemindBean> data) {
                        payFragment.showRemindList(data);
                    }
                });
    }

    //提现功能是否开启
    private void loadCashEnable(String longStoreNo, boolean canCash) {
        //集团账号使用集团门店编码，否则使用传入的门店编码
        model.getCashEnable(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(new MarqueeReq(StoreUtils.isCompanyAccount() ? StoreUtils.getCompanyStoreNo() : longStoreNo))))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(mainActivity))
                .subscribe(new ResultObserver<CashEnable>() {
                    @Override
                    public void onResultSuccess(CashEnable cashEnable) {
                        // Shows the reminder only while the cash-out window is open; a null
                        // response or a closed window hides the bar.
                        if (cashEnable != null && cashEnable.isCashOutFlag()) {
                            UserCache userCache = CacheManager.getUser();
                            // The key combines store number, bill type and the window's start and
                            // end dates, so a new window or bill type gives a new key and the
                            // prompt is shown again.
                            String cashKey = "key_cash_" + cashEnable.getLongStoreNo() + "_" + cashEnable.getBillType() + "_" + cashEnable.getCashOutStartDate() + "_" + cashEnable.getCashOutEndDate();
                            //未弹出过->弹出提示窗口
                            if (!userCache.contains(cashKey))
                                payFragment.showRemindBar(cashKey, cashEnable.isCashOutFlag(),
                                        String.format((canCash ? "提现" : "") + "窗口已开启，请%s前申请", DateTimeUtils.convertDate(cashEnable.getCashOutEndDate(), "yyyy-MM-dd", "M月d日")));
                            else
                                payFragment.showRemindBar("", cashEnable != null && cashEnable.isCashOutFlag(), "");
                        } else
                            payFragment.showRemindBar("", cashEnable != null && cashEnable.isCashOutFlag(), "");
                    }

                    // An error or a failed result both hide the bar with an empty key and message.
                    @Override
                    public void onError(@NonNull Throwable ex) {
                        super.onError(ex);
                        payFragment.showRemindBar("", false, "");
                    }

                    @Override
                    public void onResultFailed(BaseResult<CashEnable> result) {
                        super.onResultFailed(result);
                        payFragment.showRemindBar("", false, "");
                    }
                });
    }

    /**
     * 加载财务数量
     */
    private void loadFinanceCount() {
        // Two independent requests, both built with RxResultUtils.loading(false) rather than the
        // default loading used elsewhere in this class.
        model.getFinanceCount(BaseDslParameter.getFinanceCount(StoreUtils.getCurrentStoreNo()))
                .compose(RxResultUtils.<FinanceListBean>loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy(mainActivity))
                .subscribe(new ResultObserver<FinanceListBean>() {
                    @Override
                    public void onResultSuccess(FinanceListBean data) {
                    }

                    @Override
                    public void onBaseResultSuccess(BaseResult<FinanceListBean> result) {
                        payFragment.setCashDotCount(result == null || result.getTotal() == null ? 0 : result.getTotal().intValue());
                    }
                });

        Map<String, Object> params = new HashMap<>();
        params.put("longStoreNo", StoreUtils.getCurrentStoreNo());
        model.queryUnfilledCost(params)
                .compose(RxResultUtils.<Boolean>loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy(mainActivity))
                .subscribe(new ResultObserver<Boolean>() {
                    @Override
                    public void onResultSuccess(Boolean data) {
                        // True gives 1, while false or null gives 0.
                        payFragment.setCostDotVisible(data != null && data ? 1 : 0);
                    }
                });

    }

    /**
     * 加载最低利率
     */
    private void loadLowestAnnualRate() {
        // With the lowest-rate feature off, the banner is cleared with null and no request is
        // sent.
        if (!StoreUtils.isLowestRateEnabled()) {
            payFragment.showFinancingBanner(null);
            return;
        }
        model.queryLowestAnnualRateActivity(BaseDslParameter.getStoreNo(StoreUtils.getCurrentStoreNo()))
                .compose(RxResultUtils.<FinancingBean>loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy(mainActivity))
                .subscribe(new ResultObserver<FinancingBean>() {
                    @Override
                    public void onResultSuccess(FinancingBean data) {
                        payFragment.showFinancingBanner(data);
                    }
                });
    }

    /**
     * 加载月结统计
     */
    private void loadMonthPayStatistics(ManageStore store) {
        // Statistics are requested only when month pay is enabled; otherwise null clears them.
        if (StoreUtils.isMonthPayEnabled()) {
            model.queryMonthPayStatistics(BaseDslParameter.getStoreNo(store.getStoreOrCompanyCode()))
                    .compose(RxResultUtils.defaultLoading())
                    .as(LifecycleAutoDispose.bindUntilDestroy(mainActivity))
                    .subscribe(new ResultObserver<MonthlyPayStatistics>() {
                        @Override
                        public void onResultSuccess(MonthlyPayStatistics data) {
                            payFragment.showMonthlyStatistics(data);
                        }
                    });
        } else {
            payFragment.showMonthlyStatistics(null);
        }
    }

    public void loadShareStoreList() {
        shareState = -1;//loading...
        shareKey = "";
        Map<String, Object> params = new HashMap<>();
        // Reads the store captured at construction, using its store-or-company code.
        params.put("longStoreNo", currentStore.getStoreOrCompanyCode());
        model.fetchShareStoreList(params)
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(mainActivity))
                .subscribe(new ResultObserver<ShareStoreListResponseBean>() {
                    @Override
                    public void onResultSuccess(ShareStoreListResponseBean response) {
                        // Only a non-null response with the share flag set gives 1; for example, a
                        // null response or a flag of false both give 2.
                        shareState = (response != null && response.getShareFlag()) ? 1 : 2;  //Share状态 true-1 false-2
                        shareStoreList = response;//Share列表
                        payFragment.onShareStoreLoaded(response);
                    }

                    @Override
                    public void onResultException(Throwable ex) {
                        super.onResultException(ex);
                        // An exception and a failed result end the same way: state 2, the empty
                        // default list, and null passed to the fragment.
                        shareState = 2;
                        shareStoreList = new ShareStoreListResponseBean(false, "", "", 0L, new ArrayList<>());
                        payFragment.onShareStoreLoaded(null);
                    }

                    @Override
                    public void onResultFailed(BaseResult<ShareStoreListResponseBean> result) {
                        super.onResultFailed(result);
                        shareState = 2;
                        shareStoreList = new ShareStoreListResponseBean(false, "", "", 0L, new ArrayList<>());
                        payFragment.onShareStoreLoaded(null);
                    }
                });
    }

    public void showExplanation() {
        // This dialog is separate from the RxResultUtils loading and is dismissed only in
        // onComplete.
        DialogUtil.showLoadingDialog(mainActivity, mainActivity.getString(R.string.loading_data));
        model.getAbout(BaseDslParameter.getAbout(2))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(mainActivity))
                .subscribe(new ResultObserver<AboutBean>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        DialogUtil.dismissLoadingDialog();
                    }

                    // A null response or empty content opens nothing; otherwise the content is
                    // used as an image source in a one-tag HTML page shown in CommonWebActivity.
                    @Override
                    public void onResultSuccess(AboutBean data) {
                        if (data == null || TextUtils.isEmpty(data.getContent()))
                            return;
                        String html = "<img src=\"" + data.getContent() + "\" />";
                        Intent intent = new Intent(mainActivity, CommonWebActivity.class);
                        intent.putExtra("title", mainActivity.getString(R.string.explanation));
                        intent.putExtra("html", html);
                        // Extra attributes for the web page's body tag, giving it a fixed
                        // background color.
                        intent.putExtra("body_params", "style=\"background-color:#F4F5F9;\"");
                        mainActivity.startActivity(intent);
                    }
                });
    }

    /**
     * 加载余额信息
     * @param currentStore 门店
     * @param result 是否资格提现
     */
    public void loadStoreBalance(ManageStore currentStore, boolean result) {
        // With no store, the account area is cleared, the bar hidden and the refresh ended, and
        // none of the follow-up loads run.
        if (currentStore == null) {
            payFragment.showAccountInfo(null, null, null, null, null, null, false);
            payFragment.showRemindBar("", false, "");
            payFragment.finishRefresh();
            return;
        }
        // Cleared before the request so nothing reads the previous store's values while the new
        // one is loading.
        storeBalance = null;
        walletInfo = null;
        model.getStoreBalance(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(BaseDslParameter.getStoreNo(currentStore.getStoreOrCompanyCode()))))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(mainActivity))
                .subscribe(new ResultObserver<StoreBalance>() {
                    // The follow-up loads start here, after the balance response, or in onError.
                    // The message reminder reads the store passed in.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        pageIndex = 1;
                        //展示消息
                        loadMsgRemind(currentStore.getStoreOrCompanyCode());
                        //月度统计
                        loadMonthPayStatistics(currentStore);
                        //最低利率
                        loadLowestAnnualRate();
                        //财务模块
                        loadFinanceCount();
                        // Called once the follow-up requests have been started, not after they
                        // finish.
                        payFragment.finishRefresh();
                    }

                    @Override
                    public void onError(@NonNull Throwable ex) {
                        // Reported as ResultObserver reports it, then ended as onComplete ends it.
                        onResultException(ex);
                        onComplete();
                    }

                    @Override
                    public void onResultSuccess(StoreBalance data) {
                        // Every response with data updates the shared walletInfo, even when the
                        // wallet amount is then hidden.
                        if (data != null) {
                            storeBalance = data;
                            walletInfo = data.getWalletInfo();
                            // A missing or closed wallet (isClosed == 1) hides the wallet amount
                            // as null; an open wallet with no amount shows 0.0 instead.
                            if (walletInfo == null || walletInfo.getIsClosed() == 1) {
                                storeBalance.setWallet(null);
                            } else {
                                storeBalance.setWallet(storeBalance.getWallet() == null ? 0d : storeBalance.getWallet());
                            }
                            // The remaining credit is null when credit info is absent, and the
                            // eligibility flag passed in is forwarded unchanged.
                            payFragment.showAccountInfo(storeBalance.getTotalBalanceAmount(), storeBalance.getCreditInfo() == null ? null :
                                    storeBalance.getCreditInfo().getRemainingAmount(), storeBalance.getWallet(), storeBalance.getAvailableCashAmount(),
                                    storeBalance.getReserveAmount(),storeBalance.getNotSettlementAmount(), result);
                            // Uses the long store number, not the store-or-company code sent for
                            // the balance; the second argument is true only when the wallet amount
                            // was hidden.
                            loadCashEnable(currentStore.getLongStoreNo(), storeBalance.getWallet() == null);
                        } else {
                            // An empty success is treated like a failure: the balance is cleared,
                            // the account area emptied and the bar hidden.
                            storeBalance = null;
                            payFragment.showAccountInfo(null, null, null, null, null, null, false);
                            payFragment.showRemindBar("", false, "");
                        }

                    }

                    @Override
                    public void onResultFailed(BaseResult<StoreBalance> result) {
                        super.onResultFailed(result);
                        storeBalance = null;
                        payFragment.showAccountInfo(null, null, null, null, null, null, false);
                        payFragment.showRemindBar("", false, "");
                    }
                });
    }
}
