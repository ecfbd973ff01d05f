/*
 * Loads pages of authorized accounts for the list screen and passes each page to the activity. It
 * records whether the server reports a further page. A successful response goes to onDataLoaded.
 * Both transport errors and server-reported failures go to onLoadFail, and finishRefresh runs when
 * the stream completes.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.auth.AccountBean;
import com.vellalor.league.ui.activity.AccountAuthListActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import java.util.ArrayList;
import java.util.List;

import api.DslApiProxy;

import observer.ResultObserver;

public class AccountAuthListModule extends BaseLeagueViewModel<DslApiProxy> {

    private final AccountAuthListActivity listActivity;
    /**
     * Page counter that callers can read and change; loadPage takes its page as an argument
     * instead.
     */
    public int pageNum = 1;
    /**
     * Set after each successful load; it stays false when the result is null.
     */
    public boolean hasNext;

    public AccountAuthListModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        listActivity = (AccountAuthListActivity) activity;
    }


    public void loadPage(int currentPage) {
        model
                .getAuthAccountList(BaseDslParameter.getPage(currentPage))
                .compose(RxResultUtils.<List<AccountBean>>defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(listActivity))
                .subscribe(new ResultObserver<List<AccountBean>>() {

                    // Left empty because the page number and next flag are only on the full
                    // result, handled below.
                    @Override
                    public void onResultSuccess(List<AccountBean> data) {

                    }

                    @Override
                    public void onBaseResultSuccess(BaseResult<List<AccountBean>> result) {
                        super.onBaseResultSuccess(result);
                        hasNext = result != null && result.getNext();
                        // A null result or null data becomes an empty list. A null result also
                        // makes the requested page stand in for the server's page number, so the
                        // activity always gets a list and a page.
                        listActivity.onDataLoaded(result != null && result.getData() != null ? result.getData() : new ArrayList<>(), result != null ? result.getPageNum() : currentPage);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs when the stream completes, so the refresh indicator stops after a
                        // successful load.
                        listActivity.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network or parsing errors reach the activity the same way as
                        // server-reported failures below.
                        listActivity.onLoadFail();
                    }

                    @Override
                    public void onResultFailed(BaseResult<List<AccountBean>> result) {
                        super.onResultFailed(result);
                        listActivity.onLoadFail();
                    }
                });
    }

}
