/*
 * Loads a business's detail for a web-based screen and records a visit to it. Both calls use the
 * webActivity inherited from JsBridgeWebModule for lifecycle binding. The detail call casts that
 * activity to BusinessDetailActivity to show the business. The visit call sends the id with the
 * type "business" and ignores the response.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.bean.BusinessDetailBean;
import com.vellalor.league.ui.activity.BusinessDetailActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import api.DslApiProxy;

import observer.ResultObserver;

public class BusinessDetailModule extends JsBridgeWebModule {


    /**
     * 构造函数
     */
    public BusinessDetailModule(DslApiProxy model, Activity activity) {
        super(model, activity);
    }


    public void loadBusinessDetail(long id) {
        model.getBusinessDetail(BaseDslParameter.getBusinessDetail(id))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(webActivity))
                .subscribe(new ResultObserver<BusinessDetailBean>() {
                    @Override
                    public void onResultSuccess(BusinessDetailBean result) {
                        // The detail is shown only when both the result and its business are
                        // non-null; otherwise the screen is left as it was.
                        if (result != null && result.getBusiness() != null) {
                            ((BusinessDetailActivity) webActivity).showDetail(result.getBusiness());
                        }
                    }
                });
    }

    /**
     * 记录访问
     */
    public void recordBusinessVisit(long id) {
        // Uses RxResultUtils.loading(false) rather than the default transformer that the detail
        // request uses.
        model.recordAdd(BaseDslParameter.recordAdd(id, "business"))
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy(webActivity))
                .subscribe(new ResultObserver<Object>() {

                    @Override
                    public void onResultSuccess(Object result) {

                    }

                });
    }

}
