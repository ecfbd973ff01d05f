/*
 * Loads one page of goods for a delivery bill and hands them to DeliveryGoodDetailActivity as
 * GoodItemOld rows. loadDeliveryGoods picks one of two endpoints. Material bills go to
 * queryMaterialAllocate with a JSON body, and all other bills go to getSaleOrder with a paging
 * parameter; both replies are mapped field by field into the same row type. Each reply overwrites
 * the shared pageNo and hasNext fields before showGoods is called, so the activity can read them
 * when asking for the next page. Failures end in finishLoading and a normal finish in
 * finishRefresh.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.GoodItemOld;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.bean.pay.MaterialInfo;
import com.vellalor.league.bean.pay.SaleOrder;
import com.vellalor.league.ui.activity.DeliveryGoodDetailActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.RxResultUtils;

import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.DslApiProxy;

import observer.ResultObserver;

/**
 * 配送商品明细
 */
public class DeliveryGoodDetailModule extends BaseLeagueViewModel<DslApiProxy> {
    /**
     * Page reported by the last successful reply, falling back to 1 when the reply has no page
     * number; nothing here advances it, since the caller passes the page it wants.
     */
    public int pageNo = 1;
    /**
     * Whether the server reported a further page; a null next flag in the reply is read as false.
     */
    public boolean hasNext = true;
    /**
     * The base activity cast once so the callbacks can reach its screen methods; the constructor
     * throws ClassCastException if any other Activity type is passed.
     */
    private final DeliveryGoodDetailActivity detailActivity;

    public DeliveryGoodDetailModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        detailActivity = (DeliveryGoodDetailActivity) activity;
    }

    /**
     * Requests the goods of allocate's bill and delivers them through showGoods, with the request
     * wrapped in the default loading transformer and bound to the activity with bindUntilDestroy.
     */
    public void loadDeliveryGoods(PayItemNode allocate, int pageNo) {
        if (MallTextUtils.isMaterialBill(allocate)) {
            // 补货单的明细接口不同
            String[] paramArray = new String[] {allocate.getBillNo()};
            // The body is the bill number wrapped in a one-element array, serialised by JsonUtils
            // and sent as application/json.
            model.queryMaterialAllocate(RequestBody.create(MediaType.parse("application/json"),
                            JsonUtils.toJsonString(paramArray)))
                    .compose(RxResultUtils.defaultLoading())
                    .as(LifecycleAutoDispose.bindUntilDestroy(detailActivity))
                    .subscribe(new ResultObserver<List<MaterialInfo.MaterialGoodItem>>() {
                        @Override
                        public void onResultSuccess(List<MaterialInfo.MaterialGoodItem> result) {
                        }

                        // The whole BaseResult is handled here rather than in onResultSuccess,
                        // because the paging values next and pageNum sit on the wrapper and not on
                        // the item list.
                        @Override
                        public void onBaseResultSuccess(BaseResult<List<MaterialInfo.MaterialGoodItem>> result) {
                            super.onBaseResultSuccess(result);
                            // A null wrapper leaves the paging state as it was, and nothing is
                            // shown.
                            if (result == null) {
                                return;
                            }
                            // Example: next null and pageNum 3 give hasNext false and pageNo 3,
                            // while a null pageNum would reset pageNo to 1.
                            hasNext = result.getNext() != null ? result.getNext() : false;
                            DeliveryGoodDetailModule.this.pageNo = result.getPageNum() != null
                                    ? result.getPageNum()
                                    : 1;
                            // Built even when the data is empty, so showGoods still runs with an
                            // empty list.
                            List<GoodItemOld> goods = new ArrayList<>();
                            if (result.getData() != null && !result.getData().isEmpty()) {
                                for (MaterialInfo.MaterialGoodItem item : result.getData()) {
                                    GoodItemOld good = new GoodItemOld();
                                    // Every row takes the parent bill number, since the material
                                    // item is not read for it.
                                    good.setDocnum(allocate.getBillNo());
                                    good.setGoodscode(item.getGoodsencod());
                                    good.setImage(item.getMainBasicImage());
                                    good.setGoodsdesc(item.getGoodsname());
                                    good.setNrinctamount(item.getKkje());
                                    good.setNrtaxcost(item.getPrice());
                                    // The quantity is narrowed to int to fit GoodItemOld.
                                    good.setQty((int) item.getGoodsqty());
                                    good.setGoodsspec(item.getGoodstype());
                                    // No supplier or producing-area value is mapped from material
                                    // items, so both are set to empty strings instead of being
                                    // left unset.
                                    good.setSuppname("");
                                    good.setProductedarea("");
                                    goods.add(good);
                                }
                            }
                            detailActivity.showGoods(goods, DeliveryGoodDetailModule.this.pageNo);
                        }

                        // A server-side failure only stops the loading indicator; the paging
                        // fields keep their previous values.
                        @Override
                        public void onResultFailed(BaseResult<List<MaterialInfo.MaterialGoodItem>> result) {
                            super.onResultFailed(result);
                            detailActivity.finishLoading();
                        }

                        // RxJava ends a stream with either onComplete or onError, so finishRefresh
                        // runs only after a normal finish, and the error path relies on
                        // finishLoading.
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            detailActivity.finishRefresh();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            detailActivity.finishLoading();
                        }
                    });
            // Returns here so that a material bill never also triggers the sale-order request
            // below.
            return;
        }
        // Non-material bills page through sale orders; the third argument is null here, where the
        // search module passes its keyword.
        model.getSaleOrder(BaseDslParameter.getDeliveryList(allocate.getBillNo(), pageNo, null))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(detailActivity))
                .subscribe(new ResultObserver<List<SaleOrder>>() {
                    @Override
                    public void onResultSuccess(List<SaleOrder> result) {
                    }

                    @Override
                    public void onBaseResultSuccess(BaseResult<List<SaleOrder>> result) {
                        // Created before the null check, so a null wrapper still reaches showGoods
                        // with an empty list, unlike the material branch, which returns early.
                        List<GoodItemOld> goods = new ArrayList<>();
                        if (result != null) {
                            hasNext = result.getNext() != null ? result.getNext() : false;
                            DeliveryGoodDetailModule.this.pageNo = result.getPageNum() != null ? result.getPageNum() : 1;
                            if (result.getData() != null && !result.getData().isEmpty()) {
                                for (SaleOrder item : result.getData()) {
                                    GoodItemOld good = new GoodItemOld();
                                    good.setDocnum(allocate.getBillNo());
                                    good.setGoodscode(item.getGoodsCode());
                                    good.setImage(item.getImage());
                                    // For sale orders the description comes from getCurrencyName,
                                    // and the amount and cost come from getSumAmount and
                                    // getInctAmount.
                                    good.setGoodsdesc(item.getCurrencyName());
                                    good.setNrinctamount(item.getSumAmount());
                                    good.setNrtaxcost(item.getInctAmount());
                                    good.setQty((int) item.getQty());
                                    good.setGoodsspec(item.getGoodsType());
                                    good.setSuppname(item.getFactory());
                                    good.setProductedarea(item.getProductedArea());
                                    goods.add(good);
                                }
                            }
                        }
                        // The pageNo passed on is the one just read from the reply, or the
                        // previous value if the reply was null.
                        detailActivity.showGoods(goods, DeliveryGoodDetailModule.this.pageNo);
                    }

                    @Override
                    public void onResultFailed(BaseResult<List<SaleOrder>> result) {
                        super.onResultFailed(result);
                        detailActivity.finishLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        detailActivity.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        detailActivity.finishLoading();
                    }
                });
    }
}
