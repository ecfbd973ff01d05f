// Stand-in for Meizu's PushManager (com.meizu.cloud.pushsdk): no Meizu push service here.
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {
    public static String getPushId(Context context) {
        return null;
    }
}
