/*
 * Drives the cart search screen. Each public method builds a request, either a map serialized to a
 * JSON RequestBody or a request bean, and calls the DslApiProxy model with the subscription bound
 * to the activity's lifetime. Results go back to ShoppingCartSearchActivity. Item changes (check,
 * remove, adjust) are broadcast over EventBus through postGoodsNotify and followed by
 * refreshStatistics, so totals track the items. Paging and search state lives in the public fields
 * that loadCartPage reads and rewrites. A replacement lookup runs lookupGood, then
 * CarHelper.queryReplaceGoods, then onGoodsLookupResult, which either opens the replace dialog or
 * falls back to adjustCartNumber.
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
import com.vellalor.league.ui.activity.ShoppingCartSearchActivity;
import com.vellalor.league.utils.CarHelper;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.util.JsonUtils;

import api.DslApiProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import event.EventMessage;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import observer.ResultObserver;

/**
 * 购物车搜索Vm
 */
public class ShoppingCartSearchViewModel extends BaseLeagueViewModel<DslApiProxy> {

    /**
     * Cast from the constructor argument, so this view model must be built with a
     * ShoppingCartSearchActivity or construction throws ClassCastException. Every callback reports
     * back to it.
     */
    private final ShoppingCartSearchActivity shoppingCartActivity;
    /**
     * Paging cursor. loadCartPage sends it when non-empty, then replaces it with the last returned
     * item's activitySeriesUpdateTime, or sets it to null when a page comes back empty.
     */
    public String activitySeriesUpdateTime;
    /**
     * Resolved once, when the view model is created, through StoreUtils.getStore(null). Nothing
     * here refreshes it later.
     */
    public ManageStore manageStore = StoreUtils.getStore(null);
    /**
     * Sent by loadCartPage only when non-empty. The empty default means the keyWord parameter is
     * left out of the request.
     */
    public String keyWord = "";
    /**
     * Set to true after a non-empty page and false after an empty or null one.
     */
    public boolean hasMore = true;
    /**
     * Only read in this class, and passed unchanged to onCartLoaded.
     */
    public int pageIndex = 1;

    public ShoppingCartSearchViewModel(DslApiProxy model, Activity activity) {

        super(model, activity);
        shoppingCartActivity = (ShoppingCartSearchActivity) activity;
    }


    /**
     * 查询替代品的回调
     */
    private void onGoodsLookupResult(CarGood carGood, String longStoreNo, String type, int fixNumber, int position, boolean isFinding, List goodList) {


        // Dismissed first on every path, because lookupGood shows the loading dialog when
        // isFinding is true.
        DialogUtil.dismissLoadingDialog();
        //查不到替代品
        if (goodList == null || goodList.isEmpty()) {
            //失效商品
            if (carGood.getIsInvalid() == 1) {
                // An invalid item with no replacement only gets a toast. Its quantity is left
                // untouched.
                ToastUtils.showShort(shoppingCartActivity.getApplicationContext(), shoppingCartActivity.getString(R.string.not_like_tip));
                return;
            }

            // A valid item with no replacement falls back to applying fixNumber directly, which
            // goes through the same path as a normal quantity change.
            adjustCartNumber(longStoreNo, type, carGood.getId(), fixNumber, carGood.getGoodsNo());

        } else

        {
            // When replacements exist, the activity shows them, along with the item's list
            // position and the re-find flag, so that the chosen replacement can be added with
            // addToCart.
            shoppingCartActivity.showReplaceDialog(carGood, position, fixNumber, goodList, isFinding);
        }


    }


    //发送商品变化的消息
    private void postGoodsNotify(List<CarGood> goodList) {
        // A null or empty server response posts no event at all.
        if (goodList == null || goodList.isEmpty()) {
            return;
        }
        // Keyed by goods number. If two items share a goodsNo, the later one in the list
        // overwrites the earlier.
        Map<String, NotifyGood> notifyGoodMap = new HashMap<>();
        for (CarGood carGood : goodList) {
            notifyGoodMap.put(carGood.getGoodsNo(), new NotifyGood(carGood.getGoodsNo(), carGood.getId(), MallTextUtils.toCartGoodSimple(carGood), MallTextUtils.toPromotionActivity(carGood), carGood.getIsChecked()));
        }

        // One event carries the whole map rather than one event per item.
        EventBus.getDefault().post(EventMessage.goodsChanged(notifyGoodMap));

    }

