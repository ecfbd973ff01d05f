// Stand-in for JPush's Meizu push plugin entry (cn.jpush.android.thirdpush.meizu): no Meizu push service here.
package cn.jpush.android.thirdpush.meizu;

import android.content.Context;

public class MeizuPushManager {
    public boolean isSupport(Context context) {
        return false;
    }

    public String getToken(Context context) {
        return null;
    }
}
