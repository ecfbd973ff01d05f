/*
 * Drives the handover comparison screen. It loads comparison data for a store, a time dimension
 * and a date range, and it lets the user pick a start or end date. onClick maps the two date
 * labels to codes 1 and 2, and showDatePicker opens a year-month-day picker set to the matching
 * field. onDateSelected writes the chosen date back, then asks the activity to update its date
 * text and refresh the list. The public date fields are state shared between the picker and the
 * code that builds the request.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ClassComparisonBean;
import com.vellalor.league.ui.activity.ClassComparisonActivity;
import com.vellalor.league.utils.StoreUtils;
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
 * description : 交接对比 model
 */
public class ClassComparisonModule extends BaseLeagueViewModel<DslApiProxy> {
    private final ClassComparisonActivity activity;

    /**
     * Start and end both begin as today's date in DateTimeUtils' format, and onDateSelected
     * rewrites them.
     */
    public String startDate = DateTimeUtils.currentDate();
    public String endDate = DateTimeUtils.currentDate();
    public String dateRange = "today";
    public String currentStore = StoreUtils.getCurrentStoreCode();

    public ClassComparisonModule(DslApiProxy repoManager, Activity activity) {
        super(repoManager, activity);
        this.activity = (ClassComparisonActivity) activity;
    }


    /**
     * 获取交接对比数据
     *
     * @param storeCode 门店编码
     * @param type      时间维度
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public void loadComparison(String storeCode, String type, String startTime,
                               String endTime) {
        // The request parameters are built by BaseDslParameter from the four arguments. The
        // module's date fields are not read here, so the caller must pass them.
        model.getClassComparisonV2(BaseDslParameter.getClassComparisonV2(
                storeCode, type, startTime, endTime))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.<BaseResult<ClassComparisonBean>>bindUntilDestroy(activity))
                .subscribe(new ResultObserver<ClassComparisonBean>() {

                    @Override
                    public void onResultSuccess(ClassComparisonBean result) {
                        activity.showData(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // An error ends the activity's loading state; a server failure only shows
                        // a toast.
                        activity.finishLoading();
                    }

                    @Override
                    public void onResultFailed(BaseResult<ClassComparisonBean> baseResult) {
                        super.onResultFailed(baseResult);
                        // Shows the server's message as a short toast.
                        ToastUtils.showShortGlobal(baseResult.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Completion stops the activity's refresh indicator.
                        activity.stopRefreshing();
                    }
                });
    }

    /**
     * Code 1 edits startDate and code 2 edits endDate. Any other code opens the picker at today,
     * and the choice then changes neither field.
     */
    public void showDatePicker(TextView tv, int code) {
        Calendar selectedDate = Calendar.getInstance();

        // These lines read the String fields, because the Calendar locals with the same names are
        // declared only further down. A blank field falls back to today.
        if (code == 1 && !TextUtils.isEmpty(startDate)) {
            selectedDate.setTime(DateTimeUtils.parseDate(startDate));
        } else if (code == 2 && !TextUtils.isEmpty(endDate)) {
            selectedDate.setTime(DateTimeUtils.parseDate(endDate));
        } else {
            selectedDate.setTime(new Date());
        }

        // From here on, startDate and endDate are local bounds that hide the fields. The picker
        // allows dates from 1 January 2000 (Calendar months start at 0) up to the current moment.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        // The lambda captures code, so the choice goes back to the field that opened the picker.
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
            // Stored in DateTimeUtils' date format, so showDatePicker can parse it back the next
            // time it opens.
            startDate = DateTimeUtils.formatAsDate(date);
        } else if (code == 2) {
            endDate = DateTimeUtils.formatAsDate(date);
        }

        // The date text is updated first, and then the list is refreshed with the new field
        // values.
        activity.updateDateText();
        activity.refreshList();
    }

    /**
     * tv_time1 opens the picker for the start date (code 1) and tv_time2 for the end date (code
     * 2); other views are ignored.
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
