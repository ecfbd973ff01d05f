// Stand-in for the uni-app SDK's UniModule (io.dcloud.feature.uniapp.common): base of native modules.
package io.dcloud.feature.uniapp.common;

public class UniModule {
    public UniSDKInstance mUniSDKInstance;
}
