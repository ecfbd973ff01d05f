// Stand-in for the uni-MP SDK's UniMPOpenConfiguration (io.dcloud.feature.unimp.config).
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    public Class<?> splashClass;
    public JSONObject extraData;
    public JSONObject arguments;
    public String redirectPath;
    public String path;
}
