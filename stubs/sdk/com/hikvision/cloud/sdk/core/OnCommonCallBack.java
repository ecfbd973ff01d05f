// Stand-in for the Hikvision cloud SDK's OnCommonCallBack (com.hikvision.cloud.sdk.core).
package com.hikvision.cloud.sdk.core;

public interface OnCommonCallBack {
    void onSuccess();

    void onFailed(Exception e);
}
