/*
 * Backs the notice detail screen. Each public method builds a request for one notice id, sends it
 * through the DslApiProxy model, and on success pushes the returned values into the
 * NoticeDetailActivity kept from construction. Liking and forwarding send a JSON body built from a
 * map, while the detail load uses a parameter object from BaseDslParameter. Every call goes
 * through RxResultUtils.defaultLoading and is bound through LifecycleAutoDispose to that same
 * activity.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.notice.Collection;
import com.vellalor.league.bean.notice.NoticeDetail;
import com.vellalor.league.ui.activity.NoticeDetailActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import app.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.DslApiProxy;

import observer.ResultObserver;

public class NoticeDetailModule extends BaseLeagueViewModel<DslApiProxy> {

	/**
	 * The constructor's activity cast to its concrete type; passing any other Activity subclass
	 * throws ClassCastException there.
	 */
	private final NoticeDetailActivity noticeActivity;

	public NoticeDetailModule(DslApiProxy apiProxy,  Activity activity) {
		super(apiProxy, activity);

		noticeActivity = (NoticeDetailActivity) activity;
	}

	/**
	 * Sends the notice id and like flag as a JSON object with keys id and isLike, e.g. id 42 and
	 * isLike 1. The Collection in the reply, not the requested value, sets the displayed like
	 * state and count.
	 */
	public void setNoticeLike(long noticeId, int like) {

		Map<String, Object> params = new HashMap<>();
		params.put("id", noticeId);
		params.put("isLike", like);

		// requireNonNull turns a null serialization result into an immediate NullPointerException
		// before any request is made.
		RequestBody body = RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(params)));

		model.collectNotice(body)
				.compose(RxResultUtils.defaultLoading())
				.as(LifecycleAutoDispose.bindUntilDestroy(noticeActivity))
				.subscribe(new ResultObserver<Collection>() {
					@Override
					public void onResultSuccess(Collection data) {
						noticeActivity.updateLikeState(data.getIsLike(), data.getLikeCount());
					}
				});
	}

	/**
	 * Sends only the notice id; the Integer reply is ignored and the screen is not updated.
	 */
	public void forwardNotice(long noticeId) {

		Map<String, Object> params = new HashMap<>();
		params.put("id", noticeId);

		RequestBody body = RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(params)));

		model.forwardNotice(body)
				.compose(RxResultUtils.defaultLoading())
				.as(LifecycleAutoDispose.bindUntilDestroy(noticeActivity))
				.subscribe(new ResultObserver<Integer>() {
					@Override
					public void onResultSuccess(Integer data) {

					}
				});
	}

	/**
	 * Fills the screen from one response in three steps: content, browse count, then like state
	 * and count.
	 */
	public void loadNoticeDetail(long noticeId) {

		model.getNoticeDetail(BaseDslParameter.getBusinessDetail(noticeId))
				.compose(RxResultUtils.defaultLoading())
				.as(LifecycleAutoDispose.bindUntilDestroy(noticeActivity))
				.subscribe(new ResultObserver<NoticeDetail>() {
					@Override
					public void onResultSuccess(NoticeDetail data) {

						if (data == null || noticeActivity == null) return;

						noticeActivity.showNoticeDetail(data, true);
						noticeActivity.showBrowseCount(data.getBrowseCount());
						noticeActivity.updateLikeState(data.getIsLike(), data.getLikeCount());
					}
				});
	}
}
