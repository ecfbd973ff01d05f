// Stand-in for the WeCom SDK's WWAPIFactory (com.tencent.wework.api): the WeCom app is looked up by its package.
package com.tencent.wework.api;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.wework.api.model.BaseMessage;

public class WWAPIFactory {
    private static final String WEWORK_PACKAGE = "com.tencent.wework";

    public static IWWAPI createWWAPI(Context context) {
        return new IWWAPI() {
            private String schema;

            @Override
            public boolean registerApp(String schema) {
                this.schema = schema;
                return true;
            }

            @Override
            public void unregisterApp() {
                schema = null;
            }

            @Override
            public boolean isWWAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WEWORK_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            /** Messages go to the WeCom app; without it nothing is sent and no response comes back. */
            @Override
            public boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler) {
                return schema != null && isWWAppInstalled();
            }

            @Override
            public void detach() {
            }
        };
    }
}
