/*
 * Wraps the shopping-cart network calls for a store: adding, removing and replacing goods, and
 * keeping a listener updated with the cart totals. Adds enter through addGoodWithCheck, which
 * throttles by goods number and then either removes the item (quantity zero or less) or adds it,
 * offering replacement goods first when the store is flagged gray. After each change the server
 * result is pushed to the instance's CarStatisticListener and broadcast over EventBus. When the
 * result carries no per-goods details, the cart summary is instead reloaded through
 * checkGrayAndRefresh. The throttle timestamps, the gray-store cache and the last replacement list
 * live in static fields shared by every instance, while the listener belongs to one instance.
 * Every request is bound to the passed Activity's lifecycle, so that Activity must be a
 * LifecycleOwner or the cast fails.
 */
package com.vellalor.league.utils;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseDslInterface;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.good.GoodItemV3;
import com.vellalor.league.bean.mall.CarBase;
import com.vellalor.league.bean.mall.CarStatistics;
import com.vellalor.league.bean.mall.CartAddResult;
import com.vellalor.league.bean.mall.CartDetail;
import com.vellalor.league.bean.mall.CartRemoveReq;
import com.vellalor.league.bean.mall.CartReq;
import com.vellalor.league.bean.mall.NotifyGood;
import com.vellalor.league.dialog.ReplaceGoodSelectDialog;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.util.ErrorMessageUtils;
import app.util.JsonUtils;
import app.util.LogUtils;
import event.EventMessage;
import api.ApiClient;
import network.ApiFactory;
import observer.ResultObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物车操作包装
 */
public class CarHelper {

    /**
     * Endpoint interface shared by all instance requests; the static query methods go through
     * ApiClient.getService() instead.
     */
    private final BaseDslInterface api = ApiFactory.create(BaseDslInterface.class);
    // 商品维度标记
    private static final Map<String, Boolean> OPERATING_FLAGS = new HashMap<>();
    /**
     * Goods number to the time its last request started, or 0 once it finished.
     * isOperatingTooFrequent reads only this map, so a 0 entry never blocks: its difference from
     * the current time is far above 3000.
     */
    private static final Map<String, Long> OPERATING_TIMES = new HashMap<>();
    // 商店维度标记
    private static final Map<String, Boolean> GRAY_STORE_FLAGS = new HashMap<>();
    /**
     * Store number to the time its gray flag was cached. isGrayCacheValid treats entries older
     * than 30 minutes as stale, but isGrayStore ignores this map.
     */
    private static final Map<String, Long> GRAY_STORE_TIMES = new HashMap<>();
    /**
     * Result of the latest queryReplaceGoods. It is static, so overlapping queries from any
     * instance overwrite each other, and it is reset to null at the start of each query.
     */
    private static List<GoodItemV3> replaceGoods;
    /**
     * Set through setOnCarStatisticChangedListener. Every cart refresh path ends in
     * notifyLatestChanged, which does nothing while this is null.
     */
    private CarStatisticListener statisticListener;

    /**
     * Forwards a cart summary to the listener if one is set; a null summary is passed on to mean
     * there is no cart data.
     */
    private void notifyLatestChanged(CartDetail cartResultDetail) {
        if (statisticListener != null)
            statisticListener.onLatestChanged(cartResultDetail);
    }

    /**
     * 清理所有操作标记
     */
    public static void clearOperatingFlags() {
        // Only the per-goods throttle maps are reset; the gray-store cache is kept.
        OPERATING_FLAGS.clear();
        OPERATING_TIMES.clear();
    }

    /**
     * Receives add or remove failures. The int argument is filled with the caller's animationType,
     * or with the picked item's cart count after a replacement pick. The message is null when
     * selectReplaceGood is about to open its dialog.
     */
    public interface CartErrorCallback {
        void onAddError(int mBaseViewHolder, String message);
    }

