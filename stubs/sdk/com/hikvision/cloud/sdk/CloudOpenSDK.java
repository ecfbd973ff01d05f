// Stand-in for the Hikvision cloud SDK's CloudOpenSDK (com.hikvision.cloud.sdk): keeps the account settings; the
// device cloud is not reachable here, so device queries and PTZ control fail.
package com.hikvision.cloud.sdk;

import android.app.Application;

import com.hikvision.cloud.sdk.core.CloudVideoPlayer;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;
import com.hikvision.cloud.sdk.core.ptz.PTZAction;
import com.hikvision.cloud.sdk.core.ptz.PTZCommand;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZDeviceInfo;

public class CloudOpenSDK {
    private static final CloudOpenSDK INSTANCE = new CloudOpenSDK();
    private static final EZOpenSDK EZ_OPEN_SDK = new EZOpenSDK();
    private boolean logDebug, encrypt;
    private String encryptKey, appKey, sessionId;

    public static CloudOpenSDK getInstance() {
        return INSTANCE;
    }

    public static EZOpenSDK getEZOpenSDK() {
        return EZ_OPEN_SDK;
    }

    public static EZDeviceInfo getEZDeviceInfo(String deviceSerial) throws Exception {
        throw new Exception("device service is not available");
    }

    public CloudOpenSDK setLogDebugMode(boolean debug) {
        logDebug = debug;
        return this;
    }

    public CloudOpenSDK setDataCacheEncrypt(boolean encrypt, String key) {
        this.encrypt = encrypt;
        encryptKey = key;
        return this;
    }

    public void initWithAccountInfo(Application application, String appKey, String secret, String sessionId, OnCommonCallBack callBack) {
        this.appKey = appKey;
        this.sessionId = sessionId;
        // The secret is ignored and success is reported at once on the calling thread, with no
        // account check as the real SDK makes.
        if (callBack != null) callBack.onSuccess();
    }

    public CloudVideoPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new CloudVideoPlayer(deviceSerial, cameraNo);
    }

    public void controlPTZ(String deviceSerial, int cameraNo, PTZCommand command, PTZAction action, int speed, OnCommonCallBack callBack) {
        if (callBack != null) callBack.onFailed(new Exception("device service is not available"));
    }
}
