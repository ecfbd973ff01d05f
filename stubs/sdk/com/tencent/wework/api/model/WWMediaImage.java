// Stand-in for the WeCom SDK's WWMediaImage (com.tencent.wework.api.model).
package com.tencent.wework.api.model;

public class WWMediaImage extends BaseMessage {
    public String fileName;
    public String filePath;
}
