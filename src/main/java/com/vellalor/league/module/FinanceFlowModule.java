/*
 * Drives the finance flow screen: it checks permission, loads filter lists, works out whether the
 * store shares bills, pages monthly bill groups and decides when a bill's detail may open. Public
 * fields carry state between calls. loadShareStore sets shareState and shareStoreInfo, which
 * loadStoreBills reads to choose its request, and billTypes and billStatusList each gain a leading
 * 全部 entry. Results return through FinanceFlowActivity methods, and every request is bound to that
 * activity's lifecycle.
 */
package com.vellalor.league.module;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseCategory;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.BillTypeBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.ShareStoreListResponseBean;
import com.vellalor.league.bean.app.CheckAppPermissionBean;
import com.vellalor.league.bean.node.NewShopGoodsAllocateBean;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.bean.node.PayRootNode;
import com.vellalor.league.bean.node.QueryNewShopGoodsBean;
import com.vellalor.league.bean.node.QueryNewShopGoodsChildBean;
import com.vellalor.league.bean.pay.SaleOrder;
import com.vellalor.league.bean.pay.StoreBillInfo;
import com.vellalor.league.bean.req.StoreBillListReq;
import com.vellalor.league.ui.activity.FinanceFlowActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.util.DateTimeUtils;
import app.util.NumberFormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.DslApiProxy;

import com.chad.library.adapter.base.entity.node.BaseNode;

import observer.ResultObserver;

public class FinanceFlowModule extends BaseLeagueViewModel<DslApiProxy> {
    /**
     * Page counter and next-page flag; loadStoreBills overwrites hasNext from each reply and reads
     * a null next flag as false.
     */
    public int pageNo = 1;
    public boolean hasNext = true;
    public int selectedType = 0;
    /**
     * -1 while the share lookup is pending, 1 when the store shares bills, and 2 when it does not
     * or the lookup failed; only the value 1 switches loadStoreBills to the shared request.
     */
    public int shareState = -1;
    /**
     * Store number used by the shared bill request; loadShareStore clears it to an empty string
     * before each lookup.
     */
    public String longStoreNo = "";
    public String storeNo = null;
    /**
     * Starts as a placeholder with share flag false, empty strings, 0L and an empty list, so that
     * loadStoreBills can read it before any lookup finishes.
     */
    public ShareStoreListResponseBean shareStoreInfo = new ShareStoreListResponseBean(false, "", "", 0L, new ArrayList<>());
    /**
     * Replaced by loadBillTypes and loadBillStatus respectively, each with a 全部 entry inserted at
     * index 0.
     */
    public List<BillTypeBean> billTypes = new ArrayList<>();
    public List<BaseCategory> billStatusList = new ArrayList<>();
    private final FinanceFlowActivity flowActivity;

