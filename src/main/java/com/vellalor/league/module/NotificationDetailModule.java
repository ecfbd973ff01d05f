/*
 * Loads one user notification for NotificationDetailActivity and records that a notice was read.
 * It reuses the webActivity and model inherited from JsBridgeWebModule. The detail reply is shown
 * only when both the wrapper and its inner user notice are present.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.bean.NotificationDetailBean;
import com.vellalor.league.ui.activity.NotificationDetailActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import api.DslApiProxy;

import observer.ResultObserver;

public class NotificationDetailModule extends JsBridgeWebModule {

	public NotificationDetailModule(DslApiProxy apiProxy, Activity activity) {
		super(apiProxy, activity);
	}

	public void loadUserNoticeDetail(long entityId) {

		model.getUserNoticeDetail(BaseDslParameter.getUserNoticeDetail(entityId))
				.compose(RxResultUtils.defaultLoading())
				.as(LifecycleAutoDispose.bindUntilDestroy(webActivity))
				.subscribe(new ResultObserver<NotificationDetailBean>() {
					@Override
					public void onResultSuccess(NotificationDetailBean data) {
						// webActivity is cast to NotificationDetailActivity here, which throws
						// ClassCastException if the module was built for another activity.
						if (data != null && data.getUserNotice() != null) {
							((NotificationDetailActivity) webActivity).showNotice(data.getUserNotice());
						}
					}
				});
	}

	/**
	 * Posts a read record of kind "notice" for the given id. It uses RxResultUtils.loading(false)
	 * instead of defaultLoading, and the result is ignored.
	 */
	public void recordNoticeRead(long id) {

		model.recordAdd(BaseDslParameter.recordAdd(id, "notice"))
				.compose(RxResultUtils.loading(false))
				.as(LifecycleAutoDispose.bindUntilDestroy(webActivity))
				.subscribe(new ResultObserver<Object>() {
					@Override
					public void onResultSuccess(Object data) {
					}
				});
	}
}
