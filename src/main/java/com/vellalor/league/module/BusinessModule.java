/*
 * Pages through the business list for the business screen and keeps the paging state in the public
 * fields pageNum and hasNext. A response with a list copies the page number and next flag from the
 * server. When no list comes back, the code falls back to the requested page with no next page.
 * Refresh is finished on completion, and loading is ended on a failed result or an error.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.BusinessBean;
import com.vellalor.league.ui.activity.BusinessActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import api.DslApiProxy;

import observer.ResultObserver;

import java.util.ArrayList;

public class BusinessModule extends BaseLeagueViewModel<DslApiProxy> {


    /**
     * Final and cast in the constructor, so passing any other Activity type throws
     * ClassCastException.
     */
    private final BusinessActivity activity;

    /**
     * 当前的页码
     */
    public int pageNum  =1;

    /**
     * 是否存在下一页
     */
    public boolean hasNext = true;

    /**
     * 构造函数
     */
    public BusinessModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        this.activity = (BusinessActivity) activity;
    }


    public void loadBusinessList(int page) {
        model.getBusinessList(BaseDslParameter.getPage(page))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<BusinessBean>() {
                    @Override
                    public void onResultSuccess(BusinessBean result) {
                        if (result != null && result.getList() != null) {
                            // Server values replace the local paging state before the list is
                            // shown, so the page handed to showBusinessList is the one the server
                            // reports rather than the one requested.
                            pageNum = result.getPageNum();
                            hasNext = result.getNext();
                            activity.showBusinessList(result.getList(), pageNum);
                        }else {
                            // Example: requesting page 3 and getting a null result or null list
                            // leaves pageNum at 3 and hasNext false, and shows an empty list.
                            pageNum = page;
                            hasNext = false;
                            activity.showBusinessList(new ArrayList<>(),pageNum);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Refresh ends on completion. A failed result or an error also calls
                        // endLoading.
                        activity.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.endLoading();
                    }

                    @Override
                    public void onResultFailed(BaseResult<BusinessBean> result) {
                        super.onResultFailed(result);
                        activity.endLoading();
                    }
                });
    }
}
