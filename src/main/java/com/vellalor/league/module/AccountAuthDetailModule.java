/*
 * Deletes one authorized account for the detail screen. It shows a loading dialog, sends the
 * account id to the API, and hands the activity either the server's message or a default success
 * text. The dialog is closed when the request completes or fails. The activity passed in must be
 * an AccountAuthDetailActivity, because the constructor casts it.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.text.TextUtils;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.auth.AccountBean;
import com.vellalor.league.ui.activity.AccountAuthDetailActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import java.util.HashMap;
import java.util.Map;

import api.DslApiProxy;

import observer.ResultObserver;

public class AccountAuthDetailModule extends BaseLeagueViewModel<DslApiProxy> {

    private final AccountAuthDetailActivity detailActivity;

    public AccountAuthDetailModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        // The cast throws ClassCastException if any other activity type is passed in.
        detailActivity = (AccountAuthDetailActivity) activity;
    }


    public void deleteAccount(AccountBean data) {
        Map<String, Object> params = new HashMap<>();
        params.put("accountId", data.getId());
        // The dialog is opened before subscribing and is closed in onComplete or in
        // onResultException.
        DialogUtil.showLoadingDialog(detailActivity, detailActivity.getString(R.string.deleting));
        // bindUntilDestroy ties the subscription to the activity, so no callback runs after the
        // activity is destroyed.
        model
                .deleteAuthAccount(params)
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(detailActivity))
                .subscribe(new ResultObserver<Object>() {
                    // Left empty on purpose: success is handled in onBaseResultSuccess, which gets
                    // the whole result, including its message.
                    @Override
                    public void onResultSuccess(Object data) {

                    }

                    @Override
                    public void onBaseResultSuccess(BaseResult<Object> result) {
                        super.onBaseResultSuccess(result);
                        // A null or empty server message falls back to the delete_success string.
                        detailActivity.onDeleteSuccess(
                                TextUtils.isEmpty(result.getMessage()) ? detailActivity.getString(R.string.delete_success) : result.getMessage()
                        );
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
}
