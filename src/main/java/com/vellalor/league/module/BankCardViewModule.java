/*
 * Deletes one bank card for the card view screen. It shows a loading dialog, sends the card id
 * through BaseDslParameter's delete parameters, and finishes the activity with a result on
 * success. Server-reported failures and exceptions both close the dialog and show their message as
 * a toast. The activity must be a BankCardViewActivity, because the constructor casts it.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.ui.activity.BankCardViewActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import api.DslApiProxy;

import observer.ResultObserver;

public class BankCardViewModule extends BaseLeagueViewModel<DslApiProxy> {

    /**
     * Typed copy of the activity, used for the dialog, the lifecycle binding and finishing the
     * screen.
     */
    public BankCardViewActivity viewActivity;

    public BankCardViewModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        this.viewActivity = (BankCardViewActivity) activity;
    }

    public void deleteCard(long cardId) {
        // The deleting dialog stays open until onComplete, onResultFailed or onResultException
        // closes it.
        DialogUtil.showLoadingDialog(viewActivity, viewActivity.getString(R.string.deleting));
        model
                .deleteBankCard(BaseDslParameter.getDeleteBankCard(cardId))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(viewActivity))
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onResultSuccess(Object result) {
                        // Finishing with a result lets the caller refresh its card list after the
                        // deletion.
                        viewActivity.finishWithResult();
                    }

                    @Override
                    public void onResultFailed(BaseResult<Object> result) {
                        super.onResultFailed(result);
                        DialogUtil.dismissLoadingDialog();
                        // The server's failure message is shown as a toast and the screen stays
                        // open.
                        ToastUtils.showShortGlobal(result.getMessage());
                    }

                    @Override
                    public void onResultException(Throwable e) {
                        super.onResultException(e);
                        DialogUtil.dismissLoadingDialog();
                        // Exceptions show their own message, so a network failure does not close
                        // the screen either.
                        ToastUtils.showShortGlobal(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Closes the dialog after a successful deletion, which has no dismiss call
                        // of its own.
                        DialogUtil.dismissLoadingDialog();
                    }
                });
    }

}
