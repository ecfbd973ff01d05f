// Stand-in for the WeCom SDK's WWMediaFile (com.tencent.wework.api.model).
package com.tencent.wework.api.model;

public class WWMediaFile extends BaseMessage {
    public String fileName;
    public String filePath;
}
