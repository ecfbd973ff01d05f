/*
 * Builds add and edit requests that authorize a user's phone number for a set of managed stores.
 * Each request is sent as a JSON body, and the activity is finished with a result on success.
 * addAccount and editAccount build the same request body, except that add leaves the account id
 * null. A loading dialog covers each request and is dismissed on completion or error. refreshView
 * fills the store picker from StoreUtils, not from the network.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.auth.AccountAuthReq;
import com.vellalor.league.bean.auth.AccountUser;
import com.vellalor.league.ui.activity.AccountAuthActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.DslApiProxy;

import observer.ResultObserver;

public class AccountAuthModule extends BaseLeagueViewModel<DslApiProxy> {

    private final AccountAuthActivity authActivity;

    public AccountAuthModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        authActivity = (AccountAuthActivity) activity;
    }

    public void addAccount(AccountUser user, List<ManageStore> storeList) {
        // Each managed store becomes one request item that carries both its short and long store
        // number, in list order. An empty list gives a request with no stores.
        List<AccountAuthReq.StoreItem> items = new ArrayList<>();
        for (ManageStore store : storeList) {
            items.add(new AccountAuthReq.StoreItem(store.getStoreNo(), store.getLongStoreNo()));
        }
        // A null id marks the request as a new account; editAccount passes the existing id
        // instead.
        AccountAuthReq bean = new AccountAuthReq(null, user.getPhone(), items);
        DialogUtil.showLoadingDialog(authActivity, "正在提交..");
        // The request is serialized with JsonUtils and sent with the application/json media type.
        model
                .addAuthAccount(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(bean)))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(authActivity))
                .subscribe(new ResultObserver<Object>() {

                    @Override
                    public void onResultSuccess(Object data) {
                        // Finishing with a result lets the calling screen know that it should
                        // reload.
                        authActivity.finishWithResult();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The dialog is dismissed both here and on exception, so it closes on
                        // every ending path.
                        DialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onResultException(Throwable e) {
                        super.onResultException(e);
                        DialogUtil.dismissLoadingDialog();
                    }
                });
    }


    public void editAccount(long accountId, AccountUser user, List<ManageStore> storeList) {
        List<AccountAuthReq.StoreItem> items = new ArrayList<>();
        for (ManageStore store : storeList) {
            items.add(new AccountAuthReq.StoreItem(store.getStoreNo(), store.getLongStoreNo()));
        }
        // Same body as in addAccount, but it carries accountId, so the server updates that account
        // instead of creating one.
        AccountAuthReq bean = new AccountAuthReq(accountId, user.getPhone(), items);
        DialogUtil.showLoadingDialog(authActivity, "正在提交..");
        model
                .editAuthAccount(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(bean)))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(authActivity))
                .subscribe(new ResultObserver<Object>() {

                    @Override
                    public void onResultSuccess(Object data) {
                        authActivity.finishWithResult();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        DialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onResultException(Throwable e) {
                        super.onResultException(e);
                        DialogUtil.dismissLoadingDialog();
                    }
                });
    }


    /**
     * Gives the activity the cached managed-store list and then marks loading as done, with no
     * network call.
     */
    public void refreshView() {
        authActivity.setupStoreList(StoreUtils.getManageStoreList());
        authActivity.onFinishLoad();
    }
}
