/*
 * Loads the goods lines of one bill for the return page, plus a configured help text.
 * loadReturnItems chooses the endpoint by bill type: material bills query material allocation by
 * bill number, and other bills query a page of sale orders. Both paths map each row into a
 * GoodItemOld, take pageNum and hasNextPage from the response envelope and show the list with that
 * page. Completion stops refreshing, while an error or failed result calls finishLoading.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BackConfigParamBean;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.GoodItemOld;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.bean.pay.MaterialInfo;
import com.vellalor.league.bean.pay.SaleOrder;
import com.vellalor.league.ui.activity.GoodReturnActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.MallTextUtils;

import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.DslApiProxy;

import observer.ResultObserver;

public class GoodReturnModule extends BaseLeagueViewModel<DslApiProxy> {
    private final GoodReturnActivity activity;
    /**
     * Overwritten from each response envelope's page number, or set to 1 when the envelope has
     * none.
     */
    public int pageNum = 1;//当前页码
    /**
     * Becomes true only when the envelope's next flag is present and true.
     */
    public boolean hasNextPage = true;

    public GoodReturnModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        this.activity = (GoodReturnActivity) activity;
    }

    public void loadReturnConfig() {
        Map<String, Object> params = new HashMap<>();
        // Fetches the config entry with this code and shows its value as wrapped text.
        params.put("code", "return_goods_detail");
        model.fetchConfigParam(params)
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<BackConfigParamBean>() {
                    @Override
                    public void onResultSuccess(BackConfigParamBean data) {
                        activity.showWrappedText(data.getValue());
                    }
                });
    }

    public void loadReturnItems(PayItemNode payItemNode, int currentPage) {
        if (MallTextUtils.isMaterialBill(payItemNode)) {//原料明细
            // The request body is a JSON array holding the single bill number.
            model.queryMaterialAllocate(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(new String[]{payItemNode.getBillNo()})))
                    .compose(RxResultUtils.<List<MaterialInfo.MaterialGoodItem>>defaultLoading())
                    .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                    .subscribe(new ResultObserver<List<MaterialInfo.MaterialGoodItem>>() {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            activity.stopRefreshing();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            activity.finishLoading();
                        }

                        @Override
                        public void onResultSuccess(List<MaterialInfo.MaterialGoodItem> data) {
                            //no implement
                        }

                        @Override
                        public void onBaseResultSuccess(BaseResult<List<MaterialInfo.MaterialGoodItem>> result) {
                            super.onBaseResultSuccess(result);
                            // When the result is null, nothing is shown and the paging fields keep
                            // their old values.
                            if (result != null) {
                                // For example, a missing next flag gives false.
                                hasNextPage = result.getNext() != null && result.getNext();
                                pageNum = result.getPageNum() != null ? result.getPageNum().intValue() : 1;
                                List<GoodItemOld> resultList = new ArrayList<>();
                                if (result.getData() != null && !result.getData().isEmpty()) {
                                    for (MaterialInfo.MaterialGoodItem item : result.getData()) {
                                        GoodItemOld saleGood = new GoodItemOld();
                                        saleGood.setDocnum(payItemNode.getBillNo());
                                        saleGood.setGoodscode(item.getGoodsencod());
                                        saleGood.setImage(item.getMainBasicImage());
                                        saleGood.setGoodsdesc(item.getGoodsname());
                                        // Material fields are copied under their own names: kkje
                                        // as the amount and price as the tax cost.
                                        saleGood.setNrinctamount(item.getKkje());
                                        saleGood.setNrtaxcost(item.getPrice());
                                        // The int cast narrows the quantity; for a fractional
                                        // value such as 2.5 it keeps 2.
                                        saleGood.setQty((int) item.getGoodsqty());
                                        saleGood.setGoodsspec(item.getGoodstype());
                                        // Supplier and origin are set to empty strings here, while
                                        // the sale order path copies them from each row.
                                        saleGood.setSuppname("");
                                        //产地
                                        saleGood.setProductedarea("");
                                        resultList.add(saleGood);
                                    }
                                }
                                activity.showList(resultList, pageNum);
                            }
                        }

                        @Override
                        public void onResultFailed(BaseResult<List<MaterialInfo.MaterialGoodItem>> result) {
                            super.onResultFailed(result);
                            activity.finishLoading();
                        }
                    });
        }
        //商品订单
        else {
            // Requests the given page of sale orders for the bill number, with null as the third
            // argument.
            model.getSaleOrder(BaseDslParameter.getDeliveryList(payItemNode.getBillNo(), currentPage, null))
                    .compose(RxResultUtils.<List<SaleOrder>>defaultLoading())
                    .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                    .subscribe(new ResultObserver<List<SaleOrder>>() {
                        @Override
                        public void onResultSuccess(List<SaleOrder> data) {
                            //no implement
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            activity.stopRefreshing();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            activity.finishLoading();
                        }

                        @Override
                        public void onBaseResultSuccess(BaseResult<List<SaleOrder>> result) {
                            // The list is created before the null check, so a null result still
                            // shows an empty list along with the previous pageNum.
                            List<GoodItemOld> resultList = new ArrayList<>();
                            if (result != null) {
                                hasNextPage = result.getNext() != null && result.getNext();
                                pageNum = result.getPageNum() != null ? result.getPageNum().intValue() : 1;
                                if (result.getData() != null && !result.getData().isEmpty()) {
                                    for (SaleOrder item : result.getData()) {
                                        GoodItemOld saleGood = new GoodItemOld();
                                        saleGood.setDocnum(payItemNode.getBillNo());
                                        saleGood.setGoodscode(item.getGoodsCode());
                                        saleGood.setImage(item.getImage());
                                        // The description comes from the row's currency name, and
                                        // the amount and tax cost come from its sum and inct
                                        // amounts.
                                        saleGood.setGoodsdesc(item.getCurrencyName());
                                        saleGood.setNrinctamount(item.getSumAmount());
                                        saleGood.setNrtaxcost(item.getInctAmount());
                                        saleGood.setQty((int) item.getQty());
                                        saleGood.setGoodsspec(item.getGoodsType());
                                        saleGood.setSuppname(item.getFactory());
                                        //产地
                                        saleGood.setProductedarea(item.getProductedArea());
                                        resultList.add(saleGood);
                                    }
                                }
                            }
                            activity.showList(resultList, pageNum);
                        }

                        @Override
                        public void onResultFailed(BaseResult<List<SaleOrder>> result) {
                            super.onResultFailed(result);
                            activity.finishLoading();
                        }
                    });
        }
    }
}
