// Stand-in for the WeCom SDK's WWAPIFactory (com.tencent.wework.api): the WeCom app is looked up by its package,
// and it answers a sign-in request or a shared message with a broadcast to the registered schema
// (extras errCode, code, state for a sign-in).
package com.tencent.wework.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWAuthMessage;

public class WWAPIFactory {
    private static final String WEWORK_PACKAGE = "com.tencent.wework";

    public static IWWAPI createWWAPI(Context context) {
        return new IWWAPI() {
            private String schema;
            private IWWAPIEventHandler pending;
            private BaseMessage pendingMessage;
            private final BroadcastReceiver answers = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    IWWAPIEventHandler handler = pending;
                    pending = null;
                    if (handler != null && !(pendingMessage instanceof WWAuthMessage.Req)) {
                        BaseMessage resp = new BaseMessage();
                        resp.appName = "WeCom";
                        handler.handleResp(resp);
                    } else if (handler != null) {
                        WWAuthMessage.Resp resp = new WWAuthMessage.Resp();
                        resp.errCode = intent.getIntExtra("errCode", WWAuthMessage.ERR_FAIL);
                        resp.code = intent.getStringExtra("code");
                        resp.state = intent.getStringExtra("state");
                        handler.handleResp(resp);
                    }
                }
            };

            @Override
            public boolean registerApp(String schema) {
                this.schema = schema;
                context.getApplicationContext().registerReceiver(answers, new IntentFilter(schema), Context.RECEIVER_EXPORTED);
                return true;
            }

            @Override
            public void unregisterApp() {
                if (schema != null) {
                    context.getApplicationContext().unregisterReceiver(answers);
                }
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
                // No intent is sent to the WeCom app here, unlike the real SDK. The message and
                // handler are only kept until a broadcast on the schema arrives, and a later send
                // replaces the earlier pending handler.
                boolean sent = schema != null && isWWAppInstalled();
                if (sent) {
                    pending = handler;
                    pendingMessage = message;
                }
                return sent;
            }

            @Override
            public void detach() {
            }
        };
    }
}
