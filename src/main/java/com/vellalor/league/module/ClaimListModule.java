/*
 * Backs the fund claim list screen by fetching pages of fund claims for a date range, the partner
 * stores of the current store and the store's bank cards, and by submitting a claim for one fund
 * entry. Each request runs through an RxResultUtils loading transformer and is bound to the
 * activity with LifecycleAutoDispose, so it is disposed when the activity is destroyed. Results go
 * back through methods on ClaimListActivity. The public pageIndex and hasNext fields hold paging
 * state: hasNext is rewritten from each list response, and pageIndex is the page sent in the bank
 * card request.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.text.TextUtils;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.FundClaimBean;
import com.vellalor.league.bean.FundClaimList;
import com.vellalor.league.bean.FundClaimReqBody;
import com.vellalor.league.bean.MyBankCardListBean;
import com.vellalor.league.bean.ShareStoreListResponseBean;
import com.vellalor.league.ui.activity.ClaimListActivity;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.DslApiProxy;

import observer.ResultObserver;

/**
 * description: 资金列表model
 */
public class ClaimListModule extends BaseLeagueViewModel<DslApiProxy> {
    /**
     * The constructor casts the given Activity to ClaimListActivity, so this module must be built
     * with that activity; any other Activity makes the cast throw ClassCastException.
     */
    private final ClaimListActivity activity;

    /**
     * Page number sent by loadBankCards; nothing in this class changes it, so it stays at 0 unless
     * set from outside.
     */
    public int pageIndex = 0;
    /**
     * Whether the server reports another page after the one last loaded; it is set from each
     * loadFundClaimList response and is public so it can be read outside this class.
     */
    public boolean hasNext;

    public ClaimListModule(DslApiProxy repoManager, Activity activity) {
        super(repoManager, activity);
        this.activity = (ClaimListActivity) activity;
    }

