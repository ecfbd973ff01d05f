// Stand-in for the uni-MP SDK's IUniMPReleaseCallBack (io.dcloud.feature.sdk.Interface).
package io.dcloud.feature.sdk.Interface;

public interface IUniMPReleaseCallBack {
    void onCallBack(int code, Object pArgs);
}
