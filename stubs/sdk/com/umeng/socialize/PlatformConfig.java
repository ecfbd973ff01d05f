// Stand-in for Umeng share's PlatformConfig (com.umeng.socialize): keeps the WeCom settings it is given.
package com.umeng.socialize;

public class PlatformConfig {
    public static String wxWorkAppId, wxWorkSecret, wxWorkAgentId, wxWorkSchema, wxWorkFileProvider;

    public static void setWXWork(String appId, String secret, String agentId, String schema) {
        wxWorkAppId = appId;
        wxWorkSecret = secret;
        wxWorkAgentId = agentId;
        wxWorkSchema = schema;
    }

    public static void setWXWorkFileProvider(String authority) {
        wxWorkFileProvider = authority;
    }
}
