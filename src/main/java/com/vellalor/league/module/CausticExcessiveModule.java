/*
 * Drives a paged list screen for CausticExcessiveActivity, filtered by store, type and a date
 * range, and also runs a permission check for it. The public fields filterValue, startDate and
 * endDate hold the current filter state. The date picker and the filter popup update that state
 * and then call refreshLayout.autoRefresh() so the screen reloads. loadExcessiveList takes its
 * dates and type as arguments instead of reading the fields, so the caller must pass the current
 * values.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.CausticExcessiveBean;
import com.vellalor.league.bean.app.CheckAppPermissionBean;
import com.vellalor.league.databinding.ActivityCausticExcessiveBinding;
import com.vellalor.league.ui.activity.CausticExcessiveActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import api.DslApiProxy;

import app.util.DateTimeUtils;

import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import observer.ResultObserver;

public class CausticExcessiveModule extends BaseLeagueViewModel<DslApiProxy>  {
    /**
     * Empty means no filter. Otherwise it holds the chosen text from loss_flow_filter_types, which
     * onClick compares with that array to preselect the popup entry.
     */
    public String filterValue = "";
    /**
     * Range bounds kept as formatted strings. showDatePicker parses them to seed the picker, and
     * onDateSelected overwrites them via formatAsDate, so parsing and formatting must agree on one
     * format.
     */
    public String startDate = DateTimeUtils.addDaysFormatted(-30);
    public String endDate = DateTimeUtils.formatAsDate(new Date());

    /**
     * The casts require a CausticExcessiveActivity whose binding is
     * ActivityCausticExcessiveBinding. refreshLayout.autoRefresh() is called as soon as the model is built.
     */
    public CausticExcessiveModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        ((ActivityCausticExcessiveBinding) ((CausticExcessiveActivity) activity).getBinding()).refreshLayout.autoRefresh();

    }

    /**
     * A Boolean answer goes to onPermissionChanged. An exception and a failed result both run the
     * base handling and then showPermissionError, so the screen cannot tell the two apart.
     */
    public void checkPermission(String storeNo, String source){
        model
                .checkAppPermission(new CheckAppPermissionBean(storeNo, source))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<Boolean>() {
                    @Override
                    public void onResultSuccess(Boolean response) {
                        ((CausticExcessiveActivity) activity).onPermissionChanged(response);
                    }

                    @Override
                    public void onResultException(Throwable e) {
                        super.onResultException(e);
                        ((CausticExcessiveActivity) activity).showPermissionError();
                    }

                    @Override
                    public void onResultFailed(BaseResult<Boolean> response) {
                        super.onResultFailed(response);
                        ((CausticExcessiveActivity) activity).showPermissionError();
                    }
                });
    }

    /**
     * The startDate and endDate parameters shadow the fields. The response's page number and next
     * value are passed to showList together with the type.
     */
    public void loadExcessiveList(String storeNo, String type, String startDate,
                                  String endDate, int page){
        model.getCausticExcessive(BaseDslParameter.getCausticExcessive(storeNo, type, startDate, endDate, page))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<CausticExcessiveBean>(){
                    @Override
                    public void onResultSuccess(CausticExcessiveBean data) {
                        ((CausticExcessiveActivity) activity).showList(data, type, data.getPageNum(), data
                                .getNext());
                    }

                    // Completion stops refreshing. An error or a failed result instead calls
                    // onRefreshComplete, and a failed result also shows its message as a short
                    // global toast.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        ((CausticExcessiveActivity)activity).stopRefreshing();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((CausticExcessiveActivity)activity).onRefreshComplete();
                    }

                    @Override
                    public void onResultFailed(BaseResult<CausticExcessiveBean> v) {
                        super.onResultFailed(v);
                        ToastUtils.showShortGlobal(v.getMessage());
                        ((CausticExcessiveActivity)activity).onRefreshComplete();
                    }
                });
    }

    /**
     * Type 1 edits the start date and type 2 the end date. The picker opens on the stored value
     * for that type, or on today when that value is empty or the type is neither.
     */
    public void showDatePicker(TextView tvTime,int type){
        Calendar selectedDate = Calendar.getInstance();
        if(type == 1 && !TextUtils.isEmpty(startDate)){
            selectedDate.setTime(DateTimeUtils.parseDate(startDate));
        }else if(type == 2 && !TextUtils.isEmpty(endDate)){
            selectedDate.setTime(DateTimeUtils.parseDate(endDate));
        }else {
            selectedDate.setTime(new Date());
        }
        // These locals shadow the string fields and only bound the picker range. The range runs
        // from a fixed earliest day (Calendar months count from 0, so 0 is January) up to now, so
        // no future day can be picked.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        new TimePickerBuilder(activity, (date, v) -> {
            onDateSelected(type, tvTime, date, v);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setBgColor(ContextCompat.getColor(activity, R.color.white))
                .setTitleBgColor(ContextCompat.getColor(activity, R.color.white))
                .setTitleColor(ContextCompat.getColor(activity, R.color.white))
                .setSubmitColor(ContextCompat.getColor(activity, R.color.blue))
                .setCancelColor(ContextCompat.getColor(activity, R.color.blue))
                .setCancelText(activity.getString(R.string.cancel))
                .setSubmitText(activity.getString(R.string.dialog_ok))
                .setTitleText(activity.getString(R.string.select_date))
                .setTitleSize(18)
                .setContentTextSize(22)
                .setOutSideCancelable(true)
                .isCenterLabel(false)
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setLabel("", "", "", "", "", "")
                .isCyclic(false)
                .build().show();
    }
    /**
     * The selection is stored only for type 1 or 2, but the text view is updated and a refresh is
     * triggered for any type.
     */
    private void onDateSelected(int type,TextView tvTime,Date date,View v){
        if(type == 1){
            this.startDate = DateTimeUtils.formatAsDate(date);
        }else if(type == 2){
            this.endDate = DateTimeUtils.formatAsDate(date);
        }
        tvTime.setText(DateTimeUtils.formatAsDate(date));
        ((ActivityCausticExcessiveBinding) ((CausticExcessiveActivity) activity).getBinding()).refreshLayout.autoRefresh();
    }
    /**
     * Returns the literal "至今" when the end date string equals DateTimeUtils.currentDate(); any
     * other end date is returned as stored.
     */
    public String getEndDate(){
        return TextUtils.equals(DateTimeUtils.currentDate(), endDate) ? "至今" : endDate;
    }
    public String getStartDate(){
        return startDate;
    }

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_time1:
                showDatePicker((TextView)v,1);
                break;
            case R.id.tv_time2:
                showDatePicker((TextView)v,2);
                break;
            // The popup preselects index 1 or 2 when filterValue equals that title, and 0
            // otherwise, so an empty filter selects the first entry. titles[1] and titles[2] are
            // read, so the array needs at least three entries.
            case R.id.tv02:
                String[] titles =
                        activity.getResources().getStringArray(R.array.loss_flow_filter_types);
                DialogUtil util = new DialogUtil();
                util.showAttachCheckList(
                        activity,
                        v,
                        titles,
                        (index, value) -> {
                            applyFilter(v, index, value);
                        },
                        TextUtils.equals(titles[1], filterValue)
                                ? 1
                                :(TextUtils.equals(titles[2], filterValue) ? 2 : 0));
                break;
        }
    }

    /**
     * Index 0 clears the filter to "" while the view still shows that entry's text. Any other
     * index stores the text as the filter. Either way a refresh follows.
     */
    private void applyFilter(View v, int index, String value) {
        if(index == 0){
            this.filterValue = "";
        }else {
            this.filterValue = value;
        }
        ((TextView) v).setText(value);
        ((ActivityCausticExcessiveBinding) ((CausticExcessiveActivity) activity).getBinding()).refreshLayout.autoRefresh();
    }

}
