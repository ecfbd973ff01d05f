/*
 * Returns the device's ANDROID_ID from secure settings, read through the given context's content
 * resolver.
 */
package app.util;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver() , Settings.Secure.ANDROID_ID);
    }
}
