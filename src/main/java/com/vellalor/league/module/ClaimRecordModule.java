/*
 * Loads claim records for ClaimRecordActivity one page at a time, 20 records per page. The filter
 * in the JSON body is built from the public queryDate field. hasNext is rewritten from each
 * response so callers can check it before asking for another page. Results, failures and the end
 * of each request are forwarded to the activity.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.FundClaimBean;
import com.vellalor.league.bean.FundClaimList;
import com.vellalor.league.ui.activity.ClaimRecordActivity;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.DslApiProxy;

import observer.ResultObserver;

/**
 * description : 认领记录model
 */
public class ClaimRecordModule extends BaseLeagueViewModel<DslApiProxy> {
    private ClaimRecordActivity activity;

    /**
     * Starts as the current store code and is the only value passed to
     * BaseDslParameter.getClaimRecords; changing it before calling loadClaimRecords changes the
     * filter that is sent.
     */
    public String queryDate = StoreUtils.getCurrentStoreCode();
    public int pageIndex = 0;
    public boolean hasNext;

    public ClaimRecordModule(DslApiProxy repoManager, Activity activity) {
        super(repoManager, activity);
        this.activity = (ClaimRecordActivity) activity;
    }

    public void loadClaimRecords(int pageNo) {
        String json = JsonUtils.toJsonString(
                BaseDslParameter.getClaimRecords(queryDate));
        model.getFundClaimList(pageNo, 20,
                RequestBody.create(MediaType.parse("application/json"), json))
                .compose(RxResultUtils.<FundClaimList>defaultLoading())
                .as(LifecycleAutoDispose.<BaseResult<FundClaimList>>bindUntilDestroy(activity))
                .subscribe(new ResultObserver<FundClaimList>() {
                    @Override
                    public void onResultSuccess(FundClaimList result) {

                    }

                    @Override
                    public void onBaseResultSuccess(BaseResult<FundClaimList> baseResult) {
                        super.onBaseResultSuccess(baseResult);
                        // Updated before the records are shown, so it matches the page being
                        // displayed.
                        hasNext = baseResult.getNext();
                        FundClaimList fundClaimList = baseResult.getData();
                        // A null data object becomes an empty list; otherwise the list is passed
                        // on as the server returned it.
                        List<FundClaimBean> fundClaimBeans = fundClaimList == null ? new ArrayList<>() : fundClaimList.getList();
                        activity.showRecords(fundClaimBeans, baseResult.getPageNum());
                    }

                    @Override
                    public void onResultFailed(BaseResult<FundClaimList> result) {
                        // Server failures here and errors in onError both report onLoadFailed to
                        // the activity.
                        super.onResultFailed(result);
                        activity.onLoadFailed();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Ends the refresh state when the request completes.
                        activity.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.onLoadFailed();
                    }
                });
    }
}
