/*
 * Turns a WeChat Work login outcome into a reply on the handler's callback. Success sends 000000
 * with the auth code, and failure sends 000001 with the message and an empty code.
 */
package app.hybrid;

import com.vellalor.league.bean.ThirdPartyAuthCallback;
import com.vellalor.league.utils.WorkWechatShare;
import com.vellalor.lib_uniapp.bean.CallbackBean;

import app.util.LogUtils;

class WeChatWorkAuthCallback implements WorkWechatShare.AuthCallback {
    final UniAppEventHandler handler;

    WeChatWorkAuthCallback(UniAppEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(String authCode) {
        handler.bridge.sendResult(handler.callback,
                new CallbackBean("000000", "回调成功", new ThirdPartyAuthCallback(authCode, "BKAuthTypeForWeChatWork")));
    }

    @Override
    public void onFailure(String message) {
        LogUtils.logErrorWithTag("UniAppEventHandler", "企业微信授权登录失败："+ message);
        // The failure is logged under the handler's tag, and the same auth type is reported with
        // an empty code.
        handler.bridge.sendResult(handler.callback, new CallbackBean("000001", message, new ThirdPartyAuthCallback("", "BKAuthTypeForWeChatWork")));
    }
}
