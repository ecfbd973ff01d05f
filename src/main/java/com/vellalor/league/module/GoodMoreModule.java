/*
 * Backs the goods ranking page. It holds the date range, keyword, sort type and store number,
 * handles clicks on the date, refresh and sort views, and runs the product search. Choosing a sort
 * option stores its key, writes the option text onto the clicked view and asks the activity to
 * refresh. searchGoods sends the current keyword and sort type with the given dates and store, and
 * passes the rows to the activity.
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
import com.vellalor.league.bean.SearchProductBean;
import com.vellalor.league.ui.activity.GoodMoreActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import java.util.ArrayList;

import api.DslApiProxy;

import observer.ResultObserver;

public class GoodMoreModule extends BaseLeagueViewModel<DslApiProxy> {
    private GoodMoreActivity activity;
    public String startDate, endDate;//开始/结束 日期
    public String keyword = "";//搜索关键词
    /**
     * Always holds saleNum, amount or profit, and starts as profit.
     */
    private String sortType = "profit";//排序方式

    /**
     * Captured once at construction.
     */
    public String storeNo = StoreUtils.getCurrentStoreNo();//当前门店编码

    public GoodMoreModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        this.activity = (GoodMoreActivity) activity;
    }

    //选中排序方式后更新显示并刷新
    private void onSortTypeSelected(View v, int position, String value) {
        // Maps the picked row to a sort key: 0 gives saleNum, 1 gives amount, and any other
        // position, for example 2, gives profit.
        switch (position) {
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
        ((TextView) v).setText(value);
        activity.refreshData();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_date1:
            case R.id.tv_date2://改变日期
            {
                activity.showDatePicker((TextView) v);
                break;
            }
            case R.id.tv_right://刷新
            {
                activity.refreshData();
                break;
            }
            case R.id.tv_sort_type://排序
                DialogUtil dialogUtil = new DialogUtil();
                // The last argument reverses the mapping in onSortTypeSelected, so the list opens
                // with the current sort option checked.
                dialogUtil.showAttachCheckList(activity, v, activity.getResources().getStringArray(R.array.good_sort_types),
                        (position, value) -> onSortTypeSelected(v, position, value),
                        TextUtils.equals("saleNum", sortType) ? 0 : (TextUtils.equals("amount", sortType) ? 1 : 2));
                break;

            default:
                break;
        }
    }

    public void searchGoods(String startDate, String endDate, String longStoreNo) {
        model.searchProduct(BaseDslParameter.searchProduct(startDate, endDate, longStoreNo, keyword, sortType))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<SearchProductBean>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Completion stops the refresh indicator, while an error or failed result
                        // instead calls finishAllLoading.
                        activity.stopRefreshing();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.finishAllLoading();
                    }

                    @Override
                    public void onResultFailed(BaseResult<SearchProductBean> result) {
                        super.onResultFailed(result);
                        activity.finishAllLoading();
                    }

                    @Override
                    public void onResultSuccess(SearchProductBean data) {
                        // A null response or result list shows an empty list; this call always
                        // passes page 1 and false.
                        activity.showData((data != null && data.getResult() != null ? data.getResult() : new ArrayList<>()), sortType, 1, false);
                    }
                });
    }
}
