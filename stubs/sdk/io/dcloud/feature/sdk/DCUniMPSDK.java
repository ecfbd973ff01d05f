// Stand-in for the uni-MP SDK's DCUniMPSDK (io.dcloud.feature.sdk): records released packages and opened
// mini programs and delivers the callbacks; there is no mini-program runtime behind it.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.dcloud.feature.sdk.Interface.IDCUniMPOnCapsuleCloseButtontCallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPOnCapsuleMenuButtontCallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.sdk.Interface.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> releasedWgts = new HashMap<>();
    private final Map<String, UniMPOpenConfiguration> opened = new HashMap<>();
    private Context context;
    private DCSDKInitConfig config;
    private IUniMPOnCloseCallBack closeCallBack;
    /**
     * This stub only stores the capsule close, menu and event callbacks and never calls them,
     * because no mini program runs to raise them; the SDK calls them when the user taps the
     * capsule buttons or a menu item, or when a mini program sends an event.
     */
    private IDCUniMPOnCapsuleCloseButtontCallBack capsuleCloseCallBack;
    private IDCUniMPOnCapsuleMenuButtontCallBack menuCallBack;
    private IOnUniMPEventCallBack eventCallBack;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    /**
     * In this stub the callback always gets success, posted to the main looper, and no runtime is
     * started.
     */
    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        this.context = context.getApplicationContext();
        this.config = config;
        if (callback != null) main.post(() -> callback.onInitFinished(true));
    }

    public boolean isInitialize() {
        return context != null;
    }

    /** Records the package for the app id; code 1 when the package file exists, -1 otherwise. */
    public void releaseWgtToRunPath(String appId, UniMPReleaseConfiguration configuration, IUniMPReleaseCallBack callBack) {
        boolean ok = configuration != null && configuration.wgtPath != null && new File(configuration.wgtPath).exists();
        if (ok) releasedWgts.put(appId, configuration.wgtPath);
        if (callBack != null) main.post(() -> callBack.onCallBack(ok ? 1 : -1, ok ? appId : "wgt not found"));
    }

    public String getAppBasePath(String appId) {
        return releasedWgts.get(appId);
    }

    public IUniMP openUniMP(Context context, String appId, UniMPOpenConfiguration configuration) throws Exception {
        if (!isInitialize()) throw new Exception("DCUniMPSDK not initialized");
        opened.put(appId, configuration);
        return new IUniMP() {
            @Override
            public String getAppid() {
                return appId;
            }

            @Override
            public boolean isRuning() {
                return opened.containsKey(appId);
            }

            @Override
            public boolean closeUniMP() {
                if (opened.remove(appId) == null) return false;
                // the SDK reports the close once the mini program's page is gone, not inside this call
                if (closeCallBack != null) main.post(() -> closeCallBack.onClose(appId));
                return true;
            }
        };
    }

    public UniMPOpenConfiguration getOpenConfiguration(String appId) {
        return opened.get(appId);
    }

    public void startActivityForUniMPTask(String appId, Intent intent) {
        if (context == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void recovery() {
        opened.clear();
    }

    public void setUniMPOnCloseCallBack(IUniMPOnCloseCallBack callBack) {
        closeCallBack = callBack;
    }

    public void setCapsuleCloseButtonClickCallBack(IDCUniMPOnCapsuleCloseButtontCallBack callBack) {
        capsuleCloseCallBack = callBack;
    }

    public void setDefMenuButtonClickCallBack(IDCUniMPOnCapsuleMenuButtontCallBack callBack) {
        menuCallBack = callBack;
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        eventCallBack = callBack;
    }
}