    /**
     * Adds or updates a goods line for the store and flags the goods number as in operation until
     * the request finishes. The activity code sent depends on preorder: getPreorder() equal to "2"
     * sends "3", while any other value, null included, sends "2". isFinding is sent as "1" or "0"
     * in the request.
     */
    public void addToCart(ManageStore store, String currentType, int number, CarGood good, GoodItemV3 goodItemV3, boolean isFinding) {
        //标记操作
        CarHelper.markOperating(goodItemV3.getGoodsno(), true);

        String activity;

        if (TextUtils.equals("2", goodItemV3.getPreorder())) {
            activity = "3";

        } else {
            activity = "2";
        }

        //是否重查标记：0否1是
        CartReq cartReq = new CartReq(number, goodItemV3.getGoodsno(), store.getLongStoreNo(), activity, isFinding ? "1" : "0");
        model.addOrUpdateShoppingCart(cartReq).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(shoppingCartActivity)).subscribe(new ResultObserver<CartAddResult>() {
            @Override
            public void onResultSuccess(CartAddResult resp) {
                // Cleared on success before any follow-up work, and cleared again in onComplete.
                CarHelper.markOperating(goodItemV3.getGoodsno(), false);

                // Business detail notifications are posted only when the response carries a
                // non-empty list.
                if (resp != null && resp.getBusinessDetailResps() != null && !resp.getBusinessDetailResps().isEmpty()) {
                    CarHelper.postNotifyGoods(resp.getBusinessDetailResps());
                }

                //失效的，加入成功后删除
                if (good.getIsInvalid() == 1) {
                    // When the source item was invalid, its old row is removed by id after the add
                    // succeeds, with no progress dialog. The removal then posts its own change
                    // event and refreshes statistics.
                    List<String> idList = new ArrayList<>();
                    idList.add(good.getId());
                    removeCartItems(store.getLongStoreNo(), currentType, idList, false);
                }
                //重查成功的 刷新购物车
                if (isFinding) {
                    // After a successful re-find, the cart is reloaded instead of being patched
                    // locally.
                    shoppingCartActivity.reloadCart(false);
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Cleared here as well, so the flag drops once the stream completes.
                CarHelper.markOperating(goodItemV3.getGoodsno(), false);
            }
        });
    }

