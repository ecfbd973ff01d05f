// Stand-in for the uni-MP SDK's IDCUniMPOnCapsuleCloseButtontCallBack (io.dcloud.feature.sdk.Interface).
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPOnCapsuleCloseButtontCallBack {
    void closeButtonClicked(String appid);
}
