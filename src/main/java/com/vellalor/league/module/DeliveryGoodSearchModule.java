/*
 * Runs a keyword search over the goods of one delivery bill, page by page, and shows the hits in
 * DeliveryGoodSearchActivity. The activity sets keyword and calls loadDeliveryGoods. The reply's
 * paging values are stored in pageNo and hasNext, and each SaleOrder becomes a GoodItemOld row.
 * Failures call finishLoading and a normal finish calls finishRefresh.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.GoodItemOld;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.bean.pay.SaleOrder;
import com.vellalor.league.ui.activity.DeliveryGoodSearchActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import java.util.ArrayList;
import java.util.List;

import api.DslApiProxy;

import observer.ResultObserver;

/**
 * 配送商品模糊查询
 */
public class DeliveryGoodSearchModule extends BaseLeagueViewModel<DslApiProxy> {
    /**
     * Uninitialised, so these start at 0 and false by Java defaults; each successful reply
     * overwrites them.
     */
    public int pageNo;
    public boolean hasNext;
    /**
     * Filter sent with every request; the empty default is passed as it is, not replaced by null.
     */
    public String keyword = "";
    /**
     * Cast in the constructor, which throws ClassCastException for any other Activity type.
     */
    private DeliveryGoodSearchActivity searchActivity;

    public DeliveryGoodSearchModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        searchActivity = (DeliveryGoodSearchActivity) activity;
    }

    public void loadDeliveryGoods(PayItemNode allocate, int pageNo) {
        // The keyword is read when the request is built, so changing it afterwards affects only
        // the next call.
        model.getSaleOrder(BaseDslParameter.getDeliveryList(allocate.getBillNo(), pageNo, keyword))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(searchActivity))
                .subscribe(new ResultObserver<List<SaleOrder>>() {
                    @Override
                    public void onResultSuccess(List<SaleOrder> result) {
                    }

                    @Override
                    public void onBaseResultSuccess(BaseResult<List<SaleOrder>> result) {
                        // Created before the null check, so a null reply still calls showGoods
                        // with an empty list.
                        List<GoodItemOld> goods = new ArrayList<>();
                        if (result != null) {
                            // A null next flag counts as no further page, and a null pageNum falls
                            // back to 1.
                            hasNext = result.getNext() != null ? result.getNext() : false;
                            DeliveryGoodSearchModule.this.pageNo = result.getPageNum() != null ? result.getPageNum() : 1;
                            if (result.getData() != null && !result.getData().isEmpty()) {
                                for (SaleOrder item : result.getData()) {
                                    GoodItemOld good = new GoodItemOld();
                                    good.setDocnum(allocate.getBillNo());
                                    good.setGoodscode(item.getGoodsCode());
                                    good.setImage(item.getImage());
                                    good.setGoodsdesc(item.getCurrencyName());
                                    good.setNrinctamount(item.getSumAmount());
                                    good.setNrtaxcost(item.getInctAmount());
                                    // The quantity is narrowed to int for GoodItemOld.
                                    good.setQty((int) item.getQty());
                                    good.setGoodsspec(item.getGoodsType());
                                    good.setSuppname(item.getFactory());
                                    good.setProductedarea(item.getProductedArea());
                                    goods.add(good);
                                }
                            }
                        }
                        searchActivity.showGoods(goods, DeliveryGoodSearchModule.this.pageNo);
                    }

                    @Override
                    public void onResultFailed(BaseResult<List<SaleOrder>> result) {
                        super.onResultFailed(result);
                        searchActivity.finishLoading();
                    }

                    // Either onComplete or onError ends the stream, so finishRefresh runs only
                    // after a normal finish, while failures use finishLoading.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        searchActivity.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        searchActivity.finishLoading();
                    }
                });
    }
}
