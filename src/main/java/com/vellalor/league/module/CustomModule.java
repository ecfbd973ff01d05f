/*
 * Backs the custom report screen. It checks whether the user may use a feature, loads detail data
 * for a store, a time dimension and a date range, and handles picking the start and end dates.
 * onClick maps the two date labels to codes 1 and 2, and showDatePicker opens a year-month-day
 * picker set to the matching field. onDateSelected stores the chosen date and asks the activity to
 * update its text and query again. Detail results feed three charts from the same retail customer
 * data.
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
import com.vellalor.league.bean.CustomBean;
import com.vellalor.league.bean.app.CheckAppPermissionBean;
import com.vellalor.league.ui.activity.CustomActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.ToastUtils;

import java.util.Calendar;
import java.util.Date;

import app.util.DateTimeUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import api.DslApiProxy;

import observer.ResultObserver;

/**
 * description : 自定义model
 */
public class CustomModule extends BaseLeagueViewModel<DslApiProxy> {
    /**
     * defaultDate starts as "today". startDate and endDate start as today's date and are replaced
     * by onDateSelected.
     */
    public String defaultDate = "today";
    public String startDate = DateTimeUtils.currentDate();
    public String endDate = DateTimeUtils.currentDate();
    /**
     * Set once in the constructor through a cast, so the module must be built with a
     * CustomActivity.
     */
    private final CustomActivity activity;

    public CustomModule(DslApiProxy repoManager, Activity activity) {
        super(repoManager, activity);
        this.activity = (CustomActivity) activity;
    }

    /**
     * 功能验证
     *
     * @param appCode        功能id
     * @param permissionCode 功能权限code
     */
    public void checkPermission(String appCode, String permissionCode) {
        // Sends the app code and the permission code as a CheckAppPermissionBean; the Boolean
        // answer goes to onLoadingChanged.
        model.checkAppPermission(new CheckAppPermissionBean(appCode, permissionCode))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.<BaseResult<Boolean>>bindUntilDestroy(activity))
                .subscribe(new ResultObserver<Boolean>() {
                    @Override
                    public void onResultSuccess(Boolean result) {
                        activity.onLoadingChanged(result);
                    }

                    @Override
                    public void onResultFailed(BaseResult<Boolean> baseResult) {
                        // Server failures here and exceptions below both call onPermissionFailed.
                        super.onResultFailed(baseResult);
                        activity.onPermissionFailed();
                    }

                    @Override
                    public void onResultException(Throwable t) {
                        super.onResultException(t);
                        activity.onPermissionFailed();
                    }
                });
    }

    /**
     * 获取详情
     *
     * @param storeCode 门店编码
     * @param type      时间维度
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public void loadDetail(String storeCode, String type, String startTime, String endTime) {
        // The parameters come from the four arguments, not from the module's date fields.
        model.getDetail(BaseDslParameter.getDetail(storeCode, type, startTime, endTime))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.<BaseResult<CustomBean>>bindUntilDestroy(activity))
                .subscribe(new ResultObserver<CustomBean>() {

                    @Override
                    public void onResultSuccess(CustomBean result) {
                        // If the retail customer data is null, none of the three chart updates
                        // run.
                        if (result.getRetailSubsidiaryCustomer() != null) {
                            activity.updateTrafficChart(result.getRetailSubsidiaryCustomer());
                            activity.updateAmountChart(result.getRetailSubsidiaryCustomer());
                            activity.updateBarChart(result.getRetailSubsidiaryCustomer());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Completion passes control to the activity's onRefresh.
                        activity.onRefresh();
                    }

                    @Override
                    public void onResultFailed(BaseResult<CustomBean> baseResult) {
                        super.onResultFailed(baseResult);
                        // Shows the server's message as a toast and then calls the activity's
                        // refresh.
                        ToastUtils.showShortGlobal(baseResult.getMessage());
                        activity.refresh();
                    }
                });
    }

    /**
     * Code 1 edits startDate and code 2 edits endDate; any other code opens the picker at today
     * and changes neither field.
     */
    public void showDatePicker(TextView tv, int code) {
        Calendar selectedDate = Calendar.getInstance();

        // These lines read the String fields, because the Calendar locals with the same names are
        // declared only below. A blank field falls back to today.
        if (code == 1 && !TextUtils.isEmpty(startDate)) {
            selectedDate.setTime(DateTimeUtils.parseDate(startDate));
        } else if (code == 2 && !TextUtils.isEmpty(endDate)) {
            selectedDate.setTime(DateTimeUtils.parseDate(endDate));
        } else {
            selectedDate.setTime(new Date());
        }

        // From here on, startDate and endDate are local bounds that hide the fields, limiting the
        // picker to dates from 1 January 2000 (month index 0) up to now.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        // The lambda captures code, so the choice is written back to the field that opened the
        // picker.
        new TimePickerBuilder(activity,
                (date, v) -> onDateSelected(code, date, v))
                .setType(new boolean[]{true, true, true, false, false, false}) // 是否显示 年月日 时分秒
                .setBgColor(ContextCompat.getColor(activity, R.color.white))
                .setTitleBgColor(ContextCompat.getColor(activity, R.color.white))
                .setTitleColor(ContextCompat.getColor(activity, R.color.white))
                .setSubmitColor(ContextCompat.getColor(activity, R.color.blue))
                .setCancelColor(ContextCompat.getColor(activity, R.color.blue))
                .setCancelText(activity.getString(R.string.cancel)) //取消按钮文字
                .setSubmitText(activity.getString(R.string.dialog_ok)) //确认按钮文字
                .setTitleText(activity.getString(R.string.select_date)) //标题文字
                .setTitleSize(18)
                .setContentTextSize(22)
                .setOutSideCancelable(true)
                .isCenterLabel(false)
                .setRangDate(startDate, endDate) //设置可选日期区间（起始日期，结束日期）
                .setDate(selectedDate) // 当前选中日
                .setLabel("", "", "", "", "", "")
                .isCyclic(false)
                .build().show();
    }

    private void onDateSelected(int code, Date date, View v) {
        if (code == 1) {
            // Stored in DateTimeUtils' date format, so showDatePicker can parse it back later.
            startDate = DateTimeUtils.formatAsDate(date);
        } else if (code == 2) {
            endDate = DateTimeUtils.formatAsDate(date);
        }

        // The date text is updated first, and then queryData runs with the new field values.
        activity.updateDateText();
        activity.queryData();
    }

    /**
     * tv_time1 opens the start date picker (code 1) and tv_time2 the end date picker (code 2);
     * other views are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time1:
                showDatePicker((TextView) view, 1);
                break;
            case R.id.tv_time2:
                showDatePicker((TextView) view, 2);
                break;
            default:
                break;
        }
    }
}
