/*
 * Opens and closes mini-programs through DCUniMPSDK, using one shared launcher. A public open call
 * first checks the address and the network. A RequestTask then downloads the package and reports
 * start, progress, success or failure back here. On success, every tracked mini-program is closed,
 * the SDK is initialized if needed, the package is released to its run path, and launchApp opens
 * it with the merged start data. Opened handles live in a static map keyed by app id, which
 * closeApp and closeAllApps empty. The SDK close, capsule, menu and event callbacks are set again
 * after each launch.
 */
package app.hybrid;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.vellalor.league.R;
import com.vellalor.league.bean.user.BkUserBean;
import com.vellalor.league.utils.LoginStoreManager;
import com.vellalor.league.utils.RouteNavigator;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.cache.CurrentUser;
import app.callback.RequestCallback;
import app.net.RequestTask;
import app.route.ReflectUtils;
import app.route.UniAppDataBuilder;
import app.util.CameraFileUtil;
import app.util.LogUtils;
import app.util.NetworkUtil;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.MenuActionSheetItem;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class UniAppLauncher {

    /**
     * Built fresh for each initialize call in this class; the menu action sheet gets an empty
     * list, so no extra items are added to the default menu.
     */
    public static DCSDKInitConfig buildInitConfig() {
        ArrayList<MenuActionSheetItem> items1 = new ArrayList<>();
        return new DCSDKInitConfig.Builder()
                .setCapsule(true) // 胶囊按钮
                .setMenuDefFontSize("16px")
                .setMenuDefFontColor("#000000")
                .setMenuDefFontWeight("normal")
                .setMenuActionSheetItems(items1)
                .setEnableBackground(false) //不开启小程序后台运行
                .setUniMPFromRecents(false) //关闭从最近任务列表进入小程序的功能
                .build();
    }

    /**
     * Context from the first getInstance call; it is used for network checks, for opening, and for
     * initializing, sometimes through its application context.
     */
    private final Context context;
    /**
     * Set by onLaunchStart and read by onAppLaunched to log elapsed milliseconds; if no start was
     * reported it stays 0, and the logged duration is then the full current epoch time.
     */
    private long startTime;
    private static UniAppLauncher instance;
    /**
     * Static, so it outlives resetInstance and is shared by every launcher; it holds one handle
     * per app id, since put replaces an earlier one.
     */
    private static final Map<String, IUniMP> runningApps = new HashMap<>();
    /**
     * Extra start values merged over the built data in launchApp; when null or empty, only the
     * built data is sent.
     */
    private Map<String, Object> launchParams;

    /**
     * 重置实例
     */
    public static void resetInstance() {
        // The next getInstance builds a new launcher with the context it is given; runningApps,
        // being static, keeps its entries.
        instance = null;
    }

    private UniAppLauncher(Context context) {
        this.context = context;
    }
    /**
     * Lazily creates the single launcher; while an instance exists the context argument is
     * ignored, e.g. getInstance(activityB) after getInstance(activityA) still uses activityA.
     */
    public static UniAppLauncher getInstance(Context context) {
        if (null == instance) {
            synchronized (UniAppLauncher.class) {
                if (null == instance) {
                    instance = new UniAppLauncher(context);
                }
            }
        }
        return instance;
    }


    /**
     * Receives each event the SDK reports from a mini-program and hands it, with its JS callback,
     * to UniAppBridge so the bridge can answer the page; data must be non-null because its
     * toString is logged first, and events without an app id are only logged.
     */
    private void dispatchUniMPEvent(String uniMPId, String type, Object data, DCUniMPJSCallback callBack) {
        LogUtils.logInfoWithTag(
            "UniAppLauncher",
            "setOnUniMPEventCallBack appid:" + uniMPId
            + " event:" + type
            + " data:" + data.toString());

        if (!TextUtils.isEmpty(uniMPId)) {
            UniAppBridge.getInstance().dispatchEvent(context, uniMPId, data, callBack);
        } else {
            LogUtils.logErrorWithTag("UniAppLauncher", "警告：小程序事件未包含appid >>>");
        }
    }



    /**
     * Checks run in order and stop at the first failure, each showing its own toast: empty url,
     * url not starting with http (https also passes), then no network; only when all pass does
     * startUniMP begin the download.
     */
    private void validateAndStart(String url, String appId, String version, String md5, String redirectPath, String password) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showLongGlobal("找不到小程序地址");
        } else if (!url.startsWith("http")) {
            ToastUtils.showLongGlobal("小程序地址有误");
        } else if (!NetworkUtil.isNetworkAvailable(this.context)) {
            ToastUtils.showLongGlobal("请检查网络链接");
        } else {
            startUniMP(url, appId, md5, redirectPath, password, version);
        }
    }

    /**
     * The password is set only when non-empty, so an empty string leaves the configuration's own
     * default.
     */
    private UniMPReleaseConfiguration buildReleaseConfig(String zipPath, String password) {
        UniMPReleaseConfiguration config = new UniMPReleaseConfiguration();
        config.wgtPath = zipPath;
        if (!TextUtils.isEmpty(password)) {
            config.password = password;
        }
        return config;
    }

    /**
     * Copies the package at wgtFilePath into the SDK run path for appId; the result arrives
     * asynchronously in onWgtReleased, which goes on to launch the app.
     */
    private void releaseWgtAndOpen(String appId, String wgtFilePath, String password, String redirectPath) {
        DCUniMPSDK.getInstance().releaseWgtToRunPath(appId, buildReleaseConfig(wgtFilePath, password), (code, data) ->
                onWgtReleased(appId, redirectPath, wgtFilePath, password, code, data));
    }

    /**
     * The init result is only logged; the release is attempted whether initialization succeeded or
     * not.
     */
    private void onInitThenRelease(String appId, String wgtFilePath, String password, String redirectPath, boolean success) {
        LogUtils.logInfoWithTag("UniAppLauncher", "初始化小程序 " + success);
        releaseWgtAndOpen(appId, wgtFilePath, password, redirectPath);
    }

    /**
     * Installed as the close callback after a failed release: with the SDK initialized it goes
     * back through openMiniProgram, which releases the package again; otherwise the init result
     * leads straight to launchApp without another release.
     */
    private void initThenOpenApp(String appId, String wgtFilePath, String password, String redirectPath, String closedAppId) {
        if (DCUniMPSDK.getInstance().isInitialize()) {
            openMiniProgram(appId, wgtFilePath, password, redirectPath);
        } else {
            DCUniMPSDK.getInstance().initialize(this.context, buildInitConfig(), success ->
                    onSdkInitOrOpen(appId, redirectPath, success));
        }
    }

    /**
     * On success it launches; on failure it initializes once more with the application context,
     * and onSdkInitForLaunch then launches whatever that second result is.
     */
    private void onSdkInitOrOpen(String appId, String path, boolean success) {
        LogUtils.logErrorWithTag("UniAppLauncher", "初始化小程序：" + success);
        if (success) {
            launchApp(appId, path);
        } else {
            DCUniMPSDK.getInstance().initialize(this.context.getApplicationContext(), buildInitConfig(),
                    newSuccess -> onSdkInitForLaunch(appId, path, newSuccess));
        }
    }

    /**
     * Launches regardless of the init result, which is only logged.
     */
    private void onSdkInitForLaunch(String appId, String path, boolean success) {
        LogUtils.logErrorWithTag("UniAppLauncher", "初始化小程序：" + success);
        launchApp(appId, path);
    }

    /**
     * Same as onSdkInitForLaunch; reached after a release with code 1 while the SDK was not yet
     * initialized.
     */
    private void onSdkInitForOpen(String appId, String path, boolean success) {
        LogUtils.logErrorWithTag("UniAppLauncher", "初始化小程序：" + success);
        launchApp(appId, path);
    }

    /**
     * Code 1 is taken as a successful release, and the app is launched, initializing first if
     * needed. Any other code calls recovery and sets a close callback that runs initThenOpenApp
     * once a mini-program reports closing. registerCallbacks replaces that callback on the next
     * launch.
     */
    private void onWgtReleased(String appId, String redirectPath, String wgtFilePath, String password, int code, Object data) {
        if (code == 1) {
            if (DCUniMPSDK.getInstance().isInitialize()) {
                launchApp(appId, redirectPath);
            } else {
                DCUniMPSDK.getInstance().initialize(this.context.getApplicationContext(), buildInitConfig(),
                        success -> onSdkInitForOpen(appId, redirectPath, success));
            }
        } else {
            LogUtils.logErrorWithTag("UniAppLauncher", "wgtFilePath 释放wgt失败 >>>");
            DCUniMPSDK.getInstance().recovery();
            DCUniMPSDK.getInstance().setUniMPOnCloseCallBack(closedAppId ->
                    initThenOpenApp(appId, wgtFilePath, password, redirectPath, closedAppId));
        }
    }

    /**
     * SDK close callback: drops the handle so runningApps does not keep an app that has closed.
     */
    private void onAppClosed(String appId) {
        LogUtils.logInfoWithTag("UniAppLauncher", "setUniMPOnCloseCallBack " + "小程序【" + appId + "】已关闭");
        closeApp(appId);
    }

    /**
     * The capsule close button also goes through closeApp, which calls closeUniMP only if the
     * handle still reports running.
     */
    private void onCloseButtonClicked(String appId) {
        LogUtils.logInfoWithTag("UniAppLauncher", "closeButtonClicked-------------" + appId);
        closeApp(appId);
    }

    /**
     * Static and only logs; buildInitConfig adds no custom menu items for it to act on.
     */
    private static void onMenuButtonClicked(String appId, String itemTag) {
        LogUtils.logInfoWithTag("UniAppLauncher", "setDefMenuButtonClickCallBack appid:" + appId + " id:" + itemTag);
    }

    /**
     * Called after every open so the SDK callbacks point at this instance's handlers; each setter
     * replaces the earlier callback, including the retry set after a failed release.
     */
    private void registerCallbacks() {
        DCUniMPSDK.getInstance().setUniMPOnCloseCallBack(this::onAppClosed);
        DCUniMPSDK.getInstance().setCapsuleCloseButtonClickCallBack(this::onCloseButtonClicked);
        DCUniMPSDK.getInstance().setDefMenuButtonClickCallBack(UniAppLauncher::onMenuButtonClicked);
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(this::dispatchUniMPEvent);
    }

    // 设置参数
    private void launchApp(String appId, String redirectPath) {
        // Any exception from building the data or opening is caught and reported through
        // onAppLaunchFailed, so callers never see it.
        try {
            // 使用UniAppDataBuilder构建基础数据
            JSONObject baseData = UniAppDataBuilder.buildJson();
            // 合并额外参数（如果存在）
            if (launchParams != null && launchParams.size() > 0) {
                // Extra keys overwrite built keys of the same name: if both hold key k, the value
                // from launchParams is the one sent.
                for (String key : launchParams.keySet()) {
                    baseData.put(key, launchParams.get(key));
                }
            }

            LogUtils.logInfoWithTag("UniAppLauncher", "传递给小程序的启动参数：" + baseData);

            UniMPOpenConfiguration uniMPOpenConfiguration = new UniMPOpenConfiguration();
            // SplashView gives a transparent, empty placeholder in place of a visible splash
            // screen.
            uniMPOpenConfiguration.splashClass = SplashView.class;
            // 传入参数
            uniMPOpenConfiguration.extraData = baseData;
            uniMPOpenConfiguration.arguments = baseData;
            // 设置小程序内路由信息
            if (!TextUtils.isEmpty(redirectPath)) {
                // Both redirectPath and path get the same route; with an empty route neither is
                // set.
                uniMPOpenConfiguration.redirectPath = redirectPath;
                uniMPOpenConfiguration.path = redirectPath;
            }

            // Runs before openUniMP, so the loading dialog closes and the logged time ends before
            // the app actually opens; if openUniMP then throws, the catch also runs the failure
            // handler.
            onAppLaunched(appId);

            IUniMP instance = DCUniMPSDK.getInstance().openUniMP(this.context, appId, uniMPOpenConfiguration);
            // Replaces any earlier handle stored for this id.
            runningApps.put(appId, instance);

            registerCallbacks();
        } catch (Exception e) {
            LogUtils.logException("UniAppLauncher", "启动小程序异常", e);
            onAppLaunchFailed(appId, "小程序启动失败");
        }
    }

    /**
     * Logs the package MD5, then releases the package, first initializing the SDK with the
     * application context when needed.
     */
    private void openMiniProgram(String appId, String wgtFilePath, String password, String redirectPath) {
        LogUtils.logInfoWithTag("UniAppLauncher", "打开小程序："
                + appId + " path:" + wgtFilePath+ " MD5:"+CameraFileUtil.getFileMd5(wgtFilePath));

        if (DCUniMPSDK.getInstance().isInitialize()) {
            releaseWgtAndOpen(appId, wgtFilePath, password, redirectPath);
        } else {
            DCUniMPSDK.getInstance().initialize(this.context.getApplicationContext(), buildInitConfig(),
                    success -> onInitThenRelease(appId, wgtFilePath, password, redirectPath, success));
        }
    }

    /**
     * Public entry without the url and network checks of validateAndStart. RequestTask reports
     * back through the callback below. Its success first closes every app tracked in runningApps,
     * then opens the downloaded package.
     */
    public void startUniMP(String url, String appId, String md5, String redirectPath, String password, String version) {
        RequestTask requestTask = new RequestTask(new RequestCallback() {
            @Override
            public void onSuccess(String appId, String wgtFilePath, boolean fromCache) {
                UniAppLauncher.this.closeAllApps();
                UniAppLauncher.this.openMiniProgram(appId, wgtFilePath, password, redirectPath);
            }

            @Override
            public void onStart(String appId) {
                UniAppLauncher.this.onLaunchStart(appId);
            }

            @Override
            public void onFailure(String url, String msg) {
                // The url is passed in place of an app id, so the failure log shows the address.
                UniAppLauncher.this.onAppLaunchFailed(url, msg);
            }

            @Override
            public void onProgress(String appId, int progress) {
                UniAppLauncher.this.onLaunchProgress(appId, progress);
            }
        });

        requestTask.execute(this.context, appId, url, md5, version);
    }

    /**
     * Dismisses the loading dialog from onLaunchStart or onLaunchProgress and logs the time since
     * startTime.
     */
    public void onAppLaunched(String appId) {
        DialogUtil.dismissLoadingDialog();
        LogUtils.logInfoWithTag("UniAppLauncher", "启动小程序：" + appId + " 成功！" + "耗时：" + (System.currentTimeMillis() - this.startTime));
    }

    public void onAppLaunchFailed(String url, String msg) {
        DialogUtil.dismissLoadingDialog();
        LogUtils.logErrorWithTag("UniAppLauncher", "启动小程序：" + url + " 失败：" + msg);
        ToastUtils.showShortGlobal("启动小程失败！");
    }

    /**
     * Each report shows the loading dialog with the new percentage, e.g. progress 40 puts (40%) in
     * its text; with no current activity only an error is logged.
     */
    public void onLaunchProgress(String appId, int progress) {
        LogUtils.logInfoWithTag("UniAppLauncher", "启动小程序：" + appId + " 进度：" + progress);
        Activity activity = ReflectUtils.currentActivity();
        if (activity != null) {
            DialogUtil.showLoadingDialog(activity, "玩命加载中(" + progress + "%)");
        } else {
            LogUtils.logErrorWithTag("UniAppLauncher", "current activity is null ");
        }
    }

    /**
     * With no current activity it falls back to a long toast; the timer starts either way.
     */
    public void onLaunchStart(String appId) {
        Activity activity = ReflectUtils.currentActivity();
        if (activity != null) {
            DialogUtil.showLoadingDialog(activity, "玩命加载中...");
        } else {
            ToastUtils.showLongGlobal("玩命加载中...");
        }

        this.startTime = System.currentTimeMillis();
        LogUtils.logInfoWithTag("UniAppLauncher", "开始启动小程序：" + appId);
    }
    /**
     * 未登录时先加载用户信息，再打开小程序
     */
    public void checkLoginThenOpen(Activity activity, String appCode, String redirectPath) {
        // A non-empty token opens the mini-program directly; an empty one loads the user first and
        // opens only from onSuccess.
        String token = CurrentUser.getAppToken();
        // 检查缓存数据是否存在，不存在则自动获取即可
        if (TextUtils.isEmpty(token)) {
            DialogUtil.showLoadingDialog(activity, activity.getString(R.string.loading_data));
            LoginStoreManager.getInstance().loadBkUser(activity, new LoginStoreManager.UserCallback() {
                @Override
                public void onComplete() {
                    // Only dismisses the dialog shown above; opening happens in onSuccess and
                    // errors show a short toast.
                    DialogUtil.dismissLoadingDialog();
                }

                @Override
                public void onError(String err) {
                    ToastUtils.showShort(activity, err);
                }

                @Override
                public void onSuccess(BkUserBean bkUser) {
                    RouteNavigator.INSTANCE.openMiniProgram(appCode, redirectPath, activity);
                }
            });
        } else {
            RouteNavigator.INSTANCE.openMiniProgram(appCode, redirectPath, activity);
        }
    }
    // open
    public void openApp(String url, String appId) {
        // Each overload in this chain adds one null argument and ends in openAppWithExtras:
        // openApp passes a null version, and md5, redirectPath and password then default to null
        // in turn.
        openAppWithPath(url, appId, null);
    }

    public void openAppWithPath(String url, String appId, String version) {
        openAppWithArgs(url, appId, version, null);
    }

    public void openAppWithArgs(String url, String appId, String version, String md5) {
        openAppWithOptions(url, appId, version, md5, null);
    }

    public void openAppWithOptions(String url, String appId, String version, String md5, String redirectPath) {
        openAppWithExtras(url, appId, version, md5, redirectPath, null);
    }

    public void openAppWithExtras(String url, String appId, String version, String md5, String redirectPath, String password) {
        validateAndStart(url, appId, version, md5, redirectPath, password);
    }

    public void closeAllApps() {
        if (!runningApps.isEmpty()) {
            // The iterator's remove drops entries during the loop without a
            // ConcurrentModificationException; every entry is removed, and closeUniMP is called
            // only for handles still running.
            Iterator<String> it = runningApps.keySet().iterator();
            while (it.hasNext()) {
                String appId = it.next();
                IUniMP iUniMP = runningApps.get(appId);
                if (iUniMP != null && iUniMP.isRuning()) {
                    LogUtils.logDebug("UniAppLauncher", "closeApp closeUniMP appId >>> [" + appId + "]" + iUniMP.closeUniMP());
                }
                it.remove();
                LogUtils.logDebug("UniAppLauncher", "closeApp remove appId >>> [" + appId + "]");
            }
        }
    }

    // close
    public void closeApp(String appId) {
        // Unknown ids do nothing; a known id is removed even if its handle is null or already
        // stopped.
        if (runningApps.containsKey(appId)) {
            IUniMP iUniMP = runningApps.get(appId);
            if (iUniMP != null && iUniMP.isRuning()) {
                LogUtils.logDebug("UniAppLauncher", "closeApp remove appId >>> [" + appId + "] :" + iUniMP.closeUniMP());
            }
            runningApps.remove(appId);
        }
    }

    public void onEvent(String appCode, String redirectPath) {
        // A page or mini-program asks to open the mini-program of code appCode at redirectPath; it is
        // opened from the activity on top, as checkPermissionAndOpenUniViaCode opens one.
        Activity activity = ReflectUtils.currentActivity();
        // With no activity on top the request is only logged and nothing opens.
        if (activity != null) {
            checkLoginThenOpen(activity, appCode, redirectPath);
        } else {
            LogUtils.logErrorWithTag("UniAppLauncher", "current activity is null ");
        }
    }
}
