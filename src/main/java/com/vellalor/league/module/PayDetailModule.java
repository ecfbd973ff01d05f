/*
 * Loads the detail of one bill chosen from a list and hands it to the hosting screen.
 * loadBillDetail first lets dispatchGoodsBill claim goods and material bills; otherwise it picks
 * one request by bill type. Each response is turned into parallel label/value header arrays, and
 * for goods bills into a two-level tree: one root per allocation or material group, with its item
 * children. The shop-goods and allocate loaders are paged and share pageNum, hasNextPage and
 * lastTsfNo across calls, so a group split over two pages keeps one header. Static helpers turn a
 * bill's type and status into display text.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.text.TextUtils;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.FraBillType;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.node.PayDetailItemNode;
import com.vellalor.league.bean.node.PayDetailRootNode;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.bean.pay.CashDetail;
import com.vellalor.league.bean.pay.CrmInfo;
import com.vellalor.league.bean.pay.GiftCardInfo;
import com.vellalor.league.bean.pay.MaterialInfo;
import com.vellalor.league.bean.pay.O2oInfo;
import com.vellalor.league.bean.pay.RechargeInfo;
import com.vellalor.league.bean.pay.RequestGoodInfo;
import com.vellalor.league.bean.pay.RequisitionInfo;
import com.vellalor.league.bean.pay.ShareInfo;
import com.vellalor.league.bean.pay.StoreCostInfo;
import com.vellalor.league.bean.pay.TicketInfo;
import com.vellalor.league.bean.req.StoreBillReq;
import com.vellalor.league.ui.activity.PayDetailActivity;
import com.vellalor.league.ui.activity.ShareDetailActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.MallTextUtils;

import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.DslApiProxy;

import com.chad.library.adapter.base.entity.node.BaseNode;

import observer.ResultObserver;

/**
 * View model bound to either a PayDetailActivity or a ShareDetailActivity. Only one of the two
 * activity fields is set. Results are pushed back through that activity's methods rather than
 * returned.
 */
public class PayDetailModule extends BaseLeagueViewModel<DslApiProxy> {
    /**
     * Set from outside; when it is non-null and isChain() is true, the recharge, O2O and CRM
     * headers leave out their store row.
     */
    public ManageStore manageStore;
    private PayDetailActivity payActivity;
    private ShareDetailActivity shareActivity;
    /**
     * Overwritten from each paged response (getNext() null counts as false) and passed to
     * onGoodsLoaded so the screen knows whether to ask for more.
     */
    public boolean hasNextPage = false;
    /**
     * Transfer number of the last root node built by loadShopGoods or handleGoodsResult. It
     * survives between pages so that the first root of the next page can be compared with the last
     * root of the previous one.
     */
    private String lastTsfNo;
    /**
     * Page requested by loadShopGoods and loadAllocateGoods with a page size of 20. Each paged
     * response replaces it with the server's page number, and a null page becomes 1.
     */
    public int pageNum = 1;
    /**
     * Written as 1 by loadShopGoods and as 2 by loadAllocateGoods, so it records which paged
     * loader ran last.
     */
    public int requestType;

    //请求类型 请货，调拨

    public PayDetailModule(DslApiProxy model, Activity application) {
        // A ShareDetailActivity host fills shareActivity. Any other Activity is cast to
        // PayDetailActivity, so the host must be one of these two types or the cast throws.
        super(model, application);
        if (application instanceof ShareDetailActivity)
            shareActivity = (ShareDetailActivity) application;
        else payActivity = (PayDetailActivity) application;
    }

