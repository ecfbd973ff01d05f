/*
 * Loads pages of bank cards, 20 at a time, for the current store and passes them to the list
 * activity. It also records whether the server reports another page. When there is no store, no
 * request is sent: the activity gets an empty first page and the refresh stops at once. Failures
 * only end the load-more indicator, and completion ends the refresh indicator.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.MyBankCardListBean;
import com.vellalor.league.ui.activity.BankListActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;

import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.DslApiProxy;

import observer.ResultObserver;

public class BankListModule extends BaseLeagueViewModel<DslApiProxy> {

    private final BankListActivity listActivity;
    /**
     * Page counter the activity can read or advance; loadPage takes its page as an argument.
     */
    public int pageNum = 1;
    /**
     * Updated from each successful response; it keeps its last value when a load fails.
     */
    public boolean hasNext;

    public BankListModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        listActivity = (BankListActivity) activity;
    }


    public void loadPage(int page) {
        // Without a selected store there is nothing to query, so the else branch shows an empty
        // list instead.
        if (StoreUtils.hasStore()) {
            Map<String, Object> param = new HashMap<>();
            param.put("store", StoreUtils.getStore());
            // The page number and a fixed page size of 20 go in the call arguments, and the store
            // goes in the JSON body.
            model
                    .getMyBankCardList(page, 20, RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(param)))
                    .compose(RxResultUtils.<MyBankCardListBean>defaultLoading())
                    .as(LifecycleAutoDispose.bindUntilDestroy(listActivity))
                    .subscribe(new ResultObserver<MyBankCardListBean>() {
                        @Override
                        public void onResultSuccess(MyBankCardListBean result) {

                        }

                        @Override
                        public void onBaseResultSuccess(BaseResult<MyBankCardListBean> result) {
                            super.onBaseResultSuccess(result);
                            // This reads the result without a null check, unlike the account list
                            // modules.
                            hasNext = result.getNext();
                            // The cards are inside the data object's list. A null data object or a
                            // null list becomes an empty list, so the activity never gets null.
                            listActivity.showBankCards(result.getData() != null && result.getData().getList() != null ? result.getData().getList() : new ArrayList<>(), result.getPageNum());
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            listActivity.finishRefresh();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Errors only stop the load-more indicator; the list already shown is
                            // kept.
                            listActivity.finishLoadMore();
                        }

                        @Override
                        public void onResultFailed(BaseResult<MyBankCardListBean> result) {
                            super.onResultFailed(result);
                            listActivity.finishLoadMore();
                        }
                    });
        } else {
            // Page 1 with an empty list clears the screen as if the first page had come back
            // empty.
            listActivity.showBankCards(new ArrayList<>(), 1);
            listActivity.finishRefresh();
        }

    }

}
