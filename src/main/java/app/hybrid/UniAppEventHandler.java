/*
 * Serves native requests from a uni-app mini-program instance. Each UniAppListener method does one
 * of three things: it answers at once through bridge.sendResult with a CallbackBean (code "000000"
 * for success, "000001" for failure), it declines through bridge.sendUnsupported, or it opens a
 * native screen over the instance with DCUniMPSDK.startActivityForUniMPTask. A screen that must
 * answer later gets the callback stored in the static UniAppBridge.callbacks map under a fresh
 * UUID. Only that id travels in the "params" bundle, next to an echo_type number. Every result
 * goes to the one callback and instance fixed at construction, and launch errors are caught and
 * logged without sending a result.
 */
package app.hybrid;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.vellalor.league.bean.BuildingStoreList;
import com.vellalor.league.bean.FinanceBean;
import com.vellalor.league.bean.good.HotSearch;
import com.vellalor.league.ui.activity.CommonWebActivity;
import com.vellalor.league.ui.activity.FinancialReconciliationDetailActivity2;
import com.vellalor.league.ui.activity.GoodDetailActivity;
import com.vellalor.league.ui.activity.GoodsActivity;
import com.vellalor.league.ui.activity.BuildProgressActivity;
import com.vellalor.league.ui.activity.SearchGoodActivity;
import com.vellalor.league.ui.activity.ShoppingCart2Activity;
import com.vellalor.league.ui.activity.ShoppingCartActivity;
import com.vellalor.league.utils.CarHelper;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.WorkWechatShare;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.lib_uniapp.bean.CallbackBean;
import com.vellalor.lib_uniapp.ui.UniAppBoardActivity;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.cache.CacheManager;
import app.cache.CurrentUser;
import app.event.ApiConfig;
import app.event.EnvironmentManager;
import app.map.MapUtils;
import app.route.UniAppDataBuilder;
import app.util.AppUtils;
import app.util.DebugUtils;
import app.util.DeviceUtils;
import app.util.JsonUtils;
import app.util.LogUtils;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class UniAppEventHandler implements UniAppListener {
    private static final String TAG = "UniAppEventHandler";
    /**
     * Package-visible so WeChatWorkAuthCallback can reach bridge and callback when the WeChat Work
     * login result arrives.
     */
    final UniAppBridge bridge;
    final String instanceId;
    /**
     * Every result from this handler goes to this one callback, whether it is sent directly or
     * through an id registered in UniAppBridge.callbacks.
     */
    final DCUniMPJSCallback callback;
    /**
     * Used for permission checks, intents and the launcher; onShowLoading and the shoppingCart
     * page cast it to Activity, so those paths need an Activity context.
     */
    final Context context;

    UniAppEventHandler(UniAppBridge bridge, String instanceId, DCUniMPJSCallback callback, Context context) {
        this.bridge = bridge;
        this.instanceId = instanceId;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onToast(String content) {
        ToastUtils.showShortGlobal(content);
    }

    @Override
    public void onGetLocation() {
        // Both coarse and fine location must be granted; if either one is missing, the request
        // goes to the native board screen instead of starting location.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 未授权，跳转到原生
            try {
                // 调用原生
                Intent it = new Intent(context, Class.forName(UniAppBoardActivity.class.getName()));
                Bundle bundle = new Bundle();
                String callbackId = UUID.randomUUID().toString();
                // The callback object is not put in the intent; it stays in the shared static map,
                // and the bundle carries only the random id that names it.
                UniAppBridge.callbacks.put(callbackId, callback);
                bundle.putString("callbackId", callbackId);
                it.putExtra("params", bundle);
                it.putExtra("echo_type", 7);
                // Launched through the SDK against this instanceId rather than with
                // context.startActivity, as every native screen in this class is.
                DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, it);
            } catch (Exception exception) {
                LogUtils.logException(TAG, "定位授权出错了", exception);
            }
        } else {
            // 已授权，开始定位
            MapUtils.startLocation(context.getApplicationContext(), this::returnLocation);
        }
    }

    /**
     * Packs the fix into a success result under latitude, longitude and address; for example 31.2,
     * 121.5 and an address string become three keys in the data map.
     */
    private void returnLocation(double latitude, double longitude, String address) {
        Map<String, Object> map = new HashMap<>();
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("address", address);
        bridge.sendResult(callback, new CallbackBean("000000", "回调成功",map));
    }

    @Override
    public void onShowLoading(boolean show, String message) {
        if (show) {
            // The cast needs context to be an Activity when show is true; hiding the dialog does
            // not touch context.
            DialogUtil.showLoadingDialog((Activity) context, message);
        } else {
            DialogUtil.dismissLoadingDialog();
        }
    }

    @Override
    public void onAuthFaceId(String idCartName, String idCardNumber) {
        bridge.sendUnsupported(instanceId, callback, "小程序暂不支持");
    }

    @Override
    public void onContinuousCamera(int limit, int quantityRange, int source) {
        try {
            // 调用原生
            Intent it = new Intent(context, Class.forName(UniAppBoardActivity.class.getName()));
            Bundle bundle = new Bundle();
            String callbackId = UUID.randomUUID().toString();
            UniAppBridge.callbacks.put(callbackId, callback);
            bundle.putString("callbackId", callbackId);
            bundle.putInt("uploadType", source);
            // Sends the same picker request as onShowPhotoChoose and onShowVideoChoose (echo_type
            // 2), but fixes photoStyle at 4 and sends quantityRange under the quality key.
            bundle.putInt("photoStyle", 4);
            bundle.putInt("limit", limit);
            bundle.putInt("quality", quantityRange);
            it.putExtra("params", bundle);
            it.putExtra("echo_type", 2);
            DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, it);
        } catch (Exception exception) {
            LogUtils.logException(TAG, "显示图片选择器出错了", exception);
        }
    }

    @Override
    public void onEmpSelect() {
        bridge.sendUnsupported(instanceId, callback, "小程序暂不支持");
    }

    @Override
    public void onGetCurrentStore() {
        Map<String, Object> map = new HashMap<>();
        map.put("currentSelectStore", StoreUtils.getCurrentStore());
        bridge.sendResult(callback, new CallbackBean("000000", "回调成功", map));
    }

    @Override
    public void onGetDeviceId() {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", DeviceUtils.getAndroidId(context));
        bridge.sendResult(callback, new CallbackBean("000000", "回调成功", map));
    }

    @Override
    public void onGetToken() {
        Map<String, Object> map = new HashMap<>();
        // Two tokens go back together: jm_token from StoreUtils and token from the current user.
        map.put("jm_token", StoreUtils.getJmToken());
        map.put("token", CurrentUser.getAppToken());
        bridge.sendResult(callback, new CallbackBean("000000", "回调成功", map));
    }

    @Override
    public void onGetUserInfo() {
        Map<String, Object> map = new HashMap<>();
        // Three views of the logged-in session go back in one map, user, jm_user and jm_store, and
        // UniAppDataBuilder builds each of them.
        map.put("user", UniAppDataBuilder.toBkUser(CurrentUser.getUser()));
        map.put("jm_user", UniAppDataBuilder.toLoginUser(false));
        map.put("jm_store", UniAppDataBuilder.getStore());
        bridge.sendResult(callback, new CallbackBean("000000", "回调成功", map));
    }

    @Override
    public void onGetBrowserParam() {

    }

    @Override
    public void onGetVersion() {
        Map<String, Object> map = new HashMap<>();
        map.put("version", AppUtils.getVersionName(context));
        bridge.sendResult(callback, new CallbackBean("000000", "回调成功", map));
    }

    @Override
    public void onCloseView() {
        // Closes the mini-program instance this handler is bound to, through the launcher
        // singleton.
        UniAppLauncher.getInstance(context).closeApp(instanceId);
    }

    @Override
    public void onNavigationSetting(String title, int fontColor, String bgColor, Map<String, Object> styles, int autoBackState, String autoBackTitle, Map<String, Object> names) {
        bridge.sendUnsupported(instanceId, callback, "小程序不支持设置导航栏");
    }

    @Override
    public void onNotSupport(Object message) {
        // message must be non-null, because its toString() becomes the text of the unsupported
        // reply.
        bridge.sendUnsupported(instanceId, callback, message.toString());
    }

    @Override
    public void onOpenFile(String filePath, String fileName) {
        bridge.sendUnsupported(instanceId, callback, "小程序暂不支持");
    }

    @Override
    public void onOpenUniAppByCode(String appCode, String redirectPath, Object arguments) {
        // Opening by code is handed to the launcher's onEvent with the app code and redirect path.
        UniAppLauncher.getInstance(context).onEvent(appCode, redirectPath);
    }

    @Override
    public void onOpenUniAppByUrl(String url, String appId, String version, String redirectPath, Object arguments) {
        UniAppLauncher.getInstance(context).openAppWithPath(url, appId, version);
    }

    @Override
    public void onReqEnvironment() {
        Map<String, Object> map = new HashMap<>();
        // indexEnv carries the name of the current environment from EnvironmentManager.
        map.put("indexEnv", EnvironmentManager.INSTANCE.getEnvironmentName());
        bridge.sendResult(callback, new CallbackBean("000000", "回调成功", map));
    }

    @Override
    public void onShareToWechat(int type, boolean panel, String title, String desc, String shareData, Map<String, Object> data) {
        // The request is only logged and then answered with failure code 000001; nothing is
        // shared.
        LogUtils.logInfoWithTag(TAG,"微信分享shareType：" + type + " showPanel:" + panel + " title:" + title + " desc:" + desc + " data:" + shareData);
        bridge.sendResult(callback, new CallbackBean("000001", "不支持微信分享", null));
    }

    @Override
    public void onShareToWechatLine(int type, boolean panel, String title, String desc, String shareData, Map<String, Object> data) {
        LogUtils.logInfoWithTag(TAG,"微信朋友圈分享shareType：" + type + " showPanel:" + panel + " title:" + title + " desc:" + desc + " data:" + shareData);
        bridge.sendResult(callback, new CallbackBean("000001", "不支持分享朋友圈", null));
    }

    @Override
    public void onShareToWorkWechat(int type, boolean panel, String title, String desc, String shareData, Map<String, Object> data) {
        LogUtils.logInfoWithTag(TAG,"企业微信分享shareType：" + type + " showPanel:" + panel + " title:" + title + " desc:" + desc + " data:" + shareData);
        try {
            // 调用原生
            Intent it = new Intent(context, Class.forName(UniAppBoardActivity.class.getName()));
            Bundle bundle = new Bundle();
            String callbackId = UUID.randomUUID().toString();
            UniAppBridge.callbacks.put(callbackId, callback);
            bundle.putString("callbackId", callbackId);
            bundle.putInt("shareType", type);
            bundle.putBoolean("showPanel", panel);
            bundle.putString("title", title);
            bundle.putString("desc", desc);
            bundle.putString("data", shareData);
            if (data != null) {
                // The parsed map is not Parcelable, so a serializable copy travels in the bundle.
                bundle.putSerializable("miniProgram", new HashMap<>(data));
            }
            it.putExtra("params", bundle);
            // Unlike the two WeChat variants, which reply with failure, this one goes to the
            // native board screen with echo_type 6 and a registered callback.
            it.putExtra("echo_type", 6);
            DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, it);
        } catch (Exception exception) {
            LogUtils.logException(TAG, "企业微信分享出错了", exception);
        }
    }

    /**
     * 第三方授权
     * @param type 1: 微信企业，其余不支持
     */
    @Override
    public void onThirdAuth(int type) {
        if (type == 1) {
            // The auth callback reads this handler's bridge and callback fields, so the login
            // outcome is answered on this same callback.
            WorkWechatShare.login(context, new WeChatWorkAuthCallback(this));
        } else {
            bridge.sendUnsupported(instanceId, callback, "不支持微信授权");
        }
    }

    @Override
    public void onSsoTicket(String ticket) {

    }

    @Override
    public void onShowDialog(String title, String des, String leftButton, String rightButton) {
        try {
            // 调用原生
            Intent it = new Intent(context, Class.forName(UniAppBoardActivity.class.getName()));
            Bundle bundle = new Bundle();
            String callbackId = UUID.randomUUID().toString();
            UniAppBridge.callbacks.put(callbackId, callback);
            bundle.putString("callbackId", callbackId);
            bundle.putString("title", title);
            bundle.putString("content", des);
            bundle.putString("leftButton", leftButton);
            bundle.putString("rightButton", rightButton);
            it.putExtra("params", bundle);
            // echo_type 0 carries the two button labels; des is sent under the content key.
            it.putExtra("echo_type", 0);
            DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, it);
        } catch (Exception exception) {
            LogUtils.logException(TAG, "显示弹窗出错了", exception);
        }
    }

    @Override
    public void onShowImageDialog(String imageUrl) {
        bridge.sendUnsupported(instanceId, callback, "小程序暂不支持");
    }

    @Override
    public void onShowInputDialog(String title, String placeholder, int maxLines, String leftButton, String rightButton) {
        try {
            // 调用原生
            Intent it = new Intent(context, Class.forName(UniAppBoardActivity.class.getName()));
            Bundle bundle = new Bundle();
            String callbackId = UUID.randomUUID().toString();
            UniAppBridge.callbacks.put(callbackId, callback);
            bundle.putString("callbackId", callbackId);
            bundle.putString("title", title);
            bundle.putString("placeholder", placeholder);
            // maxLines travels under limit, the same key the picker requests use for their count.
            bundle.putInt("limit", maxLines);
            bundle.putString("leftButton", leftButton);
            bundle.putString("rightButton", rightButton);
            it.putExtra("params", bundle);
            it.putExtra("echo_type", 3);
            DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, it);
        } catch (Exception exception) {
            LogUtils.logException(TAG, "显示输入框出错了", exception);
        }
    }

    @Override
    public void onShowMap(boolean showNavInApp, double longitude, double latitude, String name) {
        // Argument order matters here: longitude comes before latitude, matching the order used by
        // openNavigation.
        MapUtils.openNavigation(context, longitude, latitude, name);
    }

    @Override
    public void onShowNativePage(String pageName, Map<String, Object> data) {
        LogUtils.logInfoWithTag(TAG, "跳转原生：" + pageName);
        // Any failure inside a case is caught and logged, and no result is sent; this covers a
        // null data map, a wrong cast, and a null pageName, since a switch on a null String throws
        // NullPointerException.
        try {
            switch (pageName) {
                case "/section/shoppingCart":
                    // storeNo and type must be Strings; any other value type throws
                    // ClassCastException into the catch.
                    String storeNo = (String) data.get("storeNo");
                    String type = (String) data.get("type");
                    // The store's gray status is checked first, and openShoppingCart runs from
                    // CarHelper's callback to pick the cart screen from isGray.
                    CarHelper.checkGrayStore((Activity) context, storeNo, (carType, isGray) -> openShoppingCart(context, storeNo, type, instanceId, carType, isGray));
                    break;
                case "/section/goodSearch":
                    // storeNo is optional here; without it the search screen opens with no store
                    // extra.
                    Intent it = new Intent(context, Class.forName(SearchGoodActivity.class.getName()));
                    if (data.containsKey("storeNo")) {
                        it.putExtra("storeNo", (String) data.get("storeNo"));
                    }
                    DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, it);
                    break;
                case "/section/goodDetail":
                    String storeNo1 = (String) data.get("storeNo");
                    String goodNo = (String) data.get("goodNo");
                    Intent i = new Intent(context, Class.forName(GoodDetailActivity.class.getName()));
                    i.putExtra("storeNo", storeNo1);
                    i.putExtra("goodNo", goodNo);
                    if (data.containsKey("orderNo")) {
                        i.putExtra("orderNo", (String) data.get("orderNo"));
                    }
                    if (data.containsKey("viewMode")) {
                        // viewMode must be a Double; it is truncated to int and compared with 1,
                        // so 1.0 gives true and 2.0 or 0.0 give false.
                        i.putExtra("isViewMode", (int) ((Double) data.get("viewMode")).doubleValue() == 1);
                    }
                    DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, i);
                    break;
                case "/section/billSignature":
                    String id = "";
                    if (data.get("id") instanceof Double) {
                        // A numeric id is passed on as a whole number, so 123.0 becomes "123"
                        // rather than "123.0".
                        id = String.valueOf(((Double) data.get("id")).longValue());
                    } else {
                        id = (String) data.get("id");
                    }
                    int billType = 0;
                    // type may be a String such as "2", which is parsed to 2, or a Double such as
                    // 2.0, which is truncated to 2; any other value type throws into the catch.
                    if (data.get("type") instanceof String) {
                        billType = Integer.parseInt(data.get("type") + "");
                    } else {
                        billType = (int) ((Double) data.get("type")).doubleValue();
                    }
                    // 调用原生
                    Intent it2 = new Intent(context, Class.forName(UniAppBoardActivity.class.getName()));
                    Bundle bundle2 = new Bundle();
                    String callbackId2 = UUID.randomUUID().toString();
                    UniAppBridge.callbacks.put(callbackId2, callback);
                    bundle2.putString("callbackId", callbackId2);
                    bundle2.putString("billId", id);
                    bundle2.putInt("type", billType);
                    it2.putExtra("params", bundle2);
                    // The bill screen gets the normalised id and type, with a registered callback
                    // and echo_type 9.
                    it2.putExtra("echo_type", 9);
                    DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, it2);
                    break;
                case "/section/newSaleStand/top100":
                    // Opens GoodsActivity without extras; the page data is not read for this case.
                    Intent intent = new Intent(context, Class.forName(GoodsActivity.class.getName()));
                    DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, intent);
                    break;
                case "/section/orderAdd":
                    // Validation runs in two steps, first for missing keys and then for null or
                    // empty values; either failure answers 000001 "参数不正确" before anything
                    // launches.
                    if (!data.containsKey("storeNo") || !data.containsKey("reqId") || !data.containsKey("type")) {
                        bridge.sendResult(callback, new CallbackBean("000001", "参数不正确", null));
                        return;
                    }
                    String storeNo2 = (String) data.get("storeNo");
                    String reqId = (String) data.get("reqId");
                    // The page's type value is sent on under the reqType extra.
                    String reqType = (String) data.get("type");
                    if (TextUtils.isEmpty(storeNo2) || TextUtils.isEmpty(reqId) || TextUtils.isEmpty(reqType)) {
                        bridge.sendResult(callback, new CallbackBean("000001", "参数不正确", null));
                        return;
                    }
                    Intent it3 = new Intent(context, Class.forName(SearchGoodActivity.class.getName()));
                    it3.putExtra("storeNo", storeNo2);
                    it3.putExtra("reqId", reqId);
                    it3.putExtra("reqType", reqType);
                    // A HotSearch is attached only when jsonData is present, and activityDesc
                    // falls back to an empty string when absent.
                    if (data.containsKey("jsonData")) {
                        HotSearch cloneHotSearch = new HotSearch(data.containsKey("activityDesc") ? (String) data.get("activityDesc") : "", (String) data.get("jsonData"));
                        it3.putExtra("hotSearch", cloneHotSearch);
                    }
                    DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, it3);
                    break;
                case "/section/billDetail":
                    // Unlike the other cases, a null data map here gets the parameter error reply
                    // instead of an exception.
                    if (data != null) {
                        // Round-trips the map through JSON to build a FinanceBean; a null bean
                        // falls through to the same error reply below.
                        String json = JsonUtils.toJsonString(data);
                        FinanceBean financeBean = JsonUtils.fromJsonWithClass(json, FinanceBean.class);
                        if (financeBean != null) {
                            if (financeBean.isToH5()) {
                                Intent i1 = new Intent(context, Class.forName(CommonWebActivity.class.getName()));
                                i1.putExtra("title_bar_visible", -1);
                                i1.putExtra("path", financeBean.getH5Url());
                                // Only on the DEV environment in a debuggable build, the base API
                                // host inside the H5 URL is swapped for the frontend host,
                                // overwriting the path extra set just above.
                                if (EnvironmentManager.INSTANCE.getEnvironment() == EnvironmentManager.Environment.DEV && DebugUtils.isDebuggable()) {
                                    i1.putExtra("path", financeBean.getH5Url().replace(ApiConfig.INSTANCE.getBaseApi(), ApiConfig.INSTANCE.getJmFrontendHost()));
                                }
                                DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, i1);
                            } else {
                                Intent i2 = new Intent(context, Class.forName(FinancialReconciliationDetailActivity2.class.getName()));
                                i2.putExtra("FinancialReconciliationBean", financeBean);
                                DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, i2);
                            }
                            // Returning after a launch keeps the parameter error below from also
                            // being sent.
                            return;
                        }
                    }
                    bridge.sendResult(callback, new CallbackBean("000001", "参数不正确", null));
                    break;
                case "/section/phoneCall":
                    String phone = (String) data.get("phone");
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call, so no call permission is needed.
                    Intent intent2 = new Intent(Intent.ACTION_DIAL);
                    intent2.setData(Uri.parse("tel:" + phone));
                    DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, intent2);
                    break;
                case "/section/myStoreDetail":
                    Intent intent3 = new Intent(context, Class.forName(BuildProgressActivity.class.getName()));
                    String storeNo3 = (String) data.get("storeNo");
                    String storeName = (String) data.get("storeName");
                    String startDate = (String) data.get("startDate");
                    String endDate = (String) data.get("endDate");
                    // The four strings from the page are bundled into one BuildingStore extra
                    // under the store key.
                    intent3.putExtra("store", new BuildingStoreList.BuildingStore(storeNo3, storeName, startDate, endDate));
                    DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, intent3);
                    break;
                case "BKNaviteUITypeForStoreSelect":
                    // Store selection goes to the board screen with a registered callback and
                    // echo_type 11; no page data is read.
                    Intent intent4 = new Intent(context, Class.forName(UniAppBoardActivity.class.getName()));
                    String callbackId3 = UUID.randomUUID().toString();
                    UniAppBridge.callbacks.put(callbackId3, callback);
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("callbackId", callbackId3);
                    intent4.putExtra("params", bundle3);
                    intent4.putExtra("echo_type", 11);
                    DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, intent4);
                    break;
                default:
                    // Any other page name is declined, and the name is included in the message.
                    bridge.sendUnsupported(instanceId, callback, "不支持跳转页面:" + pageName);
                    break;
            }
        } catch (Exception exception) {
            LogUtils.logException(TAG, "打开原生页面：" + pageName + "出错了", exception);
        }
    }

    /**
     * Static, so everything it uses is passed in; it runs when CarHelper reports the store's gray
     * status.
     */
    private static void openShoppingCart(Context context, String storeNo, String type, String instanceId, String carType, boolean isGray) {
        LogUtils.logDebug(TAG, "是否灰度门店 >>>" + isGray);
        try {
            Intent it = null;
            // isGray selects ShoppingCart2Activity, otherwise ShoppingCartActivity; both get the
            // same two extras.
            if (isGray) {
                // 灰度门店
                it = new Intent(context, Class.forName(ShoppingCart2Activity.class.getName()));
            } else {
                // 非灰度门店
                it = new Intent(context, Class.forName(ShoppingCartActivity.class.getName()));
            }
            it.putExtra("storeNo", storeNo);
            // The carType extra is filled from the type value the page sent.
            it.putExtra("carType", type);
            DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, it);
        } catch (Exception exception) {
            LogUtils.logException(TAG, "启动购物车页面出错了", exception);
        }
    }

    @Override
    public void onShowPhotoBrowser(ArrayList<String> images, int position) {
        try {
            // 调用原生
            Intent it = new Intent(context, Class.forName(UniAppBoardActivity.class.getName()));
            // No callback is registered and no callbackId is sent, so nothing returns to the page
            // from this viewer.
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("urls", images);
            bundle.putInt("currentPosition", position);
            it.putExtra("params", bundle);
            it.putExtra("echo_type", 1);
            DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, it);
        } catch (Exception exception) {
            LogUtils.logException(TAG, "显示图片浏览器出错了", exception);
        }
    }

    @Override
    public void onShowPhotoChoose(int style, int limit, int source) {
        try {
            // 调用原生
            Intent it = new Intent(context, Class.forName(UniAppBoardActivity.class.getName()));
            Bundle bundle = new Bundle();
            String callbackId = UUID.randomUUID().toString();
            UniAppBridge.callbacks.put(callbackId, callback);
            bundle.putString("callbackId", callbackId);
            bundle.putInt("uploadType", source);
            bundle.putInt("photoStyle", style);
            bundle.putInt("limit", limit);
            // Video limits are zeroed for a photo request; onShowVideoChoose sends the same keys
            // with real values and photoStyle 3.
            bundle.putInt("videoTime", 0);
            bundle.putInt("videoLimitSize", 0);
            it.putExtra("params", bundle);
            it.putExtra("echo_type", 2);
            DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, it);
        } catch (Exception exception) {
            LogUtils.logException(TAG, "显示图片选择器出错了", exception);
        }
    }

    @Override
    public void onShowSaveImage(int shareType, boolean showPanel, String title, String desc, String data) {
        LogUtils.logInfoWithTag(TAG, "保存图片shareType：" + shareType + " showPanel:" + showPanel + " title:" + title + " desc:" + desc + " data:" + data);
        try {
            // With null or empty data nothing is launched and no result is sent.
            if (!TextUtils.isEmpty(data)) {
                // 调用原生
                Intent it = new Intent(context, Class.forName(UniAppBoardActivity.class.getName()));
                Bundle bundle = new Bundle();
                String callbackId = UUID.randomUUID().toString();
                UniAppBridge.callbacks.put(callbackId, callback);
                bundle.putString("callbackId", callbackId);
                bundle.putInt("shareType", shareType);
                bundle.putBoolean("showPanel", showPanel);
                bundle.putString("title", title);
                bundle.putString("desc", desc);
                bundle.putString("data", data);
                it.putExtra("params", bundle);
                it.putExtra("echo_type", 8);
                DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, it);
            }
        } catch (Exception exception) {
            LogUtils.logException(TAG, "显示扫码出错了", exception);
        }
    }

    @Override
    public void onShowScan() {
        try {
            // 调用原生
            Intent it = new Intent(context, Class.forName(UniAppBoardActivity.class.getName()));
            Bundle bundle = new Bundle();
            String callbackId = UUID.randomUUID().toString();
            UniAppBridge.callbacks.put(callbackId, callback);
            bundle.putString("callbackId", callbackId);
            it.putExtra("params", bundle);
            // A scan request carries only the callback id, with echo_type 5.
            it.putExtra("echo_type", 5);
            DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, it);
        } catch (Exception exception) {
            LogUtils.logException(TAG, "显示扫码出错了", exception);
        }
    }

    @Override
    public void onShowSheet(String title, String des, ArrayList<String> buttons) {
        try {
            Intent it = new Intent(context, Class.forName(UniAppBoardActivity.class.getName()));
            Bundle bundle = new Bundle();
            String callbackId = UUID.randomUUID().toString();
            UniAppBridge.callbacks.put(callbackId, callback);
            bundle.putString("callbackId", callbackId);
            bundle.putString("title", title);
            bundle.putStringArrayList("buttons", buttons);
            it.putExtra("params", bundle);
            // The button labels list is passed as is, together with the title, under echo_type 4.
            it.putExtra("echo_type", 4);
            DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, it);
        } catch (Exception e) {
            LogUtils.logException(TAG, "显示sheet出错了", e);
        }
    }

    @Override
    public void onShowVideoChoose(int maxSeize, int maxDuration, int source) {
        try {
            // 调用原生
            Intent it = new Intent(context, Class.forName(UniAppBoardActivity.class.getName()));
            Bundle bundle = new Bundle();
            String callbackId = UUID.randomUUID().toString();
            UniAppBridge.callbacks.put(callbackId, callback);
            bundle.putString("callbackId", callbackId);
            bundle.putInt("uploadType", source);
            bundle.putInt("photoStyle", 3);
            bundle.putInt("videoTime", maxDuration);
            // maxSeize goes under videoLimitSize and maxDuration under videoTime, and no limit key
            // is sent.
            bundle.putInt("videoLimitSize", maxSeize);
            it.putExtra("params", bundle);
            it.putExtra("echo_type", 2);
            DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, it);
        } catch (Exception exception) {
            LogUtils.logException(TAG, "显示视频选择器出错了", exception);
        }
    }

    @Override
    public void onShowWebBrowser(int type, String title, String path) {
        try {
            Intent it = new Intent(context, Class.forName(CommonWebActivity.class.getName()));
            it.putExtra("title", title);
            // type 2 sends path as an asset_file extra; any other type sends it under path.
            if (type == 2) {
                it.putExtra("asset_file", path);
            } else {
                it.putExtra("path", path);
            }
            DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, it);
        } catch (Exception exception) {
            LogUtils.logException(TAG, "显示webview浏览器出错了", exception);
        }
    }

    @Override
    public void onStorage(String action, String key, Object data) {
        // 操作缓存
        switch (action) {
            case "get": // 获取
                Map<String, Object> map = new HashMap<>();
                map.put("key", key);
                // get replies with the key and whatever the ad-config cache holds for it.
                map.put("data", CacheManager.getAdConfig().getUniCache(key));
                bridge.sendResult(callback, new CallbackBean("000000", "回调成功",map));
                break;
            case "save": // 保存
                // Values are stored as their toString() form, so data must be non-null; a number
                // such as 5 is saved as the text "5".
                CacheManager.getAdConfig().setUniCache(key, data.toString());
                bridge.sendResult(callback, new CallbackBean("000000", "保存成功",null));
                break;
            case "remove": // 删除
                CacheManager.getAdConfig().removeUniCache(key);
                bridge.sendResult(callback, new CallbackBean("000000", "删除成功",null));
                break;
        }
    }

    @Override
    public void onStoreSheet(String title, String cancelText) {
        try {
            Intent it = new Intent(context, Class.forName(UniAppBoardActivity.class.getName()));
            Bundle bundle = new Bundle();
            String callbackId = UUID.randomUUID().toString();
            UniAppBridge.callbacks.put(callbackId, callback);
            bundle.putString("callbackId", callbackId);
            bundle.putString("title", title);
            bundle.putString("cancelButton", cancelText);
            it.putExtra("params", bundle);
            // cancelText is sent under the cancelButton key, with a registered callback and
            // echo_type 10.
            it.putExtra("echo_type", 10);
            DCUniMPSDK.getInstance().startActivityForUniMPTask(instanceId, it);
        } catch (Exception e) {
            LogUtils.logException(TAG, "显示sheet出错了", e);
        }
    }
}
