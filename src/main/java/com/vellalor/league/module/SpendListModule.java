/*
 * View model for the spend list screen: getSpendList asks the DslApiProxy model for one page of
 * spend records and writes the paging state and the list straight into the SpendListActivity it
 * was built with.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.SpendBean;
import api.DslApiProxy;
import observer.ResultObserver;
import com.vellalor.league.ui.activity.SpendListActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

public class SpendListModule extends BaseLeagueViewModel<DslApiProxy> {
    /**
     * Within this class, hides the inherited activity field with a reference typed as
     * SpendListActivity; the cast throws for any other Activity.
     */
    private SpendListActivity activity;
    public SpendListModule(DslApiProxy repositoryModule, Activity mApplication) {
        super(repositoryModule, mApplication);
        this.activity=(SpendListActivity)mApplication;
    }


    public void getSpendList(int pageNum) {
        model.getSpendList(BaseDslParameter.getPage(pageNum))
               .compose(RxResultUtils.defaultLoading())
               .as(LifecycleAutoDispose.bindUntilDestroy(activity))
               .subscribe(new ResultObserver<SpendBean>() {
                   @Override
                   public void onResultSuccess(SpendBean information) {
                       // The activity holds the paging cursor: pageNum and next come from the
                       // response and are set before setList, so they are already updated when
                       // setList runs.
                       activity.pageNum=information.getPageNum();
                       activity.next=information.isNext();
                       activity.setList(information.getList());
                   }
                });
    }
}
