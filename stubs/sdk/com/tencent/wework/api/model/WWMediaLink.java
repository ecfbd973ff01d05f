// Stand-in for the WeCom SDK's WWMediaLink (com.tencent.wework.api.model).
package com.tencent.wework.api.model;

public class WWMediaLink extends BaseMessage {
    public String thumbUrl;
    public String webpageUrl;
    public String title;
    public String description;
}
