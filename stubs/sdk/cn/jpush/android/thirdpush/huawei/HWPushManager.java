// Stand-in for JPush's Huawei push plugin entry (cn.jpush.android.thirdpush.huawei): no Huawei push service here.
package cn.jpush.android.thirdpush.huawei;

import android.content.Context;

public class HWPushManager {
    public boolean isSupport(Context context) {
        return false;
    }

    public String getToken(Context context) {
        return null;
    }
}
