/*
 * Loads pages of notices and the list of notice types for NoticeListActivity. Paging state lives
 * in the public pageNo and hasNext fields. The caller sets pageNo before calling loadNoticeList,
 * and each successful reply overwrites both fields from the server's page data before the list
 * goes to the activity. Completion stops the activity's refresh indicator, and a failure reports
 * an error to it.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.text.TextUtils;

import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.notice.NoticePage;
import com.vellalor.league.bean.notice.NoticeType;
import com.vellalor.league.ui.activity.NoticeListActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.DslApiProxy;

import observer.ResultObserver;

public class NoticeListModule extends BaseLeagueViewModel<DslApiProxy> {

	private final NoticeListActivity noticeActivity;
	/**
	 * Page to request next. loadNoticeList reads it, and a reply replaces it with the page number
	 * the server returns, or with 1 when the reply is null.
	 */
	public int pageNo = 1;
	public boolean hasNext;

	public NoticeListModule(DslApiProxy apiProxy, Activity activity) {
		super(apiProxy, activity);

		noticeActivity = (NoticeListActivity) activity;
	}

	/**
	 * Only a non-empty keyword and non-null filters are sent, so null means no filter. For
	 * example, keyword "" with task 3 sends pageNo, pageSize 20 and typeId 3 only.
	 */
	public void loadNoticeList(String keyword, Integer task, Integer isRead, Integer isLike) {

		Map<String, Object> params = new HashMap<>();
		params.put("pageNo", pageNo);
		params.put("pageSize", 20);

		if (!TextUtils.isEmpty(keyword)) {
			params.put("title", keyword);
		}

		if (task != null) {
			params.put("typeId", task);
		}

		if (isLike != null) {
			params.put("isLike", isLike);
		}

		if (isRead != null) {
			params.put("isRead", isRead);
		}
		RequestBody body = RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(params)));


		model.getNoticeList(body)
				.compose(RxResultUtils.defaultLoading())
				.as(LifecycleAutoDispose.bindUntilDestroy(noticeActivity))
				.subscribe(new ResultObserver<NoticePage>() {
					@Override
					public void onResultSuccess(NoticePage data) {
						pageNo = data == null ? 1 : data.getPageNo();
						// More pages exist only while the returned page is below the page count:
						// page 2 of 3 gives true, page 3 of 3 gives false.
						hasNext = data != null && data.getPageNo() < data.getPageCount();
						// A null reply or null list becomes an empty list, so the activity always
						// receives a non-null list.
						noticeActivity.showNotices(data != null && data.getList() != null ? data.getList() : new ArrayList<>(), pageNo, hasNext);
					}

					@Override
					public void onComplete() {
						super.onComplete();
						noticeActivity.stopRefreshing();
					}

					@Override
					public void onResultFailed(BaseResult<NoticePage> result) {
						super.onResultFailed(result);
						noticeActivity.onLoadFailed();
					}
				});
	}

	/**
	 * Requests all notice types with an empty parameter map and passes the reply to the activity
	 * unchanged.
	 */
	public void loadNoticeTypes() {

		model.getNoticeTypes(new HashMap<>())
				.compose(RxResultUtils.defaultLoading())
				.as(LifecycleAutoDispose.bindUntilDestroy(noticeActivity))
				.subscribe(new ResultObserver<List<NoticeType>>() {
					@Override
					public void onResultSuccess(List<NoticeType> data) {
						noticeActivity.setNoticeTypes(data);
					}
				});
	}
}
