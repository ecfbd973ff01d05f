/*
 * Sets up the app process: at class load it installs global pull-to-refresh defaults, and in
 * onCreate it prepares logging, downloads, image loading and an analytics pre-init, then calls
 * initSdkAfterAgree. That method is the gate for the remaining SDKs. Once the cached agreement
 * flag is signed, it runs a single time: the web-view core, analytics, work-chat sharing config,
 * push with its vendor channels, the mini-program runtime and a store report. Before signing, it
 * only passes the agreement state to the push collection authorization. getResources also pins the
 * font scale to 1.0 on resources obtained through the application.
 */
package com.vellalor.league;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.thirdpush.huawei.HWPushManager;
import cn.jpush.android.thirdpush.meizu.MeizuPushManager;
import cn.jpush.android.thridpush.oppo.OPushManager;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.vellalor.league.utils.BurialPointUtils;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.lib_uniapp.DSLUniModule;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.meizu.cloud.pushsdk.PushManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taobao.weex.WXSDKEngine;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import app.util.DebugUtils;
import app.util.LogUtils;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.uniapp.common.UniException;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache.CacheManager;

import app.event.EnvironmentManager;
import app.event.WeComConfig;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.hybrid.UniAppLauncher;

import app.AppContextHolder;

import download.DownloadInitializer;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class LeagueApplication extends Application {

    /**
     * Set to true the first time initSdkAfterAgree runs the full initialization, so later calls on
     * this instance take the else branch instead of starting the SDKs again.
     */
    private final AtomicBoolean sdkInitialized = new AtomicBoolean(false);

    static {
        // Runs once when the class loads, before any activity inflates vector drawables or refresh
        // layouts, so these settings act as process-wide defaults.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Every SmartRefreshLayout created later gets configureRefresh applied and uses
        // createRefreshHeader as its default header.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> configureRefresh(context, layout));
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createRefreshHeader(context, layout));
    }

    /**
     * Starts push with logging tied to the debuggable flag, then probes each vendor channel in
     * turn. A channel's token or ID is read and logged only when that channel reports support, and
     * nothing is stored.
     */
    private void initJPush(Context context) {
        //JPush SDK初始化
        JPushInterface.setDebugMode(DebugUtils.isDebuggable());// 设置开启日志,发布时请关闭日志
        JPushInterface.init(context);// 初始化 JPush
        // 获取registrationId
        String registrationId = JPushInterface.getRegistrationID(context);
        LogUtils.logDebug("LeagueApplication", "JIGUANG-JPush 初始化 >>> RegistrationID:" + registrationId);
        //【小米】推送
        if (MiPushClient.shouldUseMIUIPush(context)) {
            String regId = MiPushClient.getRegId(context);
            LogUtils.logDebug("LeagueApplication", "JIGUANG-JPush 初始化 >>>  支持[小米]推送 RegId:" + regId);
        }

        //【华为】推送
        HWPushManager hwPushManager = new HWPushManager();
        boolean supportHuawei = hwPushManager.isSupport(context);
        if (supportHuawei) {
            String huaweiToken = hwPushManager.getToken(context);//获取token;
            LogUtils.logDebug("LeagueApplication", "JIGUANG-JPush 初始化 >>>  支持[华为]推送 token:" + huaweiToken);
        }
        //【VIVO】推送
        if (PushClient.getInstance(context).isSupport()) {
            String vivoToken = PushClient.getInstance(context).getRegId();
            LogUtils.logDebug("LeagueApplication", "JIGUANG-JPush 初始化 >>>  支持[vivo]推送 RegId:" + vivoToken);
        }

        //【OPPO】推送
        OPushManager oPushManager = new OPushManager();
        boolean supportOppo = oPushManager.isSupport(context);
        if (supportOppo) {
            String oppoToken = oPushManager.getToken(context);//获取token;
            LogUtils.logDebug("LeagueApplication", "JIGUANG-JPush 初始化 >>>  支持[oppo]推送 token:" + oppoToken);
        }
        //【魅族】推送
        MeizuPushManager meizuPushManager = new MeizuPushManager();
        boolean supportMeizu = meizuPushManager.isSupport(context);
        if (supportMeizu) {
            // Support is checked through the push bridge's manager, but the ID is read from the
            // vendor SDK's PushManager directly.
            String meizuToken = PushManager.getPushId(context);//获取PushId;
            LogUtils.logDebug("LeagueApplication", "JIGUANG-JPush 初始化 >>>  支持[魅族]推送 PushId:" + meizuToken);
        }
    }

    private void initUniMp() {
        // The completion flag goes to onUniMpInitFinished, which only logs it.
        DCUniMPSDK.getInstance().initialize(this, UniAppLauncher.buildInitConfig(), finished -> onUniMpInitFinished(finished));
        // A registration failure is printed and ignored, so startup continues without the custom
        // module.
        try {
            //  扩展自定义module
            WXSDKEngine.registerModule("DSLUniModule", DSLUniModule.class);
        } catch (
                UniException e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts loading the X5 web core with a callback that only logs whether view init finished
     * successfully. It then applies loader settings and allows the core to download over mobile
     * data as well as Wi-Fi.
     */
    private void initX5Core() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5内核初始化完成的回调
                LogUtils.logInfoWithTag("LeagueApplication", " X5WebView onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };

        QbSdk.initX5Environment(getApplicationContext(), cb); // 初始化x5核心

        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.setDownloadWithoutWifi(true);
    }

    private static void onUniMpInitFinished(boolean s) {
        LogUtils.logInfoWithTag("LeagueApplication", "小程序初始化onInitFinished：" + s);
    }

    /**
     * Resets the font scale to 1.0 whenever it differs, so text sizes ignore the system font-size
     * setting. The reset is skipped only when the model string equals "HuaWei" exactly
     * (case-sensitive) and the SDK level is 26 or 27; any other model or level is reset. Errors
     * are logged and the resources are returned anyway.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        try {
            // 华为 8.0/8.1 系统不处理
            if ((!TextUtils.equals("HuaWei", Build.MODEL)) || (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1)) {
                if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
                    // 非默认值时恢复为默认字体缩放
                    Configuration configuration = resources.getConfiguration();
                    configuration.fontScale = 1.0f;
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                }
            }
        } catch (Exception e) {
            LogUtils.logException("LeagueApplication", "设置字体为默认值出错了", e);
        }
        return resources;
    }

    public void initSdkAfterAgree(Context context) {
        // The full path runs only while the flag is false and the agreement is signed. For
        // example, a call before signing takes the else branch, and the first call after signing
        // initializes everything once.
        if (!sdkInitialized.get() && CacheManager.getAdConfig().isAgreementSigned()) {
            // Marked before any SDK call so no later call repeats the block.
            sdkInitialized.set(true);
            LogUtils.logInfoWithTag("LeagueApplication", "初始化SDK >>>");
            // 初始化x5web
            initX5Core();
            // The full analytics init uses the same key and channel as the pre-init in onCreate,
            // which has already run by the time this is reached from there.
            String umengKey = "YOUR_UMENG_APP_KEY";
            String channel = "huawei";
            // init
            UMConfigure.init(this, umengKey, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
            LogUtils.logInfoWithTag("LeagueApplication", "始化友盟SDK，key:" + umengKey + " channel:" + channel);
            // 企业微信参数
            PlatformConfig.setWXWork(WeComConfig.INSTANCE.getAppId(), "", WeComConfig.INSTANCE.getAgentId(), WeComConfig.INSTANCE.getSchema());
            // 配置通用provider
            PlatformConfig.setWXWorkFileProvider("com.vellalor.league.fileprovider");

            // Page views are collected automatically rather than through manual page calls.
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            // 极光推送
            JCollectionAuth.setAuth(context, true);
            // Collection authorization is granted just above, so push starts with consent already
            // recorded.
            initJPush(context);
            //初始化uniMp SDK
            initUniMp();
            // After all SDKs are started, reports a tracking point keyed by the current store key.
            String storeKey = StoreUtils.getStoreKey();
            BurialPointUtils.getInstance().reportBurialPoint(storeKey);
        } else {
            // Only mirrors the agreement state into the push collection authorization: false
            // before signing, and true on calls after the one-time init.
            JCollectionAuth.setAuth(context, CacheManager.getAdConfig().isAgreementSigned());
        }
    }

    /**
     * Order matters where later steps read earlier ones: DebugUtils.initDebuggable runs before
     * UMConfigure.setLogEnabled and initJPush read isDebuggable, and the analytics pre-init comes
     * before the full init in initSdkAfterAgree.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("LeagueApplication", "onCreate >>>");
        AppContextHolder.init(this);
        EnvironmentManager.INSTANCE.applyEnvironmentConfig();
        Logger.addLogAdapter(new AndroidLogAdapter());
        DebugUtils.initDebuggable();
        DownloadInitializer.init(this);
        Fresco.initialize(this); // 初始化fresco

        String umengKey = "YOUR_UMENG_APP_KEY";
        String channel = "huawei";
        // init
        UMConfigure.setLogEnabled(DebugUtils.isDebuggable());
        UMConfigure.preInit(this, umengKey, channel);
        LogUtils.logInfoWithTag("LeagueApplication", "预初始化友盟SDK，key:" + umengKey + " channel:" + channel);

        // If the agreement is already signed, the SDKs start during launch. Otherwise only the
        // collection authorization is set to false, and the full init waits for a later call to
        // this public method.
        initSdkAfterAgree(getApplicationContext());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Looks up a process name by pid among the running app processes. Returns null if the system
     * list is null or no entry has that pid.
     */
    public static String getProcessName(Context cxt, int pid) {
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    // 全局默认刷新配置
    private static void configureRefresh(Context context, RefreshLayout layout) {
        // Load more triggers automatically, even when content doesn't fill the screen. Over-scroll
        // dragging is off but the bounce stays on, and content may scroll right after a refresh.
        layout.setEnableAutoLoadMore(true);
        layout.setEnableOverScrollDrag(false);
        layout.setEnableOverScrollBounce(true);
        layout.setEnableLoadMoreWhenContentNotFull(true);
        layout.setEnableScrollContentWhenRefreshed(true);
    }

    private static RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Sets the white and black color resources as the layout's primary colors before returning
        // the classic header.
        layout.setPrimaryColorsId(android.R.color.white, android.R.color.black);
        return new ClassicsHeader(context);
    }

}
