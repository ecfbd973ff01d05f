/*
 * Caches whether the app is debuggable, read once from the FLAG_DEBUGGABLE bit of the application
 * info obtained through AppContextHolder. initDebuggable must run before isDebuggable, which
 * returns false while the cache is still null.
 */
package app.util;

import android.content.pm.ApplicationInfo;

import app.AppContextHolder;

public class DebugUtils {
    private static Boolean debuggable;

    public static void initDebuggable(){
        if (debuggable == null){
            debuggable = (AppContextHolder.getContext().getApplicationInfo() != null &&
                    (0 != (AppContextHolder.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)));
        }
    }

    public static boolean isDebuggable(){
        return  (debuggable != null && debuggable.booleanValue());
    }
}
