// Stand-in for the WeCom SDK's BaseMessage (com.tencent.wework.api.model).
package com.tencent.wework.api.model;

public class BaseMessage {
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;
}
