/*
 * Drives RolesActivity. It keeps start and end date strings for a date range, opens a date picker
 * for either end, checks app permissions, and loads AB class query data for a chart. Clicking
 * tv_time1 or tv_time2 opens the picker for the start or end date. A picked date updates the
 * matching field and asks the activity to refresh its range text and reset its refresh state. Both
 * network calls report back to the activity, and failures go to separate activity methods.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ZXVRetailAbclassQueryBean;
import com.vellalor.league.bean.app.CheckAppPermissionBean;
import com.vellalor.league.ui.activity.RolesActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.ToastUtils;

import app.util.DateTimeUtils;

import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import api.DslApiProxy;

import observer.ResultObserver;

public class RoleModule extends BaseLeagueViewModel<DslApiProxy> {

	public String dateLabel = "today";
	/**
	 * Both dates start as today from DateTimeUtils.currentDate. They are later replaced with
	 * formatAsDate output and parsed back with parseDate when the picker opens, so those two
	 * formats must agree.
	 */
	public String startDate = DateTimeUtils.currentDate();
	public String endDate = DateTimeUtils.currentDate();

	private final RolesActivity rolesActivity;

	public RoleModule(DslApiProxy apiProxy,
									Activity activity) {
		super(apiProxy, activity);

		rolesActivity = (RolesActivity) activity;
	}


	/**
	 * Type 1 updates startDate and type 2 updates endDate. Any other type changes neither field
	 * but still refreshes the activity.
	 */
	private void onDatePicked(int type, Date date, View v) {
		if (type == 1) {
			startDate = DateTimeUtils.formatAsDate(date);
		} else if (type == 2) {
			endDate = DateTimeUtils.formatAsDate(date);
		}

		rolesActivity.updateDateRangeText();
		rolesActivity.resetRefreshState();
	}

	/**
	 * A server-reported failure and an exception both lead to onPermissionDenied, so the activity
	 * sees a denial whenever no Boolean arrives.
	 */
	public void checkAppPermission(String appType, String appId) {
		CheckAppPermissionBean bean = new CheckAppPermissionBean(appType, appId);
		model.checkAppPermission(bean).compose(RxResultUtils.defaultLoading())
				.as(LifecycleAutoDispose.bindUntilDestroy(rolesActivity))
				.subscribe(new ResultObserver<Boolean>() {
					@Override
					public void onResultSuccess(Boolean data) {
						rolesActivity.onPermissionResult(data);
					}

					@Override
					public void onResultException(Throwable e) {
						super.onResultException(e);
						rolesActivity.onPermissionDenied();
					}

					@Override
					public void onResultFailed(BaseResult<Boolean> result) {
						super.onResultFailed(result);
						rolesActivity.onPermissionDenied();
					}
				});
	}

	public void loadAbclassQuery(String beginTime, String endTime, String storeNo, String type) {

		model.getAbclassQuery(BaseDslParameter.getAbclassQuery(beginTime, endTime, storeNo, type))
				.compose(RxResultUtils.defaultLoading())
				.as(LifecycleAutoDispose.bindUntilDestroy(rolesActivity))
				.subscribe(new ResultObserver<ZXVRetailAbclassQueryBean>() {
					@Override
					public void onResultSuccess(ZXVRetailAbclassQueryBean bean) {
						rolesActivity.renderChart(bean);
					}

					@Override
					public void onComplete() {
						super.onComplete();
						rolesActivity.finishRefreshing();
					}

					// On failure the server message is shown as a toast and onRefreshFinished is
					// called; on completion, finishRefreshing is called instead.
					@Override
					public void onResultFailed(BaseResult<ZXVRetailAbclassQueryBean> result) {
						super.onResultFailed(result);
						ToastUtils.showShortGlobal(result.getMessage());
						rolesActivity.onRefreshFinished();
					}
				});
	}

	/**
	 * The picker opens on the stored date for the chosen end. It opens on today when that field is
	 * empty or the type is neither 1 nor 2. For example, type 2 with endDate set opens at endDate.
	 */
	public void showDatePicker(TextView v, int type) {
		Calendar selectedDate = Calendar.getInstance(); //系统当前时间
		if (type == 1 && !TextUtils.isEmpty(startDate)) {
			selectedDate.setTime(DateTimeUtils.parseDate(startDate));
		} else if (type == 2 && !TextUtils.isEmpty(endDate)) {
			selectedDate.setTime(DateTimeUtils.parseDate(endDate));
		} else {
			selectedDate.setTime(new Date());
		}

		// These locals shadow the startDate and endDate fields. They bound the selectable range
		// from the fixed start set below up to today.
		Calendar startDate = Calendar.getInstance();
		startDate.set(2000, 0, 1);

		Calendar endDate = Calendar.getInstance();
		endDate.setTime(new Date());

		// The callback forwards the chosen date with the same type. The builder shows only year,
		// month and day columns, limits choices to the range above, and starts at selectedDate.
		new TimePickerBuilder(rolesActivity, (date, v1) -> {//选中事件回调
			onDatePicked(type, date, v1);

		}).setType(new boolean[]{true, true, true, false, false, false})
				.setBgColor(ContextCompat.getColor(rolesActivity, R.color.white))
				.setTitleBgColor(ContextCompat.getColor(rolesActivity, R.color.white))
				.setTitleColor(ContextCompat.getColor(rolesActivity, R.color.white))
				.setSubmitColor(ContextCompat.getColor(rolesActivity, R.color.blue))
				.setCancelColor(ContextCompat.getColor(rolesActivity, R.color.blue))
				.setCancelText(rolesActivity.getString(R.string.cancel))
				.setSubmitText(rolesActivity.getString(R.string.dialog_ok))
				.setTitleText(rolesActivity.getString(R.string.select_date))
				.setTitleSize(18)
				.setContentTextSize(22)
				.setOutSideCancelable(true)
				.isCenterLabel(false)
				.setRangDate(startDate, endDate)
				.setDate(selectedDate)
				.setLabel("", "", "", "", "", "")
				.isCyclic(false)
				.build()
				.show();
	}

	/**
	 * Routes the two time views to the picker; any other id is ignored.
	 */
	public void onClick(View v) {

		switch (v.getId()) {

			case R.id.tv_time1:

				showDatePicker((TextView) v, 1);
				break;

			case R.id.tv_time2:
				showDatePicker((TextView) v, 2);
				break;
		}
	}

}
