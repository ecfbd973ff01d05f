// Stand-in for the uni-MP SDK's IUniMP (io.dcloud.feature.sdk.Interface): a running mini program.
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
    String getAppid();

    boolean isRuning();

    boolean closeUniMP();
}
