// Stand-in for the uni-MP SDK's UniMPReleaseConfiguration (io.dcloud.feature.unimp.config).
package io.dcloud.feature.unimp.config;

public class UniMPReleaseConfiguration {
    public String wgtPath;
    public String password;
}
