// Stand-in for the WeCom SDK's BaseMessage (com.tencent.wework.api.model).
package com.tencent.wework.api.model;

public class BaseMessage {
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;

    /** Message kind; 0 for media messages, WWAuthMessage.TYPE for sign-in. */
    public int getType() {
        return 0;
    }
}
