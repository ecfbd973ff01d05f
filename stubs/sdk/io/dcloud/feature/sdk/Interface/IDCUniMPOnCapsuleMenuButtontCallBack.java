// Stand-in for the uni-MP SDK's IDCUniMPOnCapsuleMenuButtontCallBack (io.dcloud.feature.sdk.Interface).
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPOnCapsuleMenuButtontCallBack {
    void menuItemClick(String appId, String id);
}
