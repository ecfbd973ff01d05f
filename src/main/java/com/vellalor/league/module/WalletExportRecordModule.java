/*
 * Reads saved export records from local storage through StoreUtils and shows them on
 * WalletExportRecordActivity, without any network request.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.union_pay.WalletExportRecord;
import com.vellalor.league.ui.activity.WalletExportRecordActivity;
import com.vellalor.league.utils.StoreUtils;

import java.util.List;

import api.DslApiProxy;

//  导出记录模型
public class WalletExportRecordModule extends BaseLeagueViewModel<DslApiProxy> {

    private final WalletExportRecordActivity recordActivity;

    public WalletExportRecordModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        this.recordActivity = ((WalletExportRecordActivity) activity);
    }

    //加载导出记录
    public void loadExportRecords() {
        List<WalletExportRecord> records = StoreUtils.getExportRecords();
        recordActivity.showRecords(records);
        // Called after the records are shown, so the refresh state ends only once the list has
        // been handed over.
        recordActivity.finishRefresh();
    }
}
