// Stand-in for Xiaomi's MiPushClient (com.xiaomi.mipush.sdk): no MIUI push service here.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static boolean shouldUseMIUIPush(Context context) {
        return false;
    }

    public static String getRegId(Context context) {
        return null;
    }
}
