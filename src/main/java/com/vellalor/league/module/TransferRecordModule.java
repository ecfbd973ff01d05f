/*
 * Loads transfer records for TransferRecordActivity, one page of 20 at a time. loadFundClaims
 * posts the store's parameters, stores hasNext and hands the returned list and the server's page
 * number to the activity. Errors and failed results both lead to onLoadFailed, and completion
 * stops the refresh indicator. At construction, longStoreNo is read from the first managed store.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.FundClaimList;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.ui.activity.TransferRecordActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;

import app.util.JsonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.DslApiProxy;

import observer.ResultObserver;

/**
 * 转款记录
 */
public class TransferRecordModule extends BaseLeagueViewModel<DslApiProxy> {

    private TransferRecordActivity recordActivity;
    public String longStoreNo;
    /**
     * Starts at 0, and no code in this class changes it.
     */
    public int pageNum = 0;
    public boolean hasNext;

    public TransferRecordModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        this.recordActivity = ((TransferRecordActivity) activity);
        // Needs at least one managed store, since get(0) throws on an empty list.
        longStoreNo = ((ManageStore) StoreUtils.getManageStores().get(0)).getLongStoreNo();
    }

    public void loadFundClaims(String storeNo, int pageNo) {
        model.getFundClaimList(pageNo, 20,
                RequestBody.create(MediaType.parse("application/json"),
                        JsonUtils.toJsonString(BaseDslParameter.getTransferRecordList(storeNo))))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(recordActivity))
                .subscribe(new ResultObserver<FundClaimList>() {
                    @Override
                    public void onResultSuccess(FundClaimList fundClaimList) {
                    }

                    @Override
                    public void onBaseResultSuccess(BaseResult<FundClaimList> result) {
                        super.onBaseResultSuccess(result);
                        hasNext = result.getNext();
                        // Reports the server's page number rather than the pageNo argument.
                        recordActivity.onRecordsLoaded(result.getData().getList(),result.getPageNum());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        recordActivity.stopRefreshing();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error and a failed result (below) both call onLoadFailed, after
                        // the base observer's own handling.
                        super.onError(e);
                        recordActivity.onLoadFailed();
                    }

                    @Override
                    public void onResultFailed(BaseResult<FundClaimList> result) {
                        super.onResultFailed(result);
                        recordActivity.onLoadFailed();
                    }
                });
    }
}
