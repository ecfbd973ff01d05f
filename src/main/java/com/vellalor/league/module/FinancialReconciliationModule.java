/*
 * Loads one page of the finance list for the reconciliation screen and sends the rows back to the
 * activity. The activity passed to the constructor must be a FinancialReconciliationActivity and a
 * LifecycleOwner, because the callbacks cast it to both. Each request shows the default loading
 * indicator and is disposed when that activity is destroyed. The shared emptyViewVisibility field
 * is switched on only for an empty or failed first page.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.FinanceListBean;
import com.vellalor.league.ui.activity.FinancialReconciliationActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;

import api.DslApiProxy;

import observer.ResultObserver;

public class FinancialReconciliationModule extends BaseLeagueViewModel<DslApiProxy> {
    /**
     * Starts hidden. It is made visible only when page 1 reports a null or non-positive total, or
     * when a request for page 1 fails.
     */
    public ObservableInt emptyViewVisibility = new ObservableInt(View.GONE);
    public String storeNo;

    public FinancialReconciliationModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        // Read once at construction, so a later change of the current store is not reflected here.
        storeNo = StoreUtils.getStoreNo();
    }

    public void loadFinanceList(String dateType, int pageNo, int pageSize) {
        model.getFinance(BaseDslParameter.getFinance(dateType, pageNo, pageSize))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<FinanceListBean>() {
                    // Left empty because the paging fields (page number, total, next) live on the
                    // BaseResult wrapper, which onBaseResultSuccess receives.
                    @Override
                    public void onResultSuccess(FinanceListBean financeListBean) {

                    }

                    @Override
                    public void onBaseResultSuccess(BaseResult<FinanceListBean> result) {
                        // This uses the page number the server echoes, not the requested pageNo.
                        // For example, pageNum 1 with total 0 shows the empty view, while pageNum
                        // 2 with total 0 hides it.
                        boolean isEmpty = result != null && result.getPageNum() == 1 && (result.getTotal() == null || result.getTotal() <= 0);
                        emptyViewVisibility.set(isEmpty ? View.VISIBLE : View.GONE);
                        // Rows are forwarded only when the list exists. The requested pageSize
                        // travels with the server's page number and next flag.
                        if (result != null && result.getData() != null && result.getData().getList() != null) {
                            ((FinancialReconciliationActivity) activity).setPageData(result.getPageNum(), result.getData().getList(), result.getNext(), pageSize);
                        }
                    }

                    @Override
                    public void onResultFailed(BaseResult<FinanceListBean> result) {
                        super.onResultFailed(result);
                        // On failure the server's page number is not available here, so the
                        // requested pageNo decides whether the empty view shows.
                        emptyViewVisibility.set(pageNo == 1 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onResultFinish() {
                        // The refresh indicator is stopped here once, rather than in each success
                        // or failure branch.
                        super.onResultFinish();
                        ((FinancialReconciliationActivity) activity).finishRefresh();
                    }
                });
    }
}
