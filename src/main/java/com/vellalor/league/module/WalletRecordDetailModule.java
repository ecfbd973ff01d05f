/*
 * Keeps a date range for the wallet record detail screen and exports bills for that range. The
 * start and end dates are ObservableFields set at construction to 29 days ago and today. Date
 * pickers opened from onClick write them back, keeping the span within 90 days and the start no
 * later than the end, then ask the activity to refresh its fragments. exportBills posts the store
 * and range, downloads the file at the returned value, saves an export record locally and opens
 * the export record screen, with a loading dialog at each stage.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.union_pay.WalletExportRecord;
import com.vellalor.league.ui.activity.WalletExportRecordActivity;
import com.vellalor.league.ui.activity.WalletRecordDetailActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import download.DownloadListener;
import download.DownloadManager;

import app.util.DateTimeUtils;
import app.util.JsonUtils;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;



import com.bigkoo.pickerview.builder.TimePickerBuilder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.DslApiProxy;

import observer.ResultObserver;

//钱包记录详情模型
public class WalletRecordDetailModule extends BaseLeagueViewModel<DslApiProxy> {

    /**
     * Stays null when the hosting activity is not a WalletRecordDetailActivity; every use below
     * checks for null first.
     */
    private WalletRecordDetailActivity detailActivity;
    /**
     * No code in this class assigns this field; exportBills takes the store as an argument
     * instead.
     */
    public ManageStore currentStore;
    public ObservableField<String> startDate = new ObservableField<>();
    public ObservableField<String> endDate = new ObservableField<>();

    public WalletRecordDetailModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        if (activity instanceof WalletRecordDetailActivity) {
            this.detailActivity = ((WalletRecordDetailActivity) activity);
        }

        // Minus 29 days through today gives a 30-day range counting both ends.
        setStartDate(DateTimeUtils.addDaysFormatted(-29));
        setEndDate(DateTimeUtils.currentDate());
    }

    private void onStartDatePicked(Date date, View v) {
        // endDay holds the picked start date moved to the start of that day, and beginDate below
        // holds the current end moved to the end of its day.
        Calendar endDay = DateTimeUtils.toStartOfDay(date);
        setStartDate(DateTimeUtils.formatDateOnlyMillis(endDay.getTimeInMillis()));
        Calendar beginDate = DateTimeUtils.toEndOfDay(DateTimeUtils.parseDate(endDate.get()));
        // Span in milliseconds from the start of the first day to the end of the last day.
        long duration = beginDate.getTimeInMillis() - endDay.getTimeInMillis();
        //跨度不超过90天
        if (duration > 7776000000L) {
            beginDate.setTimeInMillis(endDay.getTimeInMillis() + 7776000000L);
            setEndDate(DateTimeUtils.formatDateOnlyMillis(beginDate.getTime().getTime()));
        } else if (endDay.getTimeInMillis() > beginDate.getTimeInMillis()) {
            beginDate.setTimeInMillis(endDay.getTimeInMillis());
            setEndDate(DateTimeUtils.formatDateOnlyMillis(beginDate.getTime().getTime()));
        }
        // Fragments reload only when the detail activity is present.
        if (detailActivity != null) {
            detailActivity.refreshFragments();
        }
    }

    private void onEndDatePicked(Date date, View v) {
        // Mirrors onStartDatePicked: beginDate holds the picked end at end of day, and endDay
        // holds the current start at start of day.
        Calendar beginDate = DateTimeUtils.toEndOfDay(date);
        setEndDate(DateTimeUtils.formatDateOnlyMillis(beginDate.getTimeInMillis()));
        Calendar endDay = DateTimeUtils.toStartOfDay(DateTimeUtils.parseDate(startDate.get()));
        long duration = beginDate.getTimeInMillis() - endDay.getTimeInMillis();
        //跨度不超过90天
        if (duration > 7776000000L) {
            // When the span exceeds 90 days, the start is pulled back to the end minus 90 days.
            endDay.setTimeInMillis(beginDate.getTimeInMillis() - 7776000000L);
            setStartDate(DateTimeUtils.formatDateOnlyMillis(endDay.getTimeInMillis()));
        } else if (endDay.getTimeInMillis() > beginDate.getTimeInMillis()) {
            endDay.setTimeInMillis(beginDate.getTimeInMillis());
            setStartDate(DateTimeUtils.formatDateOnlyMillis(endDay.getTimeInMillis()));
        }
        if (detailActivity != null) {
            detailActivity.refreshFragments();
        }
    }

    public void setStartDate(String date) {
        startDate.set(date);
    }

    public void setEndDate(String date) {
        endDate.set(date);
    }

    /**
     * One request for page 1 with a page size of 10000; each date is sent only if it is not empty.
     */
    public void exportBills(ManageStore currentStore) {
        String storeNo = currentStore.getStoreOrCompanyCode();
        Map<String, Object> params = new HashMap<>();
        params.put("storeNo", storeNo);
        params.put("pageNo", 1);
        params.put("pageSize", 10000);
        if (!TextUtils.isEmpty(startDate.get())) {
            params.put("startDate", startDate.get());
        }
        if (!TextUtils.isEmpty(endDate.get())) {
            params.put("endDate", endDate.get());
        }

        // This exporting dialog is dismissed in onComplete; the download listener shows its own
        // dialog texts.
        DialogUtil.showLoadingDialog(activity, activity.getString(R.string.exporting));
        model.exportBillInfo(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(params)))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onResultSuccess(Object result) {
                        // The string form of the result is used as the download address, and the
                        // file is downloaded with overwrite set to true.
                        new DownloadManager(new DownloadListener() {
                            @Override
                            public void onStart(String url) {
                                DialogUtil.showLoadingDialog(activity, activity.getString(R.string.downloading));
                            }

                            @Override
                            public void onProgress(String url, int percentage) {
                                // Each progress callback shows the dialog again with the current
                                // percentage.
                                DialogUtil.showLoadingDialog(activity, activity.getString(R.string.download_x_progress,
                                        percentage));
                            }

                            @Override
                            public void onComplete(String url, File file) {
                                DialogUtil.dismissLoadingDialog();
                                long createTime = System.currentTimeMillis();
                                // The label turns the dashes in both dates into slashes and joins
                                // them with a tilde; the raw dates, the URL and the local file
                                // path are stored alongside it.
                                WalletExportRecord record = new WalletExportRecord(
                                        createTime,
                                        startDate.get().replace("-", "/")
                                                + "~" + endDate.get().replace("-", "/"),
                                        startDate.get(),
                                        endDate.get(),
                                        1,
                                        0,
                                        url,
                                        file.getAbsolutePath(),
                                        100);
                                // The saved record is what WalletExportRecordModule later lists
                                // through StoreUtils.getExportRecords; it is also passed to the
                                // opened screen under the record key.
                                StoreUtils.saveExportRecord(record);
                                Intent intent = new Intent(activity, WalletExportRecordActivity.class);
                                intent.putExtra("record", record);
                                activity.startActivity(intent);
                            }

                            @Override
                            public void onError(String url, String msg) {
                                // On a download error the dialog closes and the message is shown
                                // as a toast.
                                DialogUtil.dismissLoadingDialog();
                                ToastUtils.showShort(activity, msg);
                            }
                        }).downloadFileOverwrite(activity, true, result.toString());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        DialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onResultFailed(BaseResult<Object> result) {
                        super.onResultFailed(result);
                    }
                });
    }

    //方式跳转页代码
    public void onClick(View v) {
        // Nothing happens unless the module is hosted by WalletRecordDetailActivity.
        if (detailActivity != null) {
            if (v.getId() == R.id.tv_start || v.getId() == R.id.tv_end) {
                // These locals shadow the fields, which is why the fields are read through this
                // below; the picker range runs from the fixed lower bound set here up to now.
                Calendar startDate = Calendar.getInstance();
                startDate.set(2000, 0, 1);
                Calendar endDate = Calendar.getInstance();
                endDate.setTime(new Date());
                TimePickerBuilder pickerBuilder = null;
                Calendar selectedDate = Calendar.getInstance();

                if (v.getId() == R.id.tv_start) {
                    // The picker opens on the current start or end value, so that field must hold
                    // a date that parseDate can read.
                    selectedDate.setTime(DateTimeUtils.parseDate(this.startDate.get()));
                    pickerBuilder = new TimePickerBuilder(activity,
                            (timePickerCallback, onTimeSelectChangeCallback) -> onStartDatePicked(timePickerCallback, onTimeSelectChangeCallback));
                } else if (v.getId() == R.id.tv_end) {
                    selectedDate.setTime(DateTimeUtils.parseDate(this.endDate.get()));
                    pickerBuilder = new TimePickerBuilder(activity,
                            (timePickerCallback, onTimeSelectChangeCallback) -> onEndDatePicked(timePickerCallback, onTimeSelectChangeCallback));
                }

                if (pickerBuilder != null) {
                    // The type array shows only the year, month and day columns.
                    pickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                            .setBgColor(ContextCompat.getColor(activity, R.color.white))
                            .setTitleBgColor(ContextCompat.getColor(activity, R.color.white))
                            .setTitleColor(ContextCompat.getColor(activity, R.color.white))
                            .setCancelColor(ContextCompat.getColor(activity, R.color.blue))
                            .setSubmitColor(ContextCompat.getColor(activity, R.color.blue))
                            .setCancelText(activity.getString(R.string.cancel))
                            .setSubmitText(activity.getString(R.string.dialog_ok))
                            .setTitleText(activity.getString(R.string.select_date))
                            .setTitleSize(18)
                            .setContentTextSize(22)
                            .setOutSideCancelable(true)
                            .isCenterLabel(false).setRangDate(startDate, endDate)
                            .setDate(selectedDate).setLabel("", "", "", "", "", "")
                            .isCyclic(false).build().show();
                }
            } else if (v.getId() == R.id.tv_export_record) {
                // Opens the export list with no record extra, unlike the screen opened after a
                // download.
                Intent intent = new Intent(activity, WalletExportRecordActivity.class);
                activity.startActivity(intent);
            }
        }
    }
}
