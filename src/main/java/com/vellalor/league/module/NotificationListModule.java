/*
 * Fetches one page of user notifications for NotificationListActivity. The list, the returned page
 * number and the server's next-page flag go straight to the activity. No paging state is kept
 * here, so the caller supplies the page each time.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.NotificationListBean;
import com.vellalor.league.ui.activity.NotificationListActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import java.util.ArrayList;

import api.DslApiProxy;

import observer.ResultObserver;

public class NotificationListModule extends BaseLeagueViewModel<DslApiProxy> {

	private NotificationListActivity listActivity;

	public NotificationListModule(DslApiProxy apiProxy, Activity activity) {
		super(apiProxy, activity);

		listActivity = (NotificationListActivity) activity;
	}

	/**
	 * A null reply is shown as an empty page 1 with no next page. A reply with a null list still
	 * uses the returned page number and flag.
	 */
	public void loadNotificationList(int page) {

		model.getUserNoticeList(BaseDslParameter.getPage(page))
				.compose(RxResultUtils.defaultLoading())
				.as(LifecycleAutoDispose.bindUntilDestroy(listActivity))
				.subscribe(new ResultObserver<NotificationListBean>() {
					@Override
					public void onResultSuccess(NotificationListBean data) {
						listActivity.showNotices(data != null && data.getList() != null ? data.getList() : new ArrayList<>(), 
								data == null ? 1 : data.getPageNum(), data != null && data.isNext());
					}

					// Stops the refresh indicator once the stream completes; server-reported
					// failures are handled separately through onLoadFailed.
					@Override
					public void onComplete() {
						super.onComplete();
						listActivity.stopRefreshing();
					}

					@Override
					public void onResultFailed(BaseResult<NotificationListBean> result) {
						super.onResultFailed(result);
						listActivity.onLoadFailed();
					}
				});
	}
}