    /**
     * 获取资金列表
     *
     * @param page      分页页码
     * @param startDate 开始时间
     * @param endDate   结束时间
     */
    public void loadFundClaimList(int page, final String startDate, final String endDate) {
        // Requests one page of 20 claims. The date range travels in a JSON body built by
        // BaseDslParameter, while the page and the size are passed as separate arguments.
        model.getFundClaimList(page, 20,
                RequestBody.create(MediaType.parse("application/json"),
                        JsonUtils.toJsonString(BaseDslParameter.getFundClaimList(startDate, endDate))))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<FundClaimList>() {
                    // Left empty because the list and the paging fields are read in
                    // onBaseResultSuccess, which receives the whole BaseResult and not just its
                    // data.
                    @Override
                    public void onResultSuccess(FundClaimList bean) {

                    }

                    @Override
                    public void onBaseResultSuccess(BaseResult<FundClaimList> baseResult) {
                        super.onBaseResultSuccess(baseResult);
                        // Stored before showClaims runs, so hasNext already matches this page when
                        // the activity handles it.
                        hasNext = baseResult.getNext();
                        FundClaimList fundClaimList = baseResult.getData();
                        // A missing data object and a missing list both become an empty list, so
                        // showClaims never gets null. For example, data whose list is null shows
                        // as an empty page at baseResult.getPageNum().
                        List<FundClaimBean> fundClaimBeans = fundClaimList != null && fundClaimList.getList() != null
                                ? fundClaimList.getList() : new ArrayList<>();
                        // The page number comes from the response, not from the page argument.
                        activity.showClaims(fundClaimBeans, baseResult.getPageNum());
                    }

                    @Override
                    public void onResultFailed(BaseResult<FundClaimList> result) {
                        // Server-reported failures here and thrown errors in onError both end in
                        // onLoadFailed.
                        super.onResultFailed(result);
                        activity.onLoadFailed();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Ends the activity's refresh state once the stream completes.
                        activity.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.onLoadFailed();
                    }
                });
    }

    /**
     * 获取所有合伙人门店
     */
    public void loadShareStores() {
        // The partner-store lookup is keyed by the current store's store-or-company code, sent
        // under the key longStoreNo.
        Map<String, Object> params = new HashMap<>();
        params.put("longStoreNo", StoreUtils.getCurrentStore().getStoreOrCompanyCode());
        model.fetchShareStoreList(params)
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<ShareStoreListResponseBean>() {
                    @Override
                    public void onResultSuccess(ShareStoreListResponseBean result) {
                        // Only the success case is overridden; this observer adds nothing of its
                        // own for failures.
                        activity.setShareStores(result);
                    }
                });
    }

    /**
     * 获取我的银行卡
     */
    public void loadBankCards(final boolean sCheck) {
        // Without a store, nothing is requested and no dialog is shown.
        if (StoreUtils.hasStore()) {
            DialogUtil.showLoadingDialog(activity, activity.getString(R.string.srl_footer_loading));
            Map<String, Object> params = new HashMap<>();
            params.put("store", StoreUtils.getStoreCode());
            // Asks for page pageIndex with a page size of 1000, using the store code as the JSON
            // body.
            model.getMyBankCardList(pageIndex, 1000,
                    RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(params)))
                    .compose(RxResultUtils.defaultLoading())
                    .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                    .subscribe(new ResultObserver<MyBankCardListBean>() {
                        @Override
                        public void onResultSuccess(MyBankCardListBean result) {
                            // sCheck is passed to showBankCards unchanged.
                            activity.showBankCards(result.getList(), sCheck);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // Closes the loading dialog opened before the request.
                            DialogUtil.dismissLoadingDialog();
                        }
                    });
        }
    }

    /**
     * 申请认领款项
     */
    public void claim(FundClaimBean fundClaimBean, String storeCode, String longStoreNo) {
        // This dialog is closed again in onComplete or onError below.
        DialogUtil.showLoadingDialog(activity, "正在认领...");
        // The first field joins two store identifiers with a hyphen; for example, unit code "U01"
        // and long store number "S9" give "U01-S9". The other fields are copied from the chosen
        // claim, plus the storeCode and longStoreNo arguments.
        FundClaimReqBody reqBody = new FundClaimReqBody(
                StoreUtils.getJmUnitCode() + "-" + StoreUtils.getLongStoreNo(),
                fundClaimBean.getComments(),
                fundClaimBean.getDocnum(),
                storeCode, fundClaimBean.getPaymentCardNo(),
                fundClaimBean.getRechargetTime(), fundClaimBean.getReceiveBankName(),
                fundClaimBean.getReceiveCardNo(),
                "", longStoreNo);
        String json = JsonUtils.toJsonString(reqBody);
        // The request is sent only when serialization produced a non-empty string.
        if (!TextUtils.isEmpty(json)) {
            model.claimFund(RequestBody.create(MediaType.parse("application/json"), json))
                    .compose(RxResultUtils.loading(false))
                    .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                    .subscribe(new ResultObserver<Object>() {
                        @Override
                        public void onResultSuccess(Object result) {

                        }

                        @Override
                        public void onBaseResultSuccess(BaseResult<Object> baseResult) {
                            super.onBaseResultSuccess(baseResult);
                            // Opening the success page is the only success action, because
                            // onResultSuccess is empty.
                            activity.openSuccessPage();
                        }

                        @Override
                        public void onResultFailed(BaseResult<Object> baseResult) {
                            super.onResultFailed(baseResult);
                            // Shows the server's message when there is one. A null result or an
                            // empty message shows the fixed fallback text instead.
                            new DialogUtil().showDialog(activity, "操作失败",
                                    baseResult != null && !TextUtils.isEmpty(baseResult.getMessage())
                                            ? baseResult.getMessage() : "认领失败",
                                    null, activity.getString(R.string.dialog_ok),
                                    null, null, true, true);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            DialogUtil.dismissLoadingDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            DialogUtil.dismissLoadingDialog();
                        }
                    });
        }
    }
}
