/*
 * View model for the transaction record screen: its load methods send paged requests through the
 * DslApiProxy model and turn each returned root node into a two-level tree of BaseNode items. The
 * tree, the page number and whether more pages exist go to the TransactionRecordActivity it was
 * built with. checkPermission passes the server's answer, or a denial on error, to that activity.
 * loadTransactionFlow stores the chosen date in selectedDate, and onClick needs that date before
 * it opens the statistics page. onClick reads hasPermission, which no code in this class sets
 * beyond its initial false.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.app.CheckAppPermissionBean;
import com.vellalor.league.bean.transaction.TransactionNode;
import com.vellalor.league.bean.transaction.TransactionRootNode;
import com.vellalor.league.ui.activity.StatisticsActivity;
import com.vellalor.league.ui.activity.TransactionRecordActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.ToastUtils;

import app.util.DateTimeUtils;
import app.util.JsonUtils;

import app.event.NodeTracker;

import api.DslApiProxy;

import com.chad.library.adapter.base.entity.node.BaseNode;

import observer.ResultObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//  交易记录模型
public class TransactionRecordModule extends BaseLeagueViewModel<DslApiProxy> {

    /**
     * The constructor casts the activity it is given, so any other activity type fails with
     * ClassCastException at construction.
     */
    private final TransactionRecordActivity recordActivity;
    /**
     * Computed once when the module is built, so it stays on the day of construction.
     */
    public String defaultDate = DateTimeUtils.currentDate();
    /**
     * Stays null until loadTransactionFlow runs, and onClick shows a loading message instead of
     * opening statistics while it is empty.
     */
    public String selectedDate;

    public TransactionRecordModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        this.recordActivity = ((TransactionRecordActivity) activity);
    }

    /**
     * Starts at 1 and is replaced after each successful load by the server's page number, or by
     * the requested page if the server sends none.
     */
    public int pageNum = 1;
    /**
     * Null from the server is stored as false.
     */
    public boolean hasNext;
    /**
     * 是否有权限
     */
    public boolean hasPermission = false;

    /**
     * 权限校验
     */
    public void checkPermission(String permission, String appName) {
        // The request shows the default loading indicator and is disposed when the activity is
        // destroyed, so no callback reaches a destroyed screen.
        model.checkAppPermission(new CheckAppPermissionBean(permission, appName))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(recordActivity))
                .subscribe(new ResultObserver<Boolean>() {
                    @Override
                    public void onResultSuccess(Boolean aBoolean) {
                        // Passes the server's Boolean unchanged to the activity.
                        recordActivity.onLoadingChanged(aBoolean);
                    }

                    @Override
                    public void onResultException(Throwable e) {
                        super.onResultException(e);
                        // Both a thrown exception and a failed result end in onPermissionDenied,
                        // after the base observer's own handling.
                        recordActivity.onPermissionDenied();
                    }

                    @Override
                    public void onResultFailed(BaseResult<Boolean> result) {
                        super.onResultFailed(result);
                        recordActivity.onPermissionDenied();
                    }
                });
    }

    /**
     * Returns today's date in DateTimeUtils' slash form; no store data is read.
     */
    public String getDefaultStoreNo() {
        return DateTimeUtils.currentSlashDate();
    }

    /**
     * 加载交易记录
     */
    public void loadRebateOrders(String storeNo, String id, String phone, int i) {

        // The storeNo, id and phone arguments are sent as code, goodsCode and orderId, with a
        // fixed page size of 20.
        Map<String, Object> params = new HashMap<>();
        params.put("code", storeNo);
        params.put("goodsCode", id);
        params.put("orderId", phone);
        params.put("pageNo", i);
        params.put("pageSize", 20);

        // Parameters are serialised to a JSON request body.
        model.getRebateOrderDetailPage(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(params)))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(recordActivity))
                .subscribe(new ResultObserver<List<TransactionRootNode>>() {
                    // Left empty because the paging fields live on the BaseResult wrapper, which
                    // only onBaseResultSuccess receives.
                    @Override
                    public void onResultSuccess(List<TransactionRootNode> transactionRootNodes) {

                    }

                    @Override
                    public void onBaseResultSuccess(BaseResult<List<TransactionRootNode>> result) {
                        super.onBaseResultSuccess(result);
                        if (result != null) {
                            // A null next flag counts as no further pages.
                            hasNext = result.getNext() != null && result.getNext();

                            // Falls back to the requested page; for example, if page 3 is
                            // requested and pageNum comes back null, page 3 is reported.
                            pageNum = result.getPageNum() == null ? i : result.getPageNum();
                            List<BaseNode> recordList = new ArrayList<>();
                            // A null or empty data list still reaches onRecordsLoaded as an empty
                            // list, so the activity sees an empty page.
                            if (result.getData() != null && !result.getData().isEmpty()) {
                                for (TransactionRootNode rootNode : result.getData()) {
                                    // Root nodes with no children are dropped and never shown.
                                    if (rootNode.getList() != null && !rootNode.getList().isEmpty()) {
                                        List<BaseNode> childList = new ArrayList<>();
                                        for (int j = 0; j < rootNode.getList().size(); j++) {
                                            TransactionNode child = rootNode.getList().get(j);
                                            // Only the final child is flagged; with three
                                            // children, index 2 gets true and indexes 0 and 1 get
                                            // false.
                                            child.isLast = j == rootNode.getList().size() - 1;
                                            // Each child points back at the server's root node,
                                            // not at the rebuilt node created below.
                                            child.transaction = rootNode;
                                            childList.add(child);
                                        }
                                        // A new root node is built with the prepared child list as
                                        // its BaseNode children, plus copies of the server node's
                                        // fields and its original list.
                                        recordList.add(
                                                new TransactionRootNode(rootNode.getTime(), childList, rootNode.getTime(), rootNode.getSum(),
                                                        rootNode.getTotalGpall(), rootNode.getRsaid(), rootNode.getCredate(), rootNode.getStoreno(), rootNode.getPresentflag()
                                                        , rootNode.getTotalLine(), rootNode.getChannel(), rootNode.getDiscountSign(), rootNode.getRebate(), rootNode.getEmployeeName(),
                                                        rootNode.getList()));
                                    }
                                }
                            }
                            // Reports the page number that was just resolved together with the
                            // hasNext flag.
                            recordActivity.onRecordsLoaded(recordList, pageNum, hasNext);
                        }
                    }

                    @Override
                    public void onResultFailed(BaseResult<List<TransactionRootNode>> result) {
                        super.onResultFailed(result);
                        // Only a failed result is forwarded to the activity here; exceptions go to
                        // the base observer alone.
                        recordActivity.onLoadFailed();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Ends the activity's refresh indicator once the stream completes.
                        recordActivity.stopRefreshing();
                    }
                });
    }

    /**
     * 加载交易记录
     */
    public void loadTransactionFlow(String storeNo, String date, int pageNum) {
        // The date is stored before the request is sent, so it is kept even if the request fails,
        // and the statistics click uses it.
        selectedDate = date;
        Map<String, Object> params = new HashMap<>();
        params.put("time", selectedDate);
        params.put("store", storeNo);

        // Page number and a fixed page size of 20 go as separate arguments, while the date and
        // store go in the JSON body.
        model.getTransactionFlowList(pageNum, 20,
                RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(params)))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(recordActivity))
                .subscribe(new ResultObserver<List<TransactionRootNode>>() {
                    @Override
                    public void onResultSuccess(List<TransactionRootNode> transactionRootNodes) {

                    }

                    @Override
                    public void onBaseResultSuccess(BaseResult<List<TransactionRootNode>> result) {
                        super.onBaseResultSuccess(result);
                        if (result != null) {
                            hasNext = result.getNext() != null && result.getNext();
                            // Qualified with the outer this because the method parameter pageNum
                            // shadows the field; the parameter is the fallback when the server
                            // sends no page.
                            TransactionRecordModule.this.pageNum = result.getPageNum() == null ? pageNum : result.getPageNum();
                            List<BaseNode> recordList = new ArrayList<>();
                            if (result.getData() != null && !result.getData().isEmpty()) {
                                for (TransactionRootNode rootNode : result.getData()) {
                                    if (rootNode.getList() != null && !rootNode.getList().isEmpty()) {
                                        List<BaseNode> childList = new ArrayList<>();
                                        for (int j = 0; j < rootNode.getList().size(); j++) {
                                            TransactionNode child = rootNode.getList().get(j);
                                            child.isLast = j == rootNode.getList().size() - 1;
                                            child.transaction = rootNode;
                                            childList.add(child);
                                        }
                                        recordList.add(
                                                new TransactionRootNode(rootNode.getTime(), childList, rootNode.getTime(), rootNode.getSum(),
                                                        rootNode.getTotalGpall(), rootNode.getRsaid(), rootNode.getCredate(), rootNode.getStoreno(), rootNode.getPresentflag()
                                                        , rootNode.getTotalLine(), rootNode.getChannel(), rootNode.getDiscountSign(), rootNode.getRebate(), rootNode.getEmployeeName(),
                                                        rootNode.getList()));
                                    }
                                }
                            }
                            // Passes the field value just stored, not the requested page.
                            recordActivity.onRecordsLoaded(recordList, TransactionRecordModule.this.pageNum, hasNext);
                        }
                    }

                    @Override
                    public void onResultFailed(BaseResult<List<TransactionRootNode>> result) {
                        super.onResultFailed(result);
                        recordActivity.onLoadFailed();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        recordActivity.stopRefreshing();
                    }
                });
    }

    //方式跳转页代码
    public void onClick(View v) {
        // The date picker opens only when hasPermission is true; otherwise a toast is shown.
        if (v.getId() == R.id.tv_date) {
            if (hasPermission) {
                recordActivity.showDatePicker((TextView) v);
            } else {
                ToastUtils.showShort(recordActivity, "暂无权限");
            }
        } else if (v.getId() == R.id.tv_statistics) {
            // An empty selectedDate means no flow has been loaded yet, so a loading message is
            // shown and no navigation happens.
            if (!TextUtils.isEmpty(selectedDate)) {
                if (hasPermission) {
                    //跳转至统计页
                    Intent intent2 = new Intent(recordActivity, StatisticsActivity.class);
                    // The navigation pair from this activity to StatisticsActivity is recorded
                    // with NodeTracker before the page is started.
                    NodeTracker.getInstance().addNode(new Node(recordActivity.getClass().getName(),
                            StatisticsActivity.class.getName()));
                    // The statistics page gets the chosen date under the day key.
                    intent2.putExtra("day", selectedDate);
                    recordActivity.startActivity(intent2);
                } else {
                    ToastUtils.showShort(recordActivity, "暂无权限");
                }
            } else {
                ToastUtils.showShortGlobal(recordActivity.getString(R.string.loading_data));
            }
        }
    }
}
