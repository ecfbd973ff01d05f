// Stand-in for JPush's OPPO push plugin entry (cn.jpush.android.thridpush.oppo): no OPPO push service here.
package cn.jpush.android.thridpush.oppo;

import android.content.Context;

public class OPushManager {
    public boolean isSupport(Context context) {
        return false;
    }

    public String getToken(Context context) {
        return null;
    }
}
