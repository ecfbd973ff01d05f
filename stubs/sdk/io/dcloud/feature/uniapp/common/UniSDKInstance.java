// Stand-in for the uni-app SDK's UniSDKInstance (io.dcloud.feature.uniapp.common): the page a module runs in.
package io.dcloud.feature.uniapp.common;

import android.content.Context;

public class UniSDKInstance {
    private final Context context;

    public UniSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
