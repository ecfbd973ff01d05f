/*
 * Static bridge, context and lock shared between threads; ConnectHandler notifies the lock.
 */
package app.global;

import android.content.Context;

public class AppGlobals {
    public static volatile Bridge bridge;
    public static Context context;
    public static Object lock = new Object();
}
