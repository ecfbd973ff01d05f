/*
 * Loads retail subsidiary sales detail for a time range and code and hands the returned list to
 * SaleDetailActivity. It stops the activity's refresh indicator when the request stream completes.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.transaction.SalesList;
import com.vellalor.league.ui.activity.SaleDetailActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import api.DslApiProxy;

import observer.ResultObserver;

public class SaleDetailModule extends BaseLeagueViewModel<DslApiProxy> {

	private SaleDetailActivity saleDetailActivity;

	public SaleDetailModule(DslApiProxy apiProxy,  Activity activity) {
		super(apiProxy, activity);

		saleDetailActivity = (SaleDetailActivity) activity;
	}

	/**
	 * Only onResultSuccess and onComplete are overridden, so failures get ResultObserver's default
	 * handling with no activity callback.
	 */
	public void loadRetailSubsidiaryDetail(String beginTime, String endTime, String code) {

		model.getRetailSubsidiaryDetail(BaseDslParameter.getRetailSubsidiaryDetail(beginTime, endTime, code))
				.compose(RxResultUtils.defaultLoading())
				.as(LifecycleAutoDispose.bindUntilDestroy(saleDetailActivity))
				.subscribe(new ResultObserver<SalesList>() {
					@Override
					public void onResultSuccess(SalesList data) {
						// The reply's list is passed on as-is, without the empty-list fallback the
						// notice screens use.
						saleDetailActivity.setTransactionList(data.getList());
					}

					@Override
					public void onComplete() {
						super.onComplete();
						saleDetailActivity.finishRefresh();
					}
				});
	}
}
