/*
 * Requests per-channel statistics for a store and a date range, and checks an app permission,
 * handing both results to ChannelActivity. Date picking is delegated to the activity, with the
 * public dateSelected flag passed along.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ChannelBean;
import com.vellalor.league.bean.app.CheckAppPermissionBean;
import com.vellalor.league.ui.activity.ChannelActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import api.DslApiProxy;

import app.util.DateTimeUtils;

import java.util.Date;

import observer.ResultObserver;

public class ChannelModule extends BaseLeagueViewModel<DslApiProxy>  {
    public boolean dateSelected = true;
    public Date currentDate = new Date();
    public ChannelModule(DslApiProxy model, Activity activity) {
        super(model, activity);
    }
    /**
     * A Boolean answer goes to onPermissionResult. An exception or a failed result runs the base
     * handling and then showPermissionError.
     */
    public void checkPermission(String storeNo, String permissionKey){
        model
                .checkAppPermission(new CheckAppPermissionBean(storeNo, permissionKey))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner)activity))
                .subscribe(new ResultObserver<Boolean>() {
                    @Override
                    public void onResultSuccess(Boolean response) {
                        ((ChannelActivity) activity).onPermissionResult(response);
                    }

                    @Override
                    public void onResultException(Throwable e) {
                        super.onResultException(e);
                        ((ChannelActivity) activity).showPermissionError();
                    }

                    @Override
                    public void onResultFailed(BaseResult<Boolean> response) {
                        super.onResultFailed(response);
                        ((ChannelActivity) activity).showPermissionError();

                    }
                });
    }

    /**
     * Formats the moment of each call with the pattern "y年M月d日" through DateTimeUtils.formatNow.
     */
    public String getDateFormat(){
        return DateTimeUtils.formatNow("y年M月d日");
    }

    /**
     * Parameters arrive as end, then begin, and are passed on as storeNo, end, begin, so callers
     * must keep that order. Only onResultSuccess is overridden, and the pie is drawn only when the
     * result is non-null, so a null result leaves the chart untouched.
     */
    public void loadChannelStat(String end, String begin, String storeNo){
        model.getStatByChannel(BaseDslParameter.getStatByChannel(storeNo, end, begin))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner)activity))
                .subscribe(new ResultObserver<ChannelBean>() {
                    @Override
                    public void onResultSuccess(ChannelBean data) {
                        if(data.getResult()!= null){
                            ((ChannelActivity)activity).showChannelPie(data.getResult());

                        }
                    }
                });
    }

    /**
     * Only tv_time is handled. The flag is passed unchanged to the activity's picker.
     */
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_time:
                ((ChannelActivity) activity).showDatePicker((TextView)v,dateSelected);
                break;
        }
    }
}
