// Stand-in for the uni-MP SDK's IDCUniMPPreInitCallback (io.dcloud.feature.sdk.Interface).
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
