/*
 * Searches employees by name, one page at a time, so that the activity can pick a user to
 * authorize. The page parameters come from BaseDslParameter, and the name filter is added to them.
 * On success it records whether another page exists and passes the activity a list and a page
 * number, which are never null. Transport errors and server failures both call onLoadFail, and
 * finishRefresh runs when the stream completes.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.auth.AccountUser;
import com.vellalor.league.ui.activity.AccountAuthSearchActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.DslApiProxy;

import observer.ResultObserver;

public class AccountAuthSearchModule extends BaseLeagueViewModel<DslApiProxy> {

    private final AccountAuthSearchActivity searchActivity;
    /**
     * Page counter kept for the activity's use; searchEmployees takes its page as an argument.
     */
    public int pageNum = 1;
    public boolean hasNext;

    public AccountAuthSearchModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        searchActivity = (AccountAuthSearchActivity) activity;
    }


    public void searchEmployees(int currentPage, String name) {
        // The name is added to the same map that holds the page parameters, so one request carries
        // both the paging and the filter.
        Map<String, Object> params = BaseDslParameter.getPage(currentPage);
        params.put("name", name);
        model
                .getEmployeeList(params)
                .compose(RxResultUtils.<List<AccountUser>>defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(searchActivity))
                .subscribe(new ResultObserver<List<AccountUser>>() {

                    // Left empty because paging data is only available on the full result, handled
                    // in onBaseResultSuccess.
                    @Override
                    public void onResultSuccess(List<AccountUser> data) {

                    }

                    @Override
                    public void onBaseResultSuccess(BaseResult<List<AccountUser>> result) {
                        super.onBaseResultSuccess(result);
                        // Stays false when the result is null, so the activity stops asking for
                        // more pages.
                        hasNext = result != null && result.getNext();
                        // Falls back to an empty list and the requested page when the server
                        // result or its data is null.
                        searchActivity.onDataLoaded(result != null && result.getData() != null ? result.getData() : new ArrayList<>(), result != null ? result.getPageNum() : currentPage);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        searchActivity.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors and server-reported failures both end in onLoadFail, so the
                        // activity handles them alike.
                        searchActivity.onLoadFail();
                    }

                    @Override
                    public void onResultFailed(BaseResult<List<AccountUser>> result) {
                        super.onResultFailed(result);
                        searchActivity.onLoadFail();
                    }
                });
    }

}