    /**
     * 全选
     *
     * @param longStoreNo
     * @param type
     * @param selected
     */
    public void checkAllCart(String longStoreNo, String type, int selected) {
        // This endpoint takes the store under the key "storeNo", while the list, remove and
        // statistics calls use "longStoreNo". Keep each key as its endpoint expects.
        Map<String, Object> params = new HashMap<>();
        params.put("storeNo", longStoreNo);
        params.put("type", type);
        params.put("isChecked", selected);


        // Shown before the call and dismissed in onComplete.
        DialogUtil.showLoadingDialog(shoppingCartActivity, "正在处理...");
        model.checkedAll(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(params))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(shoppingCartActivity)).subscribe(new ResultObserver<Boolean>() {
            @Override
            public void onResultSuccess(Boolean resp) {
                // Selecting all reloads the whole cart instead of posting per-item notifications,
                // and then refreshes the statistics.
                shoppingCartActivity.reloadCart(false);
                //reload 统计
                refreshStatistics(longStoreNo, type);

            }

            @Override
            public void onComplete() {
                super.onComplete();
                DialogUtil.dismissLoadingDialog();
            }
        });
    }

    /***
     * 单品勾选
     * @param longStoreNo
     * @param id
     * @param selected
     */
    public void checkCart(String longStoreNo, String type, String id, int selected) {
        // No type is sent for a single item. Type is used only for the statistics refresh that
        // follows.
        Map<String, Object> params = new HashMap<>();
        params.put("storeNo", longStoreNo);
        params.put("id", id);
        params.put("isChecked", selected);
        DialogUtil.showLoadingDialog(shoppingCartActivity, "正在处理...");
        model.checkedCart(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(params))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(shoppingCartActivity)).subscribe(new ResultObserver<List<CarGood>>() {
            @Override
            public void onComplete() {
                super.onComplete();
                DialogUtil.dismissLoadingDialog();


            }

            // The server returns the changed items. They are broadcast, then the totals are
            // re-queried.
            @Override
            public void onResultSuccess(List<CarGood> resp) {
                //发送变化通知
                postGoodsNotify(resp);
                //reload 统计
                refreshStatistics(longStoreNo, type);

            }

        });
    }


    /**
     * 查询所有替代品
     *
     * @param longStoreNo
     * @param good
     * @param isFinding   是否重查
     * @param type
     * @param fixNumber
     * @param position
     */
    public void lookupGood(String longStoreNo, CarGood good, boolean isFinding, String type, int fixNumber, int position) {
        // Only a re-find shows the loading dialog. onGoodsLookupResult dismisses it whether or not
        // it was shown.
        if (isFinding) {
            DialogUtil.showLoadingDialog(shoppingCartActivity, shoppingCartActivity.getString(R.string.finding));
        }

        // The flag is inverted: isFinding true sends 0, and false sends 1.
        CarHelper.queryReplaceGoods(shoppingCartActivity, longStoreNo, good.getGoodsNo(), isFinding ? 0 : 1, replaceGoodBeans -> {
            onGoodsLookupResult(good, longStoreNo, type, fixNumber, position, isFinding, replaceGoodBeans);
        });
    }


    /**
     * 清空失效商品
     *
     * @param longStoreNo
     * @param type
     */
    public void clearInvalidItems(String longStoreNo, String type) {
        // Uses the key "longStoreNo", unlike the check endpoints.
        Map<String, Object> params = new HashMap<>();
        //  参数失效商品使用
        params.put("longStoreNo", longStoreNo);
        params.put("type", type);

        DialogUtil.showLoadingDialog(shoppingCartActivity, shoppingCartActivity.getString(R.string.deleting));
        model.cleanInvalidItems(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(params))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(shoppingCartActivity)).subscribe(new ResultObserver<Integer>() {
            @Override
            public void onResultSuccess(Integer resp) {
                // On success the activity drops the invalid rows itself. No statistics refresh or
                // change event follows here.
                shoppingCartActivity.removeInvalidItems();

            }

            @Override
            public void onComplete() {
                super.onComplete();
                DialogUtil.dismissLoadingDialog();
            }
        });
    }


    /**
     * 删除购物车商品
     *
     * @param longStoreNo
     * @param ids
     * @param showProgress
     */
    public void removeCartItems(String longStoreNo, String type, List<String> ids, boolean showProgress) {
        // ids is serialized as a JSON array, for example ["a1","b2"].
        Map<String, Object> params = new HashMap<>();
        params.put("longStoreNo", longStoreNo);
        params.put("ids", ids);
        // addToCart passes false, so its background removal of an invalid row shows no dialog.
        if (showProgress) {
            DialogUtil.showLoadingDialog(shoppingCartActivity, shoppingCartActivity.getString(R.string.deleting));
        }

        model.removeShoppingCarItems(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(params))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(shoppingCartActivity)).subscribe(new ResultObserver<List<CarGood>>() {
            @Override
            public void onComplete() {
                super.onComplete();
                // Dismissed even when showProgress was false and no dialog was shown.
                DialogUtil.dismissLoadingDialog();

            }

            @Override
            public void onResultSuccess(List<CarGood> resp) {
                //发送变化通知
                postGoodsNotify(resp);


                //reload 统计
                refreshStatistics(longStoreNo, type);

            }
        });
    }


    /***
     * 加载购物车列表
     * @param type
     * @param longStoreNo
     * @param groupDescList
     * @param factoryList
     */
    public void loadCartPage(String type, String longStoreNo, List<String> groupDescList, List<String> factoryList) {
        // Builds the page query. Optional filters are added only when non-empty, so null and empty
        // lists are treated alike.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);

        params.put("longStoreNo", longStoreNo);
        // The first page is requested without a cursor. Each later page sends the update time of
        // the previous page's last item.
        if (!TextUtils.isEmpty(activitySeriesUpdateTime)) {

            params.put("activitySeriesUpdateTime", activitySeriesUpdateTime);
        }


        if (!TextUtils.isEmpty(keyWord)) {
            params.put("keyWord", keyWord);
        }

        if (groupDescList != null && !groupDescList.isEmpty()) {

            params.put("groupDescList", groupDescList);
        }

        if (factoryList != null && !factoryList.isEmpty()) {

            params.put("factoryList", factoryList);
        }


        // onComplete ends the pull-to-refresh. onError and onResultFailed end load-more instead.
        model.queryCarByPage(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(params))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(shoppingCartActivity)).subscribe(new ResultObserver<List<CarGood>>() {
            @Override
            public void onComplete() {
                super.onComplete();
                shoppingCartActivity.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                shoppingCartActivity.finishLoadMore();
            }

            @Override
            public void onResultFailed(BaseResult<List<CarGood>> result) {
                super.onResultFailed(result);
                shoppingCartActivity.finishLoadMore();
            }

            @Override
            public void onResultSuccess(List<CarGood> resp) {
                /**
                 * 1 有数据 记录上一次加载的最后商品的活动更新时间
                 * 2 没数据 去掉上一次加载最后商品的更新时间
                 */
                if (resp != null && !resp.isEmpty()) {
                    // Example: a page whose last item has update time T sets hasMore to true and
                    // makes T the cursor for the next request.
                    hasMore = true;
                    activitySeriesUpdateTime = resp.get(resp.size() - 1).getActivitySeriesUpdateTime();

                    //失效商品，刷新条目数量
                    if (resp.get(resp.size() - 1).getIsInvalid() == 1) {

                        refreshInvalidCount(longStoreNo, type);
                    }
                } else {
                    hasMore = false;
                    activitySeriesUpdateTime = null;
                }

                // resp may be null or empty here. The activity receives it as is, together with
                // the unchanged pageIndex.
                shoppingCartActivity.onCartLoaded(resp, pageIndex);


            }
        });
    }


    /**
     * 统计
     *
     * @param longStoreNo
     * @param type
     */
    public void refreshStatistics(String longStoreNo, String type) {
        // Runs without a loading dialog. Failures get only ResultObserver's default handling.
        Map<String, Object> params = new HashMap<>();
        params.put("longStoreNo", longStoreNo);
        params.put("type", type);
        model.shoppingCarStatistics(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(params))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(shoppingCartActivity)).subscribe(new ResultObserver<CarStatistics>() {
            @Override
            public void onResultSuccess(CarStatistics resp) {

                shoppingCartActivity.updateStatistics(resp);


            }

        });
    }


    /**
     * Looks up contacts for a place point. placePointNo is always sent, and empName only when
     * non-empty, so an empty name leaves out the name filter.
     */
    public void loadConsignees(String placePointNo, String empName) {
        Map<String, Object> params = new HashMap<>();
        params.put("placePointNo", placePointNo);

        if (!TextUtils.isEmpty(empName)) {
            params.put("empName", empName);

        }


        DialogUtil.showLoadingDialog(shoppingCartActivity, shoppingCartActivity.getString(R.string.loading_data));
        model.queryConsignee(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(params))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(shoppingCartActivity)).subscribe(new ResultObserver<List<ContactAddress>>() {
            @Override
            public void onComplete() {
                super.onComplete();
                DialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onResultSuccess(List<ContactAddress> resp) {


                // The returned list, which may be empty, is handed to the activity's selector.
                shoppingCartActivity.showContactSelector(resp);
            }
        });
    }

    /**
     * 刷新失效商品条目
     *
     * @param longStoreNo
     * @param type
     */
    public void refreshInvalidCount(String longStoreNo, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("longStoreNo", longStoreNo);
        params.put("type", type);
        model.queryInvalidCount(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(params))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(shoppingCartActivity)).subscribe(new ResultObserver<Integer>() {
            @Override
            public void onResultSuccess(Integer resp) {

                // A null count is passed on as 0.
                shoppingCartActivity.refreshItem(resp == null ? 0 : resp);


            }
        });
    }


    public void submitCart(String longStoreNo, String type, ContactAddress contactAddress) {

        CarSubmitReq req;
        // Without a contact, the two-argument request is used. Otherwise the contact's id, name,
        // phone and address are copied into the request.
        if (contactAddress == null) {
            req = new CarSubmitReq(longStoreNo, type);
        } else {
            req = new CarSubmitReq(longStoreNo, type, contactAddress.getEmpId(), contactAddress.getEmpName(), contactAddress.getPhone(), contactAddress.getAddress());

        }
        DialogUtil.showLoadingDialog(shoppingCartActivity, shoppingCartActivity.getString(R.string.committing));
        model.submitShoppingCar(req).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(shoppingCartActivity)).subscribe(new ResultObserver<CarSubmitResp>() {
            @Override
            public void onResultSuccess(CarSubmitResp resp) {

                // The submit response goes straight to the activity. The dialog is closed in
                // onComplete.
                shoppingCartActivity.onSubmitSuccess(resp);


            }

            @Override
            public void onComplete() {
                super.onComplete();
                DialogUtil.dismissLoadingDialog();
            }
        });
    }


    public void adjustCartNumber(String longStoreNo, String type, String id, int fixNumber, String goodsNo) {

        // Sets the line to fixNumber under the key "storeNo". On success the changed items are
        // broadcast and the totals refreshed.
        Map<String, Object> cartParams = new HashMap<>();
        cartParams.put("storeNo", longStoreNo);
        cartParams.put("id", id);
        cartParams.put("fixNumber", fixNumber);
        //标记操作
        CarHelper.markOperating(goodsNo, true);
        model.adjustShoppingCar(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(cartParams))).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(shoppingCartActivity)).subscribe(new ResultObserver<List<CarGood>>() {
            @Override
            public void onResultSuccess(List<CarGood> resp) {

                CarHelper.markOperating(goodsNo, false);
                postGoodsNotify(resp);
                refreshStatistics(longStoreNo, type);
            }

            /**
             *  这个是code是1001给一个提示并刷新统计数据
             *  code是1002会显示弹框提示并刷新统计数据
             * @param result
             */
            @Override
            public void onResultFailed(BaseResult<List<CarGood>> result) {

                // Failure codes "1001" and "1002" carry updated items. Any other code, or a null
                // result, goes only to the default failure handling.
                if (result != null && (TextUtils.equals("1001", result.getCode()) || TextUtils.equals("1002", result.getCode()))) {
                    // With no data, no custom handling runs, not even the message.
                    if (result.getData() == null) {


                        //没数据不处理
                    } else {
                        //都要设置数据
                        if (result.getData() != null) {

                            // The returned items are applied and the totals refreshed before the
                            // message is shown.
                            postGoodsNotify(result.getData());
                            refreshStatistics(longStoreNo, type);
                        }

                        //处理不同提示信息
                        if (TextUtils.equals("1001", result.getCode())) {
                            //只提示
                            ToastUtils.showLong(shoppingCartActivity, result.getMessageStr());
                        } else if (TextUtils.equals("1002", result.getCode())) {
                            // For code "1002", the message is rendered as HTML in a dialog with a
                            // single confirm button.
                            new DialogUtil().showDialog(shoppingCartActivity, shoppingCartActivity.getString(R.string.dialog_title), Html.fromHtml(result.getMessageStr()), null, shoppingCartActivity.getString(R.string.got_it), null, null, true, true);
                        }

                    }
                }

                // The default failure handling runs for every failure, after the custom handling.
                super.onResultFailed(result);
            }

            @Override
            public void onComplete() {

                super.onComplete();
                // The operating flag is cleared in onComplete as well as on success.
                CarHelper.markOperating(goodsNo, false);
            }
        });
    }


}
