/*
 * Queries the status of a payment order by its bill number and hands the result to the success
 * activity once the request completes. The success callback stores the response in the shared
 * orderStatus field, and the completion callback reads it back. If no successful result was
 * stored, the activity receives whatever the field already held, which is null on the first call.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.union_pay.UnionPayOrderStatus;
import com.vellalor.league.ui.activity.SuccessActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import api.DslApiProxy;

import app.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import observer.ResultObserver;

public class SuccessModule extends BaseLeagueViewModel<DslApiProxy> {
    private final SuccessActivity successActivity;

    public SuccessModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        // The module must be created with a SuccessActivity. Otherwise this cast throws
        // ClassCastException.
        this.successActivity = (SuccessActivity) activity;
    }

    public void loadOrderStatus(final String trxBillNo) {
        // The request body is a JSON object with a single billNo key, sent with an
        // application/json media type.
        Map<String,String> map = new HashMap<>();
        map.put("billNo",trxBillNo);
        String json = JsonUtils.toJsonString(map);
        model.getUnionPayOrderStatus(RequestBody.create(MediaType.parse("application/json"),json))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(successActivity))
                .subscribe(new ResultObserver<UnionPayOrderStatus>() {
                    @Override
                    public void onResultSuccess(UnionPayOrderStatus entity) {
                        // Only stored here. The activity is notified later, in onComplete, not in
                        // this callback.
                        orderStatus = entity;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // This is called on completion whether or not onResultSuccess ran, so the
                        // activity must handle a null or stale status.
                        successActivity.onOrderStatusResult(orderStatus);
                    }

                    @Override
                    public void onResultFailed(BaseResult<UnionPayOrderStatus> result) {
                        super.onResultFailed(result);
                    }
                });
    }
    /**
     * The field is not cleared when loadOrderStatus starts. A later call that yields no success
     * result therefore passes on the status from the earlier call.
     */
    public UnionPayOrderStatus orderStatus;
}
