/*
 * Submits a claim for one fund entry from ClaimActivity. It builds a FundClaimReqBody from the
 * selected FundClaimBean and the two store codes passed in, posts it as JSON, and reports the
 * outcome to the activity. A loading dialog spans the request. A successful base result opens the
 * activity's success page, and a server failure shows a dialog with the server's message or a
 * fallback text.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.text.TextUtils;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.FundClaimBean;
import com.vellalor.league.bean.FundClaimReqBody;
import com.vellalor.league.ui.activity.ClaimActivity;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.util.JsonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.DslApiProxy;

import observer.ResultObserver;

/**
 * description: 认领款项model
 */
public class ClaimModule extends BaseLeagueViewModel<DslApiProxy> {
    /**
     * Set once in the constructor through a cast, so the module must be created with a
     * ClaimActivity.
     */
    private ClaimActivity activity;

    public ClaimModule(DslApiProxy repoManager, Activity activity) {
        super(repoManager, activity);
        this.activity = (ClaimActivity) activity;
    }

    /**
     * 申请认领款项
     */
    public void claim(FundClaimBean fundClaimBean, String storeCode, String longStoreNo) {
        // This dialog is closed in onComplete or onError below.
        DialogUtil.showLoadingDialog(activity, "正在认领...");
        // The first field is the unit code and the long store number joined by a hyphen; for
        // example, "U01" and "S9" give "U01-S9". The other fields come from the claim bean and the
        // two arguments.
        FundClaimReqBody reqBody = new FundClaimReqBody(
                StoreUtils.getJmUnitCode() + "-" + StoreUtils.getLongStoreNo(),
                fundClaimBean.getComments(),
                fundClaimBean.getDocnum(),
                storeCode, fundClaimBean.getPaymentCardNo(),
                fundClaimBean.getRechargetTime(), fundClaimBean.getReceiveBankName(),
                fundClaimBean.getReceiveCardNo(),
                "", longStoreNo);
        String json = JsonUtils.toJsonString(reqBody);
        // If serialization gives an empty string, the request is skipped entirely.
        if (!TextUtils.isEmpty(json)) {
            model.claimFund(RequestBody.create(MediaType.parse("application/json"), json))
                    .compose(RxResultUtils.loading(false))
                    .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                    .subscribe(new ResultObserver<Object>() {
                        // Empty because success is handled in onBaseResultSuccess, which opens the
                        // success page.
                        @Override
                        public void onResultSuccess(Object result) {

                        }

                        @Override
                        public void onBaseResultSuccess(BaseResult<Object> baseResult) {
                            super.onBaseResultSuccess(baseResult);
                            activity.showSuccessPage();
                        }

                        @Override
                        public void onResultFailed(BaseResult<Object> baseResult) {
                            super.onResultFailed(baseResult);
                            // Uses the server's message when present and falls back to a fixed
                            // failure text when the result or its message is missing.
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