    public FinanceFlowModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        flowActivity = (FinanceFlowActivity) activity;
    }

    /**
     * A Boolean result goes to onPermissionResult, while a failed result or an exception goes to
     * onPermissionFailed.
     */
    public void checkPermission(String storeNo, String functionCode) {
        CheckAppPermissionBean body = new CheckAppPermissionBean(storeNo, functionCode);
        model.checkAppPermission(body)
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(flowActivity))
                .subscribe(new ResultObserver<Boolean>() {
                    @Override
                    public void onResultSuccess(Boolean result) {
                        flowActivity.onPermissionResult(result);
                    }

                    @Override
                    public void onResultException(Throwable e) {
                        super.onResultException(e);
                        flowActivity.onPermissionFailed();
                    }

                    @Override
                    public void onResultFailed(BaseResult<Boolean> result) {
                        super.onResultFailed(result);
                        flowActivity.onPermissionFailed();
                    }
                });
    }

    // 请求B端商品确认单中商品状态是否“已结算”,
    public void checkSettlement(PayItemNode node, String storeNo) {
        // Asks for the first page of up to 20 entries for this allocate bill and store, filtered
        // to ALREADY_SETTLEMENT.
        Map<String, Object> map = new HashMap<>();
        map.put("allocateBillNo", node.getBillNo());
        map.put("storeNos", storeNo);
        map.put("pageNo", 1);
        map.put("pageSize", 20);
        map.put("settlementStatus", "ALREADY_SETTLEMENT");

        model.fetchNewShopGoodsList(map)
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(flowActivity))
                .subscribe(new ResultObserver<QueryNewShopGoodsBean>() {
                    @Override
                    public void onResultSuccess(QueryNewShopGoodsBean result) {
                        // Only the first entry is used, cast to QueryNewShopGoodsChildBean;
                        // settlementStatus is set to 1 because the query already filtered for
                        // settled goods.
                        if (result.getList().size() > 0) {
                            QueryNewShopGoodsChildBean goods = (QueryNewShopGoodsChildBean) result.getList().get(0);
                            NewShopGoodsAllocateBean bean = new NewShopGoodsAllocateBean();
                            bean.setSettlementStatus(1);
                            bean.setSettlementDate(goods.getSettlementDate());
                            bean.setAllocateBillAmount(goods.getAllocateBillAmount());
                            bean.setDeliverDate(goods.getDeliverDate());
                            flowActivity.openItemDetail(node, bean);
                        } else {
                            // An empty page shows the material-order or allocate error text,
                            // chosen by whether the node is a material bill, and then closes the
                            // loading dialog.
                            ToastUtils.showShortRes(flowActivity, MallTextUtils.isMaterialBill(node)
                                    ? R.string.material_order_error
                                    : R.string.allocate_error);
                            DialogUtil.dismissLoadingDialog();
                        }
                    }

                    // An error takes the same toast-and-dismiss path as an empty result.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        ToastUtils.showShortRes(flowActivity, MallTextUtils.isMaterialBill(node)
                                ? R.string.material_order_error
                                : R.string.allocate_error);
                        DialogUtil.dismissLoadingDialog();
                    }
                });
    }

    public void loadShareStore(String storeNo) {
        // Reset before the request, so that until the reply arrives loadStoreBills sees the
        // pending state -1 and an empty long store number.
        shareState = -1;
        longStoreNo = "";
        Map<String, Object> map = new HashMap<>();
        map.put("longStoreNo", storeNo);
        model.fetchShareStoreList(map)
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(flowActivity))
                .subscribe(new ResultObserver<ShareStoreListResponseBean>() {
                    @Override
                    public void onResultSuccess(ShareStoreListResponseBean result) {
                        // Example: a reply with share flag true gives 1, while a false flag or a
                        // null reply gives 2; the reply is stored as it is, even when null.
                        shareState = result != null && result.getShareFlag() ? 1 : 2;
                        shareStoreInfo = result;
                        flowActivity.onShareFlagLoaded(result);
                    }

                    @Override
                    public void onResultException(Throwable e) {
                        super.onResultException(e);
                        // A failure falls back to the non-shared state with a fresh placeholder,
                        // and the activity is told with null.
                        shareState = 2;
                        shareStoreInfo = new ShareStoreListResponseBean(false, "","",0L, new ArrayList<>());
                        flowActivity.onShareFlagLoaded(null);
                    }

                    @Override
                    public void onResultFailed(BaseResult<ShareStoreListResponseBean> result) {
                        super.onResultFailed(result);
                        shareState = 2;
                        shareStoreInfo = new ShareStoreListResponseBean(false, "","",0L, new ArrayList<>());
                        flowActivity.onShareFlagLoaded(null);
                    }
                });
    }

    public void loadBillTypes() {
        model.fetchStoreBillType()
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(flowActivity))
                .subscribe(new ResultObserver<List<BillTypeBean>>() {
                    @Override
                    public void onResultSuccess(List<BillTypeBean> result) {
                        // The server list is kept, and a BillTypeBean with id 0 and label 全部 is
                        // inserted at index 0, so it becomes the first choice.
                        billTypes = result;
                        billTypes.add(0, new BillTypeBean(0, "全部"));
                    }
                });
    }

    // 非物料单且未带分配信息时，先确认该单有配送明细再打开
    public void openAllocateDetail(PayItemNode node, boolean hasAllocate) {
        // Material bills and nodes that already carry allocate data open at once with the node's
        // own NewShopGoodsAllocate.
        if (MallTextUtils.isMaterialBill(node) || hasAllocate) {
            flowActivity.openItemDetail(node, node.getNewShopGoodsAllocate());
        } else {
            // Closed in onComplete or onError, since the request can end with either.
            DialogUtil.showLoadingDialog(flowActivity, "请求中...");
            // Page 1 without a keyword is enough, because only whether any row comes back is
            // checked.
            model.getSaleOrder(BaseDslParameter.getDeliveryList(node.getBillNo(), 1, null))
                    .compose(RxResultUtils.defaultLoading())
                    .as(LifecycleAutoDispose.bindUntilDestroy(flowActivity))
                    .subscribe(new ResultObserver<List<SaleOrder>>() {
                        @Override
                        public void onResultSuccess(List<SaleOrder> result) {
                            // A null or empty list shows the error text; otherwise the detail
                            // opens with null allocate data.
                            if (result == null || result.isEmpty()) {
                                ToastUtils.showShortRes(flowActivity, MallTextUtils.isMaterialBill(node)
                                        ? R.string.material_order_error
                                        : R.string.allocate_error);
                            } else {
                                flowActivity.openItemDetail(node, null);
                            }
                        }

                        @Override
                        public void onResultFailed(BaseResult<List<SaleOrder>> result) {
                            super.onResultFailed(result);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            super.onError(e);
                            ToastUtils.showShortRes(flowActivity, MallTextUtils.isMaterialBill(node)
                                    ? R.string.material_order_error
                                    : R.string.allocate_error);
                            DialogUtil.dismissLoadingDialog();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            DialogUtil.dismissLoadingDialog();
                        }
                    });
        }
    }

    /**
     * Loads one page of bills grouped by month; a null storeInfo only ends the load-more state and
     * sends no request.
     */
    public void loadStoreBills(
            ManageStore storeInfo,
            int pageSize,
            int pageNo,
            String billType) {
        if (storeInfo == null) {
            flowActivity.onLoadMoreFinished();
            return;
        }

        // A shared store (shareState 1) queries by longStoreNo with the credit relation id and
        // relation type from shareStoreInfo; every other state queries by the store or company
        // code with both of those set to empty strings.
        StoreBillListReq req = shareState == 1
                ? new StoreBillListReq(
                longStoreNo, pageNo, pageSize,
                shareStoreInfo.getCreditRelationId(),
                shareStoreInfo.getFraRelationType(),
                billType)
                : new StoreBillListReq(
                storeInfo.getStoreOrCompanyCode(), pageNo, pageSize, "", "", billType);

        model.getStoreBillInfo(req)
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(flowActivity))
                .subscribe(new ResultObserver<List<StoreBillInfo>>() {
                    @Override
                    public void onResultSuccess(List<StoreBillInfo> result) {
                    }

                    @Override
                    public void onBaseResultSuccess(BaseResult<List<StoreBillInfo>> result) {
                        hasNext = result.getNext() != null ? result.getNext() : false;
                        List<BaseNode> list = new ArrayList<>();
                        if (result.getData() != null && !result.getData().isEmpty()) {
                            for (StoreBillInfo billInfo : result.getData()) {
                                // Each month's bills are copied into a new BaseNode list that
                                // becomes the group's children.
                                List<BaseNode> subList = new ArrayList<>(billInfo.getList());

                                // The group title is the month reformatted from yyyy-MM to the
                                // yyyy年MM月 pattern, and the footer is 合计 followed by the total at
                                // two decimals, with a null total treated as 0.
                                list.add(new PayRootNode(
                                        DateTimeUtils.convertDate(billInfo.getMonth(), "yyyy-MM", "yyyy年MM月"),
                                        subList,
                                        "合计" + NumberFormatUtils.formatTwoDecimals(
                                                billInfo.getTotalPay() == null ? 0 : billInfo.getTotalPay())));
                            }
                        }
                        // The page passed back is the pageNo argument that was requested, not a
                        // page number from the reply; hasNext is the value just stored.
                        flowActivity.onBillsLoaded(list, pageNo, hasNext);
                    }

                    @Override
                    public void onResultFailed(BaseResult<List<StoreBillInfo>> result) {
                        super.onResultFailed(result);
                        flowActivity.onLoadMoreFinished();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        flowActivity.onLoadMoreFinished();
                    }

                    // stopRefreshing runs only after a normal finish; failures call
                    // onLoadMoreFinished instead.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        flowActivity.stopRefreshing();
                    }
                });
    }

    public void loadBillStatus(String storeNo) {
        // Unlike the other requests, this one uses RxResultUtils.loading(true) rather than
        // defaultLoading.
        model.queryBillStatus(BaseDslParameter.getStoreNo(storeNo))
                .compose(RxResultUtils.loading(true))
                .as(LifecycleAutoDispose.bindUntilDestroy(flowActivity))
                .subscribe(new ResultObserver<List<BaseCategory>>() {
                    @Override
                    public void onResultSuccess(List<BaseCategory> result) {
                        // The returned list is kept, and a 全部 entry with a null second value is
                        // inserted first.
                        billStatusList = result;
                        billStatusList.add(0, new BaseCategory("全部", null));
                    }
                });
    }
}
