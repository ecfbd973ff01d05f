/*
 * Loads the finance records of a reconciliation bill into FinancialReconciliationDetailActivity2
 * and handles the signing click. loadFinance asks for page 1 and updates the screen only when the
 * list is non-empty. onClick opens SignatureActivity with the activity's financeId and type if
 * StoreUtils.hasPermission allows it, and otherwise toasts a no-permission message.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.FinanceListBean;
import com.vellalor.league.bean.Node;
import com.vellalor.league.ui.activity.FinancialReconciliationDetailActivity2;
import com.vellalor.league.ui.activity.SignatureActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;

import app.event.NodeTracker;

import api.DslApiProxy;

import observer.ResultObserver;

public class FinancialReconciliationDetailModule extends BaseLeagueViewModel<DslApiProxy> {

    public FinancialReconciliationDetailModule(DslApiProxy model, Activity activity) {
        super(model, activity);
    }

    public void loadFinance(String customNo, int billNum) {
        // The page is fixed at 1 and billNum is passed through to BaseDslParameter.getFinance; a
        // null or empty reply leaves the screen unchanged.
        model.getFinance(BaseDslParameter.getFinance(customNo, 1, billNum))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<FinanceListBean>() {
                    @Override
                    public void onResultSuccess(FinanceListBean result) {
                        if (result != null && result.getList() != null && !result.getList().isEmpty()) {
                            ((FinancialReconciliationDetailActivity2) activity).updateFinance(result.getList());
                        }
                    }

                    @Override
                    public void onResultFailed(BaseResult<FinanceListBean> result) {
                        super.onResultFailed(result);
                    }
                });
    }

    public void onClick(View view) {
        // Only the tv_qm view reacts; clicks on any other view do nothing.
        if (view.getId() == R.id.tv_qm) {
            if (StoreUtils.hasPermission()) {
                Intent intent = new Intent();
                intent.setClass(activity, SignatureActivity.class);
                // financeId and type are read from the hosting activity, so this needs
                // FinancialReconciliationDetailActivity2; any other activity throws
                // ClassCastException here.
                intent.putExtra("id",
                        ((FinancialReconciliationDetailActivity2) activity).financeId);
                intent.putExtra("type",
                        ((FinancialReconciliationDetailActivity2) activity).type);
                // A node from this activity's class name to SignatureActivity is added to
                // NodeTracker before the new screen starts.
                Node node = new Node(activity.getClass().getName(), SignatureActivity.class.getName());
                NodeTracker.getInstance().addNode(node);
                activity.startActivity(intent);
            } else {
                ToastUtils.showShort(activity, activity.getString(R.string.no_permission));
            }
        }
    }
}
