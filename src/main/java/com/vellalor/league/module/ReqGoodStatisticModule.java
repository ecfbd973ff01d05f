/*
 * Loads the return statistics for one bill and store, both taken from a PayItemNode, and gives the
 * returned list to ReqGoodStatisticActivity as a single page. The bill and store numbers go in a
 * JSON body, while the page number and size are passed as separate arguments.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.bean.pay.ReqGoodStatistic;
import com.vellalor.league.bean.req.StoreBillReq;
import com.vellalor.league.ui.activity.ReqGoodStatisticActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import app.util.JsonUtils;

import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.DslApiProxy;

import observer.ResultObserver;

public class ReqGoodStatisticModule extends BaseLeagueViewModel<DslApiProxy> {

	private final ReqGoodStatisticActivity statisticActivity;
	/**
	 * Page number passed with the request; it stays 1 unless a caller changes it.
	 */
	public int pageNum = 1;
	public boolean hasMore = false;

	public ReqGoodStatisticModule(DslApiProxy apiProxy, Activity activity) {
		super(apiProxy, activity);

		statisticActivity = (ReqGoodStatisticActivity) activity;
	}

	public void loadReturnStatistic(PayItemNode node) {

		// With a page size of 10000 the reply is treated as complete: the success path reports
		// page 1 and no next page.
		model.getReturnInfo(RequestBody.create(MediaType.parse("application/json"),
				Objects.requireNonNull(JsonUtils.toJsonString(new StoreBillReq(node.getBillNo(), node.getStoreNo())))), pageNum, 10000)
				.compose(RxResultUtils.defaultLoading())
				.as(LifecycleAutoDispose.bindUntilDestroy(statisticActivity))
				.subscribe(new ResultObserver<ReqGoodStatistic>() {
					@Override
					public void onResultSuccess(ReqGoodStatistic data) {
						statisticActivity.onDataLoaded(data.getReqList(), 1, false);
					}

					// Completion hides the activity's header; a failure additionally calls
					// onLoadError.
					@Override
					public void onComplete() {
						super.onComplete();
						statisticActivity.hideHeader();
					}

					@Override
					public void onResultFailed(BaseResult<ReqGoodStatistic> result) {
						super.onResultFailed(result);
						statisticActivity.onLoadError();
					}
				});
	}
}
