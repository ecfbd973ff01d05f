/*
 * Drives the goods screen of GoodsActivity: it asks the server whether an app function is
 * permitted, loads product statistics for a store and date range, and manages the sort-type
 * picker. Each request goes through the shared loading transformer and is bound to the activity's
 * destroy event. Every outcome is reported back by calling methods on the activity. The sortType
 * field is shared state: the picker writes it and then triggers the activity's auto refresh.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ProductStatBean;
import com.vellalor.league.bean.app.CheckAppPermissionBean;
import com.vellalor.league.ui.activity.GoodsActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import api.DslApiProxy;

import observer.ResultObserver;

public class GoodsModule extends BaseLeagueViewModel<DslApiProxy> {

    /**
     * Set by the constructor's cast, so the constructor throws ClassCastException when given any
     * other kind of Activity.
     */
    private GoodsActivity goodsActivity;
    public final String defaultPeriod = "30day";
    /**
     * Current sort key, one of "saleNum", "amount" or "profit"; it starts as "profit", which maps
     * to picker position 2.
     */
    public String sortType = "profit";
    public GoodsModule(DslApiProxy proxy, Activity activity) {
        super(proxy, activity);
        this.goodsActivity = (GoodsActivity) activity;
    }

    /**
     * Wraps the app and function name in a request bean. The boolean answer goes to
     * onPermissionResult, while a thrown error and a failed result both end in onPermissionFailed
     * after the base observer's own handling.
     */
    public void checkAppPermission(String appName, String functionName) {
        CheckAppPermissionBean checkAppPermissionBean = new CheckAppPermissionBean(appName, functionName);
        model.checkAppPermission(checkAppPermissionBean)
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(goodsActivity))
                .subscribe(new ResultObserver<Boolean>() {
                    @Override
                    public void onResultSuccess(Boolean aBoolean) {
                        goodsActivity.onPermissionResult(aBoolean);
                    }

                    @Override
                    public void onResultException(Throwable error) {
                        super.onResultException(error);
                        goodsActivity.onPermissionFailed();
                    }

                    @Override
                    public void onResultFailed(BaseResult<Boolean> originalResult) {
                        super.onResultFailed(originalResult);
                        goodsActivity.onPermissionFailed();
                    }
                });
    }

    /**
     * The requested start and end dates are passed back together with the stats, so the activity
     * receives them alongside the data.
     */
    public void loadProductStat(String storeId, String startDate, String endDate) {
        model.getProductStat(BaseDslParameter.getProductStat(storeId, startDate, endDate))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(goodsActivity))
                .subscribe(new ResultObserver<ProductStatBean>() {
                    @Override
                    public void onResultSuccess(ProductStatBean result) {
                        goodsActivity.onStatsLoaded(result, startDate, endDate);
                    }

                    // A finished stream stops the refresh indicator, while the error and
                    // failed-result paths stop the load-more indicator instead.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        goodsActivity.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        goodsActivity.finishLoadMore();
                    }

                    @Override
                    public void onResultFailed(BaseResult<ProductStatBean> originalResult) {
                        super.onResultFailed(originalResult);
                        goodsActivity.finishLoadMore();
                    }
                });
    }

    /**
     * Only the view with id tv02 opens the sort menu, and that view must be a TextView, since the
     * selection handler casts it to set the chosen label.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv02) {
            // 排序方式
            DialogUtil dialogUtil = new DialogUtil();
            // The last argument preselects the row for the current key: "saleNum" gives 0,
            // "amount" gives 1, and anything else, such as the default "profit", gives 2.
            dialogUtil.showAttachCheckList(goodsActivity, view,
                    goodsActivity.getResources().getStringArray(R.array.good_sort_types),
                    (pos, str) -> {
                        // Maps the picked row to a sort key: 0 gives "saleNum", 1 gives "amount",
                        // and any other position gives "profit".
                        switch (pos) {
                            case 0:
                                sortType = "saleNum";
                                break;
                            case 1:
                                sortType = "amount";
                                break;
                            default:
                                sortType = "profit";
                                break;
                        }
                        TextView textView = (TextView) view;
                        textView.setText(str);
                        // The reload is triggered only after both sortType and the label are
                        // updated, so the new key is already in place when the refresh starts.
                        goodsActivity.autoRefresh();
                    }, TextUtils.equals("saleNum", sortType) ? 0 : (TextUtils.equals("amount", sortType) ? 1 : 2));
        }
    }
}