    /**
     * Entry point for one list item. The log line records the four fields that decide the branch
     * taken below.
     */
    public void loadBillDetail(PayItemNode payItemNode) {
        LogUtils.logInfoWithTag(getClass().getSimpleName(), "获取单据详情BillNo：" + payItemNode.getBillNo() +
                " BillType:" + payItemNode.getBillType() + " PlatformSource:" + payItemNode.getPlatformSource() +
                " BillStatus:" + payItemNode.getBillStatus());
        // Goods and material bill types are fully handled inside dispatchGoodsBill, which returns
        // true. Only the other types reach the type chain here.
        if (!dispatchGoodsBill(payItemNode)) {
            // Every request body below is the JSON of a StoreBillReq built from the bill number.
            // Objects.requireNonNull throws if serialization yields null. defaultLoading adds the
            // loading behaviour, and bindUntilDestroy disposes the subscription when the activity
            // is destroyed, so callbacks do not reach a destroyed screen.
            if (TextUtils.equals(FraBillType.ALLOCATE.name(), payItemNode.getBillType())) {
                //调货详情
                model.getRequisitionInfo(RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(new StoreBillReq(payItemNode.getBillNo()))))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(payActivity)).subscribe(new ResultObserver<RequisitionInfo>() {
                    @Override
                    public void onResultSuccess(RequisitionInfo data) {
                        // A success with a null payload is shown as a load failure rather than an
                        // empty header.
                        if (data != null) {
                            // The date has every hyphen replaced, so x-y-z shows as x/y/z. An
                            // empty or null time shows as "".
                            payActivity.applyHeaderTexts(new String[]{"调入门店", "调货日期", "调拨单号"}, new String[]{data.getStoreName(), TextUtils.isEmpty(data.getCreateTime()) ? "" : data.getCreateTime().replace("-", "/"), data.getBillNo()});
                        } else
                            payActivity.onLoadFailed();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs after the success callback has filled the header; the same call
                        // closes most branches below.
                        payActivity.hideGoodHeader();
                    }
                });
            } else if (TextUtils.equals(FraBillType.FUND_INFLOW.name(), payItemNode.getBillType())) {
                //充值详情
                model.getRechargeInfo(RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(new StoreBillReq(payItemNode.getBillNo()))))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(payActivity)).subscribe(new ResultObserver<RechargeInfo>() {
                    @Override
                    public void onResultSuccess(RechargeInfo data) {
                        if (data != null) {
                            // Chain stores get five rows without the store name, and other stores
                            // get six. The label and value arrays must keep the same order and
                            // length in both forms.
                            if (manageStore != null && manageStore.isChain())
                                payActivity.applyHeaderTexts(new String[]{"充值时间",  "流水号", "银行卡号", "收款卡号", "业务说明"}, new String[]{TextUtils.isEmpty(data.getCreateTime()) ? "" : data.getCreateTime().replace("-", "/"), data.getFlowNo(), NumberFormatUtils.maskCardNumber(data.getBankAccount()), NumberFormatUtils.formatGroupedString(data.getOppBankAccount()), payItemNode.getExplanation()});
                            else
                                payActivity.applyHeaderTexts(new String[]{"充值时间",  "流水号", "银行卡号", "收款卡号","门店", "业务说明"}, new String[]{TextUtils.isEmpty(data.getCreateTime()) ? "" : data.getCreateTime().replace("-", "/"), data.getFlowNo(), NumberFormatUtils.maskCardNumber(data.getBankAccount()), NumberFormatUtils.formatGroupedString(data.getOppBankAccount()), data.getStoreName(), payItemNode.getExplanation()});
                        } else
                            payActivity.onLoadFailed();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        payActivity.hideGoodHeader();
                    }
                });
            } else if (TextUtils.equals(FraBillType.PAY.name(), payItemNode.getBillType()) || TextUtils.equals(FraBillType.PAYMENT_CANCEL_RETURN.name(), payItemNode.getBillType())) {
                //付款和冲红
                model.getCashRecordDetail(RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(new StoreBillReq(payItemNode.getBillNo()))))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(payActivity)).subscribe(new ResultObserver<CashDetail>() {
                    @Override
                    public void onResultSuccess(CashDetail data) {
                        if (data != null) {
                            // Missing operator, time or status text shows "-". The fourth value
                            // joins the branch bank with the last four digits of the account. The
                            // color array runs parallel to the rows, and only the status row
                            // varies: status "3" is green, "0" is gray and anything else is
                            // orange.
                            payActivity.applyHeaderTextsAndFlags(new String[]{"操作人", "提交时间", "状态", "接收银行卡"}, new String[]{data.getOperatorName() == null ? "-" : data.getOperatorName(), data.getCreateTime() == null ? "-" : data.getCreateTime().replace("-", "/"), data.getBillStatusDesc() != null ? data.getBillStatusDesc() : "-", data.getAccountBranchBank() + " (" + NumberFormatUtils.lastFourDigits(data.getAccountNo()) + ")"}, null, new int[]{payActivity.getResources().getColor(R.color.blackLow), payActivity.getResources().getColor(R.color.blackLow), payActivity.getResources().getColor(TextUtils.equals("3", data.getBillStatus()) ? R.color.greenLow : TextUtils.equals("0", data.getBillStatus()) ? R.color.grayLow : R.color.orange), payActivity.getResources().getColor(R.color.blackLow)});
                        } else
                            payActivity.onLoadFailed();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        payActivity.hideGoodHeader();
                    }
                });
            } else if (TextUtils.equals(FraBillType.TICKET_DISCOUNT.name(), payItemNode.getBillType())) {
                //代金券冲抵
                model.getTicketInfo(RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(new StoreBillReq(payItemNode.getBillNo()))))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(payActivity)).subscribe(new ResultObserver<TicketInfo>() {
                    @Override
                    public void onResultSuccess(TicketInfo data) {
                        if (data != null) {
                            // Balance is shown with two decimals through formatTwoDecimals.
                            payActivity.applyHeaderTexts(new String[]{"操作时间", "余额", "门店"}, new String[]{TextUtils.isEmpty(data.getCreateTime()) ? "" : data.getCreateTime().replace("-", "/"), NumberFormatUtils.formatTwoDecimals(data.getBalanceAmount()), data.getStoreName()});
                        } else
                            payActivity.onLoadFailed();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        payActivity.hideGoodHeader();
                    }
                });
            } else if (TextUtils.equals(FraBillType.INNER_JOIN_PARTITION.name(), payItemNode.getBillType())) {
                //内加盟 可分入账
                model.getShareInfo(RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(new StoreBillReq(payItemNode.getBillNo()))))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(shareActivity == null ? payActivity : shareActivity)).subscribe(new ResultObserver<ShareInfo>() {
                    @Override
                    public void onResultSuccess(ShareInfo data) {
                        if (data != null) {
                            // The share screen receives the whole ShareInfo object, while the pay
                            // screen gets an eight-row header of formatted amounts.
                            if (shareActivity != null)
                                shareActivity.bindShareInfo(data);
                            else
                                payActivity.applyHeaderTexts(new String[]{"门店", "统计日期", "分成方案", "不含税收入", "含税成本", "毛利额", "加盟分成", "示例连锁分成"}, new String[]{data.getStoreName(), data.getPeriodName(), data.getJmPlan(), NumberFormatUtils.formatTwoDecimals(data.getIncome()), NumberFormatUtils.formatTwoDecimals(data.getCostAmount()), NumberFormatUtils.formatTwoDecimals(data.getGrossAmount()), NumberFormatUtils.formatTwoDecimals(data.getJmAmount()), NumberFormatUtils.formatTwoDecimals(data.getCompanyAmount())});
                        } else {
                            if (shareActivity != null)
                                shareActivity.onLoadFailed();
                            else
                                payActivity.onLoadFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The share screen only logs completion, because it has no goods header to
                        // hide.
                        if (shareActivity != null) {
                            shareActivity.logLoadCompletion();
                        } else payActivity.hideGoodHeader();
                    }
                });
            } else if (TextUtils.equals(FraBillType.O2O.name(), payItemNode.getBillType())) {
                //O2O代仓配运费
                model.getO2OInfo(RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(new StoreBillReq(payItemNode.getBillNo(), null))))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(payActivity)).subscribe(new ResultObserver<O2oInfo>() {
                    @Override
                    public void onResultSuccess(O2oInfo data) {
                        if (data != null) {
                            // Chain stores see three amount rows, and other stores get the store
                            // name added as the first row.
                            if (manageStore != null && manageStore.isChain())
                                payActivity.applyHeaderTexts(new String[]{"示例连锁支付加盟商(未扣代付运费)", "示例连锁代付运费", "示例连锁支付加盟商"}, new String[]{NumberFormatUtils.formatTwoDecimals(data.getPayJoinAmount()), NumberFormatUtils.formatTwoDecimals(data.getAgentFreightAmount()), NumberFormatUtils.formatTwoDecimals(data.getActualPayJoinAmount())});
                            else
                                payActivity.applyHeaderTexts(new String[]{"门店", "示例连锁支付加盟商(未扣代付运费)", "示例连锁代付运费", "示例连锁支付加盟商"}, new String[]{data.getStoreName(), NumberFormatUtils.formatTwoDecimals(data.getPayJoinAmount()), NumberFormatUtils.formatTwoDecimals(data.getAgentFreightAmount()), NumberFormatUtils.formatTwoDecimals(data.getActualPayJoinAmount())});

                        } else
                            payActivity.onLoadFailed();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        payActivity.hideGoodHeader();
                    }
                });
            } else if (TextUtils.equals(FraBillType.CRM.name(), payItemNode.getBillType())) {
                //CRM借款金额
                model.getCRMInfo(RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(new StoreBillReq(payItemNode.getBillNo(), null))))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(payActivity)).subscribe(new ResultObserver<CrmInfo>() {
                    @Override
                    public void onResultSuccess(CrmInfo data) {
                        if (data != null) {
                            // Chain stores see only the amount row, and other stores get the store
                            // name in front.
                            if (manageStore != null && manageStore.isChain())
                                payActivity.applyHeaderTexts(new String[]{"示例连锁支付加盟商"}, new String[]{NumberFormatUtils.formatTwoDecimals(data.getActualPayJoinLoanAmount())});
                            else {
                                payActivity.applyHeaderTexts(new String[]{"门店", "示例连锁支付加盟商"}, new String[]{data.getStoreName(), NumberFormatUtils.formatTwoDecimals(data.getActualPayJoinLoanAmount())});
                            }
                        } else
                            payActivity.onLoadFailed();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        payActivity.hideGoodHeader();
                    }
                });
            } else if (TextUtils.equals(FraBillType.GIFT_CARD.name(), payItemNode.getBillType())) {
                //礼品卡
                model.getGiftCardInfo(RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(new StoreBillReq(payItemNode.getBillNo()))))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(payActivity)).subscribe(new ResultObserver<GiftCardInfo>() {
                    @Override
                    public void onResultSuccess(GiftCardInfo data) {
                        if (data != null) {
                            // Unlike the other branches, the date comes from the list item, not
                            // the response. When originalStoreNo is non-empty, the original store
                            // name replaces the current one.
                            payActivity.applyHeaderTexts(new String[]{"单据编号", "业务日期", "门店", "业务说明"}, new String[]{data.getBillNo(), TextUtils.isEmpty(payItemNode.getCreateTime()) ? "" : payItemNode.getCreateTime().replace("-", "/"), TextUtils.isEmpty(data.getOriginalStoreNo()) ? data.getStoreName() : data.getOriginalStoreName(), data.getExplanation()});
                        } else
                            payActivity.onLoadFailed();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        payActivity.hideGoodHeader();
                    }
                });
            } else if (TextUtils.equals(FraBillType.WALLET_TRANSFER.name(), payItemNode.getBillType())) {
                // No request is made for wallet transfers: the list item already holds time,
                // balance and number. An empty bill number shows the placeholder string resource.
                payActivity.applyHeaderTexts(new String[]{"充值时间",  "平台余额", payActivity.getString(R.string.wallet_bill_no)}, new String[]{TextUtils.isEmpty(payItemNode.getCreateTime()) ? "" : payItemNode.getCreateTime().replace("-", "/"), NumberFormatUtils.formatTwoDecimals(payItemNode.getBalanceAmount()),TextUtils.isEmpty( payItemNode.getBillNo())? payActivity.getString(R.string.empty_char):payItemNode.getBillNo()});
                // Called directly because there is no subscription whose onComplete would do it.
                payActivity.hideGoodHeader();
            } else {
                //其他门店费用单
                model.getStoreCostInfo(RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(new StoreBillReq(payItemNode.getBillNo()))))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(payActivity)).subscribe(new ResultObserver<StoreCostInfo>() {
                    @Override
                    public void onResultSuccess(StoreCostInfo data) {
                        if (data != null) {
                            // Fallback for any bill type not matched above, including unknown or
                            // null types, which are all treated as store cost bills.
                            payActivity.applyHeaderTexts(new String[]{"单据号", "费用日期", "门店", "费用说明"}, new String[]{data.getBillNo(), TextUtils.isEmpty(data.getCreateTime()) ? "" : data.getCreateTime().replace("-", "/"), data.getStoreName(), data.getBusinessExplanation()});
                        } else
                            payActivity.onLoadFailed();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        payActivity.hideGoodHeader();
                    }
                });
            }
        }
    }

    /**
     * Returns true when it has started a goods or material load, and false so loadBillDetail tries
     * the other types. The first three groups behave the same: a "MATERIAL" platform source loads
     * submitted materials, and anything else loads paged shop goods.
     */
    private boolean dispatchGoodsBill(PayItemNode payItemNode) {
        if (TextUtils.equals(FraBillType.REQUEST_GOODS.name(), payItemNode.getBillType()) || TextUtils.equals(FraBillType.NEW_SHOP_GOODS.name(), payItemNode.getBillType())) {
            if (TextUtils.equals("MATERIAL", payItemNode.getPlatformSource()))
                loadSubmittedMaterials(payItemNode);
            else
                loadShopGoods(payItemNode);
        } else if (TextUtils.equals(FraBillType.SHOP_GOODS.name(), payItemNode.getBillType()) || TextUtils.equals(FraBillType.UNMATCH_GOODS.name(), payItemNode.getBillType()) || TextUtils.equals(FraBillType.WAREHOUSE_GOODS.name(), payItemNode.getBillType())) {
            if (TextUtils.equals("MATERIAL", payItemNode.getPlatformSource()))
                loadSubmittedMaterials(payItemNode);
            else
                loadShopGoods(payItemNode);
        } else if (TextUtils.equals(FraBillType.REQUEST_GOODS_CANCEL_RETURN.name(), payItemNode.getBillType())) {
            if (TextUtils.equals("MATERIAL", payItemNode.getPlatformSource()))
                loadSubmittedMaterials(payItemNode);
            else
                loadShopGoods(payItemNode);
        } else if (TextUtils.equals(FraBillType.REQUEST_GOODS_MORE_THAN_RETURN.name(), payItemNode.getBillType())) {
            // The "more than return" type has three paths. Material bills load finished materials,
            // items without customExtend load finished and failed goods, and the rest load paged
            // allocations.
            if (TextUtils.equals("MATERIAL", payItemNode.getPlatformSource()))
                loadFinishedMaterials(payItemNode);
            else if (payItemNode.getCustomExtend() == null)
                loadFinishedAndFailedGoods(payItemNode);
            else loadAllocateGoods(payItemNode);
        } else return false;
        // Reached only after one of the four type groups has started a load.
        return true;
    }

    /**
     * Loads the materials of a submitted bill and shows them as one root per material group.
     * Everything lands on page 1, with no next page.
     */
    private void loadSubmittedMaterials(PayItemNode payItemNode) {
        model.getMaterialSubmit(RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(new StoreBillReq(payItemNode.getBillNo(), payItemNode.getStoreNo()))))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(payActivity)).subscribe(new ResultObserver<MaterialInfo>() {
            @Override
            public void onResultSuccess(MaterialInfo data) {
                if (data != null) {
                    // A non-empty tag label from the item's extend data adds a fourth remark row
                    // to the header.
                    String familyName = MallTextUtils.getTagSourceLabel(payItemNode.getExtendData());
                    boolean isEmpty = TextUtils.isEmpty(familyName);
                    if (isEmpty)
                        payActivity.applyHeaderTexts(new String[]{"配送门店", "请货日期", "物资单号"}, new String[]{data.getStoreName(), TextUtils.isEmpty(data.getCreateTime()) ? "" : data.getCreateTime().replace("-", "/"), data.getBillNo()});
                    else
                        payActivity.applyHeaderTexts(new String[]{"配送门店", "请货日期", "物资单号", "备注"}, new String[]{data.getStoreName(), TextUtils.isEmpty(data.getCreateTime()) ? "" : data.getCreateTime().replace("-", "/"), data.getBillNo(), familyName});
                    // When the group list is null or empty, no tree is sent and no failure is
                    // reported, so only the header changes.
                    if (data.getMaterialGoodsResps() != null && !data.getMaterialGoodsResps().isEmpty()) {
                        List<BaseNode> finalNodes = new ArrayList<>();
                        double totalAmount;
                        for (MaterialInfo.MaterialGoods goodsBean : data.getMaterialGoodsResps()) {
                            List<BaseNode> childNodes = new ArrayList<>();
                            // Reset for each group, so every root carries only the sum of its own
                            // children.
                            totalAmount = 0;
                            if (goodsBean.getMaterialGoodsResps() != null && !goodsBean.getMaterialGoodsResps().isEmpty()) {
                                int len = goodsBean.getMaterialGoodsResps().size();
                                int index = 0;
                                for (MaterialInfo.MaterialGoodItem item : goodsBean.getMaterialGoodsResps()) {
                                    // Line amount is price times quantity, with a null price
                                    // counted as 0. For example, price 2.5 and quantity 4 give
                                    // 10.0.
                                    double amount = (item.getPrice() == null ? 0 : item.getPrice().doubleValue()) * item.getGoodsqty();
                                    totalAmount += amount;
                                    // The last argument marks the last child of its group: with
                                    // three items the flags are 0, 0, 1.
                                    childNodes.add(new PayDetailItemNode(item.getGoodsencod(), item.getGoodsname(), item.getMainBasicImage(), item.getGoodsqty(), item.getGoodstype(), null, null, item.getPrice(), amount, 1, index < len - 1 ? 0 : 1));
                                    index++;
                                }
                            }
                            // Roots here carry no transfer number and use the constant type 1.
                            finalNodes.add(new PayDetailRootNode(payActivity.getString(R.string.material_bill_id), childNodes,1, null, totalAmount, 0));
                        }
                        // Sent as page 1 with no further page, since this request is not paged.
                        payActivity.onGoodsLoaded(finalNodes, 1, false);
                    }
                } else
                    payActivity.onLoadFailed();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                payActivity.hideGoodHeader();
            }
        });
    }

    /**
     * Loads a finished material bill and splits its groups into delivered and failed roots.
     * Delivered roots come first in the list and failed roots after them.
     */
    private void loadFinishedMaterials(PayItemNode payItemNode) {
        model.getMaterialFinished(RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(new StoreBillReq(payItemNode.getBillNo(), payItemNode.getStoreNo()))))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(payActivity)).subscribe(new ResultObserver<MaterialInfo>() {
            @Override
            public void onResultSuccess(MaterialInfo data) {
                if (data != null) {
                    String familyName = MallTextUtils.getTagSourceLabel(payItemNode.getExtendData());
                    boolean isEmpty = TextUtils.isEmpty(familyName);
                    // Same header logic as loadSubmittedMaterials, with two formatted amount rows
                    // (requested and actual total) placed in front.
                    if (isEmpty)
                        payActivity.applyHeaderTexts(new String[]{"请货物资款", "实际物资款", "配送门店", "请货日期", "物资单号"}, new String[]{NumberFormatUtils.formatTwoDecimals(data.getRequestGoodsAmount()), NumberFormatUtils.formatTwoDecimals(data.getTotalAllocateAmount()), data.getStoreName(), TextUtils.isEmpty(data.getCreateTime()) ? "" : data.getCreateTime().replace("-", "/"), data.getBillNo()});
                    else
                        payActivity.applyHeaderTexts(new String[]{"请货物资款", "实际物资款", "配送门店", "请货日期", "物资单号", "备注"}, new String[]{NumberFormatUtils.formatTwoDecimals(data.getRequestGoodsAmount()), NumberFormatUtils.formatTwoDecimals(data.getTotalAllocateAmount()), data.getStoreName(), TextUtils.isEmpty(data.getCreateTime()) ? "" : data.getCreateTime().replace("-", "/"), data.getBillNo(), familyName});
                    if (data.getMaterialGoodsResps() != null && !data.getMaterialGoodsResps().isEmpty()) {
                        List<BaseNode> finalNodes = new ArrayList<>();
                        List<BaseNode> failedNodeList = new ArrayList<>();
                        // These locals shadow the field of the same name, so this method never
                        // touches the paging state.
                        String lastTsfNo = null;
                        String lastFailedNo = null;
                        double totalAmount;
                        for (MaterialInfo.MaterialGoods goodsBean : data.getMaterialGoodsResps()) {
                            List<BaseNode> childNodes = new ArrayList<>();
                            totalAmount = 0;
                            if (goodsBean.getMaterialGoodsResps() != null && !goodsBean.getMaterialGoodsResps().isEmpty()) {
                                int len = goodsBean.getMaterialGoodsResps().size();
                                int index = 0;
                                for (MaterialInfo.MaterialGoodItem item : goodsBean.getMaterialGoodsResps()) {
                                    double amount = (item.getPrice() == null ? 0 : item.getPrice().doubleValue()) * item.getGoodsqty();
                                    totalAmount += amount;
                                    childNodes.add(new PayDetailItemNode(item.getGoodsencod(), item.getGoodsname(), item.getMainBasicImage(), item.getGoodsqty(), item.getGoodstype(), null, null, item.getPrice(), amount, 1, index < len - 1 ? 0 : 1));
                                    index++;
                                }
                            }
                            //配送成功的物资
                            if (goodsBean.isSuccess()) {
                                // A delivered group whose transfer number matches the previous
                                // delivered group, checked with equalsIgnoreNull, is merged into
                                // that root's children. Failed groups do not reset this, so
                                // delivered A, failed X, delivered A give a single A root. A
                                // merged root keeps the amount given when it was created.
                                if (finalNodes.isEmpty() || !MallTextUtils.equalsIgnoreNull(lastTsfNo, goodsBean.getTsfNo())) {
                                    finalNodes.add(new PayDetailRootNode(payActivity.getString(R.string.material_bill_id), childNodes, 1, goodsBean.getTsfNo(), totalAmount, 0));
                                } else {
                                    finalNodes.get(finalNodes.size() - 1).getChildNode().addAll(childNodes);
                                }
                                lastTsfNo = goodsBean.getTsfNo();
                            } else {
                                //配送失败的物资
                                if (failedNodeList.isEmpty() || !MallTextUtils.equalsIgnoreNull(lastFailedNo, goodsBean.getTsfNo())) {
                                    // Failed roots use type -101 instead of 1 and are merged by
                                    // transfer number in the same way, tracked separately through
                                    // lastFailedNo.
                                    failedNodeList.add(new PayDetailRootNode(payActivity.getString(R.string.material_bill_id), childNodes, -101, goodsBean.getTsfNo(), totalAmount, 0));
                                } else {
                                    failedNodeList.get(failedNodeList.size() - 1).getChildNode().addAll(childNodes);
                                }
                                lastFailedNo = goodsBean.getTsfNo();
                            }
                        }
                        // Appending the failed roots after the loop keeps every delivered root
                        // ahead of every failed one, whatever order the server used.
                        if (!failedNodeList.isEmpty())
                            finalNodes.addAll(failedNodeList);
                        payActivity.onGoodsLoaded(finalNodes, 1, false);
                    }
                } else
                    payActivity.onLoadFailed();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                payActivity.hideGoodHeader();
            }
        });
    }


    /**
     * Paged load of shop goods for a request bill. The result is read in onBaseResultSuccess
     * because the page number and next flag live on BaseResult, not on the payload.
     */
    private void loadShopGoods(PayItemNode payItemNode) {
        requestType = 1;
        // Sends the current pageNum with a page size of 20. A caller loading the next page changes
        // pageNum before calling again through loadBillDetail.
        model.getShopGoods(RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(new StoreBillReq(payItemNode.getBillNo(), payItemNode.getStoreNo())))), pageNum, 20).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(payActivity)).subscribe(new ResultObserver<RequestGoodInfo>() {
            @Override
            public void onResultSuccess(RequestGoodInfo data) {}

            @Override
            public void onBaseResultSuccess(BaseResult<RequestGoodInfo> result) {
                if (result != null) {
                    // The paging state is stored before the payload is checked, so even a page
                    // without data updates pageNum and hasNextPage.
                    hasNextPage = result.getNext() != null && result.getNext();
                    pageNum = result.getPageNum() == null ? 1 : result.getPageNum().intValue();
                    RequestGoodInfo data = result.getData();
                    if (data != null) {
                        // The header is built only for page 1 (or a missing page number, which
                        // became 1), so later pages append goods without rewriting it.
                        if (pageNum < 2) {
                            String[][] headerOptions=buildDetailRows(payItemNode,data);
                            payActivity.applyHeaderTexts(headerOptions[0], headerOptions[1]);
                        }
                        // An empty allocation list sends no nodes and reports no failure.
                        if (data.getAllocateRespList() != null && !data.getAllocateRespList().isEmpty()) {
                            List<BaseNode> baseNodes = new ArrayList<>();
                            double totalAmount;
                            for (RequestGoodInfo.AllocateInfo allocateInfo : data.getAllocateRespList()) {
                                List<BaseNode> childNodes = new ArrayList<>();
                                totalAmount = 0;
                                if (allocateInfo.getAllocateInfoRespList() != null && !allocateInfo.getAllocateInfoRespList().isEmpty()) {
                                    int len = allocateInfo.getAllocateInfoRespList().size();
                                    int index = 0;
                                    for (RequestGoodInfo.GoodItem goodItem : allocateInfo.getAllocateInfoRespList()) {
                                        double amount = (goodItem.getFixPrice() == null ? 0 : goodItem.getFixPrice().doubleValue()) * goodItem.getQty();
                                        totalAmount += amount;
                                        childNodes.add(new PayDetailItemNode(goodItem.getGoodCode(), goodItem.getCurrencyName(), goodItem.getImage(), goodItem.getQty(), goodItem.getGoodsType(), goodItem.getFactory(), goodItem.getProductedarea(), goodItem.getFixPrice(), amount, 1, index < len - 1 ? 0 : 1));
                                        index++;
                                    }
                                }
                                // Compares with the field lastTsfNo, not a local, so the first
                                // root of page 2 is checked against the last root of page 1. A
                                // matching root gets hide flag 1, so a transfer split over several
                                // roots shows its header once.
                                boolean isHideHeader = MallTextUtils.equalsIgnoreNull(lastTsfNo, allocateInfo.getTsfNo());
                                // Root type is 1 for a successful allocation and 0 otherwise. The
                                // transfer number is not stored on the root here, only used for
                                // the hide check.
                                baseNodes.add(new PayDetailRootNode(payActivity.getString(R.string.req_good_id), childNodes,allocateInfo.isSuccess() ? 1 : 0, null, totalAmount, isHideHeader ? 1 : 0, allocateInfo.getTotalGoodsVariety(), allocateInfo.getTotalGoodsNum()));
                                // Writes the field directly, carrying this root's number into the
                                // next iteration and the next page.
                                lastTsfNo = allocateInfo.getTsfNo();
                            }
                            // Passes the server's page number and next flag so the screen can
                            // append and decide whether to offer more.
                            payActivity.onGoodsLoaded(baseNodes, pageNum, hasNextPage);
                        }
                    } else
                        payActivity.onLoadFailed();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                payActivity.hideGoodHeader();
            }

            // Any failed result is also shown as a load failure on the screen.
            @Override
            public void onResultFailed(BaseResult<RequestGoodInfo> result) {
                super.onResultFailed(result);
                payActivity.onLoadFailed();
            }
        });
    }

    /**
     * Single, unpaged load of a request bill that compares delivered goods with what was
     * requested. It groups allocations by transfer number and by abnormal type.
     */
    private void loadFinishedAndFailedGoods(PayItemNode payItemNode) {
        model.getFinishedAndFailureGoods(RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(new StoreBillReq(payItemNode.getBillNo(), payItemNode.getStoreNo()))))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(payActivity)).subscribe(new ResultObserver<RequestGoodInfo>() {
            @Override
            public void onResultSuccess(RequestGoodInfo data) {
                if (data != null) {
                    if (data.getAllocateRespList() != null && !data.getAllocateRespList().isEmpty()) {
                        // Four labels with only three values: the fourth row has no value and
                        // carries the comparison title. The last two arrays are passed through to
                        // applyHeaderDataWithClick unchanged.
                        payActivity.applyHeaderDataWithClick(new String[]{"请货商品款", "实际发货商品款", "配送门店", "实际发货跟请货的商品差异对比"}, null, null, new String[]{NumberFormatUtils.formatTwoDecimals(data.getRequestGoodsAmount()), NumberFormatUtils.formatTwoDecimals(data.getTotalAllocateAmount()), data.getStoreName()}, null, null, null, new String[]{"详情", "详情"}, new int[]{8, 8, 8, 12});
                        // Seed for the previous type. Since itemType below is never positive, it
                        // cannot match the first allocation; the isEmpty check handles that case
                        // anyway.
                        int lastItemType=2022;
                        String lastTsfNo = null;
                        List<BaseNode> baseNodes = new ArrayList<>();
                        double totalAmount;
                        for (RequestGoodInfo.AllocateInfo allocateInfo : data.getAllocateRespList()) {
                            // The negated absolute value makes every abnormal type zero or
                            // negative; for example 2 and -2 both become -2.
                            int itemType =-Math.abs(allocateInfo.getAbnormalType());
                            List<BaseNode> childNodes = new ArrayList<>();
                            totalAmount = 0;
                            if (allocateInfo.getAllocateInfoRespList() != null && !allocateInfo.getAllocateInfoRespList().isEmpty()) {
                                int len = allocateInfo.getAllocateInfoRespList().size();
                                int index = 0;
                                for (RequestGoodInfo.GoodItem goodItem : allocateInfo.getAllocateInfoRespList()) {
                                    double amount = (goodItem.getFixPrice() == null ? 0 : goodItem.getFixPrice().doubleValue()) * goodItem.getQty();
                                    totalAmount += amount;
                                    PayDetailItemNode node =new PayDetailItemNode(goodItem.getGoodCode(), goodItem.getCurrencyName(), goodItem.getImage(), goodItem.getQty(), goodItem.getGoodsType(), goodItem.getFactory(), goodItem.getProductedarea(), goodItem.getFixPrice(), amount, 1, index < len - 1 ? 0 : 1);
                                    // Each child also gets the group's type and the original price
                                    // and count, so the screen can show what changed against the
                                    // request.
                                    node.setChangedType(itemType);
                                    node.setOriginalPrice(goodItem.getOriginalFixPrice());
                                    node.setOriginalCount(goodItem.getOriginalQty());
                                    childNodes.add(node);
                                    index++;
                                }
                            }
                            // Consecutive allocations merge only when both the transfer number and
                            // the type match. For example (T1,1), (T1,1), (T1,2) give types -1,
                            // -1, -2 and build two roots: T1 type -1 holding both first groups'
                            // children, then T1 type -2.
                            if (!baseNodes.isEmpty()&&MallTextUtils.equalsIgnoreNull(lastTsfNo, allocateInfo.getTsfNo())&& lastItemType == itemType){
                                baseNodes.get(baseNodes.size()-1).getChildNode().addAll(childNodes);
                            }else {
                                baseNodes.add(new PayDetailRootNode(payActivity.getString(R.string.allocate_bill_id), childNodes,itemType,allocateInfo.getTsfNo(), totalAmount, 0, allocateInfo.getTotalGoodsVariety(), allocateInfo.getTotalGoodsNum()));
                            }
                            // Updated after both the merge and new-root cases, so the next
                            // allocation is always compared with the one just handled.
                            lastTsfNo=allocateInfo.getTsfNo();
                            lastItemType=itemType;
                        }
                        // Sent as page 1 with no next page because this request is not paged.
                        payActivity.onGoodsLoaded(baseNodes, 1, false);
                    } else
                        payActivity.applyHeaderDataWithClick(new String[]{"请货商品款", "实际发货商品款", "配送门店"}, null, null, new String[]{NumberFormatUtils.formatTwoDecimals(data.getRequestGoodsAmount()), NumberFormatUtils.formatTwoDecimals(data.getTotalAllocateAmount()), data.getStoreName()}, null, null, null, new String[]{"详情", "详情"}, new int[]{8, 8, 8});
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                payActivity.hideGoodHeader();
            }

            @Override
            public void onResultFailed(BaseResult<RequestGoodInfo> result) {
                super.onResultFailed(result);
                payActivity.onLoadFailed();
            }
        });
    }
    /**
     * Builds the shop-goods header as two parallel arrays: index 0 holds labels and index 1 holds
     * values of the same length. Store, date and bill number are always present; the explanation
     * and remark rows are optional.
     */
    public static String[][] buildDetailRows(PayItemNode parent, RequestGoodInfo data){
        List<String> keys=new ArrayList<>();
        List<String> values=new ArrayList<>();
        keys.add("配送门店");
        values.add(data.getStoreName());
        keys.add("请货日期");
        // Every hyphen in the time is replaced with a slash, and an empty or null time gives "".
        values.add(TextUtils.isEmpty(data.getCreateTime()) ? "" : data.getCreateTime().replace("-", "/"));
        keys.add("请货单号");
        values.add(data.getBillNo());
        // An explanation from the response wins. Without one, a "MOM" platform source gets a fixed
        // explanation, and any other source gets no explanation row.
        if (!TextUtils.isEmpty(data.getExplain())){
            keys.add("说明");
            values.add(data.getExplain());
        }else if (TextUtils.equals("MOM",parent.getPlatformSource())) {
            keys.add("说明");
            values.add("业务人员为您操作生成的货单");
        }
        // With no explanation, a "MOM" source and an empty remark, the result has four rows:
        // store, date, bill number and the fixed explanation.
        if (!TextUtils.isEmpty(data.getRemark())){
            keys.add("备注");
            values.add(data.getRemark());
        }
        // Converting the lists keeps the rows in the order they were added, so labels and values
        // stay paired by index.
        return new String[][]{keys.toArray(new String[keys.size()]),values.toArray(new String[values.size()])};
    }
    /**
     * Paged load of allocations for a "more than return" bill that has customExtend. The tree is
     * built by handleGoodsResult so page state and header hiding follow the shared rules.
     */
    private void loadAllocateGoods(PayItemNode payItemNode) {
        requestType = 2;
        model.getAllocates(RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(new StoreBillReq(payItemNode.getBillNo(), payItemNode.getStoreNo())))), pageNum, 20).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(payActivity)).subscribe(new ResultObserver<RequestGoodInfo>() {
            @Override
            public void onBaseResultSuccess(BaseResult<RequestGoodInfo> result) {
                // The two-line statistic header appears only when the page holds at least one
                // allocation. Colors, sizes and the last array are parallel to the two lines.
                if (result.getData()!=null&&result.getData().getAllocateRespList()!=null&&!result.getData().getAllocateRespList().isEmpty())
                    payActivity.applyHeaderData(new String[]{payActivity.getString(R.string.real_good_statistic_desc),payActivity.getString(R.string.real_good_statistic_desc2)}, new int[]{payActivity.getResources().getColor(R.color.blackLow), payActivity.getResources().getColor(R.color.blackLow)}, new int[]{14, 12}, new int[]{2, 2});
                // The tree is built from the whole BaseResult because the page number and next
                // flag sit outside the payload.
                handleGoodsResult(result);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                payActivity.hideGoodHeader();
            }

            @Override
            public void onResultFailed(BaseResult<RequestGoodInfo> result) {
                super.onResultFailed(result);
                payActivity.onLoadFailed();
            }

            @Override
            public void onResultSuccess(RequestGoodInfo data) {

            }
        });
    }

    /**
     * Turns one page of allocations into root nodes. It updates pageNum and hasNextPage from the
     * result and carries lastTsfNo between pages. A null result does nothing, and null data
     * reports a failure.
     */
    private void handleGoodsResult(BaseResult<RequestGoodInfo> result) {
        if (result != null) {
            hasNextPage = result.getNext() != null && result.getNext();
            pageNum = result.getPageNum() == null ? 1 : result.getPageNum().intValue();
            RequestGoodInfo data = result.getData();
            if (data != null) {
                if (data.getAllocateRespList() != null && !data.getAllocateRespList().isEmpty()) {
                    List<BaseNode> baseNodes = new ArrayList<>();
                    double totalAmount;
                    // Seeded from the field, so the first root of this page is compared with the
                    // last root of the previous page. For example, page 1 ending with T5 and page
                    // 2 starting with T5 gives page 2's first root hide flag 1.
                    String lastRootNodeNo = this.lastTsfNo;
                    for (RequestGoodInfo.AllocateInfo allocateInfo : data.getAllocateRespList()) {
                        List<BaseNode> childNodes = new ArrayList<>();
                        totalAmount = 0;
                        if (allocateInfo.getAllocateInfoRespList() != null && !allocateInfo.getAllocateInfoRespList().isEmpty()) {
                            int len = allocateInfo.getAllocateInfoRespList().size();
                            int index = 0;
                            for (RequestGoodInfo.GoodItem goodItem : allocateInfo.getAllocateInfoRespList()) {
                                double amount = (goodItem.getFixPrice() == null ? 0 : goodItem.getFixPrice().doubleValue()) * goodItem.getQty();
                                totalAmount += amount;
                                childNodes.add(new PayDetailItemNode(goodItem.getGoodCode(), goodItem.getCurrencyName(), goodItem.getImage(), goodItem.getQty(), goodItem.getGoodsType(), goodItem.getFactory(), goodItem.getProductedarea(), goodItem.getFixPrice(), amount, 1, index < len - 1 ? 0 : 1));
                                index++;
                            }
                        }
                        // A root with the same transfer number as the root before it gets hide
                        // flag 1, so the screen shows that transfer's header only once.
                        boolean isHideHeader = MallTextUtils.equalsIgnoreNull(lastRootNodeNo, allocateInfo.getTsfNo());
                        LogUtils.logInfoWithTag(getClass().getSimpleName(), "TsfNo:" + allocateInfo.getTsfNo() + " lastRootNodeNo:" + lastRootNodeNo + " isHideHeader:" + isHideHeader);
                        // Unlike loadShopGoods, the root keeps its transfer number, and the type
                        // is 1 for success and 0 otherwise.
                        baseNodes.add(new PayDetailRootNode(payActivity.getString(R.string.allocate_bill_id), childNodes, allocateInfo.isSuccess() ? 1 : 0, allocateInfo.getTsfNo(), totalAmount, isHideHeader ? 1 : 0, allocateInfo.getTotalGoodsVariety(), allocateInfo.getTotalGoodsNum()));
                        lastRootNodeNo = allocateInfo.getTsfNo();
                    }
                    // Saved only when the page had allocations, so an empty page leaves the
                    // previous page's last number in place for the next one.
                    lastTsfNo = lastRootNodeNo;
                    payActivity.onGoodsLoaded(baseNodes, pageNum, hasNextPage);
                }
            } else
                payActivity.onLoadFailed();
        }
    }

    /**
     * Returns the status label for a list item, or "" when no rule applies.
     * FraBillType.getInstance turns type, platform source and the new-shop flag into an index, and
     * the index picks which rules are checked.
     */
    public static String getBillStatusText(PayItemNode payItemNode) {
        FraBillType fraBillType =FraBillType.getInstance(payItemNode.getBillType(),payItemNode.getPlatformSource(),payItemNode.getNewShopGoodsAllocate());
        int index = fraBillType.getIndex();
        // For indexes 1 and 1000, the request-goods family uses the shared status text. Cancel
        // returns always read as cancelled and "more than return" as finished. Any other type
        // under these indexes falls through to "".
        if (index == 1 || index == 1000){
            if (TextUtils.equals(FraBillType.REQUEST_GOODS.name(), payItemNode.getBillType()) || TextUtils.equals(FraBillType.NEW_SHOP_GOODS.name(), payItemNode.getBillType())||TextUtils.equals(FraBillType.SHOP_GOODS.name(), payItemNode.getBillType())||TextUtils.equals(FraBillType.UNMATCH_GOODS.name(), payItemNode.getBillType())||TextUtils.equals(FraBillType.WAREHOUSE_GOODS.name(), payItemNode.getBillType())) {
                //请货
                return getStatusText(payItemNode.getBillStatus());
            } else if (TextUtils.equals(FraBillType.REQUEST_GOODS_CANCEL_RETURN.name(), payItemNode.getBillType())) {
                return "已取消";
            } else if (TextUtils.equals(FraBillType.REQUEST_GOODS_MORE_THAN_RETURN.name(), payItemNode.getBillType())) {
                //请货多于退库
                return "已完成";
            }
        } else if (index == 28) {
            // Index 28 uses the shared status mapping without checking the bill type.
            return getStatusText(payItemNode.getBillStatus());
        } else if (index == 5){//付款
            // Under index 5, cancel returns read as cancelled, and a PAY bill that is submitted or
            // processing reads as occupied. Other PAY statuses reach the final "".
            if (TextUtils.equals(FraBillType.PAYMENT_CANCEL_RETURN.name(), payItemNode.getBillType())) {
                return "已取消";
            } else if (TextUtils.equals(FraBillType.PAY.name(), payItemNode.getBillType())) {
                if (TextUtils.equals("SUBMITED", payItemNode.getBillStatus()) || TextUtils.equals("PROCESSING", payItemNode.getBillStatus())) {
                    return "占用";
                } else if (TextUtils.equals("CANCELED", payItemNode.getBillStatus())) {
                } else if (TextUtils.equals("FINISHED", payItemNode.getBillStatus())) {
                }
            }
        }
        return "";
    }
    /**
     * Maps a raw status to its label: submitted or processing, cancelled, finished. Null or any
     * other value gives "".
     */
    public static String getStatusText(String billStatus) {
        if (TextUtils.equals("SUBMITED", billStatus) || TextUtils.equals("PROCESSING", billStatus)) {
            return "在途占用";
        } else if (TextUtils.equals("CANCELED", billStatus)) {
            return " 已取消";
        } else if (TextUtils.equals("FINISHED", billStatus)) {
            return "已完成";
        }
        return "";
    }
}
