// Stand-in for vivo's PushClient (com.vivo.push): no vivo push service here.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private static PushClient instance;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient();
        return instance;
    }

    public boolean isSupport() {
        return false;
    }

    public String getRegId() {
        return null;
    }
}