    /**
     * Fetches page 1 of the cart detail for the store and cart type, stamps the given type
     * description onto the result and hands it to the listener; a null result is passed on as
     * null. refreshCartStatus supplies the type from the latest cart.
     */
    public void loadCartDetail(Activity context, ManageStore info, String type, String typeDes) {
        Map<String, Object> map = BaseDslParameter.getPage(1);
        map.put("storeNo", info.getLongStoreNo());
        map.put("type", type);
        api.getShoppingCartDetail(map)
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) context))
                .subscribe(new ResultObserver<CartDetail>() {
                    @Override
                    public void onResultSuccess(CartDetail cartResultDetail) {
                        if (cartResultDetail != null)
                            cartResultDetail.setTypeDes(typeDes);
                        notifyLatestChanged(cartResultDetail);
                    }
                });
    }

    /**
     * Refreshes the listener's cart summary. The store's gray flag is resolved from the 30-minute
     * cache or the server; refreshCartStatus then uses the statistics endpoint for gray stores, or
     * the latest-cart-then-detail chain otherwise. The params map built here is used only by the
     * non-gray branch.
     */
    public void checkGrayAndRefresh(Activity context, ManageStore info) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("longStoreNo", info.getLongStoreNo());
        checkGrayStore(context, info.getLongStoreNo(), (storeNo, grayStore) -> refreshCartStatus(context, info, paramsMap, storeNo, grayStore));
    }

    /**
     * Outcome hooks for removeFromCart; onRemoveError may fire from onError, onResultException or
     * onResultFailed.
     */
    public interface CartRemoveCallback {
        void onRemoveSuccess(CartAddResult result);

        void onRemoveComplete();

        void onRemoveError(String error);
    }

    /**
     * Removes goods from the cart, or from an existing order when reqId is non-empty
     * (delOrderGoods instead of removeShoppingCar). newId may be null: fetchGoodDetailThenAdd
     * passes null when the cart line has only a purchase id.
     */
    public void removeFromCart(Activity context, String storeNo, String orderGroup, String reqId, List<String> goodsNo, List<String> newId, @NonNull CartRemoveCallback callback) {
        CartRemoveReq req = new CartRemoveReq(storeNo, orderGroup, goodsNo, newId, reqId);
        (TextUtils.isEmpty(reqId) ? api.removeShoppingCar(req) : api.delOrderGoods(req))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) context))
                .subscribe(new ResultObserver<CartAddResult>() {
                    @Override
                    public void onBaseResultSuccess(BaseResult<CartAddResult> o) {
                        super.onBaseResultSuccess(o);
                        // Cart state is pushed to the listener and EventBus only when the server
                        // returned per-goods details; otherwise only the callback learns of the
                        // result.
                        if (o != null && o.getData() != null && o.getData().getBusinessDetailResps() != null) {
                            handleCartResult(o);
                        }
                    }

                    @Override
                    public void onResultSuccess(CartAddResult o) {
                        callback.onRemoveSuccess(o);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // fetchGoodDetailThenAdd clears its throttle mark in this hook, so it has
                        // to keep firing after a successful removal.
                        callback.onRemoveComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The error text is derived from the throwable and delivered before the
                        // base class handling runs.
                        callback.onRemoveError(ErrorMessageUtils.getErrorMessage(t));
                        super.onError(t);
                    }

                    @Override
                    public void onResultException(Throwable t) {
                        callback.onRemoveError(ErrorMessageUtils.getErrorMessage(t));
                        super.onResultException(t);
                    }

                    @Override
                    public void onResultFailed(BaseResult<CartAddResult> t) {
                        // A server-side failure becomes a message built from its code and text
                        // through getMessageOrDefault.
                        callback.onRemoveError(ErrorMessageUtils.getMessageOrDefault(t.getCode(), t.getMessageStr()));
                        super.onResultFailed(t);
                    }
                });
    }

    /**
     * Posts one goodsChanged event whose map is keyed by goods number. If a goods number appears
     * twice, only the last entry is kept; null or empty input posts nothing.
     */
    public static void postNotifyGoods(List<GoodItemV3> goodsList) {
        if (goodsList != null && !goodsList.isEmpty()) {
            Map<String, NotifyGood> notifyMap = new HashMap<>();
            for (GoodItemV3 db : goodsList) {
                notifyMap.put(db.getGoodsno(), new NotifyGood(db.getGoodsno(), db.getId(), db.getCarGood(), db.getPromotionVO()));
            }
            EventBus.getDefault().post(EventMessage.goodsChanged(notifyMap));
        }
    }

    /**
     * Entry point for changing a goods line's cart quantity. A goods number touched within the
     * last 3000 ms is rejected through errorCallback without any request. A quantity of zero or
     * less means removal through fetchGoodDetailThenAdd; a positive quantity goes through
     * addGoodWithReplace. Example: num 0 on an item already in the cart leads to removeFromCart;
     * num 3 leads to addToCart with 3, unless the store is gray and replacements exist.
     */
    public void addGoodWithCheck(@NonNull Activity context, ViewGroup recycler, View cartFlyTargetView, View cartDeleteTargetView, int cartEmptyError, @NonNull ManageStore manageInfo, @NonNull GoodItemV3 goodItem, int num, int animationType, @Nullable String reqId, @NonNull CartErrorCallback errorCallback) {

        if (isOperatingTooFrequent(goodItem.getGoodsno())) {
            LogUtils.logErrorWithTag(getClass().getSimpleName(), "您的操作过于频繁 >>>");
            errorCallback.onAddError(animationType, "您的操作过于频繁");
            return;
        }

        // num is sent as is in CartReq. The replacement path computes it as the current cart count
        // plus one pack, which treats it as the new total.
        if (num <= 0) {
            fetchGoodDetailThenAdd(context, manageInfo, goodItem, num, animationType, reqId, errorCallback);
        } else {
            addGoodWithReplace(context, manageInfo, goodItem, num, animationType, reqId, errorCallback);
        }
    }

    /**
     * Variant without the view arguments. fetchGoodDetailThenAdd re-enters through here, so the
     * throttle check runs again on that second pass.
     */
    public void addGood(@NonNull Activity context, @NonNull ManageStore manageInfo, @NonNull GoodItemV3 goodItem, int num, int animationType, @Nullable String reqId, @NonNull CartErrorCallback errorCallback) {
        addGoodWithCheck(context, null, null, null, 0, manageInfo, goodItem, num, animationType, reqId, errorCallback);
    }

    /**
     * 标记商品操作状态
     *
     * @param goodsNo   商品编号
     * @param operating 是否操作中
     */
    public static void markOperating(String goodsNo, boolean operating) {
        // Starting an operation stamps the current time, which blocks the same goods number for
        // 3000 ms in isOperatingTooFrequent.
        if (operating) {
            OPERATING_FLAGS.put(goodsNo, true);
            OPERATING_TIMES.put(goodsNo, System.currentTimeMillis());
        } else {
            // Finishing stores 0 instead of removing the key, so the next check sees a very large
            // age and passes at once.
            OPERATING_FLAGS.put(goodsNo, false);
            OPERATING_TIMES.put(goodsNo, 0L);
        }
    }

    /**
     * 判断商品是否正在操作
     */
    public static boolean isOperatingTooFrequent(String goodsNo) {
        // Example: stamped at t=10000, a check at t=12500 gives 2500 < 3000 and is rejected, while
        // a check at t=13000 passes. An unknown goods number is never too frequent.
        return OPERATING_TIMES.containsKey(goodsNo) && System.currentTimeMillis() - OPERATING_TIMES.get(goodsNo) < 3000;
    }

    /**
     * 商店灰度信息查询
     */
    public static void queryGrayStore(Activity context, String storeNo, GrayStoreCallback callback) {
        // The store number is sent as a JSON body with the single key longStoreNo.
        Map<String, String> params = new HashMap<>();
        params.put("longStoreNo", storeNo);
        ApiClient.getService().isShoppingCarGrayStore(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(params)))
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) context))
                .subscribe(new ResultObserver<Boolean>() {
                    @Override
                    public void onResultSuccess(Boolean isGrayStore) {
                        // A null answer is cached as false, and caching also restarts the
                        // 30-minute validity window.
                        cacheGrayStore(storeNo, isGrayStore != null && isGrayStore);
                        LogUtils.logDebug("CarHelper", "获取灰度成功 >>> " + isGrayStore);
                    }

                    @Override
                    public void onComplete() {
                        // The callback is driven from onComplete and reads the cache. If no
                        // success arrived, it reports whatever flag was cached before, or false
                        // for an unknown store.
                        super.onComplete();
                        LogUtils.logDebug("CarHelper", "获取灰度完成 >>> " + isGrayStoreCached(storeNo));
                        if (callback != null)
                            callback.onGrayStoreResult(storeNo, isGrayStoreCached(storeNo));
                    }
                });
    }

    /**
     * 商品替换信息查询
     */
    public static void queryReplaceGoods(Activity context, String storeNo, String goodsNo, int needStock, ReplaceGoodsCallback callback) {
        // Cleared first so that a query without a success result delivers null rather than an
        // older list.
        replaceGoods = null;
        Map<String, Object> replaceReqMap = new HashMap<>();
        replaceReqMap.put("longStoreNo", storeNo);
        replaceReqMap.put("goodsNo", goodsNo);
        // addGoodWithReplace sends 1 here; the int goes straight into the JSON body.
        replaceReqMap.put("checkWarehouseStock", needStock);
        ApiClient.getService().queryReplaceGood(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(replaceReqMap)))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) context))
                .subscribe(new ResultObserver<List<GoodItemV3>>() {
                    @Override
                    public void onResultSuccess(List<GoodItemV3> goodItemV3s) {
                        replaceGoods = goodItemV3s;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Reads the static field rather than the success argument, so a null or
                        // empty list can reach selectReplaceGood, which then falls back to a plain
                        // add.
                        if (callback != null)
                            callback.onReplaceGoodsLoaded(replaceGoods);
                    }
                });
    }

    /**
     * 判断是否灰度商店
     */
    public static boolean isGrayStore(String storeNo) {
        // Reads the cached flag with no age check, so an expired entry still counts. A store never
        // cached through checkGrayStore or queryGrayStore is treated as not gray.
        return GRAY_STORE_FLAGS.containsKey(storeNo) && GRAY_STORE_FLAGS.get(storeNo);
    }

    private static boolean isGrayStoreCached(String storeNo) {
        // Same answer as isGrayStore, but Boolean.TRUE.equals would read a null value as false
        // instead of failing on unboxing.
        return GRAY_STORE_FLAGS.containsKey(storeNo) && Boolean.TRUE.equals(GRAY_STORE_FLAGS.get(storeNo));
    }

    private static boolean isGrayCacheValid(String storeNo) {
        // Valid only when both the flag and its timestamp exist and the timestamp is less than
        // 1000*60*30 = 1,800,000 ms (30 minutes) old.
        return GRAY_STORE_FLAGS.containsKey(storeNo) && GRAY_STORE_TIMES.containsKey(storeNo) && System.currentTimeMillis() - GRAY_STORE_TIMES.get(storeNo) < 1000 * 60 * 30;
    }

    /**
     * Summary path for gray stores: it reads aggregated counts and prices instead of the full cart
     * detail.
     */
    private void loadCartStatistics(Activity context, String storeNo) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("longStoreNo", storeNo);
        api.shoppingCarStatistics(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(paramsMap)))
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) context))
                .subscribe(new ResultObserver<CarStatistics>() {
                    @Override
                    public void onResultSuccess(CarStatistics o) {
                        // A missing result or an empty type is treated as no cart, and the
                        // listener receives null.
                        if (o != null && !TextUtils.isEmpty(o.getType())) {
                            // Builds a CartDetail from the statistics so the listener gets the
                            // same type as on the non-gray detail path.
                            CartDetail cartDetail = new CartDetail(o.getDivDescCount(), o.getGoodsCount(), o.getTotalDiscountPrice(), o.getTotalOriginalFixPrice(), o.getTotalPrice());
                            cartDetail.setType(o.getType());
                            cartDetail.setTypeDes(o.getTypeDes());
                            notifyLatestChanged(cartDetail);
                        } else {
                            notifyLatestChanged(null);
                        }
                    }

                });
    }

    /**
     * storeNo comes from the gray callback, but the statistics call uses info's store number. For
     * calls from checkGrayAndRefresh both hold the same value.
     */
    private void refreshCartStatus(Activity context, ManageStore info, Map<String, Object> paramsMap, String storeNo, boolean grayStore) {
        if (grayStore) {
            loadCartStatistics(context, info.getLongStoreNo());
        } else {
            // Non-gray stores need two requests: the latest cart supplies the type, then
            // loadCartDetail fetches the detail for that type.
            api.getLatestShoppingCart(paramsMap)
                    .compose(RxResultUtils.defaultLoading())
                    .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) context))
                    .subscribe(new ResultObserver<CarBase>() {
                        @Override
                        public void onResultSuccess(CarBase latestCart) {
                            if (latestCart != null)
                                loadCartDetail(context, info, latestCart.getType(), latestCart.getTypeDes());
                            else {
                                notifyLatestChanged(null);
                            }
                        }
                    });
        }
    }

    /**
     * 查询商店是否灰度
     *
     * @param context  活动上下文
     * @param storeNo  商店编号
     * @param callback 结果回调
     */
    public static void checkGrayStore(Activity context, String storeNo, GrayStoreCallback callback) {
        // A fresh cache hit calls back synchronously, before checkGrayStore returns; otherwise the
        // answer arrives later from the request.
        if (isGrayCacheValid(storeNo)) {
            if (callback != null)
                callback.onGrayStoreResult(storeNo, isGrayStoreCached(storeNo));
            return;
        }
        queryGrayStore(context, storeNo, callback);
    }

    /**
     * Receives the store number and its gray flag, either from the cache or after a server query
     * completes.
     */
    public interface GrayStoreCallback {
        void onGrayStoreResult(String storeNo, boolean grayStore);
    }

    public interface ReplaceGoodsCallback {
        void onReplaceGoodsLoaded(List<GoodItemV3> replaceGoods);
    }

    /**
     * 缓存商店灰度标记
     */
    public static void cacheGrayStore(String storeNo, boolean grayStore) {
        // Flag and time are always written together, which isGrayCacheValid requires.
        GRAY_STORE_FLAGS.put(storeNo, grayStore);
        GRAY_STORE_TIMES.put(storeNo, System.currentTimeMillis());
    }

    public interface CarStatisticListener {
        void onLatestChanged(CartDetail detail);
    }

    /**
     * Replaces any previous listener; passing null stops notifications.
     */
    public void setOnCarStatisticChangedListener(CarStatisticListener listener) {
        this.statisticListener = listener;
    }

    /**
     * Applies a server cart result. The listener receives the result itself as the new summary,
     * then cartUpdated and a goodsChanged event for its per-goods details are posted on EventBus.
     * A null result or null data does nothing.
     */
    public void handleCartResult(BaseResult<CartAddResult> cartAddResult) {
        if (cartAddResult != null && cartAddResult.getData() != null) {
            notifyLatestChanged(cartAddResult.getData());
            EventBus.getDefault().post(EventMessage.cartUpdated(cartAddResult.getData()));
            postNotifyGoods(cartAddResult.getData().getBusinessDetailResps());
        }
    }

    /**
     * Handles num <= 0. If the item already carries a new cart id or a purchase id, it is removed
     * from the cart. Otherwise the detail is fetched to learn those ids, they are copied onto
     * goodItem, and the flow re-enters addGood, which now takes the removal branch.
     * goodItem.getCarGood() is dereferenced without a null check, so callers must supply it.
     */
    private void fetchGoodDetailThenAdd(@NonNull Activity context,
                                        @NonNull ManageStore manageInfo,
                                        @NonNull GoodItemV3 goodItem,
                                        int num,
                                        int animationType,
                                        @Nullable String reqId,
                                        @NonNull CartErrorCallback errorCallback) {
        // 已有购物车记录，直接从购物车移除
        if (!TextUtils.isEmpty(goodItem.getCarGood().getNewCarId()) ||
                !TextUtils.isEmpty(goodItem.getCarGood().getPurchaseId())) {
            List<String> listName = new ArrayList<>();
            listName.add(goodItem.getGoodsno());
            // Left null when only a purchase id exists; the purchase id is sent as orderGroup.
            List<String> listNew = null;
            if (!TextUtils.isEmpty(goodItem.getCarGood().getNewCarId())) {
                listNew = new ArrayList<>();
                listNew.add(goodItem.getCarGood().getNewCarId());
            }
            // Marked before the request so that repeated taps within 3000 ms are rejected; both
            // completion and error release the mark.
            markOperating(goodItem.getGoodsno(), true);
            removeFromCart(context, manageInfo.getLongStoreNo(),
                    goodItem.getCarGood().getPurchaseId(), reqId, listName, listNew,
                    new CartRemoveCallback() {
                        @Override
                        public void onRemoveSuccess(CartAddResult result) {
                        }

                        @Override
                        public void onRemoveComplete() {
                            markOperating(goodItem.getGoodsno(), false);
                        }

                        @Override
                        public void onRemoveError(String error) {
                            markOperating(goodItem.getGoodsno(), false);
                            errorCallback.onAddError(animationType, error);
                        }
                    });
            // Returning here means the detail lookup below runs only for items that have no cart
            // ids.
            return;
        }

        // 需拉取商品详情获得加车信息
        api.getGoodDetail(BaseDslParameter.getGoodDetail(
                        manageInfo.getLongStoreNo(),
                        goodItem.getGoodsno(),
                        reqId))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) context))
                .subscribe(new ResultObserver<GoodItemV3>() {
                    @Override
                    public void onResultSuccess(GoodItemV3 goodItemV3) {
                        // Both failure checks only log and return, so errorCallback is not told.
                        // No throttle mark needs releasing because none was set on this path.
                        if (goodItemV3 == null) {
                            LogUtils.logErrorWithTag("CarHelper", "查询商品信息异常 >>>" + goodItem.getGoodsno() + " store:" + manageInfo.getLongStoreNo());
                            return;
                        }
                        if (goodItemV3.getCarGood() == null ||
                                (TextUtils.isEmpty(goodItemV3.getCarGood().getPurchaseId()) &&
                                        TextUtils.isEmpty(goodItemV3.getCarGood().getNewCarId()))) {
                            LogUtils.logErrorWithTag("CarHelper", "查询商品购物车信息异常 >>>" + goodItem.getGoodsno() + " store:" + manageInfo.getLongStoreNo());
                            return;
                        }
                        goodItemV3.setId(goodItemV3.getId());
                        // Only the cart part is copied onto the caller's item; its other fields
                        // stay as the caller had them.
                        goodItem.setCarGood(goodItemV3.getCarGood());
                        // The second pass sees the copied ids and removes the line, so the detail
                        // endpoint is not called again for it.
                        addGood(context, manageInfo, goodItem, num, animationType, reqId, errorCallback);
                    }
                });
    }

    private void addGoodWithReplace(@NonNull Activity context,
                                    @NonNull ManageStore manageInfo,
                                    @NonNull GoodItemV3 goodItem,
                                    int num,
                                    int animationType,
                                    @Nullable String reqId,
                                    @NonNull CartErrorCallback errorCallback) {
        // Uses the cached gray flag without checking its age. Gray stores are offered replacement
        // goods first, which costs one extra request.
        if (isGrayStore(manageInfo.getLongStoreNo())) {
            queryReplaceGoods(context,
                    manageInfo.getLongStoreNo(),
                    goodItem.getGoodsno(),
                    1,
                    (goods) -> {
                        selectReplaceGood(context,
                                manageInfo,
                                goodItem,
                                num,
                                animationType,
                                reqId,
                                errorCallback, goods);
                    });
        } else {
            // stand add flow
            addToCart(context,
                    manageInfo,
                    goodItem,
                    num,
                    animationType,
                    reqId,
                    errorCallback,
                    CART_REPLACE_FLAG_DISABLE);
        }
    }

    /**
     * Sent as the replace field of CartReq: "0" for a plain add of the chosen item, "1" when the
     * item is a replacement picked in the dialog.
     */
    private static final String CART_REPLACE_FLAG_DISABLE = "0";

    private static final String CART_REPLACE_FLAG_ENABLE = "1";

    private void selectReplaceGood(Activity context,
                                   ManageStore info,
                                   GoodItemV3 goodItem,
                                   int num,
                                   int type,
                                   String reqId,
                                   CartErrorCallback errorCallback,
                                   List<GoodItemV3> goods) {
        // With no replacements the add goes ahead unchanged. With some, the caller first gets
        // onAddError with a null message, and then the picker dialog decides.
        if (goods != null && !goods.isEmpty()) {
            errorCallback.onAddError(type, null);
            new PopupDialogs().showReplaceGoodSelect(context, info, true, goodItem, goods,
                    new ReplaceGoodSelectDialog.OnReplaceListener() {
                        @Override
                        public void onReplaceCancelled(GoodItemV3 originalGoods) {
                            addToCart(context, info, goodItem, num, type, reqId,
                                    errorCallback,
                                    CART_REPLACE_FLAG_DISABLE);
                        }

                        @Override
                        public void onReplaceSelected(int quantity, GoodItemV3 result) {
                            // Adds the picked item at its cart count plus one pack, where baseNum
                            // comes from parseQuantity of its group description and inner case.
                            // Example: cart count 2 and baseNum 6 give quantity 8, and 2 is passed
                            // as animationType. With a reqId, a positive animationType selects
                            // updateOrderGoods rather than addOrderGoods.
                            int baseNum = MallTextUtils.parseQuantity(result.getGroupDesc(), result.getInnerCase());
                            addToCart(context, info, result, result.getCartCount() + baseNum,
                                    result.getCartCount(), reqId,
                                    errorCallback,
                                    CART_REPLACE_FLAG_ENABLE);
                        }
                    });
        } else {
            addToCart(context, info, goodItem, num, type, reqId, errorCallback, CART_REPLACE_FLAG_DISABLE);
        }
    }

    private void addToCart(@NonNull Activity context,
                           @NonNull ManageStore manageInfo,
                           @NonNull GoodItemV3 goodItem,
                           int num,
                           int animationType,
                           @Nullable String reqId,
                           @NonNull CartErrorCallback errorCallback,
                           @Nullable String replaceFlag) {
        // Order type "3" is sent when the item's preorder value is "2", and "2" otherwise.
        CartReq cartReq = new CartReq(num, goodItem
                .getGoodsno(), manageInfo.getLongStoreNo(), TextUtils.equals("2", goodItem.getPreorder()) ? "3" : "2", replaceFlag);
        // reqId ties the change to an existing order; without it the plain cart endpoint is used.
        if (!TextUtils.isEmpty(reqId)) {
            cartReq.setReqId(reqId);
        }
        // Set before the request, and each terminal callback below clears it. Endpoint choice: an
        // empty reqId uses addOrUpdateShoppingCart; with a reqId, animationType 0 or less uses
        // addOrderGoods, and above 0 uses updateOrderGoods.
        markOperating(goodItem.getGoodsno(), true);
        (TextUtils.isEmpty(reqId) ? api.addOrUpdateShoppingCart(cartReq) :
                animationType <= 0 ? api.addOrderGoods(cartReq) :
                        api.updateOrderGoods(cartReq))
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) context))
                .subscribe(new ResultObserver<CartAddResult>() {
                    // Left empty because the full BaseResult is needed for its message;
                    // onBaseResultSuccess does the work.
                    @Override
                    public void onResultSuccess(CartAddResult cartAddResult) {
                    }

                    @Override
                    public void onBaseResultSuccess(BaseResult<CartAddResult> cartAddResult) {
                        super.onBaseResultSuccess(cartAddResult);
                        markOperating(goodItem.getGoodsno(), false);
                        if (cartAddResult != null) {
                            // Any server message other than the plain success text is shown as a
                            // short toast before the result is applied.
                            if (!TextUtils.isEmpty(cartAddResult.getMessageStr()) &&
                                    !TextUtils.equals("处理成功", cartAddResult.getMessageStr()))
                                ToastUtils.showShort(context.getApplicationContext(), cartAddResult.getMessageStr());
                            handleCartAddResult(context, manageInfo, cartAddResult, goodItem, num);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        markOperating(goodItem.getGoodsno(), false);
                    }

                    @Override
                    public void onResultFailed(BaseResult<CartAddResult> cartAddResult) {
                        markOperating(goodItem.getGoodsno(), false);
                        // Codes 1001 and 1002 that carry data are partial successes: the cart
                        // result is still applied, then 1001 shows a long toast and 1002 a dialog
                        // that renders the message as HTML. Any other failure toasts the message
                        // and reports it through errorCallback, using "接口出错了" when the result is
                        // null.
                        if (cartAddResult != null && (TextUtils.equals("1001", cartAddResult.getCode())
                                || TextUtils.equals("1002", cartAddResult.getCode())) && cartAddResult.getData() != null) {
                            handleCartAddResult(context, manageInfo, cartAddResult, goodItem, num);
                            if (TextUtils.equals("1001", cartAddResult.getCode())) {
                                ToastUtils.showLong(context, cartAddResult.getMessageStr());
                            } else if (TextUtils.equals("1002", cartAddResult.getCode())) {
                                new DialogUtil().showDialog(context, context.getString(R.string.dialog_title),
                                        Html.fromHtml(cartAddResult.getMessageStr()), null, context.getString(R.string.got_it),
                                        null, null, true, true);
                            }
                        } else {
                            ToastUtils.showShort(context, cartAddResult == null ? "接口出错了" :
                                    ErrorMessageUtils.getMessageOrDefault(cartAddResult.getCode(), cartAddResult.getMessageStr()));
                            errorCallback.onAddError(animationType, cartAddResult == null ? "接口出错了" : ErrorMessageUtils.getMessageOrDefault(cartAddResult.getCode(), cartAddResult.getMessageStr()));
                        }
                        // Base handling runs last, after the cart state and user feedback above.
                        super.onResultFailed(cartAddResult);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The throttle is released before reporting, so a retry is possible at
                        // once.
                        markOperating(goodItem.getGoodsno(), false);
                        errorCallback.onAddError(animationType, ErrorMessageUtils.getErrorMessage(t));
                        super.onError(t);
                    }

                    @Override
                    public void onResultException(Throwable t) {
                        markOperating(goodItem.getGoodsno(), false);
                        errorCallback.onAddError(animationType, ErrorMessageUtils.getErrorMessage(t));
                        super.onResultException(t);
                    }
                });
    }

    /**
     * Called on success and on the 1001/1002 failures. With per-goods details, the full result is
     * applied via handleCartResult. Without them, only the local item is updated: its cart
     * quantity is set to num and one goodsChanged event is posted. The cart summary is then
     * reloaded through checkGrayAndRefresh.
     */
    private void handleCartAddResult(@NonNull Activity context, ManageStore manageInfo,
                                     BaseResult<CartAddResult> cartAddResult,
                                     @NonNull GoodItemV3 goodItem, int num) {
        if (cartAddResult.getData() != null && cartAddResult.getData().getBusinessDetailResps() != null) {
            handleCartResult(cartAddResult);
        } else {
            Map<String, NotifyGood> notifyMap = new HashMap<>();
            // If the item has no cart part, no goods event is posted, but the summary refresh
            // still runs.
            if (goodItem.getCarGood() != null) {
                goodItem.getCarGood().setFixNumber(num);
                notifyMap.put(goodItem.getGoodsno(), new NotifyGood(goodItem.getGoodsno(), goodItem.getId(), goodItem.getCarGood(), goodItem.getPromotionVO()));
                EventBus.getDefault().post(EventMessage.goodsChanged(notifyMap));
            }
            checkGrayAndRefresh(context, manageInfo);
        }
    }

}
