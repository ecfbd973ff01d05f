/*
 * Reports an event id to the server through a lazily created singleton. Each report carries a
 * session id made once when the class loads and a timestamp in seconds, and the server's response
 * is ignored.
 */
package com.vellalor.league.utils;

import android.text.TextUtils;

import com.vellalor.league.bean.burialpoint.BaseBurialPoint;

import app.util.LogUtils;
import api.ApiClient;
import observer.ResultObserver;

import java.util.UUID;

public class BurialPointUtils {

    private volatile static BurialPointUtils instance = null;

    private static String sessionId = UUID.randomUUID().toString();


    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance.
     */
    public static BurialPointUtils getInstance() {
        if (instance == null) {
            synchronized (BurialPointUtils.class) {
                if (instance == null) {
                    instance = new BurialPointUtils();
                }
            }
        }
        return instance;
    }

    private static void resetSessionId() {
        sessionId = UUID.randomUUID().toString();
    }

    /**
     * @param eventId 埋点点位
     */
    public void reportBurialPoint(String eventId) {
        // Nothing is sent when no store id is set or the event id is null or empty.
        if (TextUtils.isEmpty(StoreUtils.getStoreId())
                || TextUtils.isEmpty(eventId)) {
            LogUtils.logErrorWithTag("BiBurialPointUtil", "埋点参数不全，放弃上报 >>> ");
            return;
        }
        //上报埋点
        if (TextUtils.isEmpty(sessionId)) {
            resetSessionId();
        }
        // Milliseconds divided by 1000 give whole seconds, so 12,345 ms becomes 12.
        BaseBurialPoint burialPoint = new BaseBurialPoint(sessionId, eventId, System.currentTimeMillis() / 1000);
        ApiClient.getService().pushBootBurialPoint(burialPoint).compose(RxResultUtils.loading(false)).subscribe(new ResultObserver<Object>() {
            @Override
            public void onResultSuccess(Object bean) {
            }
        });
    }
}
