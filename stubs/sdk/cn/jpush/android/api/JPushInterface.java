// Stand-in for JPush's JPushInterface (cn.jpush.android): keeps the settings it is given; no push service behind it.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;

public class JPushInterface {
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean debugMode;
    private static boolean initialized;
    private static boolean stopped;
    private static int badgeNumber;
    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        // Unlike JPush, which starts its push service and registers with its server here, this
        // stub only sets a flag.
        initialized = true;
    }

    /** No registration server here, so no id is ever assigned. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        JPushInterface.tags = tags == null ? Collections.emptySet() : tags;
        if (callback != null) {
            // The callback always gets response code 0 without any server call, where JPush
            // reports the server's result.
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, JPushInterface.tags));
        }
    }

    public static String getAlias() {
        return alias;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void clearAllNotifications(Context context) {
    }

    public static void clearLocalNotifications(Context context) {
    }

    public static void setBadgeNumber(Context context, int number) {
        badgeNumber = number;
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSdk) {
    }
}
