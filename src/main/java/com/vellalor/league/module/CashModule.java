/*
 * Drives the cash-withdrawal screen: loading the bank cards a store may withdraw to, sending an
 * SMS code, and submitting a withdrawal. A withdrawal goes either by the plain cash request or by
 * the wallet-to-bank-card request. Each action first checks a StoreUtils permission. Without it,
 * the action shows a no-permission toast or an empty card list instead of calling the server.
 * Requests are sent as JSON bodies built from maps or request objects, go through
 * RxResultUtils.defaultLoading, and are bound to the activity's destroy, with results returned
 * through CashActivity callbacks.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BankCardBean;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.MyBankCardListBean;
import com.vellalor.league.bean.req.CashReq;
import com.vellalor.league.bean.union_pay.UnionBankCard;
import com.vellalor.league.bean.union_pay.UnionPayCashResult;
import com.vellalor.league.ui.activity.CashActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import api.DslApiProxy;

import observer.ResultObserver;
import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CashModule extends BaseLeagueViewModel<DslApiProxy> {

    /**
     * Final and cast in the constructor, so any other Activity type throws ClassCastException.
     */
    private final CashActivity activity;

    public CashModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        this.activity = (CashActivity) activity;
    }

    /**
     * Tells whether a card is linked to the given store number by scanning the card's store list.
     * A null card, a null store list or an empty storeNo all give false.
     */
    private boolean containsStore(BankCardBean card, String storeNo) {
        if (card == null || card.getStoreList() == null) return false;
        for (ManageStore store : card.getStoreList()) {
            if (!TextUtils.isEmpty(storeNo) && TextUtils.equals(storeNo, store.getStoreNo())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the card's branch, account name and number, the store's storeOrCompanyCode, the
     * amount, and the current user's id and name as one CashReq. On success the screen gets
     * onCashSuccess with null, because the Object result of this endpoint is not passed on.
     */
    public void cash(BankCardBean bankCard, double amount, ManageStore selectedStore) {
        if (!StoreUtils.hasCashPermission()) {
            ToastUtils.showShortRes(activity, R.string.no_permission);
            return;
        }
        DialogUtil.showLoadingDialog(activity,"正在提交...");
        // requireNonNull throws NullPointerException if the request cannot be serialised to JSON,
        // and no request is sent in that case.
        model.cash(RequestBody.create(MediaType.parse("application/json"),
                        Objects.requireNonNull(JsonUtils.toJsonString(new CashReq(
                                bankCard.getBranch(),
                                bankCard.getAccountName(),
                                bankCard.getCardNo(),
                                selectedStore.getStoreOrCompanyCode(), amount, StoreUtils.getUserId(),StoreUtils.getUserName())))))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        DialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onResultSuccess(Object result) {
                        activity.onCashSuccess(null);
                    }
                });
    }

    /**
     * Chooses the card source by tradeWay. A value of 1 asks the union-pay endpoint for the
     * selected store's cards, and any other value loads the user's card list and filters it
     * locally. In both branches a success or a failed result ends in onBankCardsLoaded, with an
     * empty list on failure, and the loading view is hidden from onComplete.
     */
    public void loadBankCards(int tradeWay, ManageStore selectedStore) {
        if (StoreUtils.hasBankCardPermission()) {
            activity.showLoadingView();
            if (tradeWay == 1) {
                Map<String, Object> params = new HashMap<>();
                params.put("storeNo", selectedStore.getStoreOrCompanyCode());
                model.getUnionPayBankCard(RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(params))))
                        .compose(RxResultUtils.defaultLoading())
                        .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                        .subscribe(new ResultObserver<List<UnionBankCard>>() {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                activity.hideLoadingView();
                            }

                            @Override
                            public void onResultFailed(BaseResult<List<UnionBankCard>> result) {
                                super.onResultFailed(result);
                                activity.onBankCardsLoaded(new ArrayList<>());
                            }

                            @Override
                            public void onResultSuccess(List<UnionBankCard> result) {
                                List<BankCardBean> cardList = new ArrayList<>();
                                if (result != null && !result.isEmpty()) {
                                    for (UnionBankCard unionBankCard : result) {
                                        BankCardBean bankCardBean = new BankCardBean();
                                        // Each union card becomes a BankCardBean of account type
                                        // 1, and the account name fills both the branch and the
                                        // bank.
                                        bankCardBean.setAccountType(1);
                                        bankCardBean.setCardNo(unionBankCard.getBankAcctNo());
                                        bankCardBean.setBranch(unionBankCard.getBankAcctName());
                                        bankCardBean.setBank(unionBankCard.getBankAcctName());
                                        // Default cards are inserted at the front, so the last
                                        // default ends up first. Example: A default, B, C default
                                        // gives A, then A B, then C A B.
                                        if (TextUtils.equals("1", unionBankCard.getIsDefault())) {
                                            cardList.add(0, bankCardBean);
                                        } else {
                                            cardList.add(bankCardBean);
                                        }
                                    }
                                }
                                activity.onBankCardsLoaded(cardList);
                            }
                        });
            } else {
                // The local filter below matches on getStoreNo, while the union-pay branch sends
                // getStoreOrCompanyCode.
                String storeNo = selectedStore.getStoreNo();
                Map<String, Object> params = new HashMap<>();
                params.put("store", StoreUtils.getStore());
                model.getMyBankCardList(0, 1000, RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(params))))
                        .compose(RxResultUtils.defaultLoading())
                        .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                        .subscribe(new ResultObserver<MyBankCardListBean>() {
                            @Override
                            public void onResultSuccess(MyBankCardListBean result) {
                                List<BankCardBean> cardList = new ArrayList<>();
                                // A null result, or a null or empty list, produces an empty card
                                // list.
                                if (result != null && result.getList() != null && !result.getList().isEmpty()) {
                                    for (BankCardBean card : result.getList()) {
                                        // Only cards of account type 1 are kept. A chain store
                                        // keeps all of them, and any other store keeps only cards
                                        // whose store list contains its store number.
                                        if (card.getAccountType() == 1) {
                                            if (selectedStore.isChain()) {
                                                cardList.add(card);
                                            } else if (containsStore(card, storeNo)) {
                                                cardList.add(card);
                                            }
                                        }
                                    }
                                }
                                activity.onBankCardsLoaded(cardList);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                activity.hideLoadingView();
                            }

                            @Override
                            public void onResultFailed(BaseResult<MyBankCardListBean> result) {
                                super.onResultFailed(result);
                                activity.onBankCardsLoaded(new ArrayList<>());
                            }
                        });
            }
        } else {
            // Without bank-card permission no request is made, and the screen gets an empty list.
            activity.hideLoadingView();
            activity.onBankCardsLoaded(new ArrayList<>());
        }
    }

    /**
     * Sends an SMS code request for the given phone. On success the code-entry dialog opens for
     * the same number; cashToBankCard sends such a code as smsAuthCode.
     */
    public void sendSms(String phone) {
        if (!StoreUtils.hasCashPermission()) {
            ToastUtils.showShortRes(activity, R.string.no_permission);
            return;
        }
        DialogUtil.showLoadingDialog(activity,"正在发送...");
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo",phone);
        model.sendUnionPaySms(RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(params))))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        DialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onResultFailed(BaseResult<Object> result) {
                        super.onResultFailed(result);
                    }

                    @Override
                    public void onResultSuccess(Object result) {
                        activity.showInputCodeDialog2(phone);
                    }
                });
    }

    public void cashToBankCard(BankCardBean bankCard, double amount,
                               String phone, String tradeWay,String authCode, String splitNo, ManageStore selectedStore) {
        if (!StoreUtils.hasCashPermission()) {
            ToastUtils.showShortRes(activity, R.string.no_permission);
            return;
        }
        // The confirm button is disabled before the request so it cannot be pressed again while
        // the request is in flight, and it is re-enabled from both onComplete and onError.
        activity.setConfirmEnabled(false);
        DialogUtil.showLoadingDialog(activity,"正在提交...");
        Map<String, Object> params = new HashMap<>();
        // Each argument goes under its own key: the amount as a double, splitNo as mctOrderNo, and
        // the store as its storeOrCompanyCode.
        params.put("bankCard",bankCard.getCardNo());
        params.put("withdrawAmt",amount);
        params.put("mobileNo",phone);
        params.put("tradeWay",tradeWay);
        params.put("smsAuthCode",authCode);
        params.put("mctOrderNo",splitNo);
        params.put("storeNo",selectedStore.getStoreOrCompanyCode());
        model.cashWallet2BankCard(RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(params))))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<UnionPayCashResult>() {

                    @Override
                    public void onResultSuccess(UnionPayCashResult result) {
                        // Unlike cash, this passes the server's UnionPayCashResult to
                        // onCashSuccess.
                        activity.onCashSuccess(result);
                    }


                    @Override
                    public void onComplete() {
                        super.onComplete();
                        DialogUtil.dismissLoadingDialog();
                        activity.setConfirmEnabled(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        activity.setConfirmEnabled(true);
                    }
                });
    }


}
