// Stand-in for the uni-MP SDK's IOnUniMPEventCallBack (io.dcloud.feature.sdk.Interface).
package io.dcloud.feature.sdk.Interface;

public interface IOnUniMPEventCallBack {
    void onUniMPEventReceive(String appid, String event, Object data, io.dcloud.feature.unimp.DCUniMPJSCallback callback);
}
