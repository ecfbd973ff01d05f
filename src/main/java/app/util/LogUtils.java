/*
 * Wrappers over android.util.Log, gated by DebugUtils.isDebuggable and the public static enabled
 * switch. The methods that take no tag log under "LogUtil". With enabled cleared, every method
 * except logException writes only while the build is debuggable.
 */
package app.util;

import android.util.Log;

public class LogUtils {
    /**
     * Defaults to true, so every method except logException logs even in a non-debuggable build.
     */
    public static boolean enabled = true;

    public static void logDebug(String tag, String message) {
        if (DebugUtils.isDebuggable() || enabled) {
            Log.d(tag, message);
        }
    }

    public static void logError(String message) {
        if (DebugUtils.isDebuggable()|| enabled) {
            Log.e("LogUtil", message);
        }
    }

    public static void logErrorWithTag(String tag,String message) {
        if (DebugUtils.isDebuggable()|| enabled) {
            Log.e(tag, message);
        }
    }

    /**
     * The message and the throwable go into one Log.e call, so the stack trace is printed under
     * the message.
     */
    public static void logException(String tag,String msg, Throwable thr) {
        // Needs both the debuggable flag and enabled, so this stays silent until
        // DebugUtils.initDebuggable has run.
        if (DebugUtils.isDebuggable() && enabled) {
            Log.e(tag, msg, thr);
        }
    }

    public static void logInfo(String msg) {
        if (DebugUtils.isDebuggable() || enabled) {
            Log.i("LogUtil",msg );
        }
    }

    public static void logInfoWithTag(String tag ,String msg) {
        if (DebugUtils.isDebuggable()|| enabled) {
            Log.i(tag,msg );
        }
    }

    public static void logVerbose(String msg) {
        if (DebugUtils.isDebuggable() || enabled) {
            Log.v("LogUtil",msg);
        }
    }

    public static void logWarning(String tag,String msg) {
        if (DebugUtils.isDebuggable()|| enabled) {
            Log.w(tag, msg);
        }
    }
}
