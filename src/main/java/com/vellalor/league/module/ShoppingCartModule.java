/*
 * Backs ShoppingCartActivity: it loads paged cart details for a store and category, asks the user
 * to confirm, and commits the cart. loadCartDetail stores the passed store in the shared store
 * field and reports the CartDetail, its goods list, its count and its paging flags to the
 * activity. confirmSubmit shows a summary dialog whose submit button runs commitDetail, which
 * unpacks the detail into commitCart. A successful commit updates the activity's totals and posts
 * a cartCommitted event.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.mall.CartCommitReq;
import com.vellalor.league.bean.mall.CartDetail;
import com.vellalor.league.ui.activity.ShoppingCartActivity;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.util.ErrorMessageUtils;
import app.util.JsonUtils;
import app.util.NumberFormatUtils;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import api.DslApiProxy;

import observer.ResultObserver;

import event.EventMessage;

public class ShoppingCartModule extends BaseLeagueViewModel<DslApiProxy> {
    public ManageStore store = StoreUtils.getManageStore(null);
    public int pageNum = 1;
    public boolean allChecked;

    private final ShoppingCartActivity activity;

    public ShoppingCartModule(DslApiProxy proxy, Activity activity) {
        super(proxy, activity);
        // The cast means only a ShoppingCartActivity can be passed; any other Activity throws
        // ClassCastException here.
        this.activity = (ShoppingCartActivity) activity;
    }

    /**
     * Requests page pageIndex of the cart detail. The paging map from BaseDslParameter is extended
     * with the store number and type. searchKey, distance and sort are added only when not empty,
     * as vardesclassname, noExpireGoods and sortRule.
     */
    public void loadCartDetail(ManageStore store, String categoryCode, String searchKey, String distance,
                               String sort, int pageIndex) {
        this.store = store;
        Map<String, Object> params = BaseDslParameter.getPage(pageIndex);
        params.put("storeNo", store.getLongStoreNo());
        params.put("type", categoryCode);
        if (!TextUtils.isEmpty(searchKey)) {
            params.put("vardesclassname", searchKey);
        }
        if (!TextUtils.isEmpty(distance)) {
            params.put("noExpireGoods", distance);
        }
        if (!TextUtils.isEmpty(sort)) {
            params.put("sortRule", sort);
        }
        model.getShoppingCartDetail(params).compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<CartDetail>() {
                    // Left empty because the result is handled in onBaseResultSuccess, which can
                    // also read the paging fields of the wrapper.
                    @Override
                    public void onResultSuccess(CartDetail result) {
                    }

                    @Override
                    public void onBaseResultSuccess(BaseResult<CartDetail> result) {
                        super.onBaseResultSuccess(result);
                        activity.onCartDetailChanged(result == null ? null : result.getData());
                        // Each argument falls back when result or its data is null: the list
                        // becomes null, the count 0, the page 1 and the next flag false. Example:
                        // a wrapper with data but no pageNum reports page 1, and next is true only
                        // when the server sent true.
                        activity.onCartDataLoaded(result == null || result.getData() == null ? null :
                                        result.getData().getBusinessDetailResps(),
                                result == null || result.getData() == null ? 0 : result.getData().getGoodsCount(),
                                result == null || result.getPageNum() == null ? 1 : result.getPageNum(),
                                result != null && result.getNext() != null && result.getNext());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        activity.stopRefreshing();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.stopRefreshing();
                    }
                });
    }

    /**
     * A null detail only shows a toast. Otherwise the dialog text includes the category name, the
     * div-desc count, the goods count and the total price formatted to two decimals, and only the
     * submit button has an action.
     */
    public void confirmSubmit(CartDetail cartDetail, String type) {
        if (cartDetail == null) {
            ToastUtils.showShort(activity.getApplicationContext(), activity.getString(R.string.wrong_shopping_cart_info));
        } else {
            DialogUtil dialogUtil = new DialogUtil();
            dialogUtil.showDialog(activity, activity.getString(R.string.cart_submit_tip_title),
                    activity.getString(R.string.submit_order_tip, MallTextUtils.getCategoryName(activity.getApplicationContext(), type),
                            cartDetail.getDivDescCount(), cartDetail.getGoodsCount(), NumberFormatUtils.formatTwoDecimals
                                    (cartDetail.getTotalPrice())),
                    activity.getString(R.string.dialog_cancel),
                    activity.getString(R.string.submit), () -> commitDetail(cartDetail),
                    null, false, false);
        }
    }

    private void commitDetail(CartDetail cartDetail) {
        commitCart(cartDetail.getPurchaseId(), cartDetail.getPosReqSupplyId(),
                cartDetail.getTotalPrice(), cartDetail.getDivDescCount(), cartDetail.getGoodsCount());
    }

    /**
     * An empty cart id stops here with a toast, before any request is made. price, typeCount and
     * goodsCount are not sent; after success they are passed to onCartStatisticsChanged. The third
     * CartCommitReq field is null.
     */
    private void commitCart(String cartId, String posReqSupplyId, double price, int typeCount, int goodsCount) {
        if (TextUtils.isEmpty(cartId)) {
            ToastUtils.showShort(activity.getApplicationContext(), activity.getString(R.string.wrong_shopping_cart_info));
        } else {
            CartCommitReq req = new CartCommitReq(cartId, posReqSupplyId, null);
            DialogUtil.showLoadingDialog(activity, activity.getString(R.string.committing));
            // This request uses RxResultUtils.loading(false) instead of defaultLoading and relies
            // on the dialog opened just above.
            model.commitShoppingCar(RequestBody.create(MediaType.parse("application/json"),
                    JsonUtils.toJsonString(req))).compose(RxResultUtils.loading(false))
                    .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                    .subscribe(new ResultObserver<String>() {

                        @Override
                        public void onResultSuccess(String result) {
                            // If the server returns no message, the submit-success string is shown
                            // instead.
                            ToastUtils.showShort(activity.getApplicationContext(),
                                    result == null ? activity.getString(R.string.submit_success) : result);
                            activity.onCartStatisticsChanged(price, typeCount, goodsCount);
                            EventBus.getDefault().post(EventMessage.cartCommitted(posReqSupplyId));
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            activity.stopRefreshing();
                            DialogUtil.dismissLoadingDialog();
                        }

                        // The error is shown in a dialog before the base handling. The loading
                        // dialog is dismissed here as well, because RxJava does not call
                        // onComplete after onError.
                        @Override
                        public void onError(@NonNull Throwable throwable) {
                            activity.showErrorDialog(ErrorMessageUtils.getErrorMessage(throwable));
                            super.onError(throwable);
                            DialogUtil.dismissLoadingDialog();
                        }

                        @Override
                        public void onResultException(Throwable throwable) {
                            activity.showErrorDialog(ErrorMessageUtils.getErrorMessage(throwable));
                            super.onResultException(throwable);
                        }

                        // The failure code and server message are mapped through ErrorMessageUtils
                        // to a message, or to a default, for the error dialog.
                        @Override
                        public void onResultFailed(BaseResult<String> result) {
                            activity.showErrorDialog(ErrorMessageUtils.getMessageOrDefault(result.getCode(),
                                    result.getMessageStr()));
                            super.onResultFailed(result);
                        }

                    });
        }
    }
}
