/*
 * Loads one page of cash records for the selected store, twenty records per page, and hands the
 * list and the requested page number to the record screen. Refresh is finished on completion. An
 * error or a failed result tells the screen that the load failed.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.pay.CashRecord;
import com.vellalor.league.bean.req.CashRecordReq;
import com.vellalor.league.ui.activity.CashRecordActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import api.DslApiProxy;

import observer.ResultObserver;
import app.util.JsonUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CashRecordModule extends BaseLeagueViewModel<DslApiProxy> {

    /**
     * pageNum and hasMore are public paging state; loadCashRecords neither reads nor writes them.
     */
    public int pageNum = 1;
    public boolean hasMore;
    private CashRecordActivity activity;

    public CashRecordModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        // Unlike the other modules, this cast is guarded, so a different Activity type leaves the
        // activity field null instead of throwing.
        if (activity instanceof CashRecordActivity){
            this.activity = (CashRecordActivity) activity;
        }
    }

    public void loadCashRecords(int page, ManageStore selectedStore) {
        // The body is a CashRecordReq built from the store's storeOrCompanyCode, the page, and a
        // page size of 20.
        model.getCashRecord(RequestBody.create(MediaType.parse("application/json"),
                        JsonUtils.toJsonString(new CashRecordReq(selectedStore.getStoreOrCompanyCode(),page, 20))))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<List<CashRecord>>() {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        activity.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.onRecordsLoadFailed();
                    }

                    @Override
                    public void onResultFailed(BaseResult<List<CashRecord>> result) {
                        super.onResultFailed(result);
                        activity.onRecordsLoadFailed();
                    }

                    @Override
                    public void onResultSuccess(List<CashRecord> result) {
                        // The page passed here is the requested one, not one reported by the
                        // server.
                        activity.onRecordsLoaded(result,page);
                    }
                });
    }
}
