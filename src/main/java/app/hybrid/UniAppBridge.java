package app.hybrid;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.vellalor.lib_uniapp.bean.CallbackBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.util.LogUtils;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * Native side of mini program events: routes each event to a handler and answers the mini
 * program, either at once or later through a callback kept under an id while a native page runs.
 */
public class UniAppBridge {
    public static final Map<String, DCUniMPJSCallback> callbacks = new ConcurrentHashMap<>();
    private static final UniAppBridge INSTANCE = new UniAppBridge();

    public static UniAppBridge getInstance() {
        return INSTANCE;
    }

    public void dispatchEvent(Context context, String uniMPId, Object data, DCUniMPJSCallback callback) {
        new HybridEventHandler(new UniAppEventHandler(this, uniMPId, callback, context)).handleEvent(context, data);
    }

    /**
     * Answers the callback kept under callbackId and forgets it; unknown ids are ignored.
     */
    public void sendCallback(String callbackId, Object result) {
        DCUniMPJSCallback callback = callbackId == null ? null : callbacks.remove(callbackId);
        if (callback != null) {
            callback.invoke(JSON.toJSON(result));
        } else {
            LogUtils.logErrorWithTag("UniAppBridge", "no callback for " + callbackId);
        }
    }

    public void sendResult(DCUniMPJSCallback callback, CallbackBean result) {
        if (callback != null) {
            callback.invoke(JSON.toJSON(result));
        }
    }

    public void sendUnsupported(String instanceId, DCUniMPJSCallback callback, String message) {
        LogUtils.logErrorWithTag("UniAppBridge", "[" + instanceId + "] " + message);
        sendResult(callback, new CallbackBean("000001", message, null));
    }
}
