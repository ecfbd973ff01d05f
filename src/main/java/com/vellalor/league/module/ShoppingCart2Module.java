/*
 * Drives the second shopping-cart screen by turning user actions into JSON requests against the
 * cart API and passing the results back to ShoppingCart2Activity. After checking, removing or
 * adjusting an item, the returned goods are broadcast on EventBus through notifyGoodsChanged, and
 * the cart totals are then fetched again through refreshStatistics. Paging in queryCartPage
 * depends on the shared fields hasMore and activitySeriesUpdateTime, which carry state from one
 * call to the next. Every subscription is bound to the activity until it is destroyed. Most calls
 * that open a loading dialog dismiss it in onComplete.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.good.GoodItemV3;
import com.vellalor.league.bean.mall.CarGood;
import com.vellalor.league.bean.mall.CarStatistics;
import com.vellalor.league.bean.mall.CarSubmitReq;
import com.vellalor.league.bean.mall.CarSubmitResp;
import com.vellalor.league.bean.mall.CartAddResult;
import com.vellalor.league.bean.mall.CartReq;
import com.vellalor.league.bean.mall.ContactAddress;
import com.vellalor.league.bean.mall.NotifyGood;
import com.vellalor.league.ui.activity.ShoppingCart2Activity;
import com.vellalor.league.utils.CarHelper;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import api.DslApiProxy;

import observer.ResultObserver;

import event.EventMessage;

public class ShoppingCart2Module extends BaseLeagueViewModel<DslApiProxy> {
    public ManageStore store = StoreUtils.getManageStore(null);
    /**
     * Set by queryCartPage: false once a page comes back null or empty, true after any non-empty
     * page; it starts as true.
     */
    public boolean hasMore = true;
    /**
     * Paging cursor sent as activitySeriesUpdateTime. It holds the value from the last item of the
     * latest non-empty page and is reset to null after an empty page, so the next query goes out
     * without a cursor.
     */
    public String activitySeriesUpdateTime;
    /**
     * This class only reads this value and passes it unchanged to activity.onCartGoodsLoaded;
     * nothing here advances or resets it.
     */
    public int pageNum = 1;

    private final ShoppingCart2Activity activity;

    public ShoppingCart2Module(DslApiProxy proxy, Activity activity) {
        super(proxy, activity);
        // The cast ties this module to ShoppingCart2Activity; constructing it with any other
        // Activity throws ClassCastException.
        this.activity = (ShoppingCart2Activity) activity;
    }

    /**
     * Sets the checked flag of every cart item for the store and type in one request, with checked
     * sent as isChecked. The server returns only a Boolean, so on success the whole cart is
     * reloaded with reloadCart(false) instead of being patched, and then the totals are fetched
     * again.
     */
    public void checkAll(String storeId, String type, int checked) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeNo", storeId);
        params.put("type", type);
        params.put("isChecked", checked);
        DialogUtil.showLoadingDialog(activity, "正在处理...");
        model.checkedAll(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(params)))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<Boolean>() {
                    @Override
                    public void onResultSuccess(Boolean result) {
                        activity.reloadCart(false);
                        refreshStatistics(storeId, type);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        DialogUtil.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Toggles one cart entry, identified by its cart id sent as id. The changed goods that come
     * back are broadcast instead of reloading the cart. type is not sent with this request; it is
     * used only for the statistics call that follows.
     */
    public void checkCartItem(String storeId, String type, String prodId, int checked) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeNo", storeId);
        params.put("id", prodId);
        params.put("isChecked", checked);
        DialogUtil.showLoadingDialog(activity, "正在处理...");
        model.checkedCart(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(params)))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<List<CarGood>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        DialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onResultSuccess(List<CarGood> result) {
                        notifyGoodsChanged(result);
                        refreshStatistics(storeId, type);
                    }
                });
    }

    /**
     * Asks CarHelper for replacement goods for carGood's goods number and passes the list to
     * handleFoundGoods. A loading dialog appears only for manual searches, and the fourth argument
     * is 0 when manual and 1 otherwise. quantity and position are carried through to the replace
     * dialog or to the quantity adjustment.
     */
    public void locateGood(String storeId, CarGood carGood, boolean isManual, String type, int quantity, int position) {
        if (isManual) {
            DialogUtil.showLoadingDialog(activity, activity.getString(R.string.finding));
        }
        CarHelper.queryReplaceGoods(activity, storeId, carGood.getGoodsNo(), isManual ? 0 : 1,
                goodResps -> handleFoundGoods(carGood, storeId, type, quantity, position, isManual, goodResps));
    }

    /**
     * Deletes the invalid items of the store and type on the server. The returned Integer is
     * ignored, and the activity drops its invalid rows locally. The store is sent here as
     * longStoreNo, not storeNo.
     */
    public void clearInvalidItems(String storeNo, String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("longStoreNo", storeNo);
        params.put("type", type);
        DialogUtil.showLoadingDialog(activity, activity.getString(R.string.deleting));
        model.cleanInvalidItems(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(params)))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<Integer>() {
                    @Override
                    public void onResultSuccess(Integer integer) {
                        activity.removeInvalidItems();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        DialogUtil.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Removes the cart entries with the given ids. addToCart passes showLoading as false.
     * onComplete calls dismissLoadingDialog whether or not a dialog was shown.
     */
    public void removeCartItems(String storeNo, String type, List<String> ids, boolean showLoading) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("longStoreNo", storeNo);
        params.put("ids", ids);
        if (showLoading) {
            DialogUtil.showLoadingDialog(activity, activity.getString(R.string.deleting));
        }
        model.removeShoppingCarItems(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(params)))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<List<CarGood>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        DialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onResultSuccess(List<CarGood> result) {
                        notifyGoodsChanged(result);
                        refreshStatistics(storeNo, type);
                    }
                });
    }

    /**
     * Adds or updates good in the cart through a CartReq. The fourth CartReq field is "3" when the
     * good's preorder is "2" and "2" otherwise; the last field is "1" when commit is true and "0"
     * otherwise. The goods number is marked as operating in CarHelper while the request runs, and
     * the mark is cleared on success and again in onComplete.
     */
    public void addToCart(ManageStore store, String type, int quantity, CarGood carGood, GoodItemV3 good,
                          boolean commit) {
        CarHelper.markOperating(good.getGoodsno(), true);
        CartReq req = new CartReq(quantity, good.getGoodsno(), store.getLongStoreNo(),
                TextUtils.equals("2", good.getPreorder()) ? "3" : "2", commit ? "1" : "0");
        model.addOrUpdateShoppingCart(req).compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<CartAddResult>() {

                    @Override
                    public void onResultSuccess(CartAddResult cartAddResult) {
                        CarHelper.markOperating(good.getGoodsno(), false);
                        // Goods from the result are posted through CarHelper only when the list is
                        // present and not empty.
                        if (cartAddResult != null && cartAddResult.getBusinessDetailResps() != null
                                && !cartAddResult.getBusinessDetailResps().isEmpty()) {
                            CarHelper.postNotifyGoods(cartAddResult.getBusinessDetailResps());
                        }
                        // If carGood is flagged invalid (getIsInvalid() == 1), its cart entry is
                        // removed afterwards without a loading dialog.
                        if (carGood.getIsInvalid().intValue() == 1) {
                            List<String> ids = new ArrayList<>();
                            ids.add(carGood.getId());
                            removeCartItems(store.getLongStoreNo(), type, ids, false);
                        }
                        // Only a committing add reloads the whole cart.
                        if (commit) {
                            activity.reloadCart(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        CarHelper.markOperating(good.getGoodsno(), false);
                    }

                });
    }

    /**
     * Loads one page of cart goods for the store and type, optionally filtered by group
     * descriptions and factories; null or empty filter lists are left out of the request. Example:
     * if a page ends with an item whose update time is T, T becomes the cursor for the next call;
     * an empty page sets hasMore to false and clears the cursor. The raw result, which may be
     * null, then goes to activity.onCartGoodsLoaded together with pageNum.
     */
    public void queryCartPage(String type, String longStoreNo, List<String> groupDescList, List<String> factoryList) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("longStoreNo", longStoreNo);
        // Paging cursor: update time of the last item of the previous page
        if (!TextUtils.isEmpty(activitySeriesUpdateTime)) {
            params.put("activitySeriesUpdateTime", activitySeriesUpdateTime);
        }
        if (groupDescList != null && !groupDescList.isEmpty()) {
            params.put("groupDescList", groupDescList);
        }
        if (factoryList != null && !factoryList.isEmpty()) {
            params.put("factoryList", factoryList);
        }
        model.queryCarByPage(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(params)))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<List<CarGood>>() {

                    @Override
                    public void onResultSuccess(List<CarGood> result) {
                        if (result == null || result.isEmpty()) {
                            hasMore = false;
                            activitySeriesUpdateTime = null;
                        } else {
                            hasMore = true;
                            activitySeriesUpdateTime = result.get(result.size() - 1).getActivitySeriesUpdateTime();
                            // When the last item of the page is invalid, the invalid-item count is
                            // fetched and passed to the activity.
                            if (result.get(result.size() - 1).getIsInvalid().intValue() == 1) {
                                refreshInvalidCount(longStoreNo, type);
                            }
                        }
                        activity.onCartGoodsLoaded(result, pageNum);
                    }

                    // Both failure and error end the activity's loading state, while onComplete
                    // separately ends the refresh state.
                    @Override
                    public void onResultFailed(BaseResult<List<CarGood>> baseResult) {
                        super.onResultFailed(baseResult);
                        activity.finishLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        activity.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.finishLoading();
                    }

                });
    }

    /**
     * Fetches the cart totals for the store and type and passes them to updateStatistics. No
     * dialog is shown, and failures get only ResultObserver's default handling. It runs after
     * check, removal and quantity changes.
     */
    public void refreshStatistics(String storeNo, String type) {
        HashMap<String, Object> params3 = new HashMap<>();
        params3.put("longStoreNo", storeNo);
        params3.put("type", type);
        model.shoppingCarStatistics(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(
                params3))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<CarStatistics>() {

                    @Override
                    public void onResultSuccess(CarStatistics result) {
                        activity.updateStatistics(result);
                    }

                });
    }

    /**
     * Looks up consignees for the place point, filtered by name (empName) when searchKey is not
     * empty, and opens the activity's address picker with the list that comes back.
     */
    public void loadConsignees(String placePointNo, String searchKey) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("placePointNo", placePointNo);
        if (!TextUtils.isEmpty(searchKey)) {
            params.put("empName", searchKey);
        }
        DialogUtil.showLoadingDialog(activity, activity.getString(R.string.loading_data));
        model.queryConsignee(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(params)))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<List<ContactAddress>>() {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        DialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onResultSuccess(List<ContactAddress> result) {
                        activity.showAddressPicker(result);
                    }

                });
    }

    public void refreshInvalidCount(String longStoreNo, String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("longStoreNo", longStoreNo);
        params.put("type", type);
        model.queryInvalidCount(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(
                params))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<Integer>() {

                    @Override
                    public void onResultSuccess(Integer result) {
                        // A null count reaches the activity as 0.
                        activity.refreshAdapterCount(result == null ? 0 : result.intValue());
                    }

                });
    }

    /**
     * Broadcasts the changed goods as one goodsChanged EventBus message keyed by goods number;
     * null or empty input posts nothing. If two goods share a goods number, only the last one is
     * kept, because the later put overwrites the earlier one. Each NotifyGood carries the cart id,
     * the simple and promotion texts, and the checked flag.
     */
    private void notifyGoodsChanged(List<CarGood> result) {
        if (result != null && !result.isEmpty()) {
            Map<String, NotifyGood> map = new HashMap<>();
            for (CarGood carGood : result) {
                map.put(carGood.getGoodsNo(), new NotifyGood(carGood.getGoodsNo(), carGood.getId(),
                        MallTextUtils.toCartGoodSimple(carGood), MallTextUtils.toPromotionActivity
                        (carGood), carGood.getIsChecked()));
            }
            EventBus.getDefault().post(EventMessage.goodsChanged(map));
        }
    }

    /**
     * Submits the cart for the place point and type. Without an address, the request carries only
     * those two values; with one, the consignee's id, name, phone and address are added. The
     * response is passed to activity.onOrderSubmitted.
     */
    public void submitCart(String placePointNo, String type, ContactAddress address) {
        CarSubmitReq req = address == null ? new CarSubmitReq(placePointNo, type) :
                new CarSubmitReq(placePointNo, type, address.getEmpId(),
                        address.getEmpName(), address.getPhone(), address.getAddress());
        DialogUtil.showLoadingDialog(activity, activity.getString(R.string.committing));
        model.submitShoppingCar(req).compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<CarSubmitResp>() {

                    @Override
                    public void onResultSuccess(CarSubmitResp resp) {
                        activity.onOrderSubmitted(resp);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        DialogUtil.dismissLoadingDialog();
                    }

                });
    }

    /**
     * Callback for locateGood. It dismisses the loading dialog even when locateGood did not open
     * one. With no replacements, an invalid entry gets a toast and a valid one has its quantity
     * set through adjustQuantity. Otherwise the replace dialog is shown with the raw goods list.
     */
    private void handleFoundGoods(CarGood carGood, String storeId, String type, int quantity, int position,
                                  boolean isManual, List goodResps) {
        DialogUtil.dismissLoadingDialog();
        if ((goodResps == null || goodResps.isEmpty())) {
            if (carGood.getIsInvalid().intValue() == 1) {
                ToastUtils.showShort(activity.getApplicationContext(), activity.getString(R.string.not_like_tip));
            } else {
                adjustQuantity(storeId, type, carGood.getId(), quantity, carGood.getGoodsNo());
            }
        } else {
            activity.showReplaceDialog(carGood, position, quantity, goodResps, isManual);
        }
    }

    /**
     * Sends quantity as fixNumber for the cart entry carId, without a loading dialog. goodNo is
     * marked as operating in CarHelper for the duration of the request, and the mark is cleared on
     * success and again in onComplete.
     */
    public void adjustQuantity(String storeId, String type, String carId, int quantity, String goodNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeNo", storeId);
        params.put("id", carId);
        params.put("fixNumber", quantity);
        CarHelper.markOperating(goodNo, true);
        model.adjustShoppingCar(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(
                params))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(activity))
                .subscribe(new ResultObserver<List<CarGood>>() {

                    @Override
                    public void onResultSuccess(List<CarGood> result) {
                        CarHelper.markOperating(goodNo, false);
                        notifyGoodsChanged(result);
                        refreshStatistics(storeId, type);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        CarHelper.markOperating(goodNo, false);
                    }

                    @Override
                    public void onResultFailed(BaseResult<List<CarGood>> baseResult) {
                        // Codes 1001 and 1002 still carry the updated cart goods
                        if (baseResult != null && (TextUtils.equals("1001", baseResult.getCode()) ||
                                TextUtils.equals("1002", baseResult.getCode())) && baseResult.getData() != null) {
                            if (baseResult.getData() != null) {
                                notifyGoodsChanged(baseResult.getData());
                                refreshStatistics(storeId, type);
                            }
                            // Code 1001 only shows the server message as a toast. Code 1002
                            // renders it as HTML in a dialog with a single got-it button.
                            if (TextUtils.equals("1001", baseResult.getCode())) {
                                ToastUtils.showShort(activity, baseResult.getMessageStr());
                            } else if (TextUtils.equals("1002", baseResult.getCode())) {
                                DialogUtil dialogUtil = new DialogUtil();
                                dialogUtil.showDialog(activity, activity.getString(R.string.dialog_title),
                                        Html.fromHtml(baseResult.getMessageStr()), null,
                                        activity.getString(R.string.got_it), null, null, true,
                                        true);
                            }
                        }
                        // The base failure handling runs for every code, after the special cases
                        // above.
                        super.onResultFailed(baseResult);
                    }

                });
    }
}
